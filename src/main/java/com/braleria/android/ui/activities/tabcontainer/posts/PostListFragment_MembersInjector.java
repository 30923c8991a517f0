/*
 * Fills the three injected fields of a PostListFragment from Providers: the post list adapter, the
 * carousel adapter and the view model factory. injectMembers asks each Provider once per call, so
 * each fragment gets whatever that Provider returns at that moment.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.ui.adapters.CarouselAdapter;
import com.braleria.android.ui.adapters.PostListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostListFragment_MembersInjector implements MembersInjector<PostListFragment> {
  private final Provider<PostListAdapter> mBlogAdapterProvider;

  private final Provider<CarouselAdapter> mCarouselAdapterProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PostListFragment_MembersInjector(
      Provider<PostListAdapter> mBlogAdapterProvider,
      Provider<CarouselAdapter> mCarouselAdapterProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mBlogAdapterProvider = mBlogAdapterProvider;
    this.mCarouselAdapterProvider = mCarouselAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PostListFragment> create(
      Provider<PostListAdapter> mBlogAdapterProvider,
      Provider<CarouselAdapter> mCarouselAdapterProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {          
    return new PostListFragment_MembersInjector(
        mBlogAdapterProvider, mCarouselAdapterProvider, mViewModelFactoryProvider);
  }

  /**
   * All three fields must be set before PostListFragment.onCreate, which calls setListener on both
   * adapters, and before getViewModel reads the factory.
   */
  @Override
  public void injectMembers(PostListFragment instance) {
    injectMBlogAdapter(instance, mBlogAdapterProvider.get());
    injectMCarouselAdapter(instance, mCarouselAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why these fields in PostListFragment
   * cannot be private; the static form also lets a caller set one field without a Provider.
   */
  public static void injectMBlogAdapter(PostListFragment instance, PostListAdapter mBlogAdapter) {
    instance.blogAdapter = mBlogAdapter;
  }

  public static void injectMCarouselAdapter(
      PostListFragment instance, CarouselAdapter mCarouselAdapter) {
    instance.carouselAdapter = mCarouselAdapter;
  }

  public static void injectMViewModelFactory(
      PostListFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }
}
