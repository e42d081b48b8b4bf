/*
 * Produces WeeklyVerifyPresenter instances for Dagger. get() builds a new presenter around the
 * DataManager from the provider, then runs the members injector so any injected members are set
 * before the presenter is returned. create() is the static way to combine the injector and the
 * provider into a factory.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WeeklyVerifyPresenter_Factory implements Factory<WeeklyVerifyPresenter> {
  private final MembersInjector<WeeklyVerifyPresenter> weeklyVerifyPresenterMembersInjector;
  
  private final Provider<DataManager> dataManagerProvider;

  public WeeklyVerifyPresenter_Factory(
      MembersInjector<WeeklyVerifyPresenter> weeklyVerifyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts take effect only when assertions are enabled; without them a null injector or
    // provider is stored as is.
    assert weeklyVerifyPresenterMembersInjector != null;
    this.weeklyVerifyPresenterMembersInjector = weeklyVerifyPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WeeklyVerifyPresenter get() {
    // A new presenter per call means its cached lists and weekly id are never shared between
    // instances obtained from this factory.
    return MembersInjectors.injectMembers(
        weeklyVerifyPresenterMembersInjector,
        new WeeklyVerifyPresenter(dataManagerProvider.get()));
  }

  public static Factory<WeeklyVerifyPresenter> create(
      MembersInjector<WeeklyVerifyPresenter> weeklyVerifyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WeeklyVerifyPresenter_Factory(weeklyVerifyPresenterMembersInjector, dataManagerProvider);
  }
}
