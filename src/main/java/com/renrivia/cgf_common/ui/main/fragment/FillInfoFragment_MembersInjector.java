/*
 * Supplies a FillInfoFragment with its presenter: the provider passed in at construction is
 * handed, together with the fragment, to BaseFragment_MembersInjector.injectMPresenter each time
 * injectMembers runs.
 */
package com.renrivia.cgf_common.ui.main.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.main.FillInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillInfoFragment_MembersInjector implements MembersInjector<FillInfoFragment> {
    private final Provider<FillInfoPresenter> mPresenterProvider;

    public FillInfoFragment_MembersInjector(Provider<FillInfoPresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled, so otherwise a null provider is stored
        // without a check.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FillInfoFragment> create(Provider<FillInfoPresenter> mPresenterProvider) {
        return new FillInfoFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FillInfoFragment instance) {
        // A null fragment is rejected with NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
