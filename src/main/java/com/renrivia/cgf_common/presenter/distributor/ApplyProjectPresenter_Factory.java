/*
 * Dagger factory that builds an ApplyProjectPresenter and then runs member injection on it. It
 * keeps a members injector and a DataManager provider. get() asks the provider for a DataManager
 * on every call, passes it to the constructor, and returns the instance after injectMembers has
 * run. create() just wraps the two arguments in a new factory.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyProjectPresenter_Factory implements Factory<ApplyProjectPresenter> {
  private final MembersInjector<ApplyProjectPresenter> applyProjectPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ApplyProjectPresenter_Factory(
      MembersInjector<ApplyProjectPresenter> applyProjectPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as-is and fails later in get().
    assert applyProjectPresenterMembersInjector != null;
    this.applyProjectPresenterMembersInjector = applyProjectPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ApplyProjectPresenter get() {
    // Constructor injection happens first, then member injection, so any injected fields are
    // filled after the constructor has run.
    return MembersInjectors.injectMembers(
        applyProjectPresenterMembersInjector,
        new ApplyProjectPresenter(dataManagerProvider.get()));
  }

  public static Factory<ApplyProjectPresenter> create(
      MembersInjector<ApplyProjectPresenter> applyProjectPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Builds a new factory on every call; no instance is cached here.
    return new ApplyProjectPresenter_Factory(
        applyProjectPresenterMembersInjector, dataManagerProvider);
  }
}
