/*
 * Makes SplashActivity injectable through Dagger Android: a component that installs this module
 * can build the nested subcomponent, whose builder takes the activity and whose injector fills its
 * @Inject members.
 */
package com.braleria.android.di.builder;

import com.braleria.android.ui.activities.splash.SplashActivity;
import com.braleria.android.ui.activities.splash.SplashActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects SplashActivity, using only SplashActivityModule bindings.
 */
@Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {

    /**
     * The class is never instantiated; it only carries the annotations.
     */
    private ActivityBuilder_BindSplashActivity() {

    }

    /**
     * Extending AndroidInjector<SplashActivity> supplies the inject(SplashActivity) method.
     */
    @Subcomponent(modules = {SplashActivityModule.class})
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        // Seeds the SplashActivity instance before build().
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

        }
    }
}
