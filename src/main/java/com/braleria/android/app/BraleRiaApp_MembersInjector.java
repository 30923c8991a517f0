/*
 * Injects BraleRiaApp's activity injector field from a provider. injectMembers asks the provider
 * for a DispatchingAndroidInjector and assigns it through the static helper. BraleRiaApp.onCreate
 * triggers this when it calls inject.
 */
package com.braleria.android.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BraleRiaApp_MembersInjector implements MembersInjector<BraleRiaApp>{
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  /**
   * Only stores the provider; nothing is resolved until injectMembers runs.
   */
  public BraleRiaApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BraleRiaApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    return new BraleRiaApp_MembersInjector(
        activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BraleRiaApp instance) {
    // Calls get on each injection, so whether the same injector is reused depends on the
    // provider's binding.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static, so callers can assign an injector they already hold without building an instance.
   */
  public static void injectActivityDispatchingAndroidInjector(BraleRiaApp instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    // Writes the field directly, so BraleRiaApp must keep it non-private.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
