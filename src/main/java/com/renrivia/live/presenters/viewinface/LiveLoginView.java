package com.renrivia.live.presenters.viewinface;

/**
 * Outcome of logging into the live service.
 */
public interface LiveLoginView {

    void loginSucc();

    void loginFail(String module, int errCode, String errMsg);
}
