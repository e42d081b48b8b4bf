/*
 * Dagger factory that builds DealerCGFPresenter. get() takes a DataManager from the provider,
 * constructs a new presenter, and runs the members injector on it before returning it. create() is
 * the static entry point that wires the two collaborators in.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerCGFPresenter_Factory implements Factory<DealerCGFPresenter> {
  private final MembersInjector<DealerCGFPresenter> dealerCGFPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DealerCGFPresenter_Factory(
      MembersInjector<DealerCGFPresenter> dealerCGFPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as they are.
    assert dealerCGFPresenterMembersInjector != null;
    this.dealerCGFPresenterMembersInjector = dealerCGFPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DealerCGFPresenter get() {
    // Each call yields a new presenter, and the DataManager provider is asked again on every call.
    return MembersInjectors.injectMembers(
        dealerCGFPresenterMembersInjector, new DealerCGFPresenter(dataManagerProvider.get()));
  }

  /**
   * Takes the same two collaborators as the constructor and returns the factory behind the Factory
   * interface type.
   */
  public static Factory<DealerCGFPresenter> create(
      MembersInjector<DealerCGFPresenter> dealerCGFPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DealerCGFPresenter_Factory(dealerCGFPresenterMembersInjector, dataManagerProvider);
  }
}
