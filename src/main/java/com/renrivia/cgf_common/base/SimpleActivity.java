/*
 * Base Activity for screens built on the fragmentation library's SupportActivity. onCreate sets
 * the subclass layout from getLayout, binds views with ButterKnife, runs the onViewCreated hook,
 * registers with App, prepares a CompositeDisposable, caches member info when logged in, and only
 * then calls initEventAndData. A single full-screen progress overlay is created lazily by
 * createProgressBar; a handler hides it after POSTDELAY_TIME unless dismissProgressbar hides it
 * first and cancels that message. onDestroy unregisters, unbinds, hides the overlay and clears
 * disposables; toolbar, permission and failure-JSON helpers round it out.
 */
package com.renrivia.cgf_common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrivia.cgf_common.app.App;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.MemberInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import me.yokeyword.fragmentation.SupportActivity;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SimpleActivity extends SupportActivity {
    /**
     * Set to this in onCreate, so it is null before onCreate runs.
     */
    protected Activity mContext;
    private Unbinder mUnBinder;
    public View mProgressBarView;
    /**
     * Looked up inside the overlay by createProgressBar; stays null until the first call, which is
     * why setDownProgress checks it.
     */
    private TextView tv_progress;
    private TextView mask;
    /**
     * Read only when createProgressBar runs, so set it before that call; createProgressBar only
     * ever makes the mask visible and never hides it.
     */
    private boolean maskShow = false;
    private boolean progressShow = false;
    /**
     * Created in onCreate unless already set; onDestroy calls clear on it, which disposes its
     * current subscriptions but leaves the container usable.
     */
    public CompositeDisposable baseCompositeDisposable;
    /**
     * 存储权限的请求代码
     */
    public final static int REQUEST_PERMISSION_STORAGE = 1;
    /**
     * check_Permission sends every request with this code, so a denial from it shows the camera
     * toast whichever permissions were asked for.
     */
    public final static int REQUEST_PERMISSION_CAMERA = 2;

    /**
     * 设置进度广百分比
     */
    public void setDownProgress(float num) {
        if (tv_progress != null) {
            // %s prints the float's text and %% a literal percent sign, e.g. 42.5f gives "42.5%"
            // and 50f gives "50.0%".
            tv_progress.setText(String.format("%s%%", num));
        }
    }

    /**
     * Filled in onCreate only when App reports a login; otherwise it stays null.
     */
    public MemberInfo memberInfo;

    /**
     * 延时操作的间隔时间
     */
    public static int POSTDELAY_TIME = 1000 * 60;
    /**
     * 延时操作：取消进度框
     */
    public final static int MESSAGE_WHAT_TIMMING_CANCEL = 1;

    /**
     * 继承SimpleActivity。可以实现自动MessageHandler。释放内存
     */
    private static class simpleHandler extends Handler {
        /**
         * Held weakly so a queued delayed message does not keep a destroyed activity reachable;
         * handleMessage does nothing once it is cleared.
         */
        private final WeakReference<SimpleActivity> mActivity;

        private simpleHandler(SimpleActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SimpleActivity simpleActivity = mActivity.get();
            if (simpleActivity != null) {
                switch (msg.what) {
                    case MESSAGE_WHAT_TIMMING_CANCEL://倒计时结束，关闭进度条
                        if (simpleActivity.mProgressBarView != null && simpleActivity.mProgressBarView.getVisibility() == View.VISIBLE) {
                            simpleActivity.mProgressBarView.setVisibility(View.GONE);
                            // Each createProgressBar call queues one message, so after the first
                            // one fires the remaining copies are dropped here.
                            if (this.hasMessages(MESSAGE_WHAT_TIMMING_CANCEL)) {
                                this.removeMessages(MESSAGE_WHAT_TIMMING_CANCEL);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * activity.
     */
    private final simpleHandler simpleHandler = new simpleHandler(this);


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(getLayout());
        mContext = this;
        mUnBinder = ButterKnife.bind(this);
        onViewCreated();
        App.getInstance().addDisActivity(this);
        // Keeps a container a subclass already assigned, for example in onViewCreated.
        if (baseCompositeDisposable == null) {
            baseCompositeDisposable = new CompositeDisposable();
        }
        if (App.getInstance().isLogin()) {
            memberInfo = App.getInstance().getMemberInfo();
        }
        // Runs last so subclasses find bound views, the disposable container and memberInfo ready.
        initEventAndData();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    /**
     * Empty hook called after binding and before App registration and initEventAndData.
     */
    protected void onViewCreated() {

    }

    protected void setToolBar(Toolbar toolbar) {
        setToolBar(toolbar, false);
    }

    protected void setToolBar(Toolbar toolbar, boolean backUpButtonEnabled) {
        setToolBar(toolbar, backUpButtonEnabled, false);
    }

    /**
     * Clears the toolbar's own title, and routes the navigation click to onBackPressedSupport so
     * the library handles the back press.
     */
    protected void setToolBar(Toolbar toolBar, boolean backUpButtonEnabled, boolean homeEnable) {
        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(backUpButtonEnabled);
        getSupportActionBar().setDisplayShowHomeEnabled(homeEnable);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().pointRemoveActivity(this);
        mUnBinder.unbind();
        // Also cancels a pending timeout message if the overlay is still showing.
        dismissProgressbar();
        if (baseCompositeDisposable != null) {
            baseCompositeDisposable.clear();
        }
    }


    public void setMaskIsShow(boolean isShow) {
        maskShow = isShow;
    }

    public void setProgressIsShow(boolean isShow) {
        progressShow = isShow;
    }

    /**
     * 创建进度提流程
     */
    @SuppressLint("InflateParams")
    public void createProgressBar() {
        // Inflated and added only once; later calls reuse it, and MATCH_PARENT params make it
        // cover the whole content area.
        if (mProgressBarView == null) {
            mProgressBarView = LayoutInflater.from(this).inflate(R.layout.progressbar_custom, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            tv_progress = mProgressBarView.findViewById(R.id.tv_progress);
            mask = mProgressBarView.findViewById(R.id.tv_mask);
            addContentView(mProgressBarView, params);
        }
        mProgressBarView.setVisibility(View.VISIBLE);
        // Every call queues another timeout; for example, two calls queue two messages, and the
        // first to fire hides the overlay and removes the other.
        simpleHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_TIMMING_CANCEL, POSTDELAY_TIME);

        if (maskShow) {
            mask.setVisibility(View.VISIBLE);
        }

        if (progressShow) {
            tv_progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭进度条
     */
    public void dismissProgressbar() {
        // Acts only while the overlay is visible; if it is already hidden, queued timeouts stay
        // and later find it hidden.
        if (mProgressBarView != null && mProgressBarView.getVisibility() == View.VISIBLE) {
            mProgressBarView.setVisibility(View.GONE);
            if (simpleHandler.hasMessages(MESSAGE_WHAT_TIMMING_CANCEL)) {
                simpleHandler.removeMessages(MESSAGE_WHAT_TIMMING_CANCEL);
            }
        }
    }


    /**
     * 检查是否已授予权限
     *
     * @param permissions 权限
     * @return true已经授予
     */
    public boolean checkPermission(@NonNull String permissions) {
        return ActivityCompat.checkSelfPermission(this, permissions) == PackageManager.PERMISSION_GRANTED;
    }

    //请求添加权限
    public void check_Permission(String[] permiss) {
        // Starts true and turns false if any permission in the array is not granted; on JELLY_BEAN
        // (API 16) and lower nothing is checked or requested.
        boolean isDefaout = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            for (String permis : permiss) {
                if (!checkPermission(permis))
                    isDefaout = false;
            }
            if (!isDefaout) {
                // Requests the whole array, including permissions already granted.
                ActivityCompat.requestPermissions(this, permiss, REQUEST_PERMISSION_CAMERA);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被中断时 grantResults 为空
        if (grantResults.length == 0) {
            // Returning here also keeps grantResults[0] below from being read on an empty array.
            return;
        }
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // Only the first result is checked, e.g. a two-permission request whose second
            // permission is denied shows no toast.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "权限被禁止，无法选择本地图片", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "权限被禁止，无法打开相机", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 设置标题
     *
     * @param title
     * @param backUpButtonEnabled
     */
    public void initToolBar(String title, Boolean backUpButtonEnabled) {
        // Does nothing if no view with R.id.toolbar exists; unlike setToolBar, navigation here
        // calls finish.
        View view = findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title_tv);
        if (view != null) {
            Toolbar mToolBar = (Toolbar) view;
            mToolBar.setTitle("");
            toolbarTitle.setText(title);
            setSupportActionBar(mToolBar);
            // backUpButtonEnabled is unboxed here, so it must not be null.
            getSupportActionBar().setDisplayHomeAsUpEnabled(backUpButtonEnabled);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 解析fail返回数据
     */

    public int parseJson(String result) {
        // 0 is returned when the text is not JSON or has no "code"; e.g.
        // {"code":401,"message":"x"} toasts "x" and returns 401, while {"code":401} sets code and
        // then throws on "message", returning 401 with no toast.
        int code = 0;
        try {
            JSONObject json = new JSONObject(result);
            code = json.getInt("code");
            String msg = json.getString("message");
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            dismissProgressbar();
        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressbar();
        }
        return code;
    }


}
