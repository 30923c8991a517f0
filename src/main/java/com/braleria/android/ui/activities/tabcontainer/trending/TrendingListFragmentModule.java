package com.braleria.android.ui.activities.tabcontainer.trending;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.data.DataManager;
import com.braleria.android.factories.ViewModelProviderFactory;
import com.braleria.android.ui.adapters.PostListAdapter;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Provides;

import java.util.ArrayList;

/**
 * Bindings for the trending list screen. No provider has a scope, so each injection gets a new
 * instance.
 */
@dagger.Module
public class TrendingListFragmentModule {
    @Provides
    TrendingViewModel provideTrendingViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new TrendingViewModel(dataManager, schedulerProvider);
    }

    @Provides
    PostListAdapter provideBlogAdapter() {
        return new PostListAdapter(new ArrayList<>());
    }

    /**
     * Wraps the injected TrendingViewModel, so ViewModelProviders.of in the fragment hands out
     * that instance.
     */
    @Provides
    ViewModelProvider.Factory provideBlogViewModel(TrendingViewModel trendingViewModel) {
        return new ViewModelProviderFactory<>(trendingViewModel);
    }
}
