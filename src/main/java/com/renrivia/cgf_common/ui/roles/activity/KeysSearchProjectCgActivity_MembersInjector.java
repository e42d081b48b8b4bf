/*
 * Gives a KeysSearchProjectCgActivity a SearchProjectCgPresenter. It forwards the stored provider
 * to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field inherited from
 * BaseActivity.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.SearchProjectCgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeysSearchProjectCgActivity_MembersInjector implements MembersInjector<KeysSearchProjectCgActivity> {
  private final Provider<SearchProjectCgPresenter> mPresenterProvider;

  public KeysSearchProjectCgActivity_MembersInjector(Provider<SearchProjectCgPresenter> mPresenterProvider) {  
    // The non-null check runs only with assertions enabled, so a null provider can be stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KeysSearchProjectCgActivity> create(
      Provider<SearchProjectCgPresenter> mPresenterProvider) {  
    return new KeysSearchProjectCgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KeysSearchProjectCgActivity instance) {  
    // A null activity throws a NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
