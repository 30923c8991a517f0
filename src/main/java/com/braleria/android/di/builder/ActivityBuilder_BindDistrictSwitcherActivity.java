/*
 * Registers a subcomponent that injects DistrictSwitcherActivity using its own module plus the
 * district list fragment provider. The tab container subcomponent lists that same provider, so
 * that fragment can be injected under either activity.
 */
package com.braleria.android.di.builder;

import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragmentProvider;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivity;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilder_BindDistrictSwitcherActivity.DistrictSwitcherActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDistrictSwitcherActivity {

    /**
     * The class only carries annotations and a nested type, so it is never instantiated.
     */
    private ActivityBuilder_BindDistrictSwitcherActivity() {

    }

    @Subcomponent(modules = {DistrictSwitcherActivityModule.class,
            DistrictListFragmentProvider.class})
    public interface DistrictSwitcherActivitySubcomponent extends AndroidInjector<DistrictSwitcherActivity> {

        // Seeds the activity instance into this subcomponent's graph before build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DistrictSwitcherActivity> {

        }
    }
}
