/*
 * Supplies RolesHomeFragmentPresenter instances to Dagger. get() takes a DataManager from the
 * provider, passes it to the @Inject constructor, then runs the members injector on the new
 * presenter before returning it.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RolesHomeFragmentPresenter_Factory implements Factory<RolesHomeFragmentPresenter> {
  private final MembersInjector<RolesHomeFragmentPresenter> rolesHomeFragmentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RolesHomeFragmentPresenter_Factory(
      MembersInjector<RolesHomeFragmentPresenter> rolesHomeFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only with Java assertions enabled, so normally a null argument is
    // simply stored.
    assert rolesHomeFragmentPresenterMembersInjector != null;
    this.rolesHomeFragmentPresenterMembersInjector = rolesHomeFragmentPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RolesHomeFragmentPresenter get() {
    // A new presenter is built on every call, and the DataManager is fetched from the provider
    // again each time.
    return MembersInjectors.injectMembers(
        rolesHomeFragmentPresenterMembersInjector,
        new RolesHomeFragmentPresenter(dataManagerProvider.get()));
  }

  /**
   * Static helper that does the same as the public constructor and returns the factory as a
   * Factory.
   */
  public static Factory<RolesHomeFragmentPresenter> create(
      MembersInjector<RolesHomeFragmentPresenter> rolesHomeFragmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RolesHomeFragmentPresenter_Factory(
        rolesHomeFragmentPresenterMembersInjector, dataManagerProvider);
  }
}
