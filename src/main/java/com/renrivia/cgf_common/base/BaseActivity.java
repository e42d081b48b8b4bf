/*
 * Base for screens paired with a presenter. Subclasses fill mPresenter in initInject, using the
 * component that getActivityComponent builds on the app component. The BaseView callbacks turn
 * presenter results into showing or hiding the progress overlay and short toasts.
 */
package com.renrivia.cgf_common.base;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.di.component.ActivityComponent;
import com.renrivia.cgf_common.di.component.DaggerActivityComponent;
import com.renrivia.cgf_common.di.module.ActivityModule;
import com.renrivia.cgf_common.util.ToastUtil;

import javax.inject.Inject;

/**
 * MVP activity: the presenter is injected and attached before initEventAndData and detached in
 * onDestroy. The loading state is SimpleActivity's progress overlay.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on every call, so call it once per injection.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * super.onViewCreated runs first, then injection, then attach, so the presenter exists before
     * attach. A subclass that injects nothing leaves mPresenter null, and attach is skipped.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initInject();
        if (mPresenter != null) {
            mPresenter.attach(this);
        }
    }

    /**
     * The presenter is detached before the activity finishes destroying.
     */
    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detach();
        }
        super.onDestroy();
    }

    /**
     * The overlay is hidden before the toast, so errors never leave the spinner showing.
     */
    @Override
    public void showErrorMsg(String msg) {
        dismissProgressbar();
        ToastUtil.shortShow(msg);
    }

    /**
     * errCode is not used here. Only the message is shown.
     */
    @Override
    public void operateErrCode(int errCode, String message) {
        dismissProgressbar();
        ToastUtil.shortShow(message);
    }

    @Override
    public void stateMain() {
        dismissProgressbar();
    }

    /**
     * This is the only state that shows the overlay. Every other state hides it.
     */
    @Override
    public void stateLoading() {
        createProgressBar();
    }

    @Override
    public void stateEmpty() {
        dismissProgressbar();
    }

    @Override
    public void stateError() {
        dismissProgressbar();
    }

    /**
     * Must assign mPresenter, or leave it null, before attach runs in onViewCreated.
     */
    protected abstract void initInject();
}
