/*
 * Sets the viewModelFactory field of a SeeMoreFragment. Each injectMembers call takes one factory
 * from the stored Provider and assigns it through the static helper, which can also be called on
 * its own. The field is package-private, and this class writes it directly from the same package.
 */
package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeMoreFragment_MembersInjector implements MembersInjector<SeeMoreFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SeeMoreFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SeeMoreFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SeeMoreFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SeeMoreFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SeeMoreFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }
}
