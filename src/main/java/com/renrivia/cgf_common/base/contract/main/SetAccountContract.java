/*
 * Contract for checking an account code: the presenter receives the code and answers through
 * either a success callback or a failure callback on the View.
 */
package com.renrivia.cgf_common.base.contract.main;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;

/**
 * 设置账号相关接口
 */

public interface SetAccountContract {
    interface Presenter extends BasePresenter<View>{
        //验证账号
        void checkIfSame(String code);
    }
    /**
     * Failure has its own callback here, carrying a message string.
     */
    interface View extends BaseView{
        //验证成功
        void checkSuccess();
        //验证失败
        void checkFail(String msg);
    }
}
