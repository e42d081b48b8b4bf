/*
 * Builds ProjectDetailCGFPresenter instances for Dagger: get() takes a DataManager from its
 * provider, passes it to the presenter's injected constructor, then runs the members injector on
 * the new object. The static create() method wraps both dependencies into a factory.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectDetailCGFPresenter_Factory implements Factory<ProjectDetailCGFPresenter> {
  private final MembersInjector<ProjectDetailCGFPresenter> projectDetailCGFPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ProjectDetailCGFPresenter_Factory(
      MembersInjector<ProjectDetailCGFPresenter> projectDetailCGFPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled; without them a null argument is
    // stored unchecked.
    assert projectDetailCGFPresenterMembersInjector != null;
    this.projectDetailCGFPresenterMembersInjector = projectDetailCGFPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectDetailCGFPresenter get() {
    // Makes a new presenter on every call; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        projectDetailCGFPresenterMembersInjector,
        new ProjectDetailCGFPresenter(dataManagerProvider.get()));
  }

  public static Factory<ProjectDetailCGFPresenter> create(
      MembersInjector<ProjectDetailCGFPresenter> projectDetailCGFPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectDetailCGFPresenter_Factory(
        projectDetailCGFPresenterMembersInjector, dataManagerProvider);
  }
}
