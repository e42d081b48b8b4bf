/*
 * Sets MyTaskFragment's presenter from a Provider. create or the constructor stores the provider.
 * injectMembers rejects a null fragment, then passes the fragment and the provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.MyTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTaskFragment_MembersInjector
    implements MembersInjector<MyTaskFragment> {
  private final Provider<MyTaskPresenter> mPresenterProvider;

  public MyTaskFragment_MembersInjector(Provider<MyTaskPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTaskFragment> create(
      Provider<MyTaskPresenter> mPresenterProvider) {
    return new MyTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTaskFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
