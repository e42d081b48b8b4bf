/*
 * Dagger members injector for the picture screen: injectMembers hands the activity and the
 * presenter provider to the base activity's injector, which sets the presenter field. create is
 * the factory that builds it from the provider.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailPicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailPicActivity_MembersInjector implements MembersInjector<ProjectDetailPicActivity> {
  private final Provider<ProjectDetailPicPresenter> mPresenterProvider;

  public ProjectDetailPicActivity_MembersInjector(
      Provider<ProjectDetailPicPresenter> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDetailPicActivity> create(
      Provider<ProjectDetailPicPresenter> mPresenterProvider) {
    return new ProjectDetailPicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailPicActivity instance) {
    // A null activity fails at once with a message, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
