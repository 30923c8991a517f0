/*
 * Fills the two injectable fields of a DistrictSwitcherActivity from a pair of Dagger providers.
 * injectMembers asks each provider for one value at injection time and passes it to a static
 * setter, which writes straight into the activity's package-visible field. The static setters can
 * also be called alone to fill just one field, for example when only the view model needs
 * replacing.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DistrictSwitcherActivity_MembersInjector implements MembersInjector<DistrictSwitcherActivity> {
    private final Provider<DistrictSwitcherActivityViewModel>
            districtSwitcherActivityViewModelProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>>
            fragmentDispatchingAndroidInjectorProvider;

    /**
     * Only the providers are kept here; nothing is resolved until injectMembers runs, so each
     * injection asks them again for values.
     */
    public DistrictSwitcherActivity_MembersInjector(
            Provider<DistrictSwitcherActivityViewModel> districtSwitcherActivityViewModelProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        this.districtSwitcherActivityViewModelProvider = districtSwitcherActivityViewModelProvider;
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<DistrictSwitcherActivity> create(
            Provider<DistrictSwitcherActivityViewModel> districtSwitcherActivityViewModelProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        return new DistrictSwitcherActivity_MembersInjector(districtSwitcherActivityViewModelProvider, fragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(DistrictSwitcherActivity instance) {
        // The two writes do not depend on each other; each provider's get is called exactly once
        // per injectMembers call.
        injectDistrictSwitcherActivityViewModel(instance, districtSwitcherActivityViewModelProvider.get());
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    }

    public static void injectDistrictSwitcherActivityViewModel(
            DistrictSwitcherActivity instance,
            DistrictSwitcherActivityViewModel districtSwitcherActivityViewModel) {
        // Plain field write with no null check, so whatever the provider returns, null included,
        // is stored as is.
        instance.viewModel = districtSwitcherActivityViewModel;
    }

    public static void injectFragmentDispatchingAndroidInjector(
            DistrictSwitcherActivity instance,
            DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentInjector = fragmentDispatchingAndroidInjector;
    }
}
