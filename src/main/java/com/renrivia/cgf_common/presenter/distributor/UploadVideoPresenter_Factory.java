package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for UploadVideoPresenter. Each get() builds a new presenter from the provider's
 * DataManager and then runs the members injector on it before returning it.
 */
public final class UploadVideoPresenter_Factory implements Factory<UploadVideoPresenter> {
  private final MembersInjector<UploadVideoPresenter> uploadVideoPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public UploadVideoPresenter_Factory(
      MembersInjector<UploadVideoPresenter> uploadVideoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert uploadVideoPresenterMembersInjector != null;
    this.uploadVideoPresenterMembersInjector = uploadVideoPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadVideoPresenter get() {
    // No instance is cached, so every call yields a separate presenter.
    return MembersInjectors.injectMembers(
        uploadVideoPresenterMembersInjector, new UploadVideoPresenter(dataManagerProvider.get()));
  }

  /**
   * Static helper that wraps the injector and provider in a new factory.
   */
  public static Factory<UploadVideoPresenter> create(
      MembersInjector<UploadVideoPresenter> uploadVideoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadVideoPresenter_Factory(uploadVideoPresenterMembersInjector, dataManagerProvider);
  }
}
