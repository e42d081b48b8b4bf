/*
 * Each service method builds its own Retrofit instance with a Gson converter and an RxJava2 call
 * adapter, so the three BASE_URL services do not share a Retrofit object. @Singleton makes the
 * component call each method once. DataManager takes whatever RetrofitHelper and
 * ImplPreferencesHelper the component supplies.
 */
package com.renrivia.cgf_common.di.module;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.http.RetrofitHelper;
import com.renrivia.cgf_common.model.http.api.DistributorApi;
import com.renrivia.cgf_common.model.http.api.MainApi;
import com.renrivia.cgf_common.model.http.api.RolesApi;
import com.renrivia.cgf_common.model.http.api.V2Api;
import com.renrivia.cgf_common.model.prefs.ImplPreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application, the four Retrofit services (V2Api on BASE_URL_V2, the others on BASE_URL) and
 * the DataManager over RetrofitHelper and ImplPreferencesHelper.
 */
@Module
public class AppModule {
    /**
     * The App given to the constructor; provideApplicationContext returns it unchanged.
     */
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public MainApi provideMainApi() {
        return createRetrofit(AppConfig.BASE_URL).create(MainApi.class);
    }

    @Provides
    @Singleton
    public DistributorApi provideDistributorApi() {
        return createRetrofit(AppConfig.BASE_URL).create(DistributorApi.class);
    }

    @Provides
    @Singleton
    public RolesApi provideRolesApi() {
        return createRetrofit(AppConfig.BASE_URL).create(RolesApi.class);
    }

    @Provides
    @Singleton
    public V2Api provideV2Api() {
        return createRetrofit(AppConfig.BASE_URL_V2).create(V2Api.class);
    }

    @Provides
    @Singleton
    public DataManager provideDataManager(RetrofitHelper retrofitHelper, ImplPreferencesHelper preferencesHelper) {
        return new DataManager(retrofitHelper, preferencesHelper);
    }

    /**
     * Retrofit requires a base URL with a path to end in a slash; otherwise baseUrl throws
     * IllegalArgumentException while the service is being provided.
     */
    private Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
