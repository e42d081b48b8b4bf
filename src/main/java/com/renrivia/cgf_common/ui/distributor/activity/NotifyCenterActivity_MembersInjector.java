/*
 * Fills the presenter into an existing NotifyCenterActivity through Dagger's MembersInjector
 * contract. It keeps the presenter provider it was built with, and on injectMembers it hands that
 * provider to the base activity's injector, which sets the presenter field. The static create
 * method only wraps the constructor.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.NotifyCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyCenterActivity_MembersInjector
    implements MembersInjector<NotifyCenterActivity> {
  private final Provider<NotifyCenterPresenter> mPresenterProvider;

  public NotifyCenterActivity_MembersInjector(
      Provider<NotifyCenterPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifyCenterActivity> create(
      Provider<NotifyCenterPresenter> mPresenterProvider) {
    return new NotifyCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyCenterActivity instance) {
    // A null target is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
