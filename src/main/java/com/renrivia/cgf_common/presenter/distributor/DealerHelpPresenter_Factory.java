/*
 * Dagger factory for DealerHelpPresenter. get() builds a fresh presenter from the provided
 * DataManager and then applies the members injector to it. create() is the static way to get the
 * factory from the injector and provider pair.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerHelpPresenter_Factory implements Factory<DealerHelpPresenter> {
  private final MembersInjector<DealerHelpPresenter> dealerHelpPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DealerHelpPresenter_Factory(
      MembersInjector<DealerHelpPresenter> dealerHelpPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Only checked with assertions enabled; with them disabled, a null argument fails later inside
    // get().
    assert dealerHelpPresenterMembersInjector != null;
    this.dealerHelpPresenterMembersInjector = dealerHelpPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DealerHelpPresenter get() {
    // The provider is queried on each call, so each presenter receives whatever DataManager the
    // provider hands out at that moment.
    return MembersInjectors.injectMembers(
        dealerHelpPresenterMembersInjector, new DealerHelpPresenter(dataManagerProvider.get()));
  }

  public static Factory<DealerHelpPresenter> create(
      MembersInjector<DealerHelpPresenter> dealerHelpPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Returns the factory as the Factory interface so callers depend only on get().
    return new DealerHelpPresenter_Factory(dealerHelpPresenterMembersInjector, dataManagerProvider);
  }
}
