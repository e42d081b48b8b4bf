/*
 * Dagger members injector for Login2Activity. It holds a LoginPresenter provider, and each
 * injectMembers call passes the instance and that provider to the base activity's injector, which
 * fills the inherited mPresenter field.
 */
package com.renrivia.cgf_common.ui.main.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.main.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Login2Activity_MembersInjector implements MembersInjector<Login2Activity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public Login2Activity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    // The assert only runs when JVM assertions are enabled, so otherwise a null provider is
    // accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Login2Activity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new Login2Activity_MembersInjector(mPresenterProvider);
}

  @Override
  public void injectMembers(Login2Activity instance) {
    // A null target is rejected with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
