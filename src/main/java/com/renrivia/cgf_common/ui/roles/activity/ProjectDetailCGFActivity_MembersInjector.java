/*
 * Injects ProjectDetailCGFActivity's presenter: injectMembers rejects a null activity, then hands
 * presenter injection to the base-activity injector along with the stored provider.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailCGFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailCGFActivity_MembersInjector implements MembersInjector<ProjectDetailCGFActivity> {
  private final Provider<ProjectDetailCGFPresenter> mPresenterProvider;

  public ProjectDetailCGFActivity_MembersInjector(Provider<ProjectDetailCGFPresenter> mPresenterProvider) {
    // This null check runs only when Java assertions are enabled; otherwise a null provider is
    // stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDetailCGFActivity> create(Provider<ProjectDetailCGFPresenter> mPresenterProvider) {
    return new ProjectDetailCGFActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailCGFActivity instance) {
    // The explicit check makes a null activity fail with a clear message before it reaches the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
