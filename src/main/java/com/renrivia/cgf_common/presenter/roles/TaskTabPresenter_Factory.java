/*
 * Creates TaskTabPresenter instances for Dagger. get() builds a new presenter from the provider's
 * current DataManager, then applies the members injector before returning it. create() is the
 * static entry point that binds the injector and the provider.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskTabPresenter_Factory implements Factory<TaskTabPresenter> {
  private final MembersInjector<TaskTabPresenter> taskTabPresenterMembersInjector;
  
  private final Provider<DataManager> dataManagerProvider;

  public TaskTabPresenter_Factory(
      MembersInjector<TaskTabPresenter> taskTabPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These assertions are enforced only when assertions are enabled at runtime; otherwise null
    // values pass through to get().
    assert taskTabPresenterMembersInjector != null;
    this.taskTabPresenterMembersInjector = taskTabPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskTabPresenter get() {
    // Each call yields a separate presenter; this factory keeps no shared instance.
    return MembersInjectors.injectMembers(
        taskTabPresenterMembersInjector, new TaskTabPresenter(dataManagerProvider.get()));
  }

  public static Factory<TaskTabPresenter> create(
      MembersInjector<TaskTabPresenter> taskTabPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaskTabPresenter_Factory(taskTabPresenterMembersInjector, dataManagerProvider);
  }
}
