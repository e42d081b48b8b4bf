/*
 * Gives a GroundPicExampleActivity its presenter through Dagger member injection. The constructor,
 * or the static create factory, stores a presenter provider. injectMembers then passes that
 * provider and the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.GroundPicExamplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroundPicExampleActivity_MembersInjector
        implements MembersInjector<GroundPicExampleActivity> {
  /**
   * Source of the presenter instance handed over on each injection.
   */
  private final Provider<GroundPicExamplePresenter> mPresenterProvider;

  public GroundPicExampleActivity_MembersInjector(
      Provider<GroundPicExamplePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; same result as calling the constructor directly.
   */
  public static MembersInjector<GroundPicExampleActivity> create(
      Provider<GroundPicExamplePresenter> mPresenterProvider) {
    return new GroundPicExampleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroundPicExampleActivity instance) {
    // A null activity is rejected with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
