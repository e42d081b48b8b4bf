/*
 * Sets the presenter on a VideoExchangeLiveActivity from a Dagger provider: create wraps the
 * provider, and injectMembers rejects a null activity, then hands the activity and provider to the
 * BaseActivity injector that assigns the presenter field.
 */
package com.renrivia.live.views;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.VideoExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExchangeLiveActivity_MembersInjector implements MembersInjector<VideoExchangeLiveActivity> {
  private final Provider<VideoExchangePresenter> mPresenterProvider;

  public VideoExchangeLiveActivity_MembersInjector(
      Provider<VideoExchangePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoExchangeLiveActivity> create(
      Provider<VideoExchangePresenter> mPresenterProvider) {
    return new VideoExchangeLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoExchangeLiveActivity instance) {
    if (instance == null) {
      // A null target fails at once with this message instead of inside the base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
