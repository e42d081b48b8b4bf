/*
 * Builds PrefectBasicInfoPresenter instances for Dagger. On each call, get() creates a new
 * presenter from the DataManager provider and runs the members injector over it before returning
 * it. The static create method is the entry point that wraps the injector and the provider in a
 * new factory.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrefectBasicInfoPresenter_Factory
    implements Factory<PrefectBasicInfoPresenter> {
  private final MembersInjector<PrefectBasicInfoPresenter> prefectBasicInfoPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PrefectBasicInfoPresenter_Factory(
      MembersInjector<PrefectBasicInfoPresenter> prefectBasicInfoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts check the two dependencies only when assertions are enabled at run time;
    // otherwise a null would be stored without any check.
    assert prefectBasicInfoPresenterMembersInjector != null;
    this.prefectBasicInfoPresenterMembersInjector = prefectBasicInfoPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrefectBasicInfoPresenter get() {
    // The members injector runs after construction, so anything it sets is not yet present while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        prefectBasicInfoPresenterMembersInjector,
        new PrefectBasicInfoPresenter(dataManagerProvider.get()));
  }

  public static Factory<PrefectBasicInfoPresenter> create(
      MembersInjector<PrefectBasicInfoPresenter> prefectBasicInfoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PrefectBasicInfoPresenter_Factory(
        prefectBasicInfoPresenterMembersInjector, dataManagerProvider);
  }
}
