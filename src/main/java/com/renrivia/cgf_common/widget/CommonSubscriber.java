package com.renrivia.cgf_common.widget;

import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.util.RxUtil;

import java.io.IOException;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

/**
 * Subscriber for presenter requests: a failure puts the view in its error state and shows why
 * (the server's message for a failed code, else a network or data message).
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private BaseView mView;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        mView.stateError();
        if (e instanceof RxUtil.ApiException) {
            mView.operateErrCode(((RxUtil.ApiException) e).getCode(), e.getMessage());
        } else if (e instanceof HttpException || e instanceof IOException) {
            mView.showErrorMsg("网络连接异常，请稍后重试");
        } else {
            mView.showErrorMsg("数据异常");
        }
    }

    @Override
    public void onComplete() {
    }
}
