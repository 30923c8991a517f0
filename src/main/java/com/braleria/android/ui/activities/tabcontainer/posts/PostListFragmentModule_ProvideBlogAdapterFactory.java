/*
 * Supplies PostListAdapter instances from PostListFragmentModule. get calls the module on every
 * request and rejects a null result through Preconditions.checkNotNull, which throws
 * NullPointerException with the given message. create wraps a module, and the static proxy makes
 * the same null-checked call on a given instance without a factory object.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import com.braleria.android.ui.adapters.PostListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostListFragmentModule_ProvideBlogAdapterFactory implements Factory<PostListAdapter> {
  private final PostListFragmentModule module;

  public PostListFragmentModule_ProvideBlogAdapterFactory(PostListFragmentModule module) {
    this.module = module;
  }

  @Override
  public PostListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostListFragmentModule_ProvideBlogAdapterFactory create(PostListFragmentModule module) {
    return new PostListFragmentModule_ProvideBlogAdapterFactory(module);
  }

  public static PostListAdapter proxyProvideBlogAdapter(PostListFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
