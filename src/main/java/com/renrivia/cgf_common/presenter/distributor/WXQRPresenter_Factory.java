/*
 * Supplies WXQRPresenter instances through Dagger's Factory interface. Each get() call builds a
 * new presenter from the provider's DataManager and passes it through the members injector before
 * returning it. create() wires the injector and provider together, and the constructor asserts
 * that neither is null when assertions are on.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WXQRPresenter_Factory implements Factory<WXQRPresenter> {
  private final MembersInjector<WXQRPresenter> wXQRPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WXQRPresenter_Factory(
      MembersInjector<WXQRPresenter> wXQRPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert wXQRPresenterMembersInjector != null;
    this.wXQRPresenterMembersInjector = wXQRPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WXQRPresenter get() {
    return MembersInjectors.injectMembers(
        wXQRPresenterMembersInjector, new WXQRPresenter(dataManagerProvider.get()));
  }

  public static Factory<WXQRPresenter> create(
      MembersInjector<WXQRPresenter> wXQRPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WXQRPresenter_Factory(wXQRPresenterMembersInjector, dataManagerProvider);
  }
}
