/*
 * Dagger factory for FillInfoPresenter. Each get() creates a presenter around the DataManager
 * taken from the provider, then applies the members injector to it before returning it. The static
 * create method wraps the two dependencies in a new factory.
 */
package com.renrivia.cgf_common.presenter.main;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FillInfoPresenter_Factory implements Factory<FillInfoPresenter> {
  private final MembersInjector<FillInfoPresenter> fillInfoPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FillInfoPresenter_Factory(
      MembersInjector<FillInfoPresenter> fillInfoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null argument is stored
    // as is.
    assert fillInfoPresenterMembersInjector != null;
    this.fillInfoPresenterMembersInjector = fillInfoPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FillInfoPresenter get() {
    return MembersInjectors.injectMembers(
        fillInfoPresenterMembersInjector, new FillInfoPresenter(dataManagerProvider.get()));
  }

  public static Factory<FillInfoPresenter> create(
      MembersInjector<FillInfoPresenter> fillInfoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FillInfoPresenter_Factory(fillInfoPresenterMembersInjector, dataManagerProvider);
  }
}
