/*
 * Supplies CarouselAdapter instances by calling provideCarouselAdapter on the stored module each
 * time get runs. A null from the module throws NullPointerException with the message shown. The
 * static proxy does the same for a caller-supplied module instance.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import com.braleria.android.ui.adapters.CarouselAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostListFragmentModule_ProvideCarouselAdapterFactory implements Factory<CarouselAdapter> {
  private final PostListFragmentModule module;

  public PostListFragmentModule_ProvideCarouselAdapterFactory(PostListFragmentModule module) {
    this.module = module;
  }

  @Override
  public CarouselAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCarouselAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostListFragmentModule_ProvideCarouselAdapterFactory create(PostListFragmentModule module) {
    return new PostListFragmentModule_ProvideCarouselAdapterFactory(module);
  }

  public static CarouselAdapter proxyProvideCarouselAdapter(PostListFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarouselAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
