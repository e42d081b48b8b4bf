/*
 * Dagger members injector for SearchProjectCgActivity: it supplies the activity's presenter by
 * passing its Provider to the base activity's injector helper. create builds an instance from a
 * provider, and injectMembers refuses a null instance with a NullPointerException.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.SearchProjectCgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProjectCgActivity_MembersInjector implements MembersInjector<SearchProjectCgActivity> {
  private final Provider<SearchProjectCgPresenter> mPresenterProvider;

  public SearchProjectCgActivity_MembersInjector(
      Provider<SearchProjectCgPresenter> mPresenterProvider) {
    // The assert only fires when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProjectCgActivity> create(
      Provider<SearchProjectCgPresenter> mPresenterProvider) {
    return new SearchProjectCgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProjectCgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
