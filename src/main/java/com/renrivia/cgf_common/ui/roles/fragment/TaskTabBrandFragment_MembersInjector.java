/*
 * Injects a TaskTabBrandFragment by handing its stored TaskTabBrandPresenter provider to
 * BaseFragment_MembersInjector.injectMPresenter; create and the constructor only wrap that
 * provider.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.TaskTabBrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskTabBrandFragment_MembersInjector implements MembersInjector<TaskTabBrandFragment> {
	private final Provider<TaskTabBrandPresenter> mPresenterProvider;

	public TaskTabBrandFragment_MembersInjector(Provider<TaskTabBrandPresenter> mPresenterProvider) {
		// A null provider is rejected here only when Java assertions are enabled.
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<TaskTabBrandFragment> create(Provider<TaskTabBrandPresenter> mPresenterProvider) {
		return new TaskTabBrandFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TaskTabBrandFragment instance) {
		// A null fragment fails with NullPointerException before the provider is used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
