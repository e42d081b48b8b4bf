/*
 * Dagger factory for GroundVideoExamplePresenter. get() constructs the presenter with the
 * DataManager supplied by the provider and then runs the members injector over the new instance.
 * create() builds the factory from the same injector and provider, which are stored in final
 * fields.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroundVideoExamplePresenter_Factory
    implements Factory<GroundVideoExamplePresenter> {
  private final MembersInjector<GroundVideoExamplePresenter>
      groundVideoExamplePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GroundVideoExamplePresenter_Factory(
      MembersInjector<GroundVideoExamplePresenter> groundVideoExamplePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Only enforced when assertions are enabled; otherwise a null collaborator is kept and fails
    // later in get().
    assert groundVideoExamplePresenterMembersInjector != null;
    this.groundVideoExamplePresenterMembersInjector = groundVideoExamplePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroundVideoExamplePresenter get() {
    // No instance is reused: every call constructs and injects a new presenter.
    return MembersInjectors.injectMembers(
        groundVideoExamplePresenterMembersInjector,
        new GroundVideoExamplePresenter(dataManagerProvider.get()));
  }

  public static Factory<GroundVideoExamplePresenter> create(
      MembersInjector<GroundVideoExamplePresenter> groundVideoExamplePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Simply delegates to the constructor, exposing the result as Factory.
    return new GroundVideoExamplePresenter_Factory(
        groundVideoExamplePresenterMembersInjector, dataManagerProvider);
  }
}
