/*
 * Builds the application graph from an AppModule. initialize wraps each @Singleton provides method
 * in DoubleCheck, so the first get calls the module and later gets return that same object.
 * retrofitHelperProvider has no such caching. DataManager is created lazily on the first
 * getDataManager, pulling a RetrofitHelper and an ImplPreferencesHelper at that moment.
 * preferencesHelper() goes through the unscoped factory rather than through DataManager.
 */
package com.renrivia.cgf_common.di.component;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.di.module.AppModule;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.http.RetrofitHelper;
import com.renrivia.cgf_common.model.http.RetrofitHelper_Factory;
import com.renrivia.cgf_common.model.http.api.DistributorApi;
import com.renrivia.cgf_common.model.http.api.MainApi;
import com.renrivia.cgf_common.model.http.api.RolesApi;
import com.renrivia.cgf_common.model.http.api.V2Api;
import com.renrivia.cgf_common.model.prefs.ImplPreferencesHelper;
import com.renrivia.cgf_common.model.prefs.ImplPreferencesHelper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. The module's @Singleton bindings are cached once per component;
 * RetrofitHelper and ImplPreferencesHelper are unscoped.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<MainApi> provideMainApiProvider;

  private Provider<DistributorApi> provideDistributorApiProvider;

  private Provider<RolesApi> provideRolesApiProvider;

  private Provider<V2Api> provideV2ApiProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the four API providers must exist before retrofitHelperProvider captures them.
   * retrofitHelperProvider and implPreferencesHelperProvider are read lazily inside the
   * DataManager provider, so they only need to be set before its first get.
   */
  private void initialize(final Builder builder) {
    // Captured as a final local so the anonymous providers can call it later; the module is fixed
    // at build time.
    final AppModule appModule = builder.appModule;
    // DoubleCheck caches the first result, so each module method is invoked at most once per
    // component.
    this.provideApplicationContextProvider = DoubleCheck.provider(new Provider<App>() {
      @Override
      public App get() {
        return appModule.provideApplicationContext();
      }
    });
    this.provideMainApiProvider = DoubleCheck.provider(new Provider<MainApi>() {
      @Override
      public MainApi get() {
        return appModule.provideMainApi();
      }
    });
    this.provideDistributorApiProvider = DoubleCheck.provider(new Provider<DistributorApi>() {
      @Override
      public DistributorApi get() {
        return appModule.provideDistributorApi();
      }
    });
    this.provideRolesApiProvider = DoubleCheck.provider(new Provider<RolesApi>() {
      @Override
      public RolesApi get() {
        return appModule.provideRolesApi();
      }
    });
    this.provideV2ApiProvider = DoubleCheck.provider(new Provider<V2Api>() {
      @Override
      public V2Api get() {
        return appModule.provideV2Api();
      }
    });
    // Not wrapped in DoubleCheck, so this provider's results are not cached by the component.
    this.retrofitHelperProvider =
        RetrofitHelper_Factory.create(
            provideMainApiProvider,
            provideDistributorApiProvider,
            provideRolesApiProvider,
            provideV2ApiProvider);
    this.implPreferencesHelperProvider = ImplPreferencesHelper_Factory.create();
    // Only the first call reaches provideDataManager; later calls return the cached DataManager
    // even though its two inputs are unscoped.
    this.provideDataManagerProvider = DoubleCheck.provider(new Provider<DataManager>() {
      @Override
      public DataManager get() {
        return appModule.provideDataManager(
            retrofitHelperProvider.get(), implPreferencesHelperProvider.get());
      }
    });
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public ImplPreferencesHelper preferencesHelper() {
    // Reads the unscoped provider directly instead of going through the DataManager.
    return implPreferencesHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Checked here because initialize only captures the module; otherwise a null would surface
      // later, at the first get.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
