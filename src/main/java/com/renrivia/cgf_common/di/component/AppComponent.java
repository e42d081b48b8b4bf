package com.renrivia.cgf_common.di.component;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.di.module.AppModule;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.prefs.ImplPreferencesHelper;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide graph. Activity and fragment components reach the DataManager through it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    App getContext();

    DataManager getDataManager();

    ImplPreferencesHelper preferencesHelper();
}
