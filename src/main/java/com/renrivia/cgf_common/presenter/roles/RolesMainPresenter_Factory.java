package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RolesMainPresenter_Factory implements Factory<RolesMainPresenter> {
  private final MembersInjector<RolesMainPresenter> rolesMainPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RolesMainPresenter_Factory(
      MembersInjector<RolesMainPresenter> rolesMainPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when assertions are enabled at runtime; without them a null
    // argument is stored unchecked.
    assert rolesMainPresenterMembersInjector != null;
    this.rolesMainPresenterMembersInjector = rolesMainPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RolesMainPresenter get() {
    // Every call makes a new presenter, and the provider is asked for a DataManager again each
    // time.
    return MembersInjectors.injectMembers(
        rolesMainPresenterMembersInjector, new RolesMainPresenter(dataManagerProvider.get()));
  }

  /**
   * Static helper with the same effect as the public constructor, returned as a Factory.
   */
  public static Factory<RolesMainPresenter> create(
      MembersInjector<RolesMainPresenter> rolesMainPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RolesMainPresenter_Factory(rolesMainPresenterMembersInjector, dataManagerProvider);
  }
}
