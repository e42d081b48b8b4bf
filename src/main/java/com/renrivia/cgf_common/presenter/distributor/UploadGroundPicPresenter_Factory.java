/*
 * Builds UploadGroundPicPresenter instances for Dagger. On each call, get() creates a new
 * presenter with a DataManager from the provider and runs the members injector over it before
 * returning it. The static create method wraps the injector and the provider in a new factory.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadGroundPicPresenter_Factory
    implements Factory<UploadGroundPicPresenter> {
  private final MembersInjector<UploadGroundPicPresenter> uploadGroundPicPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public UploadGroundPicPresenter_Factory(
      MembersInjector<UploadGroundPicPresenter> uploadGroundPicPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts take effect only with assertions enabled; without them, a null dependency is
    // stored and fails only when it is first used.
    assert uploadGroundPicPresenterMembersInjector != null;
    this.uploadGroundPicPresenterMembersInjector = uploadGroundPicPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadGroundPicPresenter get() {
    // Each get() creates a separate presenter, so its three URL lists are never shared between
    // instances.
    return MembersInjectors.injectMembers(
        uploadGroundPicPresenterMembersInjector,
        new UploadGroundPicPresenter(dataManagerProvider.get()));
  }

  public static Factory<UploadGroundPicPresenter> create(
      MembersInjector<UploadGroundPicPresenter> uploadGroundPicPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadGroundPicPresenter_Factory(
        uploadGroundPicPresenterMembersInjector, dataManagerProvider);
  }
}
