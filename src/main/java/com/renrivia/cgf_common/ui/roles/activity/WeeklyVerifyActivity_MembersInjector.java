/*
 * Supplies the presenter to a WeeklyVerifyActivity. It holds a Provider of WeeklyVerifyPresenter,
 * and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter after rejecting a null activity with a
 * NullPointerException.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.WeeklyVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyVerifyActivity_MembersInjector implements MembersInjector<WeeklyVerifyActivity> {
  private final Provider<WeeklyVerifyPresenter> mPresenterProvider;

  public WeeklyVerifyActivity_MembersInjector(Provider<WeeklyVerifyPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; without them a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<WeeklyVerifyActivity> create(
      Provider<WeeklyVerifyPresenter> mPresenterProvider) {
    return new WeeklyVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeeklyVerifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
