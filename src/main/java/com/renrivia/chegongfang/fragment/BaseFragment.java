/*
 * Base for fragments that need the login state and member info from the App singleton, plus a
 * full-screen progress overlay with a timeout. CreatProgressbar adds the overlay to the activity
 * once, shows it, and queues a delayed message on myHanlder. When that message fires, the handler
 * either shows a timeout toast and hides the overlay, or just hides it. DismissProgressbar hides
 * the overlay, drops both pending messages and resets the delay. Callers set maskShow and
 * POSTDELAY_TIME before CreatProgressbar, and onDestroy empties the handler queue.
 */
package com.renrivia.chegongfang.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.App;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.MemberInfo;

public class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";

    /**
     * Read only inside CreatProgressbar, so setMaskIsShow has to be called before it to take
     * effect.
     */
    private boolean maskShow = false;//遮罩层是否显示
    public ProgressBarCancelHanlder myHanlder;
    public View mProgressBarView;
    /**
     * Timeout in milliseconds, static and so shared by every BaseFragment. A value of exactly 3000
     * picks the silent timeout, and DismissProgressbar puts it back to 30000.
     */
    public static int POSTDELAY_TIME = 30000;
    /**
     * Message code for a timeout that shows a toast; code 2 is the silent variant.
     */
    public static final int MESSAGE_WHAT_TIMMING_CANCEL = 1;

    public App mApplication;

    public boolean isLogin=false;

    public MemberInfo memberInfo;

    private long system_time_flag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myHanlder = new ProgressBarCancelHanlder();
        mApplication = App.getInstance();
        // memberInfo is loaded only for a logged-in user and otherwise stays null.
        if (getIsLogin())
            getMemberInfo();
    }

    /**
     * Each call re-reads App, so the isLogin field only holds the result of the latest call.
     */
    public boolean getIsLogin() {
        isLogin = mApplication.isLogin();
        return isLogin;
    }

    public MemberInfo getMemberInfo() {
        memberInfo = mApplication.getMemberInfo();
        return memberInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message, so a queued timeout cannot run
        // handleMessage after the fragment is destroyed.
        myHanlder.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void setMaskIsShow(boolean isShow) {
        maskShow = isShow;
    }

    /**
     * 创建进度条
     */
    public void CreatProgressbar() {
        // The first call inflates the overlay and adds it over the activity's content at full
        // size. Later calls reuse that same view, which requires the fragment to be attached.
        if (mProgressBarView == null) {
            mProgressBarView = LayoutInflater.from(getActivity()).inflate(R.layout.progressbar_custom, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            getActivity().addContentView(mProgressBarView, params);

            mProgressBarView.setVisibility(View.VISIBLE);

            // Example: with POSTDELAY_TIME 3000, message 2 arrives after 3 s and hides the overlay
            // silently. With the default 30000, message 1 arrives after 30 s, shows the toast,
            // then hides it.
            if (POSTDELAY_TIME == 3000) { //3秒超时只隐藏进度条，不提示
                myHanlder.sendEmptyMessageDelayed(2, POSTDELAY_TIME);

            } else myHanlder.sendEmptyMessageDelayed(MESSAGE_WHAT_TIMMING_CANCEL, POSTDELAY_TIME);

        } else if (mProgressBarView.getVisibility() == View.GONE) {
            // Runs only when the overlay exists and is hidden. If it is already visible, neither
            // branch runs, so no second timeout is queued, though the mask below is still updated.
            mProgressBarView.setVisibility(View.VISIBLE);

            if (POSTDELAY_TIME == 3000) { //3秒超时只隐藏进度条，不提示
                myHanlder.sendEmptyMessageDelayed(2, POSTDELAY_TIME);

            } else myHanlder.sendEmptyMessageDelayed(MESSAGE_WHAT_TIMMING_CANCEL, POSTDELAY_TIME);
        }
        //是否设置遮罩层遮盖屏幕
        TextView mask = (TextView) mProgressBarView.findViewById(R.id.tv_mask);
        if (maskShow) {
            mask.setVisibility(View.VISIBLE);
        } else mask.setVisibility(View.GONE);
    }

    /**
     * 销毁进度条
     */
    public void DismissProgressbar() {
        // Has no effect when the overlay was never created or is already hidden.
        if (mProgressBarView != null && mProgressBarView.getVisibility() == View.VISIBLE) {
            // Resetting here means a 3000 setting applies to one show only.
            POSTDELAY_TIME = 30000;
            mProgressBarView.setVisibility(View.GONE);
            //销毁进度
            if (myHanlder.hasMessages(MESSAGE_WHAT_TIMMING_CANCEL)) {
                myHanlder.removeMessages(MESSAGE_WHAT_TIMMING_CANCEL);
            }
            myHanlder.removeMessages(2);

        }
    }

    /**
     * 网络连接超时，销毁progressbar
     */
    public class ProgressBarCancelHanlder extends Handler {

        /**
         * Binds to the Looper of the thread that constructs it, which is the main thread when
         * built in onCreate.
         */
        public ProgressBarCancelHanlder() {
        }

        ProgressBarCancelHanlder(Looper loop) {
            super(loop);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_TIMMING_CANCEL:
                    // getString and getActivity need the fragment attached; the queue clearing in
                    // onDestroy keeps this from running after destruction.
                    String hint = getString(R.string.connect_timeout);
                    Toast.makeText(getActivity(), hint, Toast.LENGTH_LONG).show();
                    DismissProgressbar();
                    break;

                case 2://仅取消progressbar，不提示
                    DismissProgressbar();
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }

    }

}
