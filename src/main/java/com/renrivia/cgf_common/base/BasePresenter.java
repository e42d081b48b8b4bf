/*
 * Generic presenter lifecycle typed to one BaseView: attach, then detach.
 */
package com.renrivia.cgf_common.base;

public interface BasePresenter<T extends BaseView> {
    void attach(T view);
    void detach();
}
