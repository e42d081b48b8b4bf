/*
 * Injects RolesHomeFragment's presenter. create and the constructor keep a Provider of
 * RolesHomeFragmentPresenter. injectMembers rejects a null fragment with NullPointerException,
 * then hands the fragment and the provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.RolesHomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RolesHomeFragment_MembersInjector implements MembersInjector<RolesHomeFragment> {
  private final Provider<RolesHomeFragmentPresenter> mPresenterProvider;

  public RolesHomeFragment_MembersInjector(
      Provider<RolesHomeFragmentPresenter> mPresenterProvider) {
    // The assert checks only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RolesHomeFragment> create(
      Provider<RolesHomeFragmentPresenter> mPresenterProvider) {
    return new RolesHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RolesHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
