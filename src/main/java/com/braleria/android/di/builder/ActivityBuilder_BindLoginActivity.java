/*
 * Makes LoginActivity injectable through Dagger Android: a component that installs this module can
 * build the nested subcomponent, whose builder takes the activity and whose injector fills its
 * @Inject members.
 */
package com.braleria.android.di.builder;

import com.braleria.android.ui.activities.login.LoginActivity;
import com.braleria.android.ui.activities.login.LoginActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects LoginActivity, using only LoginActivityModule bindings.
 */
@Module(subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoginActivity {

    /**
     * The class is never instantiated; it only carries the annotations.
     */
    private ActivityBuilder_BindLoginActivity() {

    }

    /**
     * Extending AndroidInjector<LoginActivity> supplies the inject(LoginActivity) method.
     */
    @Subcomponent(modules = {LoginActivityModule.class})
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        // Seeds the LoginActivity instance before build().
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {

        }
    }
}
