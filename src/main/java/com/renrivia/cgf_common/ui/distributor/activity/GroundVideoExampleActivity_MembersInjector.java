/*
 * Gives a GroundVideoExampleActivity its presenter through Dagger member injection. The
 * constructor, or the static create factory, keeps a presenter provider. injectMembers passes that
 * provider and the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.GroundVideoExamplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroundVideoExampleActivity_MembersInjector
        implements MembersInjector<GroundVideoExampleActivity> {
  /**
   * Source of the presenter instance handed over on each injection.
   */
  private final Provider<GroundVideoExamplePresenter> mPresenterProvider;

  public GroundVideoExampleActivity_MembersInjector(
      Provider<GroundVideoExamplePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; same result as calling the constructor directly.
   */
  public static MembersInjector<GroundVideoExampleActivity> create(
      Provider<GroundVideoExamplePresenter> mPresenterProvider) {
    return new GroundVideoExampleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroundVideoExampleActivity instance) {
    // A null activity is rejected with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
