/*
 * Runs one live room screen for both the host and viewers, and drives a viewer-requested video
 * capture. onCreate sets up the views and asks LiveHelper to enter the room. enterRoomComplete
 * then starts an 8-second member poll whose results come back through refreshMember. A viewer
 * first picks an area tile, which needs the category data that getFiles loads. It then taps the
 * countdown button, which sends JSON ChatEntity commands to the room. refreshText turns those
 * commands into start, stop and done steps on the other side, and the sequence ends in
 * recordVideoDone opening ConfirmVideoActivity.
 */
package com.renrivia.live.views;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.widget.CircleTextProgressbar;
import com.renrivia.cgf_common.widget.ProgressCountDownView;
import com.renrivia.chegongfang.R;
import com.renrivia.live.model.ChatEntity;
import com.renrivia.live.model.CurLiveInfo;
import com.renrivia.live.model.FileInfo;
import com.renrivia.live.model.FileRecorded;
import com.renrivia.live.model.LiveInfoJson;
import com.renrivia.live.model.MemberID;
import com.renrivia.live.model.MySelfInfo;
import com.renrivia.live.presenters.LiveHelper;
import com.renrivia.live.presenters.LoginHelper;
import com.renrivia.live.presenters.UserServerHelper;
import com.renrivia.live.presenters.viewinface.GetLinkSigView;
import com.renrivia.live.presenters.viewinface.LiveLogoutView;
import com.renrivia.live.presenters.viewinface.LiveView;
import com.renrivia.live.utils.LogConstants;
import com.renrivia.live.utils.SxbLog;
import com.renrivia.live.views.customviews.BaseActivity;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.av.TIMAvManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveRecordOption;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LiveHelper reports room, member, text and recording events to this activity through the LiveView
 * callbacks, and LoginHelper reports logout results through LiveLogoutView.
 */
public class LiveActivity extends BaseActivity implements LiveView, View.OnClickListener, GetLinkSigView, LiveLogoutView {

    private static final String TAG = LiveActivity.class.getSimpleName();
    private static final int MINFRESHINTERVAL = 500; //MS
    private static final int TIMEOUT_INVITE = 2;

    private TextView BtnBack;

    private Unbinder mUnBinder;

    /**
     * clearOldData always sets mBoolNeedRefresh, and clears the user views only while
     * mBoolRefreshLock is false.
     */
    private boolean mBoolRefreshLock = false;
    private boolean mBoolNeedRefresh = false;

    private FrameLayout mFullControllerUi;

    private TextView mHostNameTv;
    private TextView tvMembers;


    private final int REQUEST_PHONE_PERMISSIONS = 0;
    private AVRootView mRootView;

    private LoginHelper mLoginHeloper;

    private Timer mHearBeatTimer;
    private HeartBeatTask mHeartBeatTask;

    /**
     * True from enterRoomComplete until quiteRoomComplete; onBackPressed uses it to choose between
     * a proper room exit and finishing at once.
     */
    private boolean bInAvRoom = false;
    /**
     * Set only from a fling on the main video view, and only for non-hosts: true after an upward
     * swipe, false after a downward one.
     */
    private boolean bSlideUp = false;
    private boolean bDelayQuit = false;
    private Dialog backDialog;
    private Dialog inviteDg;
    public static final int REQUEST_BACK_CODE = 1000;

    private LiveHelper mLiveHelper;

    /**
     * Each label array pairs by index with the classification array under it, so a tile's position
     * picks both its text and its code. initView and selectedType pick the same table: areaType03
     * when projectStage is above 6, otherwise areaType01 when brandType is 1, otherwise
     * areaType02.
     */
    public static final String[] areaType01 = {"室外", "接待区", "车间", "展厅"};
    public static final Integer[] areaClassification01 = {1, 2, 3, 4};
    public static final String[] areaType02 = {"行车", "室外", "展厅", "车间"};
    public static final Integer[] areaClassification02 = {27, 1, 4, 3};
    public static final String[] areaType03 = {"室外", "展厅", "售后", "车间"};
    public static final Integer[] areaClassification03 = {1, 4, 20, 3};

    /**
     * Starts as the host id and is replaced by the identifier of the view that sits in the main
     * slot after a sub-view tap.
     */
    private String backGroundId;


    private ProgressCountDownView recordBtn;
    private String selectAreaType = "";
    private int areaClassificationSelected = -1;
    @BindView(R.id.linear_members)
    LinearLayout linearMembers;
    @BindView(R.id.tv_area_type01)
    TextView tvAreaType01;
    @BindView(R.id.tv_area_type02)
    TextView tvAreaType02;
    @BindView(R.id.tv_area_type03)
    TextView tvAreaType03;
    @BindView(R.id.tv_area_type04)
    TextView tvAreaType04;
    @BindView(R.id.tv_area_selected)
    TextView tvAreaSelected;
    /**
     * Holds the four area tiles in the same order as the area arrays, so index i of this list
     * shows areaTypeXX[i].
     */
    public List<TextView> tvTypeList = null;
    @BindView(R.id.linear_area_type)
    LinearLayout linearAreaType;
    @BindView(R.id.btn_cancel_recording)
    TextView btnCancelRecording;
    @BindView(R.id.linear_record)
    LinearLayout linearRecord;
    /**
     * Stays null until getFiles gets a code-200 reply; viewClick ignores every tap while it is
     * null.
     */
    public FileInfo fileInfo = null;
    /**
     * initView overwrites this from the intent with a default of 0, so a missing extra selects the
     * second area table, not the first.
     */
    private int brandType = 1;
    private int projectStage = 0;
    private UUID uuid = null;
    /**
     * Gson JSON of the file list for the chosen area, or empty when that list is null;
     * recordVideoDone forwards it only when it is longer than 2 characters.
     */
    private String listSelected = "";
    private boolean showTips = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags keep the screen on and hide the status bar. They are set before
        // setContentView, so they already apply when the layout is first shown.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止手机休眠
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        setContentView(R.layout.activity_live);
        // ButterKnife must bind before initView, because initView reads the bound area tiles and
        // layouts.
        mUnBinder = ButterKnife.bind(this);

        checkPermission();

        mLiveHelper = new LiveHelper(this, this);

        // The main view is expected to show the host first, so the host id seeds backGroundId.
        backGroundId = CurLiveInfo.getHostID();

        mLoginHeloper = new LoginHelper(this, this);

        initView();

        // The area data is fetched in parallel with room entry. When it arrives, the tiles with
        // non-empty lists are highlighted.
        getFiles();

        mLiveHelper.startEnterRoom();


    }


    /**
     * Reads brandType and projectStage, labels the area tiles, and sets up the countdown button
     * and the video root. It also installs the tap-to-swap and fling gestures, which are added
     * once the sub-views exist. Only the host branch creates backDialog, which quiteLiveByPurpose
     * relies on.
     */
    private void initView() {
        brandType = getIntent().getIntExtra("brandType", 0);
        projectStage = getIntent().getIntExtra("projectStage", 0);
        mHostNameTv = (TextView) findViewById(R.id.host_name);
        tvMembers = (TextView) findViewById(R.id.member_counts);
        recordBtn = (ProgressCountDownView) findViewById(R.id.record_btn);
        // Example: brandType 2 and projectStage 3 label the tiles from areaType02; projectStage 7
        // uses areaType03 whatever the brand.
        tvTypeList = new ArrayList<>(Arrays.asList(tvAreaType01, tvAreaType02, tvAreaType03, tvAreaType04));
        mHostNameTv.setText(CurLiveInfo.getHostName());
        for (int i = 0; i < tvTypeList.size(); i++) {
            if (projectStage > 6) {
                tvTypeList.get(i).setText(areaType03[i]);
            } else {
                tvTypeList.get(i).setText(brandType == 1 ? areaType01[i] : areaType02[i]);
            }
        }

        // The countdown runs 15000 ms. When it runs out, the ring stops, the stop command is sent
        // to the host and recording is stopped locally.
        recordBtn.setCountDownTime(1000 * 15)
                .setProgressColor(Color.parseColor("#08cc01"))
                .setInCircleColor(Color.parseColor("#78f1f1f1"))
                .setOutLineColor(Color.parseColor("#78f1f1f1"))
                .setProgressLineWidth(10)//进度条宽度
                .setProgressType(CircleTextProgressbar.ProgressType.COUNT)//进度条类型
                .setOnCountdownFinishListener(new ProgressCountDownView.OnCountdownFinishListener() {
                    @Override
                    public void onFinish() {
                        // Clearing mRecord here means the next tap on the button starts a new
                        // capture instead of sending another stop.
                        recordBtn.stop();
                        mRecord = false;
                        ChatEntity chatEntity = new ChatEntity();
                        chatEntity.setProcessIndex(2);
                        chatEntity.setMemberId(MySelfInfo.getInstance().getId());
                        mLiveHelper.sendText(new Gson().toJson(chatEntity));
                        mLiveHelper.stopRecord();
                    }
                });
        // 身份状态 1 为主播
        if (MySelfInfo.getInstance().getIdStatus() == 1) {
            // The host branch also creates backDialog, which quiteLiveByPurpose shows instead of
            // leaving at once.
            linearAreaType.setVisibility(View.VISIBLE);
            linearRecord.setVisibility(View.GONE);
            // 主播端界面
            initBackDialog();
        } else {
            // 观众端界面
            linearAreaType.setVisibility(View.VISIBLE);
            linearRecord.setVisibility(View.GONE);
            // Only viewers get the click listener; onClick also skips the record logic when this
            // member's id equals the host id.
            recordBtn.setOnClickListener(this);
        }
        mFullControllerUi = (FrameLayout) findViewById(R.id.controll_ui);
        BtnBack = (TextView) findViewById(R.id.btn_close_live);
        BtnBack.setOnClickListener(this);

        tvMembers.setText("" + CurLiveInfo.getMembers());

        mRootView = (AVRootView) findViewById(R.id.av_root_view);
        ILVLiveManager.getInstance().setAvVideoView(mRootView);
        // The sub-view margins, padding and size come from dimension resources, so the layout of
        // the small windows is tuned there and not here.
        mRootView.setBackground(R.mipmap.renderback);
        mRootView.setGravity(2);
        mRootView.setSubMarginY(getResources().getDimensionPixelSize(R.dimen.small_area_margin_top));
        mRootView.setSubMarginX(getResources().getDimensionPixelSize(R.dimen.small_area_marginright));
        mRootView.setSubPadding(getResources().getDimensionPixelSize(R.dimen.small_area_marginbetween));
        mRootView.setSubWidth(getResources().getDimensionPixelSize(R.dimen.small_area_width));
        mRootView.setSubHeight(getResources().getDimensionPixelSize(R.dimen.small_area_height));//设置小屏宽高
        mRootView.setSubCreatedListener(new AVRootView.onSubViewCreatedListener() {
            @Override
            public void onSubViewCreated() {
                // Sub-views use indices 1 to 9. Tapping one swaps it into slot 0, and backGroundId
                // then takes the identifier of whatever now fills the main view.
                for (int i = 1; i < 10; i++) {
                    final int index = i;
                    AVVideoView avVideoView = mRootView.getViewByIndex(i);
                    avVideoView.setRotate(false);
                    avVideoView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            mRootView.swapVideoView(0, index);
                            backGroundId = mRootView.getViewByIndex(0).getIdentifier();
                            return super.onSingleTapConfirmed(e);
                        }
                    });
                }
                mRootView.getViewByIndex(0).setRotate(false);
                // Swipe detection on the main view: the pointer must move more than 20 px
                // vertically with a vertical speed above 10, and returning false leaves the event
                // to other handlers.
                mRootView.getViewByIndex(0).setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        if (MySelfInfo.getInstance().getIdStatus() != 1) {
                            if (e1.getY() - e2.getY() > 20 && Math.abs(velocityY) > 10) {
                                bSlideUp = true;
                            } else if (e2.getY() - e1.getY() > 20 && Math.abs(velocityY) > 10) {
                                bSlideUp = false;
                            }
                        }
                        return false;
                    }

                });
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        ILiveRoomManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        ILiveRoomManager.getInstance().onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        mUnBinder.unbind();

        // Both timers are cancelled and nulled so that no heartbeat keeps pulling the member list
        // after the screen is gone.
        if (null != mHearBeatTimer) {
            mHearBeatTimer.cancel();
            mHearBeatTimer = null;
        }
        if (null != paramTimer) {
            paramTimer.cancel();
            paramTimer = null;
        }
        // CurLiveInfo holds static room counters, so they are reset here to keep the next room
        // from starting with stale counts.
        CurLiveInfo.setMembers(0);
        CurLiveInfo.setAdmires(0);
        CurLiveInfo.setCurrentRequestCount(0);
        mLiveHelper.onDestory();
    }

    @Override
    public void onBackPressed() {
        // bDelayQuit is reset before a deliberate exit. Outside the room, the user views are
        // cleared and the screen closes without any room call.
        if (bInAvRoom) {
            bDelayQuit = false;
            quiteLiveByPurpose();
        } else {
            clearOldData();
            finish();
        }
    }

    @Override
    public void forceQuitRoom(String strMessage) {
        // A dialog cannot be shown once the activity is finishing, so the call does nothing then.
        if (isDestroyed() || isFinishing()) return;

        ILiveRoomManager.getInstance().onPause();
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("退出房间")
                .setMessage(strMessage)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).create();
        // The exit is hooked to cancel and not to the button. The positive button cancels the
        // dialog, and so does the back key, so both paths leave the room.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                callExitRoom();
            }
        });
        alertDialog.show();
    }


    // 点击后退按钮或关闭按钮时执行此函数
    private void quiteLiveByPurpose() {

        // Only the host is asked to confirm; any other member leaves at once.
        if (MySelfInfo.getInstance().getIdStatus() == 1) {
            if (!backDialog.isShowing()) {
                backDialog.show();
            }
        } else {
            // 直接退出房间
            callExitRoom();
        }
    }

    private void callExitRoom() {
        mLiveHelper.startExitRoom();
    }


    // 初始化退出时Dialog
    private void initBackDialog() {
        // The confirm button sends custom command 2 to the group and leaves the room only when the
        // send succeeds. The dialog closes right away either way, so a failed send leaves the host
        // in the room.
        backDialog = new Dialog(this, R.style.dialog);
        backDialog.setContentView(R.layout.dialog_end_live);
        TextView tvSure = (TextView) backDialog.findViewById(R.id.btn_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ILVCustomCmd cmd = new ILVCustomCmd();
                cmd.setCmd(2);
                cmd.setType(ILVText.ILVTextType.eGroupMsg);

                ILVLiveManager.getInstance().sendCustomCmd(cmd, new ILiveCallBack<TIMMessage>() {
                    @Override
                    public void onSuccess(TIMMessage data) {
                        if (mLiveHelper != null) {
                            callExitRoom();
                        }
                    }
                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
                backDialog.dismiss();
            }
        });
        TextView tvCancel = (TextView) backDialog.findViewById(R.id.btn_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.cancel();
            }
        });


    }

    @Override
    public void enterRoomComplete(int id_status, boolean isSucc) {
        // Slot 0 is shown and set to fill with black bars when orientations differ. This is done
        // before checking isSucc.
        mRootView.getViewByIndex(0).setVisibility(View.VISIBLE);
        mRootView.getViewByIndex(0).setRotate(false);
        mRootView.getViewByIndex(0).setDiffDirectionRenderMode(AVVideoView.ILiveRenderMode.BLACK_TO_FILL);

        // bInAvRoom becomes true even on failure, so a later back press still goes through a room
        // exit.
        bInAvRoom = true;
        bDelayQuit = true;

        if (isSucc) {
            mHearBeatTimer = new Timer(true);

            mHeartBeatTask = new HeartBeatTask();

            // The first member poll runs after 100 ms, then every 8000 ms. The timer is a daemon,
            // so it cannot keep the process alive on its own.
            mHearBeatTimer.schedule(mHeartBeatTask, 100, 8000);

            // The host records living=true in the "data" preferences, and quiteRoomComplete clears
            // it; a viewer instead announces itself with group command 1.
            if (id_status == 1) {
                mHostNameTv.setText(CurLiveInfo.getHostName());
                SxbLog.i(TAG, "createlive enterRoomComplete isSucc" + isSucc);
                final SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("living", true);
                editor.apply();

            } else {
                // 观众进入，发送进入命令
                mLiveHelper.sendGroupCmd(1, "");
            }
        }
    }

    /**
     * Runs on the timer thread. Each tick asks LiveHelper for the member list, which comes back
     * through refreshMember.
     */
    private class HeartBeatTask extends TimerTask {
        @Override
        public void run() {
            final String hostid = CurLiveInfo.getHostID();

            SxbLog.i(TAG, "HeartBeatTask " + hostid);

            mLiveHelper.pullMemberList();
        }
    }

    /**
     * The server calls run on background threads so the network work stays off the UI thread.
     * finish follows right away without waiting for them.
     */
    @Override
    public void quiteRoomComplete(int id_status, boolean isSucc, LiveInfoJson liveinfo) {
        if (MySelfInfo.getInstance().getIdStatus() == 1) {
            if (getBaseContext() != null) {
                // getBaseContext is checked so that no server call is made and the screen is not
                // finished when the activity has no base context.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        UserServerHelper.getInstance().exitLiveRoom(MySelfInfo.getInstance().getId());
                    }
                }.start();

                SxbLog.d(TAG, LogConstants.ACTION_HOST_QUIT_ROOM + LogConstants.DIV
                        + MySelfInfo.getInstance().getId()
                        + LogConstants.DIV + "quite room callback" + LogConstants.DIV + LogConstants.STATUS.SUCCEED + LogConstants.DIV + "id status " + id_status);

                final SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("living", false);
                editor.apply();
                finish();
            }
        } else {


            // A viewer reports to the server, clears the video views and closes; bInAvRoom is
            // reset on both paths.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    UserServerHelper.getInstance().reportMe((MySelfInfo.getInstance().getIdStatus()), 1);
                }
            }.start();

            clearOldData();
            finish();
        }
        bInAvRoom = false;
    }


    @Override
    public void memberJoin(String id, String name) {
        SxbLog.d(TAG, LogConstants.ACTION_VIEWER_ENTER_ROOM + LogConstants.DIV
                + MySelfInfo.getInstance().getId() + LogConstants.DIV + "on member join" + LogConstants.DIV + "join room " + id);

    }

    /**
     * 刷新观众列表
     *
     * @param memlist
     */
    @Override
    public void refreshMember(ArrayList<MemberID> memlist) {

        // The counter shows every member in the list, but a chip is added only for members whose
        // role is 2. The row is rebuilt from scratch on each poll.
        if (memlist != null && tvMembers != null) {
            tvMembers.setText("" + memlist.size());
            linearMembers.removeAllViews();
            for (int i = 0; i < memlist.size(); i++) {
                MemberID memberID = memlist.get(i);
                if (memberID.getRole() == 2) {
                    linearMembers.addView(addView1(memlist.get(i).getName()));
                }
            }
        }
    }


    /**
     * Builds one member chip showing the first character of the name, for example "Li" gives "L";
     * an empty name gives an empty chip.
     */
    private View addView1(String name) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.item_live_member, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_member_head);

        textView.setText(name.length() > 0 ? name.substring(0, 1) : "");
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * The signature response is passed on so LiveHelper can link to the other room with it.
     */
    @Override
    public void onGetSignRsp(String id, String roomid, String sign) {

        SxbLog.d(TAG, "onGetSignRsp->id:" + id + ", room:" + roomid);
        mLiveHelper.linkRoom(id, roomid, sign);
    }

    @Override
    public void showInviteDialog() {
        if (null != inviteDg) {
            if (getBaseContext() != null && !inviteDg.isShowing()) {
                inviteDg.show();
            }
        }
    }

    @Override
    public void hideInviteDialog() {
        if (null != inviteDg) {
            if (inviteDg.isShowing()) {
                inviteDg.dismiss();
            }
        }
    }


    /**
     * text must be the JSON of a ChatEntity. A message whose memberId equals this member's id is
     * skipped, so a sender never acts on its own command.
     */
    @Override
    public void refreshText(String text, String name) {
        if (text != null) {
            ChatEntity chatEntity = new Gson().fromJson(text, ChatEntity.class);
            if (!chatEntity.getMemberId().equals(MySelfInfo.getInstance().getId())) {
                // Process codes: 1 starts a capture under the given file name, 2 stops it, 11
                // marks capture as running, and 3 means the file is ready; on 3 the file name is
                // combined with this member's selected area code.
                if (chatEntity.getProcessIndex() == 1) {
                    startRecord(chatEntity.getFileName());
                } else if (chatEntity.getProcessIndex() == 2) {
                    //停止录制
                    mLiveHelper.stopRecord();
                } else if (chatEntity.getProcessIndex() == 11) {
                    mRecord = true;
                } else if (chatEntity.getProcessIndex() == 3) {
                    mLiveHelper.recordVideoDone(chatEntity.getFileName(), areaClassificationSelected);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // A viewer's tap toggles capture. The first tap sends code 1 with a fresh UUID as the
            // file name and starts the 15-second ring; a second tap sends code 2 and stops the
            // ring.
            case R.id.record_btn:

                //处理用户录制逻辑
                if (!MySelfInfo.getInstance().getId().equals(CurLiveInfo.getHostID())) { // 观众端

                    ChatEntity chatEntity = new ChatEntity();
                    if (!mRecord) {
                        mRecord = true;
                        uuid = UUID.randomUUID();
                        chatEntity.setFileName(uuid.toString());
                        chatEntity.setProcessIndex(1);
                        chatEntity.setMemberId(MySelfInfo.getInstance().getId());
                        mLiveHelper.sendText(new Gson().toJson(chatEntity));
                        recordBtn.start();
                    } else {
                        mRecord = false;
                        chatEntity.setProcessIndex(2);
                        chatEntity.setMemberId(MySelfInfo.getInstance().getId());
                        mLiveHelper.sendText(new Gson().toJson(chatEntity));
                        recordBtn.stop();
                    }
                }

                break;

            case R.id.btn_close_live: // 关闭直播界面
                quiteLiveByPurpose();
                break;
        }
    }

    /**
     * Each tile first marks its area through selectedType, then keeps the matching list as JSON.
     * The cancel button returns from the record panel to the area tiles.
     */
    @OnClick({R.id.tv_area_type01, R.id.tv_area_type02, R.id.tv_area_type03, R.id.tv_area_type04, R.id.btn_cancel_recording})
    public void viewClick(View view) {
        Gson gson = new Gson();
        if (fileInfo != null) {
            switch (view.getId()) {
                case R.id.tv_area_type01:
                    selectedType(0);
                    listSelected = fileInfo.getList1() != null ? gson.toJson(fileInfo.getList1()) : "";
                    break;
                case R.id.tv_area_type02:
                    selectedType(1);
                    listSelected = fileInfo.getList2() != null ? gson.toJson(fileInfo.getList2()) : "";
                    break;
                case R.id.tv_area_type03:
                    selectedType(2);
                    listSelected = fileInfo.getList3() != null ? gson.toJson(fileInfo.getList3()) : "";
                    break;
                case R.id.tv_area_type04:
                    selectedType(3);
                    listSelected = fileInfo.getList4() != null ? gson.toJson(fileInfo.getList4()) : "";
                    break;
                case R.id.btn_cancel_recording:
                    linearAreaType.setVisibility(View.VISIBLE);
                    linearRecord.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Not for the host. It copies the label and code at index type from the table initView used
     * and swaps the tiles for the record panel. Example: brandType 2, projectStage 3 and type 0
     * give areaType02[0] with code 27.
     */
    public void selectedType(int type) {

        if (!MySelfInfo.getInstance().getId().equals(CurLiveInfo.getHostID())) {
            if (projectStage > 6) {
                selectAreaType = areaType03[type];
                areaClassificationSelected = areaClassification03[type];
            } else if (brandType == 1) {
                selectAreaType = areaType01[type];
                areaClassificationSelected = areaClassification01[type];
            } else {
                selectAreaType = areaType02[type];
                areaClassificationSelected = areaClassification02[type];
            }
            linearAreaType.setVisibility(View.GONE);
            linearRecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records whether this member has asked for a capture. It is toggled by the record button,
     * cleared when the countdown finishes and set by code 11 from the room.
     */
    private boolean mRecord = false;
    Timer paramTimer = new Timer();
    /**
     * Kept as a field so stopRecordCallback can read the file name of the capture that just ended.
     */
    ILiveRecordOption recordoption;

    /**
     * Called when code 1 arrives. The sender's file name becomes the capture name, so both sides
     * can refer to the same file later.
     */
    public void startRecord(String name) {
        recordoption = new ILiveRecordOption();
        recordoption.fileName(name);
        recordoption.classId(123);
        recordoption.recordType(TIMAvManager.RecordType.VIDEO);
        mLiveHelper.startRecord(recordoption);
    }

    @Override
    public void startRecordCallback(boolean isSucc) {

        ChatEntity chatEntity = new ChatEntity();
        chatEntity.setProcessIndex(11);
        chatEntity.setMemberId(MySelfInfo.getInstance().getId());
    }

    /**
     * Only a successful stop that produced at least one file leads to code 3. The notice is sent
     * 5000 ms later, with the file name taken from recordoption.
     */
    @Override
    public void stopRecordCallback(boolean isSucc, List<String> files) {
        if (isSucc) {
            if (files != null && files.size() > 0) {
                final Timer timer = new Timer();
                // 延时通知录制完成
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        ChatEntity chatEntity = new ChatEntity();
                        chatEntity.setMemberId(MySelfInfo.getInstance().getId());
                        chatEntity.setProcessIndex(3);
                        // The delay passes before recordoption is read, so a startRecord that
                        // arrives in the meantime would change the name that is sent.
                        chatEntity.setFileName(recordoption.getParam().filename());
                        mLiveHelper.sendText(new Gson().toJson(chatEntity));
                        // Cancelling the timer after its single run ends its thread; every
                        // successful stop creates a new timer.
                        cancel();
                        timer.cancel();
                    }
                }, 5000);
            }
        }
    }

    /**
     * The result screen opens only when both videoId and url are non-empty. A list of "[]" is
     * exactly 2 characters, so only a non-empty area list is passed on as fileInfo.
     */
    @Override
    public void recordVideoDone(FileRecorded fileRecorded) {
        linearRecord.setVisibility(View.GONE);
        if (fileRecorded.getBody() != null) {
            if (!fileRecorded.getBody().getVideoId().isEmpty() && !fileRecorded.getBody().getUrl().isEmpty()) {
                Intent intent = new Intent(LiveActivity.this, ConfirmVideoActivity.class);
                if (listSelected.length() > 2) {
                    intent.putExtra("fileInfo", listSelected);
                }
                intent.putExtra("url", fileRecorded.getBody().getUrl());
                intent.putExtra("videoId", fileRecorded.getBody().getVideoId());
                intent.putExtra("brand_type", brandType);
                intent.putExtra("classificationName", selectAreaType);
                intent.putExtra("classification", areaClassificationSelected);
                startActivityForResult(intent, REQUEST_BACK_CODE);
            }
        }
    }


    /**
     * On API 23 and higher, the camera, audio, wake-lock and audio-settings permissions that are
     * not yet granted are requested in one call with code 0. Older versions skip the check.
     */
    void checkPermission() {
        List<String> permissionsList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.CAMERA);
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.RECORD_AUDIO);
            if (checkSelfPermission(Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.WAKE_LOCK);
            if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);

            if (permissionsList.size() != 0) {
                requestPermissions(permissionsList.
                        toArray(new String[permissionsList.size()]), REQUEST_PHONE_PERMISSIONS);
            }
        }
    }

    /**
     * Only clears the video views; the mBoolNeedRefresh flag is set either way.
     */
    private void clearOldData() {
        mBoolNeedRefresh = true;
        if (!mBoolRefreshLock) {
            mRootView.clearUserView();
        }
    }

    /**
     * @param src
     * @param param
     * @param sep   在param后可以跟多个sep分隔符，增强兼容性和非空检测合法性
     * @return
     */
    private static String getValue(String src, String param, String sep) {
        // Example: src "a=1&b=2&", param "b" and sep "&". The search finds "b" at 4, loc moves
        // past "b=" to 6, and the scan stops at the '&' at 7, returning "2". The result is "" when
        // param is absent or no separator follows the value.
        int loc = src.indexOf(param);
        if (-1 != loc) {
            loc += param.length() + 1; //+1是=号,sep长度是1
            // A separator right after the '=' is skipped once, so "b=&2&" also yields "2".
            if (-1 != sep.indexOf(src.charAt(loc))) { //兼容param后多一位分隔符
                loc += 1;
            }
            for (int i = loc; i < src.length(); i++) {
                if (-1 != sep.indexOf(src.charAt(i))) {
                    return src.substring(loc, i).trim();
                }
            }
        }
        return "";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_BACK_CODE:
                // The result screen returns code 200 when it is done. The extra defaults to 1, so
                // a screen closed without it keeps the current panel.
                if (data != null && data.getIntExtra("code", 1) == 200) {
                    // After a confirmed upload, the area tiles come back and the category lists
                    // are fetched again, so the highlights reflect the new file.
                    linearAreaType.setVisibility(View.VISIBLE);
                    linearRecord.setVisibility(View.GONE);
                    getFiles();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void recordFailed() {

    }

    @Override
    public void toastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void sendGroupMessageSuccess(TIMTextElem data) {

    }

    /**
     * 从服务器拉取视频分类文件
     */

    public void getFiles() {
        // The request uses the brand type from CurLiveInfo, not the brandType field read from the
        // intent.
        Map<String, String> parms = new HashMap<>();
        parms.put("project_id", CurLiveInfo.getProjectId());
        parms.put("brand_type", CurLiveInfo.getBrand_type() + "");
        OkHttpUtils.post()
                .url(AppConfig.LIVE_SEARCHFIELDVIDEOFILE)
                .params(parms)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Any other code, a network error or a JSON error leaves fileInfo as it
                        // was, so the taps keep their current behaviour.
                        if (jsonObject.optInt("code") == 200) {
                            String list = jsonObject.optString("body");
                            fileInfo = new Gson().fromJson(list, new TypeToken<FileInfo>() {
                            }.getType());
                            // Each tile is highlighted only when its list exists and is non-empty;
                            // index 0 to 3 pairs with list1 to list4.
                            setSelected(tvTypeList.get(0), fileInfo.getList1() != null && fileInfo.getList1().size() > 0);
                            setSelected(tvTypeList.get(1), fileInfo.getList2() != null && fileInfo.getList2().size() > 0);
                            setSelected(tvTypeList.get(2), fileInfo.getList3() != null && fileInfo.getList3().size() > 0);
                            setSelected(tvTypeList.get(3), fileInfo.getList4() != null && fileInfo.getList4().size() > 0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * A selected tile gets a left icon drawn at its own minimum size. The -15 drawable padding
     * offsets the 15 px left padding, pulling the text back against the icon; an unselected tile
     * resets all of these to 0.
     */
    public void setSelected(TextView textView, boolean isSel) {
        if (isSel) {
            Drawable img = getResources().getDrawable(R.drawable.icon_area_left_selected);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            textView.setBackground(getResources().getDrawable(R.drawable.round_button06));
            textView.setPadding(15, 0, 0, 0);
            textView.setCompoundDrawablePadding(-15); // 设置图片和text之间的间距
            textView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.round_button05));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setPadding(0, 0, 0, 0);
            textView.setCompoundDrawablePadding(0); // 设置图片和text之间的间距
        }
    }

    /**
     * Callbacks from LoginHelper: each logout result only shows a short toast.
     */
    @Override
    public void logoutSucc() {
        Toast.makeText(this, "退出成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void logoutFail() {
        Toast.makeText(this, "退出失败", Toast.LENGTH_SHORT).show();
    }
}
