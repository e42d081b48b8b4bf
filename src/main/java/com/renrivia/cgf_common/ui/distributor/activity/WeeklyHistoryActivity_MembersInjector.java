/*
 * Gives a WeeklyHistoryActivity its presenter by passing the held provider to the base activity's
 * injector, which sets the presenter field declared in BaseActivity. Injecting into a null
 * activity throws NullPointerException.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import com.renrivia.cgf_common.base.BaseActivity_MembersInjector;
import com.renrivia.cgf_common.presenter.distributor.WeekHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyHistoryActivity_MembersInjector implements MembersInjector<WeeklyHistoryActivity> {
    private final Provider<WeekHistoryPresenter> mPresenterProvider;

    public WeeklyHistoryActivity_MembersInjector(Provider<WeekHistoryPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory equivalent to the constructor, returning the instance typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<WeeklyHistoryActivity> create(Provider<WeekHistoryPresenter> mPresenterProvider) {
        return new WeeklyHistoryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WeeklyHistoryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
