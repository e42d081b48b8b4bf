/*
 * Dagger factory for DealerHomePresenter. Its fields hold the members injector and the DataManager
 * provider. get() combines them by constructing a presenter with a provided DataManager and then
 * running member injection on it. create() is a static wrapper around the constructor.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerHomePresenter_Factory implements Factory<DealerHomePresenter> {
  private final MembersInjector<DealerHomePresenter> dealerHomePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DealerHomePresenter_Factory(
      MembersInjector<DealerHomePresenter> dealerHomePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Guards that only take effect with assertions enabled, so they do not replace real null
    // handling.
    assert dealerHomePresenterMembersInjector != null;
    this.dealerHomePresenterMembersInjector = dealerHomePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DealerHomePresenter get() {
    // Every call builds a separate presenter instance; nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        dealerHomePresenterMembersInjector, new DealerHomePresenter(dataManagerProvider.get()));
  }

  /**
   * Takes the same two collaborators as the constructor and hides the concrete type behind
   * Factory.
   */
  public static Factory<DealerHomePresenter> create(
      MembersInjector<DealerHomePresenter> dealerHomePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DealerHomePresenter_Factory(dealerHomePresenterMembersInjector, dataManagerProvider);
  }
}
