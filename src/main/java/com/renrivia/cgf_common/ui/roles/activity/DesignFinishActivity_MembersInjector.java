/*
 * Supplies a DesignFinishActivity with its DesignFinishPresenter. It passes the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field inherited from
 * BaseActivity; create is a static shortcut for the constructor.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.DesignFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignFinishActivity_MembersInjector implements MembersInjector<DesignFinishActivity> {
  private final Provider<DesignFinishPresenter> mPresenterProvider;

  public DesignFinishActivity_MembersInjector(Provider<DesignFinishPresenter> mPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is stored unchanged.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DesignFinishActivity> create(
      Provider<DesignFinishPresenter> mPresenterProvider) {  
    return new DesignFinishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DesignFinishActivity instance) {  
    // A null target fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
