/*
 * Injects the presenter into an UploadVideoActivity. create wraps a presenter Provider, and
 * injectMembers passes that provider and the activity to BaseActivity_MembersInjector.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.UploadVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoActivity_MembersInjector implements MembersInjector<UploadVideoActivity> {
  private final Provider<UploadVideoPresenter> mPresenterProvider;

  public UploadVideoActivity_MembersInjector(Provider<UploadVideoPresenter> mPresenterProvider) {
    // This check applies only when Java assertions are enabled, so a null provider can otherwise
    // be stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadVideoActivity> create(Provider<UploadVideoPresenter> mPresenterProvider) {
    return new UploadVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadVideoActivity instance) {
    // Rejects a null activity with a NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
