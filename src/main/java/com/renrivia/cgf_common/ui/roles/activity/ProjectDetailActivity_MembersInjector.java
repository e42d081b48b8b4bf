/*
 * Dagger member injector for ProjectDetailActivity. It holds a presenter provider and hands it to
 * the base activity's injector, which fills the activity's presenter field.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailActivity_MembersInjector
    implements MembersInjector<ProjectDetailActivity> {
  private final Provider<ProjectDetailPresenter> mPresenterProvider;

  public ProjectDetailActivity_MembersInjector(
      Provider<ProjectDetailPresenter> mPresenterProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider is stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDetailActivity> create(
      Provider<ProjectDetailPresenter> mPresenterProvider) {
    return new ProjectDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailActivity instance) {
    // Rejects a null activity explicitly rather than failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a presenter, to the shared base-class injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
