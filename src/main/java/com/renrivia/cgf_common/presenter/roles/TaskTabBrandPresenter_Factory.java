/*
 * Supplies TaskTabBrandPresenter instances to Dagger's object graph. Each get() call builds a
 * fresh presenter from whatever DataManager the provider currently returns, then runs the members
 * injector over it so field and method injection finish before the instance is handed out. The
 * static create method wires the two dependencies together.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskTabBrandPresenter_Factory implements Factory<TaskTabBrandPresenter> {
  private final MembersInjector<TaskTabBrandPresenter> taskTabBrandPresenterMembersInjector;
  
  private final Provider<DataManager> dataManagerProvider;

  public TaskTabBrandPresenter_Factory(
      MembersInjector<TaskTabBrandPresenter> taskTabBrandPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert taskTabBrandPresenterMembersInjector != null;
    this.taskTabBrandPresenterMembersInjector = taskTabBrandPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskTabBrandPresenter get() {
    // Nothing is cached, so two calls produce two distinct presenters, each built with the
    // DataManager the provider gives at that moment.
    return MembersInjectors.injectMembers(
        taskTabBrandPresenterMembersInjector, new TaskTabBrandPresenter(dataManagerProvider.get()));
  }

  public static Factory<TaskTabBrandPresenter> create(
      MembersInjector<TaskTabBrandPresenter> taskTabBrandPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaskTabBrandPresenter_Factory(taskTabBrandPresenterMembersInjector, dataManagerProvider);
  }
}
