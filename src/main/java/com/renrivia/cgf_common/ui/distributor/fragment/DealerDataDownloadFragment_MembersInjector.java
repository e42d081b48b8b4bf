/*
 * Sets a DealerDataDownloadFragment's presenter by delegating to
 * BaseFragment_MembersInjector.injectMPresenter with the provider held here. The static create
 * method is a factory for the same constructor.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.DealerDataDownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerDataDownloadFragment_MembersInjector
    implements MembersInjector<DealerDataDownloadFragment> {
  private final Provider<DealerDataDownloadPresenter> mPresenterProvider;

  public DealerDataDownloadFragment_MembersInjector(
      Provider<DealerDataDownloadPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerDataDownloadFragment> create(
      Provider<DealerDataDownloadPresenter> mPresenterProvider) {
    return new DealerDataDownloadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerDataDownloadFragment instance) {
    // A null fragment is rejected at once with a NullPointerException, so the base injector never
    // sees null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
