/*
 * Fills a VideoUploadFragment's viewModel and viewModelFactory fields from two providers.
 * injectMembers reads each provider once per call and hands the values to the two static setters.
 * The setters write straight into the fragment's fields, so those fields must not be private.
 */
package com.braleria.android.ui.activities.tabcontainer.videoUpload;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoUploadFragment_MembersInjector implements MembersInjector<VideoUploadFragment> {
  private final Provider<VideoUploadViewModel> mVideoUploadViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public VideoUploadFragment_MembersInjector(
      Provider<VideoUploadViewModel> mVideoUploadViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mVideoUploadViewModelProvider = mVideoUploadViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<VideoUploadFragment> create(
      Provider<VideoUploadViewModel> mVideoUploadViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new VideoUploadFragment_MembersInjector(
        mVideoUploadViewModelProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoUploadFragment instance) {
    // Each call pulls values from the providers again, so injecting the same fragment twice
    // overwrites both fields.
    injectMVideoUploadViewModel(instance, mVideoUploadViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already has a view model can set the field without a provider.
   */
  public static void injectMVideoUploadViewModel(
      VideoUploadFragment instance, VideoUploadViewModel mVideoUploadViewModel) {
    instance.viewModel = mVideoUploadViewModel;
  }

  public static void injectMViewModelFactory(
      VideoUploadFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }
}
