/*
 * Supplies a VideoExchangeActivity with its presenter through Dagger's MembersInjector contract.
 * The stored provider and the activity are handed to BaseActivity_MembersInjector.injectMPresenter
 * on each injectMembers call; create is a static factory equivalent to the constructor.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.VideoExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExchangeActivity_MembersInjector implements MembersInjector<VideoExchangeActivity> {
  private final Provider<VideoExchangePresenter> mPresenterProvider;

  public VideoExchangeActivity_MembersInjector(
      Provider<VideoExchangePresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; without them a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoExchangeActivity> create(
      Provider<VideoExchangePresenter> mPresenterProvider) {
    return new VideoExchangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoExchangeActivity instance) {
    // Refuses a null activity with an explicit message before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
