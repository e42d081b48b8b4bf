/*
 * Builds SetAccountPresenter instances for dependency injection. Each get() call creates a new
 * presenter from the DataManager the provider returns at that moment, then passes it through the
 * members injector before returning it. create is a static shortcut to the constructor.
 */
package com.renrivia.cgf_common.presenter.main;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetAccountPresenter_Factory implements Factory<SetAccountPresenter> {
  private final MembersInjector<SetAccountPresenter> setAccountPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SetAccountPresenter_Factory(
      MembersInjector<SetAccountPresenter> setAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, when get() uses it.
    assert setAccountPresenterMembersInjector != null;
    this.setAccountPresenterMembersInjector = setAccountPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SetAccountPresenter get() {
    return MembersInjectors.injectMembers(
        setAccountPresenterMembersInjector, new SetAccountPresenter(dataManagerProvider.get()));
  }

  public static Factory<SetAccountPresenter> create(
      MembersInjector<SetAccountPresenter> setAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SetAccountPresenter_Factory(setAccountPresenterMembersInjector, dataManagerProvider);
  }
}
