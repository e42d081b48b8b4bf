/*
 * Injects the presenter into a WXQRActivity by handing the held provider to the base activity's
 * injector; a null activity raises NullPointerException instead of being skipped.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.WXQRPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXQRActivity_MembersInjector implements MembersInjector<WXQRActivity> {
    private final Provider<WXQRPresenter> mPresenterProvider;

    public WXQRActivity_MembersInjector(Provider<WXQRPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WXQRActivity> create(Provider<WXQRPresenter> mPresenterProvider) {
        return new WXQRActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WXQRActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Only the presenter field inherited from BaseActivity is set, since WXQRActivity
            // declares no injected fields of its own.
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
