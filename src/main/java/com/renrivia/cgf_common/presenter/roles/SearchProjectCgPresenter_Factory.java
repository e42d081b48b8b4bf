/*
 * Supplies SearchProjectCgPresenter instances for Dagger. get builds a presenter from the
 * DataManager the provider returns, then runs the members injector on it before returning it.
 * create is the static entry point that wires an injector and a provider into a new factory.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchProjectCgPresenter_Factory implements Factory<SearchProjectCgPresenter> {
    private final MembersInjector<SearchProjectCgPresenter> searchProjectCgPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public SearchProjectCgPresenter_Factory(MembersInjector<SearchProjectCgPresenter> searchProjectCgPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise null arguments are
        // stored unchecked.
        assert searchProjectCgPresenterMembersInjector != null;
        this.searchProjectCgPresenterMembersInjector = searchProjectCgPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SearchProjectCgPresenter get() {
        // Each call constructs a new presenter, and none is cached in this factory.
        return MembersInjectors.injectMembers(searchProjectCgPresenterMembersInjector, new SearchProjectCgPresenter(dataManagerProvider.get()));
    }

    public static Factory<SearchProjectCgPresenter> create(MembersInjector<SearchProjectCgPresenter> searchProjectCgPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {
        return new SearchProjectCgPresenter_Factory(searchProjectCgPresenterMembersInjector, dataManagerProvider);
    }
}
