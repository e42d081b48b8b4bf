/*
 * Supplies a SetAccountFragment with its presenter by passing the fragment and the stored provider
 * to BaseFragment_MembersInjector.injectMPresenter whenever injectMembers is called.
 */
package com.renrivia.cgf_common.ui.main.fragment;

import com.renrivia.cgf_common.base.BaseFragment_MembersInjector;
import com.renrivia.cgf_common.presenter.main.SetAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAccountFragment_MembersInjector implements MembersInjector<SetAccountFragment> {
    private final Provider<SetAccountPresenter> mPresenterProvider;

    public SetAccountFragment_MembersInjector(Provider<SetAccountPresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled, so otherwise a null provider is stored
        // without a check.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetAccountFragment> create(Provider<SetAccountPresenter> mPresenterProvider) {
        return new SetAccountFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SetAccountFragment instance) {
        // A null fragment is rejected with NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
