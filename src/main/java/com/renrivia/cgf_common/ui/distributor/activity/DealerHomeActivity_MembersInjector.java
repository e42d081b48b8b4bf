/*
 * Puts the DealerHomePresenter into a DealerHomeActivity by passing the provider given at
 * construction to the shared BaseActivity injector. create is the factory, and injectMembers
 * throws a NullPointerException for a null instance before it delegates.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.DealerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerHomeActivity_MembersInjector implements MembersInjector<DealerHomeActivity> {
  private final Provider<DealerHomePresenter> mPresenterProvider;

  public DealerHomeActivity_MembersInjector(Provider<DealerHomePresenter> mPresenterProvider) {
    // The assert checks the provider only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerHomeActivity> create(
      Provider<DealerHomePresenter> mPresenterProvider) {
    return new DealerHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
