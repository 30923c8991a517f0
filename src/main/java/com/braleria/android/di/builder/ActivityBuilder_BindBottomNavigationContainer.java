/*
 * Registers a subcomponent that performs member injection for TabContainerActivity. The
 * subcomponent combines the activity's own module with providers for its fragments and tabs.
 * Objects injected inside that activity can therefore use bindings from all eight listed modules,
 * plus those of the component that installs this module.
 */
package com.braleria.android.di.builder;

import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivityModule;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragmentProvider;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsProvider;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragmentProvider;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreFragmentProvider;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileProvider;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragmentProvider;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes its Builder available to any component that installs this
 * module.
 */
@Module(subcomponents = ActivityBuilder_BindBottomNavigationContainer.TabContainerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBottomNavigationContainer {

    /**
     * Only the annotations and nested types are used, so the class is never instantiated.
     */
    private ActivityBuilder_BindBottomNavigationContainer() {

    }

    @Subcomponent(modules = {TabContainerActivityModule.class,
            PostListFragmentProvider.class,
            TrendingListFragmentProvider.class,
            ProfileProvider.class,
            DistrictListFragmentProvider.class,
            DynamicTabsProvider.class,
            VideoUploadProvider.class,
            SeeMoreFragmentProvider.class
    })
    public interface TabContainerActivitySubcomponent extends AndroidInjector<TabContainerActivity> {

        // The AndroidInjector builder binds the activity instance into the subcomponent before
        // build, so the listed modules can depend on TabContainerActivity.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TabContainerActivity> {

        }
    }
}
