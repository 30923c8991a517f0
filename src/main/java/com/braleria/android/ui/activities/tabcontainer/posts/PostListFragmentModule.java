/*
 * Dagger bindings for the post list screen: a PostViewModel built from DataManager and
 * SchedulerProvider, three adapters that each start with an empty ArrayList, and a
 * ViewModelProvider.Factory wrapping that view model. None is scoped, so each injection request
 * builds fresh instances.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.data.DataManager;
import com.braleria.android.factories.ViewModelProviderFactory;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.MultiViewRecyclerAdapter;
import com.braleria.android.ui.adapters.CarouselAdapter;
import com.braleria.android.ui.adapters.PostListAdapter;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class PostListFragmentModule {
    @Provides
    PostViewModel providePostViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new PostViewModel(dataManager, schedulerProvider);
    }


    @Provides
    PostListAdapter provideBlogAdapter() {
        return new PostListAdapter(new ArrayList<>());
    }

    @Provides
    MultiViewRecyclerAdapter provideMultiViewRecyclerAdapter() {
        return new MultiViewRecyclerAdapter(new ArrayList<>());
    }
    @Provides
    CarouselAdapter provideCarouselAdapter() {
        return new CarouselAdapter(new ArrayList<>());
    }

    /**
     * Takes the PostViewModel from the binding above and wraps it; the fragment passes this
     * factory to ViewModelProviders in getViewModel.
     */
    @Provides
    ViewModelProvider.Factory provideBlogViewModel(
            PostViewModel mPostViewModel) {
        return new ViewModelProviderFactory<>(mPostViewModel);
    }
}
