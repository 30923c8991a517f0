/*
 * Supplies the tab view model, and a ViewModelProvider.Factory wrapping it, for the dynamic-tabs
 * fragment's subcomponent. Building the view model runs its request setup in the constructor, so
 * each call here repeats that work.
 */
package com.braleria.android.ui.activities.tabcontainer.dynamictabs;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.data.DataManager;
import com.braleria.android.factories.ViewModelProviderFactory;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicTabsModule {

    @Provides
    DynamicTabsViewModel provideDynamicTabsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new DynamicTabsViewModel(dataManager, schedulerProvider);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(DynamicTabsViewModel dynamicTabsViewModel){
        return new ViewModelProviderFactory<>(dynamicTabsViewModel);
    }


}
