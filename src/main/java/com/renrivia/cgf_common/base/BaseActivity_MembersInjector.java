package com.renrivia.cgf_common.base;

import javax.inject.Provider;

/**
 * Sets BaseActivity's presenter for the subclasses' members injectors.
 */
public final class BaseActivity_MembersInjector {
  public static <T extends BasePresenter> void injectMPresenter(
      BaseActivity<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
