/*
 * Builds NotifyCenterPresenter instances for Dagger. On each call, get() constructs a new
 * presenter with a DataManager taken from the provider, then runs the members injector over it
 * before returning it. The static create method wraps the two dependencies in a new factory.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotifyCenterPresenter_Factory
    implements Factory<NotifyCenterPresenter> {
  private final MembersInjector<NotifyCenterPresenter> notifyCenterPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NotifyCenterPresenter_Factory(
      MembersInjector<NotifyCenterPresenter> notifyCenterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise the arguments are
    // stored without any check.
    assert notifyCenterPresenterMembersInjector != null;
    this.notifyCenterPresenterMembersInjector = notifyCenterPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotifyCenterPresenter get() {
    // Each call asks the provider again, so whether presenters share one DataManager depends on
    // how that provider is scoped.
    return MembersInjectors.injectMembers(
        notifyCenterPresenterMembersInjector, new NotifyCenterPresenter(dataManagerProvider.get()));
  }

  public static Factory<NotifyCenterPresenter> create(
      MembersInjector<NotifyCenterPresenter> notifyCenterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NotifyCenterPresenter_Factory(
        notifyCenterPresenterMembersInjector, dataManagerProvider);
  }
}
