/*
 * Adapts PostListFragmentModule's provider method to Dagger's Factory interface, so a component
 * can produce PostViewModel on demand. The constructor only stores the module and the two
 * dependency providers; nothing is resolved until get() runs.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls PostListFragmentModule.providePostViewModel on every get(), so each call builds a new PostViewModel.
 * A null from the module throws NullPointerException with the message shown.
 */
public final class PostListFragmentModule_BlogViewModelFactory implements Factory<PostViewModel> {
  /**
   * The module whose providePostViewModel builds the view model.
   */
  private final PostListFragmentModule module;

  /**
   * Read on each get() call, not at construction, so it may be bound after this factory is made.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PostListFragmentModule_BlogViewModelFactory(
      PostListFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PostViewModel get() {
    // Both providers are read first, then the module is called, then the result is null-checked.
    return Preconditions.checkNotNull(
        module.providePostViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it wraps the same three arguments and does no other
   * work.
   */
  public static PostListFragmentModule_BlogViewModelFactory create(
      PostListFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PostListFragmentModule_BlogViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static PostViewModel proxyBlogViewModel(
      PostListFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Unlike get(), no Provider lookup happens: the caller passes the module and both
    // dependencies, and only the module call and the null check remain.
    return Preconditions.checkNotNull(
        instance.providePostViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
