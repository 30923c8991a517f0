/*
 * Root @Singleton component that binds the Application through its Builder, combines Android
 * injection support, app-level providers and activity registrations, and injects BraleRiaApp.
 */
package com.braleria.android.di.component;

import android.app.Application;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.di.builder.ActivityBuilder;
import com.braleria.android.di.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/**
 * <p>
 * Dagger component for application level DI.
 **/
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivityBuilder.class})
public interface AppComponent {

    // Fills BraleRiaApp's injected members and can only be called on a component returned by
    // build().
    void inject(BraleRiaApp app);

    @Component.Builder
    interface Builder {
        /**
         * The passed Application becomes a binding, which AppModule exposes as Context.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

}
