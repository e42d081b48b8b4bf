/*
 * Lets Dagger fill the presenter field of an UploadCompletionDataActivity. The static create
 * method or the constructor stores a presenter provider, and each injectMembers call passes the
 * activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.UploadCompletionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCompletionDataActivity_MembersInjector implements MembersInjector<UploadCompletionDataActivity> {
  private final Provider<UploadCompletionPresenter> mPresenterProvider;

  public UploadCompletionDataActivity_MembersInjector(Provider<UploadCompletionPresenter> mPresenterProvider) {
    // The assert only runs when the JVM has assertions enabled, so without them a null provider is
    // stored with no check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadCompletionDataActivity> create(Provider<UploadCompletionPresenter> mPresenterProvider) {
    return new UploadCompletionDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadCompletionDataActivity instance) {
    // A null activity is refused here with a NullPointerException and is never handed to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
