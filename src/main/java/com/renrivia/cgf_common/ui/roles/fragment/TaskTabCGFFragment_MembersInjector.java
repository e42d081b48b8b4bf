/*
 * Injects a TaskTabCGFFragment by handing its stored TaskTabCGFPresenter provider to
 * BaseFragment_MembersInjector.injectMPresenter; create and the constructor only wrap the
 * provider, and a null fragment is rejected with NullPointerException before injection.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.roles.TaskTabCGFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskTabCGFFragment_MembersInjector implements MembersInjector<TaskTabCGFFragment> {
	private final Provider<TaskTabCGFPresenter> mPresenterProvider;

	public TaskTabCGFFragment_MembersInjector(Provider<TaskTabCGFPresenter> mPresenterProvider) {
		// A null provider is rejected here only when Java assertions are enabled.
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<TaskTabCGFFragment> create(Provider<TaskTabCGFPresenter> mPresenterProvider) {
		return new TaskTabCGFFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TaskTabCGFFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
