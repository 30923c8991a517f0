/*
 * Registers a subcomponent that injects PlayerActivity with bindings from PlayerActivityModule
 * only, so no fragment providers are available inside it.
 */
package com.braleria.android.di.builder;

import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.ui.activities.player.activity.PlayerActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilder_BindPlayerActivity.PlayerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPlayerActivity {

    private ActivityBuilder_BindPlayerActivity() {

    }

    @Subcomponent(modules = {PlayerActivityModule.class})
    public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {

        // Takes the activity instance and makes it injectable within this subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayerActivity> {

        }
    }
}
