package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds ProjectDetailVideoPresenter instances for dependency injection. get() constructs a
 * presenter from the provider's DataManager, then runs the members injector over it before
 * returning it, so every call yields a separate presenter.
 */
public final class ProjectDetailVideoPresenter_Factory implements Factory<ProjectDetailVideoPresenter> {
  private final MembersInjector<ProjectDetailVideoPresenter> projectDetailVideoPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ProjectDetailVideoPresenter_Factory(
      MembersInjector<ProjectDetailVideoPresenter> projectDetailVideoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Both checks are asserts, which the JVM skips unless assertions are enabled, so a null can be
    // stored without error.
    assert projectDetailVideoPresenterMembersInjector != null;
    this.projectDetailVideoPresenterMembersInjector = projectDetailVideoPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectDetailVideoPresenter get() {
    // The presenter is complete only after injectMembers returns. Any member it injects is
    // therefore still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        projectDetailVideoPresenterMembersInjector,
        new ProjectDetailVideoPresenter(dataManagerProvider.get()));
  }

  /**
   * Static helper that wraps the constructor, taking the same injector and provider.
   */
  public static Factory<ProjectDetailVideoPresenter> create(
      MembersInjector<ProjectDetailVideoPresenter> projectDetailVideoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectDetailVideoPresenter_Factory(
        projectDetailVideoPresenterMembersInjector, dataManagerProvider);
  }
}
