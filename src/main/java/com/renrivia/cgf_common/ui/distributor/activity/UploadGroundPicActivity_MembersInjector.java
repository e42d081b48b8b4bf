/*
 * Lets Dagger inject the presenter of an UploadGroundPicActivity. The static create method or the
 * constructor keeps a presenter provider, and each injectMembers call hands the activity and that
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.UploadGroundPicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadGroundPicActivity_MembersInjector implements MembersInjector<UploadGroundPicActivity> {
  private final Provider<UploadGroundPicPresenter> mPresenterProvider;

  public UploadGroundPicActivity_MembersInjector(Provider<UploadGroundPicPresenter> mPresenterProvider) {
    // This check only runs when assertions are enabled. Without them a null provider is kept with
    // no check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadGroundPicActivity> create(Provider<UploadGroundPicPresenter> mPresenterProvider) {
    return new UploadGroundPicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadGroundPicActivity instance) {
    // A null activity stops here with a NullPointerException and never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
