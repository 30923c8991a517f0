/*
 * Supplies the see-more screen's dependencies: a SeeMoreViewModel built from the data manager and
 * scheduler provider, and a ViewModelProvider.Factory that wraps that view model for the
 * fragment's viewModelFactory field.
 */
package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.data.DataManager;
import com.braleria.android.factories.ViewModelProviderFactory;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class SeeMoreFragmentModule {

    @Provides
    SeeMoreViewModel provideSeeMoreViewModel(DataManager dataManager,
                                             SchedulerProvider schedulerProvider) {
        return new SeeMoreViewModel(dataManager,schedulerProvider);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(SeeMoreViewModel seeMoreViewModel) {
        return new ViewModelProviderFactory<>(seeMoreViewModel);
    }
}
