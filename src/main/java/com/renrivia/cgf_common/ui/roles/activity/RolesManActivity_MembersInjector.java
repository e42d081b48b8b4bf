/*
 * Dagger members injector for RolesManActivity: it sets the activity's presenter by handing its
 * Provider to the base activity's injector helper. create is a static factory for the constructor,
 * and injectMembers throws NullPointerException for a null instance.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.RolesMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RolesManActivity_MembersInjector implements MembersInjector<RolesManActivity> {
  private final Provider<RolesMainPresenter> mPresenterProvider;

  public RolesManActivity_MembersInjector(Provider<RolesMainPresenter> mPresenterProvider) {
    // The assert only fires when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RolesManActivity> create(
      Provider<RolesMainPresenter> mPresenterProvider) {
    return new RolesManActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RolesManActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
