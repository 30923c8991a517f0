/*
 * Fills the two injected fields of DistrictListFragment from providers. injectMembers asks the
 * adapter provider first, then the factory provider, and writes each result straight into the
 * package-visible fields districtAdapter and viewModelFactory. The static inject methods each set
 * one field and need no injector instance, while create only wraps the two providers.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.ui.adapters.DistrictListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistrictListFragment_MembersInjector
    implements MembersInjector<DistrictListFragment> {
  private final Provider<DistrictListAdapter> mDistrictAdapterProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public DistrictListFragment_MembersInjector(
      Provider<DistrictListAdapter> mDistrictAdapterProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mDistrictAdapterProvider = mDistrictAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DistrictListFragment> create(
      Provider<DistrictListAdapter> mDistrictAdapterProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new DistrictListFragment_MembersInjector(
        mDistrictAdapterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DistrictListFragment instance) {
    // Both providers are asked again on every call, so a fragment injected twice gets whatever new
    // values they return.
    injectMDistrictAdapter(instance, mDistrictAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMDistrictAdapter(
      DistrictListFragment instance, DistrictListAdapter mDistrictAdapter) {
    // Writes the field directly, which works only because the field is not private and lives in
    // the same package.
    instance.districtAdapter = mDistrictAdapter;
  }

  public static void injectMViewModelFactory(
      DistrictListFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }
}
