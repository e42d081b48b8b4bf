/*
 * Supplies the presenter to a SignFinishActivity: injectMembers rejects a null activity with a
 * NullPointerException, then passes the activity and the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.SignFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignFinishActivity_MembersInjector implements MembersInjector<SignFinishActivity> {
  private final Provider<SignFinishPresenter> mPresenterProvider;

  public SignFinishActivity_MembersInjector(Provider<SignFinishPresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider is
    // accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SignFinishActivity> create(
      Provider<SignFinishPresenter> mPresenterProvider) {
    return new SignFinishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignFinishActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
