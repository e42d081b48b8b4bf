/*
 * Dagger members injector for DealerHelpFragment: it keeps a provider of DealerHelpPresenter and,
 * in injectMembers, hands that provider to the base fragment's injector to fill the presenter.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.DealerHelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerHelpFragment_MembersInjector implements MembersInjector<DealerHelpFragment> {
  private final Provider<DealerHelpPresenter> mPresenterProvider;

  public DealerHelpFragment_MembersInjector(Provider<DealerHelpPresenter> mPresenterProvider) {
    // A plain assert runs only when assertions are enabled, so otherwise a null provider is stored
    // without a check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerHelpFragment> create(Provider<DealerHelpPresenter> mPresenterProvider) {
      return new DealerHelpFragment_MembersInjector(mPresenterProvider);
 }

  @Override
  public void injectMembers(DealerHelpFragment instance) {
    // A null fragment is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
