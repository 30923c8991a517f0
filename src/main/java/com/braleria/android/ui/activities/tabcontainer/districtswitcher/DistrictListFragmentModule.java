/*
 * Supplies what the district list screen injects. This is a DistrictViewModel built from the data
 * manager and scheduler provider, adapters that start with empty lists, and a
 * ViewModelProvider.Factory wrapping that view model so that ViewModelProviders hands it back.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.data.DataManager;
import com.braleria.android.factories.ViewModelProviderFactory;
import com.braleria.android.ui.adapters.DistrictItemAdapter;
import com.braleria.android.ui.adapters.DistrictListAdapter;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class DistrictListFragmentModule {

    @Provides
    DistrictViewModel provideDistrictViewModel(DataManager dataManager,
                                               SchedulerProvider schedulerProvider) {
        return new DistrictViewModel(dataManager, schedulerProvider);
    }

    @Provides
    DistrictListAdapter provideDistrictAdapter() {
        return new DistrictListAdapter(new ArrayList<>());
    }

    @Provides
    DistrictItemAdapter provideDistrictItemAdapter() {
        return new DistrictItemAdapter(new ArrayList<>(),-1);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(DistrictViewModel districtViewModel) {
        // The view-model binding has no scope, so each request for this factory also builds a new
        // DistrictViewModel to wrap.
        return new ViewModelProviderFactory<>(districtViewModel);
    }


}
