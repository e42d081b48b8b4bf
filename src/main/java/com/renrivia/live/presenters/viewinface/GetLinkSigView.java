package com.renrivia.live.presenters.viewinface;

/**
 * Receives the signature needed to link with another room.
 */
public interface GetLinkSigView {

    void onGetSignRsp(String id, String roomid, String sign);
}
