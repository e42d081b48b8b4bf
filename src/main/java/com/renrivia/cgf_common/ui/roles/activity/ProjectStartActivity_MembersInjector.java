/*
 * Dagger members injector for ProjectStartActivity: it fills the activity's presenter from a
 * Provider by handing the provider to the base activity's injector helper. create wraps the
 * constructor, and injectMembers rejects a null instance with a NullPointerException.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.ProjectStartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectStartActivity_MembersInjector implements MembersInjector<ProjectStartActivity> {
  private final Provider<ProjectStartPresenter> mPresenterProvider;

  public ProjectStartActivity_MembersInjector(Provider<ProjectStartPresenter> mPresenterProvider) {
    // The assert only fires when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectStartActivity> create(
      Provider<ProjectStartPresenter> mPresenterProvider) {
    return new ProjectStartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectStartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
