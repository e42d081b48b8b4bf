package com.renrivia.cgf_common.base;

/**
 * Every contract view extends this to report errors and switch between the four screen states.
 */
public interface BaseView {
    void showErrorMsg(String msg);

    /**
     * 解析异常code
     *
     * @param errCode 异常code码
     * @param message message
     */
    void operateErrCode(int errCode, String message);

    void stateMain();            // 显示正常布局视图；

    void stateLoading();         // 显示正在空加载视图；

    void stateEmpty();           // 显示空数据视图；

    void stateError();           // 显示错误视图
}
