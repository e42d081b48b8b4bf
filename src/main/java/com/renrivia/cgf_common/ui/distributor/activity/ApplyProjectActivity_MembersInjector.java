/*
 * Puts the ApplyProjectPresenter into an ApplyProjectActivity by passing the provider given at
 * construction to the shared BaseActivity injector. create is the factory entry point.
 * injectMembers throws a NullPointerException for a null instance before it delegates.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.ApplyProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyProjectActivity_MembersInjector implements MembersInjector<ApplyProjectActivity> {
  private final Provider<ApplyProjectPresenter> mPresenterProvider;

  public ApplyProjectActivity_MembersInjector(Provider<ApplyProjectPresenter> mPresenterProvider) {
    // The assert checks the provider only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyProjectActivity> create(
      Provider<ApplyProjectPresenter> mPresenterProvider) {
    return new ApplyProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyProjectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
