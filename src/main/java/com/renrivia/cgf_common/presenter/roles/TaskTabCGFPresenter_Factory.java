/*
 * Builds TaskTabCGFPresenter objects for Dagger. get() constructs a new presenter around the
 * DataManager taken from the provider, then passes it through the members injector so its injected
 * members are filled before it is returned. create() is the static way to pair the injector with
 * the provider.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskTabCGFPresenter_Factory implements Factory<TaskTabCGFPresenter> {
  private final MembersInjector<TaskTabCGFPresenter> taskTabCGFPresenterMembersInjector;
  
  private final Provider<DataManager> dataManagerProvider;

  public TaskTabCGFPresenter_Factory(
      MembersInjector<TaskTabCGFPresenter> taskTabCGFPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The null checks apply only with assertions enabled; without them a null dependency is only
    // noticed when get() first uses it.
    assert taskTabCGFPresenterMembersInjector != null;
    this.taskTabCGFPresenterMembersInjector = taskTabCGFPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskTabCGFPresenter get() {
    // A new instance is made on every call; this factory keeps no reference to presenters it has
    // returned.
    return MembersInjectors.injectMembers(
        taskTabCGFPresenterMembersInjector, new TaskTabCGFPresenter(dataManagerProvider.get()));
  }

  public static Factory<TaskTabCGFPresenter> create(
      MembersInjector<TaskTabCGFPresenter> taskTabCGFPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaskTabCGFPresenter_Factory(taskTabCGFPresenterMembersInjector, dataManagerProvider);
  }
}
