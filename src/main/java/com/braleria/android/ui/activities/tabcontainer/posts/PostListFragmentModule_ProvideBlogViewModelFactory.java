/*
 * Supplies the ViewModelProvider.Factory binding from PostListFragmentModule, taking its
 * PostViewModel from an injected Provider. Each get first asks that Provider for a view model,
 * then hands it to the module. It throws NullPointerException with the message if the module
 * returns null. The static proxy skips the Provider and takes a ready PostViewModel, applying the
 * same null check.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostListFragmentModule_ProvideBlogViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final PostListFragmentModule module;

  private final Provider<PostViewModel> blogViewModelProvider;

  public PostListFragmentModule_ProvideBlogViewModelFactory(
      PostListFragmentModule module, Provider<PostViewModel> blogViewModelProvider) {  
    this.module = module;
    this.blogViewModelProvider = blogViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return Preconditions.checkNotNull(
        module.provideBlogViewModel(blogViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostListFragmentModule_ProvideBlogViewModelFactory create(
      PostListFragmentModule module, Provider<PostViewModel> blogViewModelProvider) {  
    return new PostListFragmentModule_ProvideBlogViewModelFactory(module, blogViewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideBlogViewModel(
      PostListFragmentModule instance, PostViewModel blogViewModel) {  
    return Preconditions.checkNotNull(
        instance.provideBlogViewModel(blogViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
