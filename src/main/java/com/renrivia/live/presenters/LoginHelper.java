/*
 * Logs this member into the live SDK with an id and signature. If MySelfInfo says the member
 * creates a room, login finishes only after the app server returns a positive room number for the
 * project in the stored login info, fetched on a worker thread and posted back through
 * mainHandler; otherwise it finishes at once. Finishing saves the account part of MySelfInfo to
 * the cache and then tells the login view. onDestory clears the context and views, so a late
 * answer neither saves nor reports.
 */
package com.renrivia.live.presenters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.live.model.MySelfInfo;
import com.renrivia.live.presenters.viewinface.LiveLoginView;
import com.renrivia.live.presenters.viewinface.LiveLogoutView;
import com.renrivia.live.utils.SxbLog;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;

/**
 * Logs this member into the live service. A member who is about to host also gets its room
 * number from the app server before the login counts as done.
 */
public class LoginHelper {

    private static final String TAG = "LoginHelper";

    private Context mContext;
    private LiveLoginView mLoginView;
    private LiveLogoutView mLogoutView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LoginHelper(Context context, LiveLoginView loginView, LiveLogoutView logoutView) {
        mContext = context;
        mLoginView = loginView;
        mLogoutView = logoutView;
    }

    /**
     * With no login view, login success and failure are not reported to anyone.
     */
    public LoginHelper(Context context, LiveLogoutView logoutView) {
        this(context, null, logoutView);
    }

    public void iLiveLogin(String id, String sig) {
        ILiveLoginManager.getInstance().iLiveLogin(id, sig, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                SxbLog.i(TAG, "iLiveLogin succeed " + SxbLog.getTime());
                // isCreateRoom must already be set; true adds the server round trip for a room
                // number, false finishes right away.
                if (MySelfInfo.getInstance().isCreateRoom()) {
                    getMyRoomNum();
                } else {
                    loginDone();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                SxbLog.e(TAG, "iLiveLogin failed " + module + " " + errCode + " " + errMsg);
                if (mLoginView != null) {
                    mLoginView.loginFail(module, errCode, errMsg);
                }
            }
        });
    }

    private void getMyRoomNum() {
        LoginBean loginBean = App.getAppComponent().getDataManager().getLoginInfo();
        // With no login info or no project info the project id falls back to an empty string,
        // which is still sent to the server.
        final String projectId = loginBean != null && loginBean.getProject_info() != null
                ? loginBean.getProject_info().getProject_id() : "";
        new Thread() {
            @Override
            public void run() {
                // Blocks the worker thread until the server answers.
                final int roomNum = UserServerHelper.getInstance().createRoom(projectId);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a positive number counts: 0 or a negative value is reported as a
                        // failure with module "server" and code -1, and MySelfInfo keeps its old
                        // room number.
                        if (roomNum > 0) {
                            MySelfInfo.getInstance().setMyRoomNum(roomNum);
                            loginDone();
                        } else if (mLoginView != null) {
                            mLoginView.loginFail("server", -1, "创建直播间失败");
                        }
                    }
                });
            }
        }.start();
    }

    private void loginDone() {
        // A null context, after onDestory, skips the cache write as well.
        if (mContext != null) {
            // The cache is written before the view is told, so the saved account is in place by
            // the time the view moves on.
            MySelfInfo.getInstance().writeToCache(mContext);
        }
        if (mLoginView != null) {
            mLoginView.loginSucc();
        }
    }

    public void onDestory() {
        mContext = null;
        mLoginView = null;
        mLogoutView = null;
    }
}
