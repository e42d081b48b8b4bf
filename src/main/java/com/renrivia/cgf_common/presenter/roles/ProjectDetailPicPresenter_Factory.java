/*
 * Builds ProjectDetailPicPresenter instances for dependency injection. get() constructs a
 * presenter from the provider's DataManager, then runs the members injector over that presenter
 * before returning it.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectDetailPicPresenter_Factory implements Factory<ProjectDetailPicPresenter> {
  private final MembersInjector<ProjectDetailPicPresenter> projectDetailPicPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ProjectDetailPicPresenter_Factory(
      MembersInjector<ProjectDetailPicPresenter> projectDetailPicPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as it is.
    assert projectDetailPicPresenterMembersInjector != null;
    this.projectDetailPicPresenterMembersInjector = projectDetailPicPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectDetailPicPresenter get() {
    // Each call builds a new presenter rather than reusing one. Member injection happens after
    // construction, so injected members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        projectDetailPicPresenterMembersInjector,
        new ProjectDetailPicPresenter(dataManagerProvider.get()));
  }

  /**
   * A static entry point that gives the same result as calling the constructor with these two
   * arguments.
   */
  public static Factory<ProjectDetailPicPresenter> create(
      MembersInjector<ProjectDetailPicPresenter> projectDetailPicPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectDetailPicPresenter_Factory(
        projectDetailPicPresenterMembersInjector, dataManagerProvider);
  }
}
