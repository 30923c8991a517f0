/*
 * Fills TrendingListFragment's injected fields. The two providers are given once at construction,
 * and injectMembers writes their values straight into the fragment's package-visible blogAdapter
 * and viewModelFactory fields, adapter first, then factory.
 */
package com.braleria.android.ui.activities.tabcontainer.trending;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.ui.adapters.PostListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingListFragment_MembersInjector implements MembersInjector<TrendingListFragment> {
  private final Provider<PostListAdapter> mBlogAdapterProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TrendingListFragment_MembersInjector(Provider<PostListAdapter> mBlogAdapterProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mBlogAdapterProvider = mBlogAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TrendingListFragment> create(
      Provider<PostListAdapter> mBlogAdapterProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TrendingListFragment_MembersInjector(mBlogAdapterProvider, mViewModelFactoryProvider);
  }

  /**
   * Each call asks both providers again, so whether fragments share an adapter or factory depends
   * on how those providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(TrendingListFragment instance) {
    injectMBlogAdapter(instance, mBlogAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector instance.
   */
  public static void injectMBlogAdapter(TrendingListFragment instance, PostListAdapter mBlogAdapter) {
    instance.blogAdapter = mBlogAdapter;
  }

  public static void injectMViewModelFactory(TrendingListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }
}
