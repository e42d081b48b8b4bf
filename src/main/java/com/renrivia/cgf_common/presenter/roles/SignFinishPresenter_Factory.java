/*
 * Supplies SignFinishPresenter instances for Dagger. get constructs a new presenter from the
 * provider's DataManager and passes it through the members injector, and create wraps both
 * collaborators into a factory.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignFinishPresenter_Factory implements Factory<SignFinishPresenter> {
    private final MembersInjector<SignFinishPresenter> signFinishPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public SignFinishPresenter_Factory(MembersInjector<SignFinishPresenter> signFinishPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {
        // Java assertions are off by default, so these null checks take effect only when
        // assertions are enabled.
        assert signFinishPresenterMembersInjector != null;
        this.signFinishPresenterMembersInjector = signFinishPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SignFinishPresenter get() {
        // Nothing is cached: each call yields a separate presenter, and member injection runs
        // after construction.
        return MembersInjectors.injectMembers(signFinishPresenterMembersInjector, new SignFinishPresenter(dataManagerProvider.get()));
    }

    public static Factory<SignFinishPresenter> create(MembersInjector<SignFinishPresenter> signFinishPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {
        return new SignFinishPresenter_Factory(signFinishPresenterMembersInjector, dataManagerProvider);
    }
}
