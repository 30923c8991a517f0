/*
 * Dagger module that registers a subcomponent for injecting TrendingListFragment, with that
 * subcomponent's bindings taken from TrendingListFragmentModule. The nested builder lets
 * dagger-android build an injector for each fragment instance. The class is abstract with a
 * private constructor, so it is never instantiated and only carries module metadata.
 */
package com.braleria.android.ui.activities.tabcontainer.trending;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module binds a subcomponent to its parent by using <code>@Module(subcomponents =
 * TrendingListFragmentSubcomponent.class)</code>.
 */
@Module(subcomponents = TrendingListFragmentProvider_ProvideBlogFragmentFactory.TrendingListFragmentSubcomponent.class)
public abstract class TrendingListFragmentProvider_ProvideBlogFragmentFactory {

    private TrendingListFragmentProvider_ProvideBlogFragmentFactory() {
    }

    /** Subcomponent */
    @Subcomponent(modules = TrendingListFragmentModule.class)
    public interface TrendingListFragmentSubcomponent extends AndroidInjector<TrendingListFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TrendingListFragment> {
        }
    }

}
