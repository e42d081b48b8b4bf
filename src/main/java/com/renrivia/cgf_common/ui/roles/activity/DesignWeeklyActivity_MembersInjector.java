/*
 * Gives a DesignWeeklyActivity its DesignWeeklyPresenter. On each injectMembers call, the provider
 * given to create or the constructor is passed to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the inherited presenter field.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.DesignWeeklyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignWeeklyActivity_MembersInjector implements MembersInjector<DesignWeeklyActivity> {
  private final Provider<DesignWeeklyPresenter> mPresenterProvider;

  public DesignWeeklyActivity_MembersInjector(Provider<DesignWeeklyPresenter> mPresenterProvider) {  
    // Enforced only with assertions on; otherwise a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DesignWeeklyActivity> create(
      Provider<DesignWeeklyPresenter> mPresenterProvider) {  
    return new DesignWeeklyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DesignWeeklyActivity instance) {  
    // Rejects a null activity before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
