/*
 * Injects a Dealer2SPresenter into a Dealer2SFragment through Dagger members injection. The
 * provider given at creation is kept, and injectMembers passes it to the base fragment injector,
 * which sets the presenter field.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.Dealer2SPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Dealer2SFragment_MembersInjector implements MembersInjector<Dealer2SFragment> {
  private final Provider<Dealer2SPresenter> mPresenterProvider;

  public Dealer2SFragment_MembersInjector(Provider<Dealer2SPresenter> mPresenterProvider) {  
    // Enforced only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Dealer2SFragment> create(Provider<Dealer2SPresenter> mPresenterProvider) {
      return new Dealer2SFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Dealer2SFragment instance) {
    // Rejects a null instance with an explicit message before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter setup is delegated to the base fragment injector, which receives the provider
    // rather than a presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
