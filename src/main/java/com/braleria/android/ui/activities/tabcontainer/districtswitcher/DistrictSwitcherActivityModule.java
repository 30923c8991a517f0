/*
 * Supplies the view model for DistrictSwitcherActivity, built from the injected data manager and
 * scheduler provider. The binding has no scope, so each request creates a new instance.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class DistrictSwitcherActivityModule {

    @Provides
    DistrictSwitcherActivityViewModel provideDistrictSwitcherViewModel(DataManager dataManager,
                                                                       SchedulerProvider schedulerProvider) {
        return new DistrictSwitcherActivityViewModel(dataManager, schedulerProvider);
    }

}
