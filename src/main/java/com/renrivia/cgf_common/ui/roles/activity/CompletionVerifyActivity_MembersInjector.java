/*
 * Puts a presenter into CompletionVerifyActivity through Dagger. create wraps the given provider,
 * and injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field. A null activity
 * is rejected with a NullPointerException.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.CompletionVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletionVerifyActivity_MembersInjector
    implements MembersInjector<CompletionVerifyActivity> {
  private final Provider<CompletionVerifyPresenter> mPresenterProvider;

  public CompletionVerifyActivity_MembersInjector(
      Provider<CompletionVerifyPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompletionVerifyActivity> create(
      Provider<CompletionVerifyPresenter> mPresenterProvider) {
    return new CompletionVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompletionVerifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so it is set through that class's helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
