/*
 * Supplies ProjectStartPresenter instances to Dagger. get() takes a DataManager from the provider,
 * calls the presenter's @Inject constructor with it, then runs the members injector on the new
 * object before returning it.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectStartPresenter_Factory implements Factory<ProjectStartPresenter> {
  private final MembersInjector<ProjectStartPresenter> projectStartPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectStartPresenter_Factory(
      MembersInjector<ProjectStartPresenter> projectStartPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored silently.
    assert projectStartPresenterMembersInjector != null;
    this.projectStartPresenterMembersInjector = projectStartPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectStartPresenter get() {
    // Each call builds a new presenter and asks the provider for a DataManager again, so sharing
    // an instance depends on the provider's scope.
    return MembersInjectors.injectMembers(
        projectStartPresenterMembersInjector,
        new ProjectStartPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, returned under the Factory interface
   * type.
   */
  public static Factory<ProjectStartPresenter> create(
      MembersInjector<ProjectStartPresenter> projectStartPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectStartPresenter_Factory(
        projectStartPresenterMembersInjector, dataManagerProvider);
  }
}
