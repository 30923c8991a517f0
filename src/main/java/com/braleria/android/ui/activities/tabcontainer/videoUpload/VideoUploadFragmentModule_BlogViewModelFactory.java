/*
 * Dagger factory that turns the video upload module's view model binding into a
 * Factory<VideoUploadViewModel>. The module and two dependency providers are fixed at
 * construction. Each get() resolves both providers, in argument order, and calls the module with
 * them. The static proxy applies the same null check for callers that already hold the values.
 */
package com.braleria.android.ui.activities.tabcontainer.videoUpload;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls VideoUploadFragmentModule.provideVideoUploadViewModel on every get(), so each call builds a new VideoUploadViewModel.
 * A null from the module throws NullPointerException with the message shown.
 */
public final class VideoUploadFragmentModule_BlogViewModelFactory implements Factory<VideoUploadViewModel> {
  /**
   * The module instance whose provideVideoUploadViewModel method builds every result.
   */
  private final VideoUploadFragmentModule module;

  /**
   * Queried on each get(), so whether the DataManager is shared depends on this provider's scope.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Fields are final and set only here, so one factory always calls the same module and providers.
   */
  public VideoUploadFragmentModule_BlogViewModelFactory(
      VideoUploadFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public VideoUploadViewModel get() {
    // The DataManager is resolved before the SchedulerProvider, and the module runs only once both
    // are available.
    return Preconditions.checkNotNull(
        module.provideVideoUploadViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoUploadFragmentModule_BlogViewModelFactory create(
      VideoUploadFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Returns a new wrapper on every call. Nothing is cached, so single-instance behaviour needs
    // scoping added outside.
    return new VideoUploadFragmentModule_BlogViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static VideoUploadViewModel proxyBlogViewModel(
      VideoUploadFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Skips the providers and calls the module directly with the given values.
    return Preconditions.checkNotNull(
        instance.provideVideoUploadViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
