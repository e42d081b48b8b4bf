/*
 * Supplies VideoExchangePresenter instances through Dagger's Factory interface. get() builds a
 * fresh presenter from the DataManager the provider returns, then hands it to the members injector
 * and returns the result. create() wires the injector and provider together, and the constructor
 * asserts that both are non-null, which only fails when assertions are enabled at run time.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoExchangePresenter_Factory
    implements Factory<VideoExchangePresenter> {
  private final MembersInjector<VideoExchangePresenter>
      videoExchangePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VideoExchangePresenter_Factory(
      MembersInjector<VideoExchangePresenter>
          videoExchangePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert videoExchangePresenterMembersInjector != null;
    this.videoExchangePresenterMembersInjector =
        videoExchangePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Asks the provider for a DataManager on each call, so the presenter gets whatever instance the
   * provider's scope yields.
   */
  @Override
  public VideoExchangePresenter get() {
    return MembersInjectors.injectMembers(
        videoExchangePresenterMembersInjector,
        new VideoExchangePresenter(dataManagerProvider.get()));
  }

  public static Factory<VideoExchangePresenter> create(
      MembersInjector<VideoExchangePresenter>
          videoExchangePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VideoExchangePresenter_Factory(
        videoExchangePresenterMembersInjector, dataManagerProvider);
  }
}
