/*
 * Supplies a ConstructPrepareActivity with its presenter. The constructor or create stores a
 * provider, and injectMembers passes that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the presenter field declared on the
 * base activity.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.ConstructPreparePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConstructPrepareActivity_MembersInjector implements MembersInjector<ConstructPrepareActivity> {
  private final Provider<ConstructPreparePresenter> mPresenterProvider;

  public ConstructPrepareActivity_MembersInjector(Provider<ConstructPreparePresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled, so with them off a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConstructPrepareActivity> create(
      Provider<ConstructPreparePresenter> mPresenterProvider) {  
    return new ConstructPrepareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConstructPrepareActivity instance) {  
    // A null activity is rejected up front with a NullPointerException and is never passed on to
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
