/*
 * Splash screen contract: the presenter needs an Android Context for its state check and database
 * copy, and it signals the View with a completion call that takes no arguments.
 */
package com.renrivia.cgf_common.base.contract.main;

import android.content.Context;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;

/**
 * 闪屏页相关契约接口
 */

public interface SplashContract {
    interface Presenter extends BasePresenter<View>{
        //判断用户状态、拷贝数据库
        void judgeStateAndCopyDB(Context context);
    }

    interface View extends BaseView{
        //判断状态和数据库完成
        void loadingCompleted();
    }
}
