/*
 * Lets Dagger set the presenter of an UploadGroundVideoActivity. The static create method or the
 * constructor stores a presenter provider, and injectMembers passes the activity and that provider
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.UploadGroundVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadGroundVideoActivity_MembersInjector implements MembersInjector<UploadGroundVideoActivity> {
  private final Provider<UploadGroundVideoPresenter> mPresenterProvider;

  public UploadGroundVideoActivity_MembersInjector(Provider<UploadGroundVideoPresenter> mPresenterProvider) {
    // This check only runs when assertions are enabled, so a null provider can still be stored
    // when they are off.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadGroundVideoActivity> create(Provider<UploadGroundVideoPresenter> mPresenterProvider) {
    return new UploadGroundVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadGroundVideoActivity instance) {
    // A null activity throws a NullPointerException here before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
