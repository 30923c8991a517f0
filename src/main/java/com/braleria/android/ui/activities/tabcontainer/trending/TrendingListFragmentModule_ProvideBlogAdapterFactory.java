/*
 * A Dagger factory that builds a PostListAdapter with an empty list from the module on every
 * get(). It throws NullPointerException if the module returns null.
 */
package com.braleria.android.ui.activities.tabcontainer.trending;

import com.braleria.android.ui.adapters.PostListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrendingListFragmentModule_ProvideBlogAdapterFactory implements Factory<PostListAdapter> {
  /**
   * The module instance whose provideBlogAdapter each get() calls.
   */
  private final TrendingListFragmentModule module;

  public TrendingListFragmentModule_ProvideBlogAdapterFactory(TrendingListFragmentModule module) {
    this.module = module;
  }

  @Override
  public PostListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrendingListFragmentModule_ProvideBlogAdapterFactory create(TrendingListFragmentModule module) {
    return new TrendingListFragmentModule_ProvideBlogAdapterFactory(module);
  }

  /**
   * A static path for callers that already hold the module; it applies the same null check.
   */
  public static PostListAdapter proxyProvideBlogAdapter(TrendingListFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
