package com.renrivia.live.presenters.viewinface;

/**
 * Outcome of logging out of the live service.
 */
public interface LiveLogoutView {

    void logoutSucc();

    void logoutFail();
}
