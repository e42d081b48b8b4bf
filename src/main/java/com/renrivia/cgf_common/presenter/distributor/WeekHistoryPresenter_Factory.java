/*
 * Dagger factory for WeekHistoryPresenter. get() builds a new presenter from the DataManager
 * supplied by its provider, runs the members injector on it and returns the result, so each call
 * yields a new instance. The static create method wraps the two dependencies in a new factory.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WeekHistoryPresenter_Factory implements Factory<WeekHistoryPresenter> {
  private final MembersInjector<WeekHistoryPresenter> weekHistoryPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WeekHistoryPresenter_Factory(
      MembersInjector<WeekHistoryPresenter> weekHistoryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is.
    assert weekHistoryPresenterMembersInjector != null;
    this.weekHistoryPresenterMembersInjector = weekHistoryPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WeekHistoryPresenter get() {
    return MembersInjectors.injectMembers(
        weekHistoryPresenterMembersInjector, new WeekHistoryPresenter(dataManagerProvider.get()));
  }

  public static Factory<WeekHistoryPresenter> create(
      MembersInjector<WeekHistoryPresenter> weekHistoryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WeekHistoryPresenter_Factory(weekHistoryPresenterMembersInjector, dataManagerProvider);
  }
}
