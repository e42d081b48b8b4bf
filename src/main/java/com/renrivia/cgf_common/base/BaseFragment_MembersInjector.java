package com.renrivia.cgf_common.base;

import javax.inject.Provider;

/**
 * Sets BaseFragment's presenter for the subclasses' members injectors.
 */
public final class BaseFragment_MembersInjector {
  public static <T extends BasePresenter> void injectMPresenter(
      BaseFragment<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
