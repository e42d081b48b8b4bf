/*
 * Supplies UploadWeeklyPicPresenter instances through Dagger's Factory interface. Each get() call
 * builds a new presenter from the DataManager the provider returns, then runs the members injector
 * on it before returning it. create() is the static way to wire the injector and provider
 * together, and the constructor asserts that both are non-null when assertions are enabled.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadWeeklyPicPresenter_Factory
    implements Factory<UploadWeeklyPicPresenter> {
  private final MembersInjector<UploadWeeklyPicPresenter>
      uploadWeeklyPicPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public UploadWeeklyPicPresenter_Factory(
      MembersInjector<UploadWeeklyPicPresenter>
          uploadWeeklyPicPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert uploadWeeklyPicPresenterMembersInjector != null;
    this.uploadWeeklyPicPresenterMembersInjector =
        uploadWeeklyPicPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Builds a new instance on every call; nothing here caches the presenter.
   */
  @Override
  public UploadWeeklyPicPresenter get() {
    return MembersInjectors.injectMembers(
        uploadWeeklyPicPresenterMembersInjector,
        new UploadWeeklyPicPresenter(dataManagerProvider.get()));
  }

  public static Factory<UploadWeeklyPicPresenter> create(
      MembersInjector<UploadWeeklyPicPresenter>
          uploadWeeklyPicPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadWeeklyPicPresenter_Factory(
        uploadWeeklyPicPresenterMembersInjector, dataManagerProvider);
  }
}
