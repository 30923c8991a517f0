/*
 * Supplies the ViewModelProvider.Factory for the video-upload screen by having
 * VideoUploadFragmentModule wrap a VideoUploadViewModel. get() calls the view-model provider on
 * each call and passes the result to the module. create only builds this factory, and
 * proxyProvideBlogViewModel does the same wrapping for a view model the caller already holds.
 */
package com.braleria.android.ui.activities.tabcontainer.videoUpload;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoUploadFragmentModule_ProvideBlogViewModelFactory
    implements Factory<ViewModelProvider.Factory> {
  private final VideoUploadFragmentModule module;

  private final Provider<VideoUploadViewModel> blogViewModelProvider;

  public VideoUploadFragmentModule_ProvideBlogViewModelFactory(
      VideoUploadFragmentModule module,
      Provider<VideoUploadViewModel> blogViewModelProvider) {
    this.module = module;
    this.blogViewModelProvider = blogViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A null result from the module throws with this message and is never handed to the injector.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(blogViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoUploadFragmentModule_ProvideBlogViewModelFactory create(
      VideoUploadFragmentModule module,
      Provider<VideoUploadViewModel> blogViewModelProvider) {
    return new VideoUploadFragmentModule_ProvideBlogViewModelFactory(
        module, blogViewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideBlogViewModel(
      VideoUploadFragmentModule instance, VideoUploadViewModel blogViewModel) {
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(blogViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
