/*
 * Builds the app's dependency graph by hand: a root component holds the app-wide objects (context,
 * preferences helper, HTTP client, JSON parser, two API services and the data manager), and nested
 * subcomponents inject five activity types and the fragments that two of those activities host.
 * Control enters through builder(), which needs an Application, and inject(BraleRiaApp) then gives
 * the app a dispatcher keyed by activity class. When an activity is injected, the dispatcher takes
 * a fresh subcomponent builder from that map, seeds it with the activity and builds it. The
 * subcomponent then sets view models, view-model factories and adapters on the instance. Every
 * view model draws the one shared DataManager from the root component, and fragments are
 * dispatched the same way through per-activity maps.
 */
package com.braleria.android.di.component;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.app.BraleRiaApp_MembersInjector;
import com.braleria.android.data.AppDataManager_Factory;
import com.braleria.android.data.DataManager;
import com.braleria.android.data.network.requestLayer.ApiService;
import com.braleria.android.data.network.requestLayer.EventsApiService;
import com.braleria.android.data.network.requestLayer.MyServiceInterceptor;
import com.braleria.android.di.builder.ActivityBuilder_BindBottomNavigationContainer.TabContainerActivitySubcomponent;
import com.braleria.android.di.builder.ActivityBuilder_BindDistrictSwitcherActivity.DistrictSwitcherActivitySubcomponent;
import com.braleria.android.di.builder.ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent;
import com.braleria.android.di.builder.ActivityBuilder_BindPlayerActivity.PlayerActivitySubcomponent;
import com.braleria.android.di.builder.ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent;
import com.braleria.android.di.module.AppModule;
import com.braleria.android.di.module.AppModule_GetServiceInterceptorFactory;
import com.braleria.android.di.module.AppModule_HttpLoggingInterceptorFactory;
import com.braleria.android.di.module.AppModule_ProvideApiServiceFactory;
import com.braleria.android.di.module.AppModule_ProvideCacheFactory;
import com.braleria.android.di.module.AppModule_ProvideContextFactory;
import com.braleria.android.di.module.AppModule_ProvideDataManagerFactory;
import com.braleria.android.di.module.AppModule_ProvideEventsServiceFactory;
import com.braleria.android.di.module.AppModule_ProvideGsonFactory;
import com.braleria.android.di.module.AppModule_ProvideOkhttpFactory;
import com.braleria.android.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.braleria.android.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.braleria.android.ui.activities.login.LoginActivity;
import com.braleria.android.ui.activities.login.LoginActivityModule;
import com.braleria.android.ui.activities.login.LoginActivityModule_ProvideLoginViewModelFactory;
import com.braleria.android.ui.activities.login.LoginActivity_MembersInjector;
import com.braleria.android.ui.activities.login.LoginViewModel;
import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.ui.activities.player.activity.PlayerActivityModule;
import com.braleria.android.ui.activities.player.activity.PlayerActivityModule_ProvideBlogAdapterFactory;
import com.braleria.android.ui.activities.player.activity.PlayerActivityModule_ProvidePlayerViewModelFactory;
import com.braleria.android.ui.activities.player.activity.PlayerActivity_MembersInjector;
import com.braleria.android.ui.activities.player.activity.PlayerViewModel;
import com.braleria.android.ui.activities.splash.SplashActivity;
import com.braleria.android.ui.activities.splash.SplashActivityModule;
import com.braleria.android.ui.activities.splash.SplashActivityModule_ProvideSplashViewModelFactory;
import com.braleria.android.ui.activities.splash.SplashActivity_MembersInjector;
import com.braleria.android.ui.activities.splash.SplashViewModel;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivityModule;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivityModule_ProvideFeedViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity_MembersInjector;
import com.braleria.android.ui.activities.tabcontainer.TabContainerViewModel;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragment;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragmentModule;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragmentModule_DistrictViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragmentModule_ProvideDistrictAdapterFactory;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragmentModule_ProvideDistrictViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragmentProvider_ProvideDistrictFragmentFactory.DistrictListFragmentSubcomponent;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragment_MembersInjector;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivity;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivityModule;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivityModule_ProvideDistrictSwitcherActivityViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivityViewModel;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivity_MembersInjector;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictViewModel;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsFragment;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsFragment_MembersInjector;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsModule;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsModule_DynamicTabsViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsModule_ProvideDynamicTabsViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsProvider_ProvideDynamicTabsFragmentFactory.DynamicTabsFragmentSubcomponent;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsViewModel;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragment;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragmentModule;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragmentModule_BlogViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragmentModule_ProvideBlogAdapterFactory;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragmentModule_ProvideBlogViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragmentModule_ProvideCarouselAdapterFactory;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragmentProvider_ProvideBlogFragmentFactory.PostListFragmentSubcomponent;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragment_MembersInjector;
import com.braleria.android.ui.activities.tabcontainer.posts.PostViewModel;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreFragment;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreFragmentModule;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreFragmentModule_ProvideSeeMoreViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreFragmentModule_ProvideViewModelFactoryFactory;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreFragmentProvider_ProvideSeeMoreFragmentFactory.SeeMoreFragmentSubcomponent;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreFragment_MembersInjector;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreViewModel;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileFragment;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileFragment_MembersInjector;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileModule;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileModule_ProfileViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileModule_ProvideBlogAdapterFactory;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileModule_ProvideProfileViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileProvider_ProvideProfileFragmentFactory.ProfileFragmentSubcomponent;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragment;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragmentModule;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragmentModule_BlogViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragmentModule_ProvideBlogAdapterFactory;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragmentModule_ProvideBlogViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragmentProvider_ProvideBlogFragmentFactory.TrendingListFragmentSubcomponent;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragment_MembersInjector;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingViewModel;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadFragment;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadFragmentModule;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadFragmentModule_BlogViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadFragmentModule_ProvideBlogViewModelFactory;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadFragment_MembersInjector;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadProvider_ProvideVideoUploadFragmentFactory.VideoUploadFragmentSubcomponent;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadViewModel;
import com.braleria.android.utils.SharedPrefsUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Raw and unchecked warnings are suppressed because each typed builder provider is cast to a raw
 * Provider to fit the map's value type. Java generics are invariant, so a
 * Provider<SplashActivitySubcomponent.Builder> is not a Provider<AndroidInjector.Factory<? extends
 * Activity>>, even though the builder is such a factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the Application given to the builder so that factories taking a Provider can receive it.
  // Builder.build has already refused a missing application, so this wraps a non-null value.
  private Provider<Application> applicationProvider;

  // Context derived from the Application. DoubleCheck runs the module method at most once per
  // component and reuses the result for the interceptor, the cache and the data manager.
  private Provider<Context> provideContextProvider;

  // Single preferences helper for this component, read only by the data manager factory.
  private Provider<SharedPrefsUtils> providePreferencesHelperProvider;

  // Request interceptor built from the shared Context. Its one cached instance is handed to the
  // OkHttp client factory.
  private Provider<MyServiceInterceptor> getServiceInterceptorProvider;

  // Logging interceptor built with no inputs, cached once and fed into the same client.
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  // HTTP cache built from the shared Context, cached so the client is given one Cache object.
  private Provider<Cache> provideCacheProvider;

  // One OkHttpClient that combines the service interceptor, the logging interceptor and the cache.
  // Both API services share it, so a change to how it is built affects both.
  private Provider<OkHttpClient> provideOkhttpProvider;

  // One Gson instance, reused by both API services and the data manager, so all three parse with
  // the same settings.
  private Provider<Gson> provideGsonProvider;

  // Main API service, built once from the shared client and Gson.
  private Provider<ApiService> provideApiServiceProvider;

  // Events API service, built once on the same client and Gson as the main API service.
  private Provider<EventsApiService> provideEventsServiceProvider;

  // Unscoped factory for the concrete data manager: each get() on it would build a new one. It is
  // read only through provideDataManagerProvider, whose caching keeps the result to one instance.
  private AppDataManager_Factory appDataManagerProvider;

  // App-wide DataManager. The DoubleCheck wrapper calls the module once, so every view model in
  // every subcomponent receives the same object.
  private Provider<DataManager> provideDataManagerProvider;

  // Module instance kept so that subcomponents can call its scheduler-provider method directly
  // each time they build a view model.
  private AppModule appModule;

  // Returns a new Splash builder on every get(). The dispatcher calls get() once per injection, so
  // each SplashActivity instance gets a subcomponent of its own.
  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  // Returns a new DistrictSwitcher builder on every get(). Each injection therefore also gets a
  // new fragment map for that activity.
  private Provider<DistrictSwitcherActivitySubcomponent.Builder>
      districtSwitcherActivitySubcomponentBuilderProvider;

  // Returns a new TabContainer builder on every get(), so each activity instance gets its own
  // seven fragment builder providers.
  private Provider<TabContainerActivitySubcomponent.Builder>
      tabContainerActivitySubcomponentBuilderProvider;

  // Returns a new Player builder per get(); the view model and the adapter are rebuilt for every
  // injected PlayerActivity.
  private Provider<PlayerActivitySubcomponent.Builder>
      playerActivitySubcomponentBuilderProvider;

  // Returns a new Login builder per get(); each LoginActivity gets a freshly built view model.
  private Provider<LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  // Private, so instances come only from Builder.build(), which has checked the application and
  // filled in the module before this runs.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point of the graph. The caller must pass an Application through application(...) before
  // build(), or build throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each of the five injectable activity classes to the provider of its subcomponent builder.
  // An activity class missing from this map has no factory, and the dispatcher cannot inject it.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint of five matches the five put calls, so the backing map is not resized while it
    // fills.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(5)
        .put(
            SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider))
        .put(
            DistrictSwitcherActivity.class,
            ((Provider) districtSwitcherActivitySubcomponentBuilderProvider))
        .put(
            TabContainerActivity.class,
            ((Provider) tabContainerActivitySubcomponentBuilderProvider))
        .put(
            PlayerActivity.class,
            ((Provider) playerActivitySubcomponentBuilderProvider))
        .put(
            LoginActivity.class, ((Provider) loginActivitySubcomponentBuilderProvider))
        .build();
  }

  // Builds a new map and a new dispatching injector on every call. This happens once per
  // BraleRiaApp injection.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The dispatcher looks up the runtime class of the activity in this map, takes a fresh builder
    // from the provider, seeds it with the activity, builds the subcomponent and injects. The
    // lookup is by exact class, so a subclass of a mapped activity does not match its parent's
    // entry.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The five builder providers read nothing from the builder argument, so they can be set before
    // the rest. Each anonymous class captures this component, which lets the builders it creates,
    // being inner classes, reach the shared providers.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.districtSwitcherActivitySubcomponentBuilderProvider =
        new Provider<DistrictSwitcherActivitySubcomponent.Builder>() {
          @Override
          public DistrictSwitcherActivitySubcomponent.Builder get() {
            return new DistrictSwitcherActivitySubcomponentBuilder();
          }
        };
    this.tabContainerActivitySubcomponentBuilderProvider =
        new Provider<TabContainerActivitySubcomponent.Builder>() {
          @Override
          public TabContainerActivitySubcomponent.Builder get() {
            return new TabContainerActivitySubcomponentBuilder();
          }
        };
    this.playerActivitySubcomponentBuilderProvider =
        new Provider<PlayerActivitySubcomponent.Builder>() {
          @Override
          public PlayerActivitySubcomponent.Builder get() {
            return new PlayerActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    // Order matters from here on: each factory create call stores the provider references it is
    // given. A provider must be assigned before any factory that takes it; placing the OkHttp line
    // above the interceptor line, for example, would hand that factory a null field value.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Needs both the module and the Application provider, so it comes right after
    // applicationProvider is set.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(
                builder.appModule, this.applicationProvider));
    // Reads only the module. It is placed here but depends on no earlier provider.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(builder.appModule));
    // Takes the Context provider but no module instance, so the interceptor factory method does
    // not depend on AppModule state.
    this.getServiceInterceptorProvider =
        DoubleCheck.provider(
            AppModule_GetServiceInterceptorFactory.create(this.provideContextProvider));
    // No inputs. It must still be assigned before the OkHttp factory that captures it.
    this.httpLoggingInterceptorProvider =
        DoubleCheck.provider(AppModule_HttpLoggingInterceptorFactory.create());
    // Built from the shared Context, so it must follow provideContextProvider.
    this.provideCacheProvider =
        DoubleCheck.provider(AppModule_ProvideCacheFactory.create(this.provideContextProvider));
    // Combines three providers assigned above. Nothing is built yet: the client is created on the
    // first get() and cached from then on.
    this.provideOkhttpProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkhttpFactory.create(
                this.getServiceInterceptorProvider,
                this.httpLoggingInterceptorProvider,
                this.provideCacheProvider));
    // Reads only the module. It must precede both API services and the data manager factory, which
    // capture it.
    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Built on the same client and Gson as the events service, so both send requests through the
    // same interceptors and cache.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideApiServiceFactory.create(
                this.provideOkhttpProvider, this.provideGsonProvider));
    // Second service on the shared client and Gson. Both services capture the same two cached
    // providers assigned above.
    this.provideEventsServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideEventsServiceFactory.create(
                this.provideOkhttpProvider, this.provideGsonProvider));
    // Five inputs, all assigned above. Left without caching because the only reader is the cached
    // data manager provider below.
    this.appDataManagerProvider =
        AppDataManager_Factory.create(
            this.provideContextProvider,
            this.providePreferencesHelperProvider,
            this.provideApiServiceProvider,
            this.provideEventsServiceProvider,
            this.provideGsonProvider);
    // The first get() calls the module with a newly built AppDataManager. DoubleCheck then returns
    // that same result on every later get(), in every subcomponent.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(builder.appModule, appDataManagerProvider));
    // Stored last because initialize does not read it; only the subcomponents read it later, when
    // they build view models.
    this.appModule = builder.appModule;
  }

  @Override
  public void inject(BraleRiaApp app) {
    // The app receives its activity dispatcher here. Each call hands it a newly built dispatcher.
    injectBraleRiaApp(app);
  }

  // Returns the instance so calls can be chained; inject ignores the return value.
  private BraleRiaApp injectBraleRiaApp(BraleRiaApp instance) {
    BraleRiaApp_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Holds the two inputs of the root component. appModule has no setter here, so build always
  // supplies a new AppModule.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    /**
     * Set only through application(...); null until then, which build treats as an error.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null right away with checkNotNull, so build later sees a null field only when
      // application(...) was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // The module is filled in first. The application check that follows throws
      // IllegalStateException naming android.app.Application when it is missing.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize reads builder.application and builder.appModule from
      // it.
      return new DaggerAppComponent(this);
    }
  }

  // The dispatcher reaches this builder through AndroidInjector.Builder's create: it calls
  // seedInstance with the activity, then build. Every builder class below follows the same two
  // steps.
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivitySubcomponent.Builder {
    /**
     * Nothing here sets this field, so build fills it with a new SplashActivityModule.
     */
    private SplashActivityModule splashActivityModule;

    /**
     * Required by build. The activity reaches the subcomponent again as the argument of inject.
     */
    private SplashActivity seedInstance;

    @Override
    public SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      // A missing seed throws IllegalStateException with the activity's canonical class name and "
      // must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      // The impl copies only the module from the builder; the builder is not kept after
      // construction.
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity fails here with checkNotNull, before build runs.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Holds only its module. Every other dependency comes from the enclosing component through
  // DaggerAppComponent.this.
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivityModule splashActivityModule;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new SplashViewModel on each call from the module, the shared DataManager and a
     * scheduler provider fetched from AppModule on the same call. Nothing here caches the view
     * model or the scheduler provider.
     */
    private SplashViewModel getSplashViewModel() {
      return SplashActivityModule_ProvideSplashViewModelFactory.proxyProvideSplashViewModel(
          splashActivityModule,
          DaggerAppComponent.this.provideDataManagerProvider.get(),
          AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
              DaggerAppComponent.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // Copies the module that build has already filled in, so this field is never null after
      // construction.
      this.splashActivityModule = builder.splashActivityModule;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Assigns the view model field of the activity through its members injector and returns the
     * same instance.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMSplashViewModel(instance, getSplashViewModel());
      return instance;
    }
  }

  private final class DistrictSwitcherActivitySubcomponentBuilder
      extends DistrictSwitcherActivitySubcomponent.Builder {
    private DistrictSwitcherActivityModule districtSwitcherActivityModule;

    private DistrictSwitcherActivity seedInstance;

    @Override
    public DistrictSwitcherActivitySubcomponent build() {
      if (districtSwitcherActivityModule == null) {
        this.districtSwitcherActivityModule = new DistrictSwitcherActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            DistrictSwitcherActivity.class.getCanonicalName() + " must be set");
      }
      return new DistrictSwitcherActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DistrictSwitcherActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Besides the activity's view model, this subcomponent gives the activity a dispatcher for its
  // hosted fragments.
  private final class DistrictSwitcherActivitySubcomponentImpl
      implements DistrictSwitcherActivitySubcomponent {
    /**
     * Returns fresh DistrictListFragment builders; those builders are nested here, so fragments
     * under this activity use this subcomponent's copy of the fragment code.
     */
    private Provider<DistrictListFragmentSubcomponent.Builder>
        districtListFragmentSubcomponentBuilderProvider;

    /**
     * Copied from the builder in initialize and passed to the module method that builds the view
     * model.
     */
    private DistrictSwitcherActivityModule districtSwitcherActivityModule;

    private DistrictSwitcherActivitySubcomponentImpl(
        DistrictSwitcherActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Same recipe as the other view models: module, shared DataManager and a scheduler provider
     * fetched on each call. A new instance results every time.
     */
    private DistrictSwitcherActivityViewModel getDistrictSwitcherActivityViewModel() {
      return DistrictSwitcherActivityModule_ProvideDistrictSwitcherActivityViewModelFactory
          .proxyProvideDistrictSwitcherActivityViewModel(
              districtSwitcherActivityModule,
              DaggerAppComponent.this.provideDataManagerProvider.get(),
              AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                  DaggerAppComponent.this.appModule));
    }

    /**
     * Holds a single entry: DistrictListFragment is the only fragment class this activity can
     * dispatch, and any other fragment class has no factory here.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Collections.singletonMap gives an immutable map of exactly one entry, so no size hint is
      // needed.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  DistrictListFragment.class,
                  ((Provider) districtListFragmentSubcomponentBuilderProvider));
    }

    /**
     * A new dispatcher and map on each call; it is called once per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DistrictSwitcherActivitySubcomponentBuilder builder) {
      // Copied before the fragment builder provider is created. The provider reads neither field,
      // so the order of these two assignments does not matter.
      this.districtSwitcherActivityModule = builder.districtSwitcherActivityModule;
      // Each get() yields a new builder, so every DistrictListFragment dispatched by this activity
      // gets its own subcomponent.
      this.districtListFragmentSubcomponentBuilderProvider =
          new Provider<DistrictListFragmentSubcomponent.Builder>() {
            @Override
            public DistrictListFragmentSubcomponent.Builder get() {
              return new DistrictListFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(DistrictSwitcherActivity activity) {
      injectDistrictSwitcherActivity(activity);
    }

    /**
     * The view model and the fragment dispatcher are independent; both are built fresh for this
     * activity instance.
     */
    private DistrictSwitcherActivity injectDistrictSwitcherActivity(
        DistrictSwitcherActivity instance) {
      DistrictSwitcherActivity_MembersInjector
          .injectDistrictSwitcherActivityViewModel(
              instance, getDistrictSwitcherActivityViewModel());
      // Lets fragments hosted by this activity find their injector through the activity.
      DistrictSwitcherActivity_MembersInjector
          .injectFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Inner class of the activity subcomponent, so the impl it builds can reach both this
     * subcomponent and the root component.
     */
    private final class DistrictListFragmentSubcomponentBuilder
        extends DistrictListFragmentSubcomponent.Builder {
      /**
       * Nothing here sets this field, so build fills it with a new DistrictListFragmentModule.
       */
      private DistrictListFragmentModule districtListFragmentModule;

      private DistrictListFragment seedInstance;

      @Override
      public DistrictListFragmentSubcomponent build() {
        if (districtListFragmentModule == null) {
          this.districtListFragmentModule = new DistrictListFragmentModule();
        }
        if (seedInstance == null) {
          // A missing fragment seed throws IllegalStateException naming DistrictListFragment.
          throw new IllegalStateException(
              DistrictListFragment.class.getCanonicalName() + " must be set");
        }
        return new DistrictListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DistrictListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds only the fragment module. The DataManager and the scheduler source come from the root
     * component.
     */
    private final class DistrictListFragmentSubcomponentImpl
        implements DistrictListFragmentSubcomponent {
      private DistrictListFragmentModule districtListFragmentModule;

      private DistrictListFragmentSubcomponentImpl(
          DistrictListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new DistrictViewModel from the module, the shared DataManager and a scheduler
       * provider fetched from AppModule on each call.
       */
      private DistrictViewModel getDistrictViewModel() {
        return DistrictListFragmentModule_DistrictViewModelFactory.proxyDistrictViewModel(
            districtListFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Builds a fresh DistrictViewModel first, then has the module wrap it in a
       * ViewModelProvider.Factory. Each call therefore builds another view model.
       */
      private ViewModelProvider.Factory getFactory() {
        return DistrictListFragmentModule_ProvideDistrictViewModelFactory
            .proxyProvideDistrictViewModel(districtListFragmentModule, getDistrictViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DistrictListFragmentSubcomponentBuilder builder) {
        this.districtListFragmentModule = builder.districtListFragmentModule;
      }

      @Override
      public void inject(DistrictListFragment fragment) {
        injectDistrictListFragment(fragment);
      }

      /**
       * The adapter comes from the module alone; the factory is built after it. The fragment
       * receives the factory, not the view model itself.
       */
      private DistrictListFragment injectDistrictListFragment(DistrictListFragment instance) {
        DistrictListFragment_MembersInjector.injectMDistrictAdapter(
            instance,
            DistrictListFragmentModule_ProvideDistrictAdapterFactory.proxyProvideDistrictAdapter(
                districtListFragmentModule));
        DistrictListFragment_MembersInjector.injectMViewModelFactory(
            instance, getFactory());
        return instance;
      }
    }
  }

  // Builder for the tab container, the second activity that hosts fragments.
  private final class TabContainerActivitySubcomponentBuilder
      extends TabContainerActivitySubcomponent.Builder {
    private TabContainerActivityModule tabContainerActivityModule;

    private TabContainerActivity seedInstance;

    /**
     * Fills in a new TabContainerActivityModule, then requires the seeded activity, the same as
     * the other builders.
     */
    @Override
    public TabContainerActivitySubcomponent build() {
      if (tabContainerActivityModule == null) {
        this.tabContainerActivityModule = new TabContainerActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            TabContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new TabContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TabContainerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Hosts seven fragment types. Each gets its own subcomponent through the map below, and the
  // activity's view model is built per inject.
  private final class TabContainerActivitySubcomponentImpl
      implements TabContainerActivitySubcomponent {
    /**
     * Provider of fresh builders for the post list fragment, one subcomponent per fragment
     * instance.
     */
    private Provider<PostListFragmentSubcomponent.Builder> postListFragmentSubcomponentBuilderProvider;

    /**
     * Provider of fresh builders for the trending list fragment.
     */
    private Provider<TrendingListFragmentSubcomponent.Builder>
        trendingListFragmentSubcomponentBuilderProvider;

    /**
     * Provider of fresh builders for the profile fragment.
     */
    private Provider<ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    /**
     * Provider for this activity's own DistrictListFragment builders, separate from the ones under
     * DistrictSwitcherActivity.
     */
    private Provider<DistrictListFragmentSubcomponent.Builder>
        districtListFragmentSubcomponentBuilderProvider;

    /**
     * Provider of fresh builders for the dynamic tabs fragment.
     */
    private Provider<DynamicTabsFragmentSubcomponent.Builder>
        dynamicTabsFragmentSubcomponentBuilderProvider;

    /**
     * Provider of fresh builders for the video upload fragment.
     */
    private Provider<VideoUploadFragmentSubcomponent.Builder>
        videoUploadFragmentSubcomponentBuilderProvider;

    /**
     * Provider of fresh builders for the see-more fragment.
     */
    private Provider<SeeMoreFragmentSubcomponent.Builder>
        seeMoreFragmentSubcomponentBuilderProvider;

    /**
     * Copied from the builder and used only to build the activity's view model.
     */
    private TabContainerActivityModule tabContainerActivityModule;

    private TabContainerActivitySubcomponentImpl(TabContainerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A fragment class not listed here has no factory, so adding a fragment type means adding a
     * field, its provider in initialize and a put call here.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of seven matches the seven put calls. DistrictListFragment is keyed here too,
      // but it resolves to this activity's own nested builder.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(7)
          .put(
              PostListFragment.class, ((Provider) postListFragmentSubcomponentBuilderProvider))
          .put(
              TrendingListFragment.class,
              ((Provider) trendingListFragmentSubcomponentBuilderProvider))
          .put(
              ProfileFragment.class, ((Provider) profileFragmentSubcomponentBuilderProvider))
          .put(
              DistrictListFragment.class,
              ((Provider) districtListFragmentSubcomponentBuilderProvider))
          .put(
              DynamicTabsFragment.class,
              ((Provider) dynamicTabsFragmentSubcomponentBuilderProvider))
          .put(
              VideoUploadFragment.class,
              ((Provider) videoUploadFragmentSubcomponentBuilderProvider))
          .put(
              SeeMoreFragment.class, ((Provider) seeMoreFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * A new dispatcher and map per call; each injected TabContainerActivity receives its own.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds the activity's view model through the module's feed method, from the shared
     * DataManager and a scheduler provider fetched on this call.
     */
    private TabContainerViewModel getTabContainerViewModel() {
      return TabContainerActivityModule_ProvideFeedViewModelFactory.proxyProvideFeedViewModel(
          tabContainerActivityModule,
          DaggerAppComponent.this.provideDataManagerProvider.get(),
          AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
              DaggerAppComponent.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TabContainerActivitySubcomponentBuilder builder) {
      // The seven fragment builder providers are set first, each returning a new builder per
      // get(). None of them reads the module, so setting it afterwards is harmless.
      this.postListFragmentSubcomponentBuilderProvider =
          new Provider<PostListFragmentSubcomponent.Builder>() {
            @Override
            public PostListFragmentSubcomponent.Builder get() {
              return new PostListFragmentSubcomponentBuilder();
            }
          };
      this.trendingListFragmentSubcomponentBuilderProvider =
          new Provider<TrendingListFragmentSubcomponent.Builder>() {
            @Override
            public TrendingListFragmentSubcomponent.Builder get() {
              return new TrendingListFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<ProfileFragmentSubcomponent.Builder>() {
            @Override
            public ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.districtListFragmentSubcomponentBuilderProvider =
          new Provider<DistrictListFragmentSubcomponent.Builder>() {
            @Override
            public DistrictListFragmentSubcomponent.Builder get() {
              return new DistrictListFragmentSubcomponentBuilder();
            }
          };
      this.dynamicTabsFragmentSubcomponentBuilderProvider =
          new Provider<DynamicTabsFragmentSubcomponent.Builder>() {
            @Override
            public DynamicTabsFragmentSubcomponent.Builder get() {
              return new DynamicTabsFragmentSubcomponentBuilder();
            }
          };
      this.videoUploadFragmentSubcomponentBuilderProvider =
          new Provider<VideoUploadFragmentSubcomponent.Builder>() {
            @Override
            public VideoUploadFragmentSubcomponent.Builder get() {
              return new VideoUploadFragmentSubcomponentBuilder();
            }
          };
      this.seeMoreFragmentSubcomponentBuilderProvider =
          new Provider<SeeMoreFragmentSubcomponent.Builder>() {
            @Override
            public SeeMoreFragmentSubcomponent.Builder get() {
              return new SeeMoreFragmentSubcomponentBuilder();
            }
          };
      // Assigned last; only getTabContainerViewModel reads it, after construction.
      this.tabContainerActivityModule = builder.tabContainerActivityModule;
    }

    @Override
    public void inject(TabContainerActivity activity) {
      injectTabContainerActivity(activity);
    }

    private TabContainerActivity injectTabContainerActivity(TabContainerActivity instance) {
      // The fragment dispatcher is set before the view model. Neither step depends on the other.
      TabContainerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // A fresh view model per injection; an activity instance injected twice would get two
      // different view models.
      TabContainerActivity_MembersInjector.injectMFeedViewModel(
          instance, getTabContainerViewModel());
      return instance;
    }

    /**
     * Builder for the post list fragment; it is reached only through the tab container's map.
     */
    private final class PostListFragmentSubcomponentBuilder
        extends PostListFragmentSubcomponent.Builder {
      private PostListFragmentModule postListFragmentModule;

      private PostListFragment seedInstance;

      @Override
      public PostListFragmentSubcomponent build() {
        // Nothing here sets the module, so build always creates a new PostListFragmentModule.
        if (postListFragmentModule == null) {
          this.postListFragmentModule = new PostListFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              PostListFragment.class.getCanonicalName() + " must be set");
        }
        return new PostListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PostListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds only the post list module. The DataManager and the scheduler provider come from the
     * root component.
     */
    private final class PostListFragmentSubcomponentImpl
        implements PostListFragmentSubcomponent {
      private PostListFragmentModule postListFragmentModule;

      private PostListFragmentSubcomponentImpl(PostListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new PostViewModel from the module, the shared DataManager and a scheduler
       * provider fetched on each call.
       */
      private PostViewModel getPostViewModel() {
        return PostListFragmentModule_BlogViewModelFactory.proxyBlogViewModel(
            postListFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Wraps a newly built PostViewModel in a factory through the module; each call builds
       * another view model first.
       */
      private ViewModelProvider.Factory getFactory() {
        return PostListFragmentModule_ProvideBlogViewModelFactory.proxyProvideBlogViewModel(
            postListFragmentModule, getPostViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PostListFragmentSubcomponentBuilder builder) {
        this.postListFragmentModule = builder.postListFragmentModule;
      }

      @Override
      public void inject(PostListFragment fragment) {
        injectPostListFragment(fragment);
      }

      /**
       * Sets two adapters, each built from the module alone, then the view-model factory. The
       * fragment never receives the view model directly.
       */
      private PostListFragment injectPostListFragment(PostListFragment instance) {
        PostListFragment_MembersInjector.injectMBlogAdapter(
            instance,
            PostListFragmentModule_ProvideBlogAdapterFactory.proxyProvideBlogAdapter(
                postListFragmentModule));
        // The carousel adapter is the only extra input this fragment has that the trending
        // fragment lacks.
        PostListFragment_MembersInjector.injectMCarouselAdapter(
            instance,
            PostListFragmentModule_ProvideCarouselAdapterFactory.proxyProvideCarouselAdapter(
                postListFragmentModule));
        PostListFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Builder for the trending list fragment, reached through the tab container's map.
     */
    private final class TrendingListFragmentSubcomponentBuilder
        extends TrendingListFragmentSubcomponent.Builder {
      private TrendingListFragmentModule trendingListFragmentModule;

      private TrendingListFragment seedInstance;

      @Override
      public TrendingListFragmentSubcomponent build() {
        // No setter for the module exists here, so build creates a new TrendingListFragmentModule.
        if (trendingListFragmentModule == null) {
          this.trendingListFragmentModule = new TrendingListFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              TrendingListFragment.class.getCanonicalName() + " must be set");
        }
        return new TrendingListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrendingListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds only the trending module. The view model's other inputs come from the root component.
     */
    private final class TrendingListFragmentSubcomponentImpl
        implements TrendingListFragmentSubcomponent {
      private TrendingListFragmentModule trendingListFragmentModule;

      private TrendingListFragmentSubcomponentImpl(
          TrendingListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new TrendingViewModel from the module, the shared DataManager and a scheduler
       * provider fetched on each call.
       */
      private TrendingViewModel getTrendingViewModel() {
        return TrendingListFragmentModule_BlogViewModelFactory.proxyBlogViewModel(
            trendingListFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Builds another TrendingViewModel and wraps it in a factory; the fragment receives only
       * this factory.
       */
      private ViewModelProvider.Factory getFactory() {
        return TrendingListFragmentModule_ProvideBlogViewModelFactory.proxyProvideBlogViewModel(
            trendingListFragmentModule, getTrendingViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TrendingListFragmentSubcomponentBuilder builder) {
        this.trendingListFragmentModule = builder.trendingListFragmentModule;
      }

      @Override
      public void inject(TrendingListFragment fragment) {
        injectTrendingListFragment(fragment);
      }

      /**
       * Sets the adapter from the module first, then the factory. Both are new for each fragment
       * instance.
       */
      private TrendingListFragment injectTrendingListFragment(TrendingListFragment instance) {
        TrendingListFragment_MembersInjector.injectMBlogAdapter(
            instance,
            TrendingListFragmentModule_ProvideBlogAdapterFactory.proxyProvideBlogAdapter(
                trendingListFragmentModule));
        TrendingListFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Builder for the profile fragment, reached through the tab container's map.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends ProfileFragmentSubcomponent.Builder {
      private ProfileModule profileModule;

      private ProfileFragment seedInstance;

      @Override
      public ProfileFragmentSubcomponent build() {
        // Fills in a new ProfileModule, since nothing here sets one.
        if (profileModule == null) {
          this.profileModule = new ProfileModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds only the profile module. Everything else comes from the root component.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements ProfileFragmentSubcomponent {
      private ProfileModule profileModule;

      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new ProfileViewModel from the module, the shared DataManager and a scheduler
       * provider fetched on each call.
       */
      private ProfileViewModel getProfileViewModel() {
        return ProfileModule_ProfileViewModelFactory.proxyProfileViewModel(
            profileModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Builds a fresh ProfileViewModel and wraps it in a factory through the module.
       */
      private ViewModelProvider.Factory getFactory() {
        return ProfileModule_ProvideProfileViewModelFactory.proxyProvideProfileViewModel(
            profileModule, getProfileViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ProfileFragmentSubcomponentBuilder builder) {
        this.profileModule = builder.profileModule;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Sets the adapter from the module, then the factory. The fragment does not receive the view
       * model itself.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMBlogAdapter(
            instance,
            ProfileModule_ProvideBlogAdapterFactory.proxyProvideBlogAdapter(profileModule));
        ProfileFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Second copy of the DistrictListFragment builder, owned by the tab container. The two
     * builder/impl pairs are independent, so a change made to one does not reach the other.
     */
    private final class DistrictListFragmentSubcomponentBuilder
        extends DistrictListFragmentSubcomponent.Builder {
      private DistrictListFragmentModule districtListFragmentModule;

      private DistrictListFragment seedInstance;

      @Override
      public DistrictListFragmentSubcomponent build() {
        // Creates its own DistrictListFragmentModule, separate from any module under
        // DistrictSwitcherActivity.
        if (districtListFragmentModule == null) {
          this.districtListFragmentModule = new DistrictListFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              DistrictListFragment.class.getCanonicalName() + " must be set");
        }
        return new DistrictListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DistrictListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Reached only when the tab container's dispatcher handles the fragment. It injects the same
     * two members as the copy under DistrictSwitcherActivity.
     */
    private final class DistrictListFragmentSubcomponentImpl
        implements DistrictListFragmentSubcomponent {
      private DistrictListFragmentModule districtListFragmentModule;

      private DistrictListFragmentSubcomponentImpl(
          DistrictListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new DistrictViewModel from this copy's module, the shared DataManager and a
       * scheduler provider fetched on each call.
       */
      private DistrictViewModel getDistrictViewModel() {
        return DistrictListFragmentModule_DistrictViewModelFactory.proxyDistrictViewModel(
            districtListFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Builds another DistrictViewModel and wraps it in a factory through the module.
       */
      private ViewModelProvider.Factory getFactory() {
        return DistrictListFragmentModule_ProvideDistrictViewModelFactory
            .proxyProvideDistrictViewModel(districtListFragmentModule, getDistrictViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DistrictListFragmentSubcomponentBuilder builder) {
        this.districtListFragmentModule = builder.districtListFragmentModule;
      }

      @Override
      public void inject(DistrictListFragment fragment) {
        injectDistrictListFragment(fragment);
      }

      /**
       * Sets the adapter first, then the factory, the same order and inputs as the copy under
       * DistrictSwitcherActivity.
       */
      private DistrictListFragment injectDistrictListFragment(DistrictListFragment instance) {
        DistrictListFragment_MembersInjector.injectMDistrictAdapter(
            instance,
            DistrictListFragmentModule_ProvideDistrictAdapterFactory.proxyProvideDistrictAdapter(
                districtListFragmentModule));
        DistrictListFragment_MembersInjector.injectMViewModelFactory(
            instance, getFactory());
        return instance;
      }
    }

    /**
     * Builder for the dynamic tabs fragment, reached through the tab container's map.
     */
    private final class DynamicTabsFragmentSubcomponentBuilder
        extends DynamicTabsFragmentSubcomponent.Builder {
      private DynamicTabsModule dynamicTabsModule;

      private DynamicTabsFragment seedInstance;

      @Override
      public DynamicTabsFragmentSubcomponent build() {
        // Fills in a new DynamicTabsModule, since nothing here sets one.
        if (dynamicTabsModule == null) {
          this.dynamicTabsModule = new DynamicTabsModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              DynamicTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new DynamicTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DynamicTabsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The dynamic tabs fragment receives both a view model and a factory, unlike the list
     * fragments, which get only a factory.
     */
    private final class DynamicTabsFragmentSubcomponentImpl
        implements DynamicTabsFragmentSubcomponent {
      private DynamicTabsModule dynamicTabsModule;

      private DynamicTabsFragmentSubcomponentImpl(DynamicTabsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new DynamicTabsViewModel from the module, the shared DataManager and a scheduler
       * provider fetched on each call.
       */
      private DynamicTabsViewModel getDynamicTabsViewModel() {
        return DynamicTabsModule_DynamicTabsViewModelFactory.proxyDynamicTabsViewModel(
            dynamicTabsModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Calls getDynamicTabsViewModel again, so the factory wraps a different view model object
       * from the one set on the field.
       */
      private ViewModelProvider.Factory getFactory() {
        return DynamicTabsModule_ProvideDynamicTabsViewModelFactory.proxyProvideDynamicTabsViewModel(
            dynamicTabsModule, getDynamicTabsViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DynamicTabsFragmentSubcomponentBuilder builder) {
        this.dynamicTabsModule = builder.dynamicTabsModule;
      }

      @Override
      public void inject(DynamicTabsFragment fragment) {
        injectDynamicTabsFragment(fragment);
      }

      private DynamicTabsFragment injectDynamicTabsFragment(DynamicTabsFragment instance) {
        // First view-model build of this injection: the field receives the result of this call.
        DynamicTabsFragment_MembersInjector.injectMDynamicTabsViewModel(
            instance, getDynamicTabsViewModel());
        // Second view-model build: getFactory runs the module method again. One injection thus
        // calls the view-model module method twice, and the field and the factory hold the results
        // of separate calls.
        DynamicTabsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Builder for the video upload fragment, reached through the tab container's map.
     */
    private final class VideoUploadFragmentSubcomponentBuilder
        extends VideoUploadFragmentSubcomponent.Builder {
      private VideoUploadFragmentModule videoUploadFragmentModule;

      private VideoUploadFragment seedInstance;

      @Override
      public VideoUploadFragmentSubcomponent build() {
        // Fills in a new VideoUploadFragmentModule, since nothing here sets one.
        if (videoUploadFragmentModule == null) {
          this.videoUploadFragmentModule = new VideoUploadFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              VideoUploadFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoUploadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoUploadFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the dynamic tabs fragment, this one receives both a view model and a factory.
     */
    private final class VideoUploadFragmentSubcomponentImpl
        implements VideoUploadFragmentSubcomponent {
      private VideoUploadFragmentModule videoUploadFragmentModule;

      private VideoUploadFragmentSubcomponentImpl(VideoUploadFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new VideoUploadViewModel from the module, the shared DataManager and a scheduler
       * provider fetched on each call.
       */
      private VideoUploadViewModel getVideoUploadViewModel() {
        return VideoUploadFragmentModule_BlogViewModelFactory.proxyBlogViewModel(
            videoUploadFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Calls getVideoUploadViewModel once more, so the factory wraps an object distinct from the
       * one set on the field.
       */
      private ViewModelProvider.Factory getFactory() {
        return VideoUploadFragmentModule_ProvideBlogViewModelFactory.proxyProvideBlogViewModel(
            videoUploadFragmentModule, getVideoUploadViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VideoUploadFragmentSubcomponentBuilder builder) {
        this.videoUploadFragmentModule = builder.videoUploadFragmentModule;
      }

      @Override
      public void inject(VideoUploadFragment fragment) {
        injectVideoUploadFragment(fragment);
      }

      /**
       * Calls the view-model method twice per injection: once for the field directly, once inside
       * getFactory.
       */
      private VideoUploadFragment injectVideoUploadFragment(VideoUploadFragment instance) {
        VideoUploadFragment_MembersInjector.injectMVideoUploadViewModel(
            instance, getVideoUploadViewModel());
        // Set after the view model field. The factory's view model comes from the second of the
        // two calls.
        VideoUploadFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Builder for the see-more fragment, reached through the tab container's map.
     */
    private final class SeeMoreFragmentSubcomponentBuilder
        extends SeeMoreFragmentSubcomponent.Builder {
      private SeeMoreFragmentModule seeMoreFragmentModule;

      private SeeMoreFragment seedInstance;

      @Override
      public SeeMoreFragmentSubcomponent build() {
        // Fills in a new SeeMoreFragmentModule, since nothing here sets one.
        if (seeMoreFragmentModule == null) {
          this.seeMoreFragmentModule = new SeeMoreFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              SeeMoreFragment.class.getCanonicalName() + " must be set");
        }
        return new SeeMoreFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SeeMoreFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds only the see-more module. The fragment is given a factory and nothing else.
     */
    private final class SeeMoreFragmentSubcomponentImpl
        implements SeeMoreFragmentSubcomponent {
      private SeeMoreFragmentModule seeMoreFragmentModule;

      private SeeMoreFragmentSubcomponentImpl(SeeMoreFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new SeeMoreViewModel from the module, the shared DataManager and a scheduler
       * provider fetched on each call.
       */
      private SeeMoreViewModel getSeeMoreViewModel() {
        return SeeMoreFragmentModule_ProvideSeeMoreViewModelFactory.proxyProvideSeeMoreViewModel(
            seeMoreFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Builds a fresh SeeMoreViewModel and wraps it in a factory through the module's factory
       * method.
       */
      private ViewModelProvider.Factory getFactory() {
        return SeeMoreFragmentModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(
            seeMoreFragmentModule, getSeeMoreViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SeeMoreFragmentSubcomponentBuilder builder) {
        this.seeMoreFragmentModule = builder.seeMoreFragmentModule;
      }

      @Override
      public void inject(SeeMoreFragment fragment) {
        injectSeeMoreFragment(fragment);
      }

      /**
       * The only member set on this fragment is the factory, so one injection builds exactly one
       * SeeMoreViewModel.
       */
      private SeeMoreFragment injectSeeMoreFragment(SeeMoreFragment instance) {
        SeeMoreFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }
  }

  // Builder for PlayerActivity, reached through the root dispatcher's map.
  private final class PlayerActivitySubcomponentBuilder
      extends PlayerActivitySubcomponent.Builder {
    private PlayerActivityModule playerActivityModule;

    private PlayerActivity seedInstance;

    @Override
    public PlayerActivitySubcomponent build() {
      // Fills in a new PlayerActivityModule, since nothing here sets one.
      if (playerActivityModule == null) {
        this.playerActivityModule = new PlayerActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new PlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlayerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Holds only the player module. The DataManager comes from the root component.
  private final class PlayerActivitySubcomponentImpl implements PlayerActivitySubcomponent {
    private PlayerActivityModule playerActivityModule;

    private PlayerActivitySubcomponentImpl(PlayerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new PlayerViewModel from the module, the shared DataManager and a scheduler
     * provider fetched on each call.
     */
    private PlayerViewModel getPlayerViewModel() {
      return PlayerActivityModule_ProvidePlayerViewModelFactory.proxyProvidePlayerViewModel(
          playerActivityModule,
          DaggerAppComponent.this.provideDataManagerProvider.get(),
          AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
              DaggerAppComponent.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerActivitySubcomponentBuilder builder) {
      this.playerActivityModule = builder.playerActivityModule;
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    /**
     * Sets the view model first, then the list adapter. The two are built independently.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectPlayerViewModel(instance, getPlayerViewModel());
      // The adapter comes from the module alone, with no input from the root component.
      PlayerActivity_MembersInjector.injectPlayerListAdapter(
          instance,
          PlayerActivityModule_ProvideBlogAdapterFactory.proxyProvideBlogAdapter(
              playerActivityModule));
      return instance;
    }
  }

  // Builder for LoginActivity, reached through the root dispatcher's map.
  private final class LoginActivitySubcomponentBuilder
      extends LoginActivitySubcomponent.Builder {
    private LoginActivityModule loginActivityModule;

    private LoginActivity seedInstance;

    @Override
    public LoginActivitySubcomponent build() {
      // Fills in a new LoginActivityModule, since nothing here sets one.
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Holds only the login module. The DataManager and the scheduler source come from the root
  // component.
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private LoginActivityModule loginActivityModule;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new LoginViewModel from the module, the shared DataManager and a scheduler provider
     * fetched on each call.
     */
    private LoginViewModel getLoginViewModel() {
      return LoginActivityModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
          loginActivityModule,
          DaggerAppComponent.this.provideDataManagerProvider.get(),
          AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
              DaggerAppComponent.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.loginActivityModule = builder.loginActivityModule;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * The login activity receives a single member, its view model, built fresh for this injection.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMLoginViewModel(instance, getLoginViewModel());
      return instance;
    }
  }
}
