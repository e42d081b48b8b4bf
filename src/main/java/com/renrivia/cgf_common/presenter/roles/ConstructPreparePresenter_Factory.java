/*
 * Builds ConstructPreparePresenter instances for dependency injection. Each get() call constructs
 * a new presenter with the DataManager the provider returns at that moment, then passes it through
 * the members injector before returning it. Nothing is cached between calls. create is a static
 * shortcut to the constructor.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConstructPreparePresenter_Factory
    implements Factory<ConstructPreparePresenter> {
  private final MembersInjector<ConstructPreparePresenter>
      constructPreparePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ConstructPreparePresenter_Factory(
      MembersInjector<ConstructPreparePresenter> constructPreparePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null injector or provider is
    // accepted here and fails later, when get() uses it.
    assert constructPreparePresenterMembersInjector != null;
    this.constructPreparePresenterMembersInjector = constructPreparePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConstructPreparePresenter get() {
    return MembersInjectors.injectMembers(
        constructPreparePresenterMembersInjector,
        new ConstructPreparePresenter(dataManagerProvider.get()));
  }

  public static Factory<ConstructPreparePresenter> create(
      MembersInjector<ConstructPreparePresenter> constructPreparePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ConstructPreparePresenter_Factory(
        constructPreparePresenterMembersInjector, dataManagerProvider);
  }
}
