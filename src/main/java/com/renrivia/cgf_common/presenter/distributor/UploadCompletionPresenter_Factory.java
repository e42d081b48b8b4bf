/*
 * Builds UploadCompletionPresenter instances for Dagger. On each call, get() makes a new presenter
 * with a DataManager from the provider and applies the members injector before returning it. The
 * static create method wraps the two dependencies in a new factory.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadCompletionPresenter_Factory
    implements Factory<UploadCompletionPresenter> {
  private final MembersInjector<UploadCompletionPresenter> uploadCompletionPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public UploadCompletionPresenter_Factory(
      MembersInjector<UploadCompletionPresenter> uploadCompletionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled, so in normal runs
    // null dependencies pass through unchecked.
    assert uploadCompletionPresenterMembersInjector != null;
    this.uploadCompletionPresenterMembersInjector = uploadCompletionPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadCompletionPresenter get() {
    // A fresh presenter is built on every get(); no instance is cached here.
    return MembersInjectors.injectMembers(
        uploadCompletionPresenterMembersInjector,
        new UploadCompletionPresenter(dataManagerProvider.get()));
  }

  public static Factory<UploadCompletionPresenter> create(
      MembersInjector<UploadCompletionPresenter> uploadCompletionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadCompletionPresenter_Factory(
        uploadCompletionPresenterMembersInjector, dataManagerProvider);
  }
}
