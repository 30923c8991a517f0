/*
 * Supplies a PlayerListAdapter built by a PlayerActivityModule, either through a Factory instance
 * that holds the module or through a static call on a given module. Both paths reject a null
 * result by throwing a NullPointerException with the shown message.
 */
package com.braleria.android.ui.activities.player.activity;

import com.braleria.android.ui.adapters.PlayerListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerActivityModule_ProvideBlogAdapterFactory implements Factory<PlayerListAdapter> {
  private final PlayerActivityModule module;

  public PlayerActivityModule_ProvideBlogAdapterFactory(PlayerActivityModule module) {
    this.module = module;
  }

  @Override
  public PlayerListAdapter get() {
    // Each get() asks the module again, so nothing is cached here; any reuse depends on the
    // module.
    return Preconditions.checkNotNull(
        module.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlayerActivityModule_ProvideBlogAdapterFactory create(PlayerActivityModule module) {
    return new PlayerActivityModule_ProvideBlogAdapterFactory(module);
  }

  public static PlayerListAdapter proxyProvideBlogAdapter(PlayerActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
