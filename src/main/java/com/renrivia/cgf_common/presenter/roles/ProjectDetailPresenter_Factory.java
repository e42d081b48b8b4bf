package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds ProjectDetailPresenter instances for dependency injection. get() constructs a presenter
 * from the provider's current DataManager, then applies the members injector and returns the
 * injected instance.
 */
public final class ProjectDetailPresenter_Factory implements Factory<ProjectDetailPresenter> {
  private final MembersInjector<ProjectDetailPresenter> projectDetailPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ProjectDetailPresenter_Factory(
      MembersInjector<ProjectDetailPresenter> projectDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The null checks are Java asserts, so they have no effect unless the JVM runs with assertions
    // enabled.
    assert projectDetailPresenterMembersInjector != null;
    this.projectDetailPresenterMembersInjector = projectDetailPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectDetailPresenter get() {
    // Calls the provider on every get(), so each presenter gets whatever DataManager the provider
    // returns at that moment. Injection into members happens only after the constructor finishes.
    return MembersInjectors.injectMembers(
        projectDetailPresenterMembersInjector,
        new ProjectDetailPresenter(dataManagerProvider.get()));
  }

  /**
   * Static shortcut with the same result as the constructor.
   */
  public static Factory<ProjectDetailPresenter> create(
      MembersInjector<ProjectDetailPresenter> projectDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectDetailPresenter_Factory(
        projectDetailPresenterMembersInjector, dataManagerProvider);
  }
}
