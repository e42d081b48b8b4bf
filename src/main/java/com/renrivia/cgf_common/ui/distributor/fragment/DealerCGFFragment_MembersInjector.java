/*
 * Sets a DealerCGFFragment's presenter by passing the stored provider to
 * BaseFragment_MembersInjector.injectMPresenter; create is a static factory wrapping the
 * constructor.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.DealerCGFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerCGFFragment_MembersInjector implements MembersInjector<DealerCGFFragment> {
  private final Provider<DealerCGFPresenter> mPresenterProvider;

  public DealerCGFFragment_MembersInjector(Provider<DealerCGFPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerCGFFragment> create(
      Provider<DealerCGFPresenter> mPresenterProvider) {
    return new DealerCGFFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerCGFFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
