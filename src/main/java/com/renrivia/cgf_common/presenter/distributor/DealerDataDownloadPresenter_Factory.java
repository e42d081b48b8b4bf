/*
 * Dagger factory for DealerDataDownloadPresenter. get() constructs the presenter with a
 * DataManager pulled from the provider, then passes it through the members injector so that field
 * or method injection also runs. The static create() method builds the factory from those same two
 * collaborators.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerDataDownloadPresenter_Factory
    implements Factory<DealerDataDownloadPresenter> {
  private final MembersInjector<DealerDataDownloadPresenter>
      dealerDataDownloadPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DealerDataDownloadPresenter_Factory(
      MembersInjector<DealerDataDownloadPresenter> dealerDataDownloadPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The null checks apply only when Java assertions are enabled at run time.
    assert dealerDataDownloadPresenterMembersInjector != null;
    this.dealerDataDownloadPresenterMembersInjector = dealerDataDownloadPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DealerDataDownloadPresenter get() {
    // Construction must happen before injectMembers, which receives the new instance and returns
    // the presenter that callers get.
    return MembersInjectors.injectMembers(
        dealerDataDownloadPresenterMembersInjector,
        new DealerDataDownloadPresenter(dataManagerProvider.get()));
  }

  public static Factory<DealerDataDownloadPresenter> create(
      MembersInjector<DealerDataDownloadPresenter> dealerDataDownloadPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // This just calls the constructor, so the same assertion rules apply to both arguments.
    return new DealerDataDownloadPresenter_Factory(
        dealerDataDownloadPresenterMembersInjector, dataManagerProvider);
  }
}
