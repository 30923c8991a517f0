/*
 * Wraps ProfileModule.provideBlogAdapter as a Factory, so the dependency graph can request a
 * PostListAdapter. Both get and the static proxy call the module method and reject a null result.
 */
package com.braleria.android.ui.activities.tabcontainer.profile;

import com.braleria.android.ui.adapters.PostListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideBlogAdapterFactory implements Factory<PostListAdapter> {
  private final ProfileModule module;

  public ProfileModule_ProvideBlogAdapterFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public PostListAdapter get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null adapter never reaches the fragment's field.
    return Preconditions.checkNotNull(module.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileModule_ProvideBlogAdapterFactory create(ProfileModule module) {
    return new ProfileModule_ProvideBlogAdapterFactory(module);
  }

  /**
   * Proxies {@link ProfileModule#provideBlogAdapter()}.
   */
  public static PostListAdapter proxyProvideBlogAdapter(ProfileModule instance) {
    return Preconditions.checkNotNull(instance.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
