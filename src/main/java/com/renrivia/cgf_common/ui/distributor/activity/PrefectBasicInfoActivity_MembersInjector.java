/*
 * Supplies the activity's presenter. injectMembers rejects a null activity with
 * NullPointerException and otherwise passes the held Provider to
 * BaseActivity_MembersInjector.injectMPresenter for the mPresenter field. The activity triggers
 * this from initInject through its activity component, before initEventAndData first uses
 * mPresenter.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.PrefectBasicInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefectBasicInfoActivity_MembersInjector implements MembersInjector<PrefectBasicInfoActivity> {
  private final Provider<PrefectBasicInfoPresenter> mPresenterProvider;

  public PrefectBasicInfoActivity_MembersInjector(Provider<PrefectBasicInfoPresenter> mPresenterProvider) {  
    // The assert only runs when Java assertions are enabled, so a null provider may pass silently
    // otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrefectBasicInfoActivity> create(Provider<PrefectBasicInfoPresenter> mPresenterProvider) {
      return new PrefectBasicInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrefectBasicInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
