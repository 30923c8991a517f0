/*
 * Supplies the profile screen's objects: a ProfileViewModel built from the data manager and
 * scheduler provider, a ViewModelProvider.Factory that wraps that view model, and a
 * PostListAdapter.
 */
package com.braleria.android.ui.activities.tabcontainer.profile;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.data.DataManager;
import com.braleria.android.factories.ViewModelProviderFactory;
import com.braleria.android.ui.adapters.PostListAdapter;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public  class ProfileModule {


    @Provides
    ProfileViewModel provideProfileViewModel(DataManager dataManager,
                                             SchedulerProvider schedulerProvider) {
        return new ProfileViewModel(dataManager, schedulerProvider);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(ProfileViewModel profileViewModel) {
        return new ViewModelProviderFactory<>(profileViewModel);
    }

    @Provides
    PostListAdapter provideBlogAdapter() {
        // The adapter is created over a new empty ArrayList, so it holds no posts when it is
        // injected.
        return new PostListAdapter(new ArrayList<>());
    }


}
