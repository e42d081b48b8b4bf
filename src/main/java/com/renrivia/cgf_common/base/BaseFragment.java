/*
 * Wires a fragment's Dagger-injected presenter into the SimpleFragment lifecycle and maps the
 * BaseView callbacks onto the host's progress overlay and short toasts. In onViewCreated the
 * subclass's initInject fills mPresenter and the presenter is attached. Only then does
 * SimpleFragment bind views and run initEventAndData. onDestroyView detaches before SimpleFragment
 * unbinds. Every error or end state first hides the overlay.
 */
package com.renrivia.cgf_common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.di.component.DaggerFragmentComponent;
import com.renrivia.cgf_common.di.component.FragmentComponent;
import com.renrivia.cgf_common.di.module.FragmentModule;
import com.renrivia.cgf_common.util.ToastUtil;

import javax.inject.Inject;

/**
 * MVP fragment: the presenter is injected and attached before initEventAndData and detached with
 * the view. The loading state is the hosting SimpleActivity's progress overlay.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Runs the builder on each call, joining the application component with a FragmentModule that
     * wraps this fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initInject();
        // mPresenter stays null if initInject injected nothing, so attach and detach are skipped
        // in that case.
        if (mPresenter != null) {
            mPresenter.attach(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detach();
        }
        super.onDestroyView();
    }

    @Override
    public void showErrorMsg(String msg) {
        stateMain();
        ToastUtil.shortShow(msg);
    }

    @Override
    public void operateErrCode(int errCode, String message) {
        stateMain();
        ToastUtil.shortShow(message);
    }

    @Override
    public void stateMain() {
        dismissProgressbar();
    }

    @Override
    public void stateLoading() {
        if (mActivity instanceof SimpleActivity) {
            ((SimpleActivity) mActivity).createProgressBar();
        }
    }

    @Override
    public void stateEmpty() {
        stateMain();
    }

    @Override
    public void stateError() {
        stateMain();
    }

    protected abstract void initInject();
}
