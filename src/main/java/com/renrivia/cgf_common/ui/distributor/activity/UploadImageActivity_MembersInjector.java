/*
 * Injects the presenter into an UploadImageActivity. create wraps a presenter Provider in an
 * injector, and injectMembers later hands that provider to BaseActivity_MembersInjector together
 * with the given activity.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.UploadImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImageActivity_MembersInjector implements MembersInjector<UploadImageActivity> {
  private final Provider<UploadImagePresenter> mPresenterProvider;

  public UploadImageActivity_MembersInjector(Provider<UploadImagePresenter> mPresenterProvider) {
    // This null check runs only when Java assertions are enabled, so it is not a guaranteed guard.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadImageActivity> create(Provider<UploadImagePresenter> mPresenterProvider) {
    return new UploadImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadImageActivity instance) {
    // A null activity is rejected here with a NullPointerException instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
