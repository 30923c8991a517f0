/*
 * Declares the Dagger subcomponent that injects a PostListFragment with the bindings of
 * PostListFragmentModule, and registers it through this module's subcomponents attribute.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PostListFragmentProvider_ProvideBlogFragmentFactory.PostListFragmentSubcomponent.class)
public abstract class PostListFragmentProvider_ProvideBlogFragmentFactory {
  /**
   * The private constructor keeps outside code from instantiating this annotation-only class.
   */
  private PostListFragmentProvider_ProvideBlogFragmentFactory() {}

  @Subcomponent(modules = PostListFragmentModule.class)
  public interface PostListFragmentSubcomponent extends AndroidInjector<PostListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PostListFragment> {}
  }
}
