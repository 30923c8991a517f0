/*
 * Exposes provideDistrictItemAdapter as a Dagger Factory. Each get calls the module again and
 * returns a new item adapter, built with an empty list and -1. A null result throws a
 * NullPointerException with the given message, and create only wraps the module.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import com.braleria.android.ui.adapters.DistrictItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistrictListFragmentModule_ProvideDistrictItemAdapterFactory
    implements Factory<DistrictItemAdapter> {
  private final DistrictListFragmentModule module;

  public DistrictListFragmentModule_ProvideDistrictItemAdapterFactory(
      DistrictListFragmentModule module) {
    this.module = module;
  }

  @Override
  public DistrictItemAdapter get() {
    return Preconditions.checkNotNull(
        module.provideDistrictItemAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DistrictListFragmentModule_ProvideDistrictItemAdapterFactory create(
      DistrictListFragmentModule module) {
    return new DistrictListFragmentModule_ProvideDistrictItemAdapterFactory(module);
  }

  /**
   * Performs the same checked module call directly on a supplied module instance, with no factory
   * object involved.
   */
  public static DistrictItemAdapter proxyProvideDistrictItemAdapter(
      DistrictListFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDistrictItemAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
