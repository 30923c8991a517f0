/*
 * Supplies MultiViewRecyclerAdapter instances from PostListFragmentModule, building a new adapter,
 * and thus a new empty backing list, on every get call. A null from the module is turned into a
 * NullPointerException carrying the message. create and the static proxy offer the same call with
 * or without a factory object.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.MultiViewRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostListFragmentModule_ProvideMultiViewRecyclerAdapterFactory implements Factory<MultiViewRecyclerAdapter> {
  private final PostListFragmentModule module;

  public PostListFragmentModule_ProvideMultiViewRecyclerAdapterFactory(PostListFragmentModule module) {
    this.module = module;
  }

  @Override
  public MultiViewRecyclerAdapter get() {
    return Preconditions.checkNotNull(
        module.provideMultiViewRecyclerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostListFragmentModule_ProvideMultiViewRecyclerAdapterFactory create(PostListFragmentModule module) {
    return new PostListFragmentModule_ProvideMultiViewRecyclerAdapterFactory(module);
  }

  public static MultiViewRecyclerAdapter proxyProvideMultiViewRecyclerAdapter(PostListFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMultiViewRecyclerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
