/*
 * Supplies a CompletionDataVideoFragment with its CompletionVideoPresenter through Dagger members
 * injection. The class keeps the presenter provider it was created with. injectMembers passes the
 * instance and that provider to the base fragment injector, which sets the presenter field.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.CompletionVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletionDataVideoFragment_MembersInjector implements MembersInjector<CompletionDataVideoFragment> {
  private final Provider<CompletionVideoPresenter> mPresenterProvider;

  public CompletionDataVideoFragment_MembersInjector(Provider<CompletionVideoPresenter> mPresenterProvider) {  
    // Only checked when assertions are enabled; otherwise a null provider is stored silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompletionDataVideoFragment> create(Provider<CompletionVideoPresenter> mPresenterProvider) {
      return new CompletionDataVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompletionDataVideoFragment instance) {
    // A null instance fails here with an explicit message before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection of the presenter field is delegated to the base fragment injector, which receives
    // the provider itself rather than a presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
