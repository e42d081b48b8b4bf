/*
 * Supplies an UploadWeeklyPicActivity with its presenter through Dagger's MembersInjector
 * contract. The provider captured at construction is handed, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter on every injectMembers call; create and the
 * constructor are two equivalent ways to build it.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.UploadWeeklyPicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadWeeklyPicActivity_MembersInjector implements MembersInjector<UploadWeeklyPicActivity> {
  private final Provider<UploadWeeklyPicPresenter> mPresenterProvider;

  public UploadWeeklyPicActivity_MembersInjector(
      Provider<UploadWeeklyPicPresenter> mPresenterProvider) {
    // The assert checks only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadWeeklyPicActivity> create(
      Provider<UploadWeeklyPicPresenter> mPresenterProvider) {
    return new UploadWeeklyPicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadWeeklyPicActivity instance) {
    // Rejects a null activity up front with a descriptive message before anything is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
