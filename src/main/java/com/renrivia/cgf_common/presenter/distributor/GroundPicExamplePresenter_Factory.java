/*
 * Dagger factory for GroundPicExamplePresenter. get() creates a new presenter around a DataManager
 * taken from the provider. It then lets the members injector finish injection before handing the
 * presenter back. create() offers the same wiring statically.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroundPicExamplePresenter_Factory
    implements Factory<GroundPicExamplePresenter> {
  private final MembersInjector<GroundPicExamplePresenter> groundPicExamplePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GroundPicExamplePresenter_Factory(
      MembersInjector<GroundPicExamplePresenter> groundPicExamplePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Assertions are disabled by default in Java, so these checks are skipped unless enabled
    // explicitly.
    assert groundPicExamplePresenterMembersInjector != null;
    this.groundPicExamplePresenterMembersInjector = groundPicExamplePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroundPicExamplePresenter get() {
    // The returned value comes from injectMembers, applied after the constructor has already
    // received its DataManager.
    return MembersInjectors.injectMembers(
        groundPicExamplePresenterMembersInjector,
        new GroundPicExamplePresenter(dataManagerProvider.get()));
  }

  public static Factory<GroundPicExamplePresenter> create(
      MembersInjector<GroundPicExamplePresenter> groundPicExamplePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // A thin static constructor call, returning the factory behind the Factory interface.
    return new GroundPicExamplePresenter_Factory(
        groundPicExamplePresenterMembersInjector, dataManagerProvider);
  }
}
