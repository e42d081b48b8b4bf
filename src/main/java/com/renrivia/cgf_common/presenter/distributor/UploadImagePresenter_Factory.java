package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for UploadImagePresenter. Each get() builds a new presenter from the provider's
 * DataManager and then applies the members injector to it before returning it.
 */
public final class UploadImagePresenter_Factory implements Factory<UploadImagePresenter> {
  private final MembersInjector<UploadImagePresenter> uploadImagePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public UploadImagePresenter_Factory(
      MembersInjector<UploadImagePresenter> uploadImagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are accepted
    // unchecked.
    assert uploadImagePresenterMembersInjector != null;
    this.uploadImagePresenterMembersInjector = uploadImagePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadImagePresenter get() {
    // The injector is applied after construction, so constructor code sees only the DataManager
    // and no injected members.
    return MembersInjectors.injectMembers(
        uploadImagePresenterMembersInjector, new UploadImagePresenter(dataManagerProvider.get()));
  }

  /**
   * Static helper that builds the factory from its injector and provider.
   */
  public static Factory<UploadImagePresenter> create(
      MembersInjector<UploadImagePresenter> uploadImagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadImagePresenter_Factory(
        uploadImagePresenterMembersInjector, dataManagerProvider);
  }
}
