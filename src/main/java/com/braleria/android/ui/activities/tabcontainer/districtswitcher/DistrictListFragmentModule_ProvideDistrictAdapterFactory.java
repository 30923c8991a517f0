/*
 * Exposes provideDistrictAdapter as a Dagger Factory. Each get calls the module method again, so
 * each call yields a new adapter with an empty list. A null result is rejected with a
 * NullPointerException carrying the given message, and create only builds the factory.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import com.braleria.android.ui.adapters.DistrictListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistrictListFragmentModule_ProvideDistrictAdapterFactory
    implements Factory<DistrictListAdapter> {
  private final DistrictListFragmentModule module;

  public DistrictListFragmentModule_ProvideDistrictAdapterFactory(
      DistrictListFragmentModule module) {
    this.module = module;
  }

  @Override
  public DistrictListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideDistrictAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DistrictListFragmentModule_ProvideDistrictAdapterFactory create(
      DistrictListFragmentModule module) {
    return new DistrictListFragmentModule_ProvideDistrictAdapterFactory(module);
  }

  /**
   * Does the same null-checked call on a supplied module, without building a factory object first.
   */
  public static DistrictListAdapter proxyProvideDistrictAdapter(
      DistrictListFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDistrictAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
