/*
 * Dagger factory for Dealer2SPresenter. get() constructs the presenter with a DataManager taken
 * from the provider on each call, then runs the members injector on it before returning. The
 * constructor asserts take effect only when assertions are enabled. create() wraps its arguments
 * in a new factory each time.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dealer2SPresenter_Factory implements Factory<Dealer2SPresenter> {
  private final MembersInjector<Dealer2SPresenter> dealer2SPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Dealer2SPresenter_Factory(
      MembersInjector<Dealer2SPresenter> dealer2SPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert dealer2SPresenterMembersInjector != null;
    this.dealer2SPresenterMembersInjector = dealer2SPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Dealer2SPresenter get() {
    // Construction comes first, then member injection on the same instance, which is returned.
    return MembersInjectors.injectMembers(
        dealer2SPresenterMembersInjector, new Dealer2SPresenter(dataManagerProvider.get()));
  }

  public static Factory<Dealer2SPresenter> create(
      MembersInjector<Dealer2SPresenter> dealer2SPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Dealer2SPresenter_Factory(dealer2SPresenterMembersInjector, dataManagerProvider);
  }
}
