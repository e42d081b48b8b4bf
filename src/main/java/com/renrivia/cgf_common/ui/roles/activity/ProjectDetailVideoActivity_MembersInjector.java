/*
 * Dagger members injector for the video screen: injectMembers passes the activity and the
 * presenter provider to the base activity's injector, which fills in the presenter field. The
 * static create method is the factory the component uses to build it.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailVideoActivity_MembersInjector implements MembersInjector<ProjectDetailVideoActivity> {
  private final Provider<ProjectDetailVideoPresenter> mPresenterProvider;

  public ProjectDetailVideoActivity_MembersInjector(
      Provider<ProjectDetailVideoPresenter> mPresenterProvider) {
    // Takes effect only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDetailVideoActivity> create(
      Provider<ProjectDetailVideoPresenter> mPresenterProvider) {
    return new ProjectDetailVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailVideoActivity instance) {
    // Rejects a null activity with a clear message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
