package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;

/**
 * 主页相关基本契约
 */

public interface RolesMainContract {

    //presenter层（目前没有提供方法）
    interface Presenter extends BasePresenter<View> {
    }

    //view层 UI操作
    interface View extends BaseView {
    }
}
