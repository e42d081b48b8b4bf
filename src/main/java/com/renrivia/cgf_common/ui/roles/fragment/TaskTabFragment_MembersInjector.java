/*
 * Fills a TaskTabFragment's presenter field from a Provider: create or the constructor keeps the
 * provider, and injectMembers rejects a null fragment before handing both to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.TaskTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskTabFragment_MembersInjector implements MembersInjector<TaskTabFragment> {
  private final Provider<TaskTabPresenter> mPresenterProvider;

  public TaskTabFragment_MembersInjector(Provider<TaskTabPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskTabFragment> create(Provider<TaskTabPresenter> mPresenterProvider) {
    return new TaskTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
