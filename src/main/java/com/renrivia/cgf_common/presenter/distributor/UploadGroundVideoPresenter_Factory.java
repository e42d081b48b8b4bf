/*
 * Dagger factory for UploadGroundVideoPresenter. Each get() takes a DataManager from the provider,
 * calls the injected constructor, and then runs the members injector on the new instance before
 * returning it.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadGroundVideoPresenter_Factory implements Factory<UploadGroundVideoPresenter> {
  private final MembersInjector<UploadGroundVideoPresenter>
      uploadGroundVideoPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public UploadGroundVideoPresenter_Factory(
      MembersInjector<UploadGroundVideoPresenter> uploadGroundVideoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise null arguments
    // are stored without any check.
    assert uploadGroundVideoPresenterMembersInjector != null;
    this.uploadGroundVideoPresenterMembersInjector = uploadGroundVideoPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadGroundVideoPresenter get() {
    // A new presenter is built on every call; this factory keeps no cached instance.
    return MembersInjectors.injectMembers(
        uploadGroundVideoPresenterMembersInjector,
        new UploadGroundVideoPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and provider in a new factory.
   */
  public static Factory<UploadGroundVideoPresenter> create(
      MembersInjector<UploadGroundVideoPresenter> uploadGroundVideoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadGroundVideoPresenter_Factory(
        uploadGroundVideoPresenterMembersInjector, dataManagerProvider);
  }
}
