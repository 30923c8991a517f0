/*
 * Fills two package-private fields of a ProfileFragment: blogAdapter with a PostListAdapter and
 * viewModelFactory with a ViewModelProvider.Factory. Each injectMembers call asks each provider
 * once, adapter first and then factory, and assigns the values through the static helpers. Those
 * helpers can also be called on their own.
 */
package com.braleria.android.ui.activities.tabcontainer.profile;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.ui.adapters.PostListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PostListAdapter> mBlogAdapterProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Providers are kept instead of values, so every injection takes whatever instances the
   * providers return at that moment.
   */
  public ProfileFragment_MembersInjector(
      Provider<PostListAdapter> mBlogAdapterProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mBlogAdapterProvider = mBlogAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<PostListAdapter> mBlogAdapterProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(mBlogAdapterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectMBlogAdapter(instance, mBlogAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMBlogAdapter(ProfileFragment instance, PostListAdapter mBlogAdapter) {
    instance.blogAdapter = mBlogAdapter;
  }

  public static void injectMViewModelFactory(
      ProfileFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }
}
