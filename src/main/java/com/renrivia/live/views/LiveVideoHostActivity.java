/*
 * Logs the user into the live service and then hands off to LiveActivity, either as host of a new
 * room or as a guest in a room passed in from the list screen. Setup initializes the live module,
 * requests missing permissions, reads the brand type and optional room from the intent, loads the
 * cached user and starts the login. The member id and signature from the app's login info go into
 * the shared MySelfInfo before the login call uses them. On success the isCreateRoom flag picks
 * the host or guest path, each of which fills CurLiveInfo, starts LiveActivity and finishes this
 * screen; on failure it shows the error and closes.
 */
package com.renrivia.live.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.chegongfang.R;
import com.renrivia.live.model.CurLiveInfo;
import com.renrivia.live.model.MySelfInfo;
import com.renrivia.live.model.RoomInfo;
import com.renrivia.live.presenters.InitBusinessHelper;
import com.renrivia.live.presenters.LoginHelper;
import com.renrivia.live.presenters.viewinface.LiveLoginView;
import com.renrivia.live.presenters.viewinface.LiveLogoutView;
import com.renrivia.live.utils.SxbLog;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class LiveVideoHostActivity extends SimpleActivity implements LiveLoginView, LiveLogoutView {
    private static final String TAG = "LiveVideoHostActivity";
    private final int REQUEST_PHONE_PERMISSIONS = 0;
    private LoginHelper mLoginHeloper;
    private App baseapp = null;
    private LoginBean loginBean = null;
    /**
     * Host brand type, 1 unless the intent carries "brandType".
     */
    private int brandType = 1;
    /**
     * Room to join, set only when the intent carries "living_data"; null means there is nothing
     * for the guest path to join.
     */
    private RoomInfo roomInfo=null;

    @Override
    protected int getLayout() {
        return R.layout.activity_livevideo_host;
    }

    @Override
    protected void initEventAndData() {
        // The live module is set up before the login helper is built and used.
        InitBusinessHelper.initApp(getApplicationContext());
        // Login starts right after this request without waiting for the user's answer.
        checkPermission();
        baseapp = App.getInstance();
        if (getIntent().hasExtra("brandType")) {
            brandType = getIntent().getIntExtra("brandType", 0);
        }
        if (getIntent().hasExtra("living_data")) {
            roomInfo=Parcels.unwrap(getIntent().getParcelableExtra("living_data"));
        }
        // Loads cached user data before liveLogin overwrites id, signature, token and nickname.
        MySelfInfo.getInstance().getCache(getApplicationContext());
        loginBean = App.getAppComponent().getDataManager().getLoginInfo();
        mLoginHeloper = new LoginHelper(this, this, this);
        SharedPreferences preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        boolean living = preferences.getBoolean("living", false);
        liveLogin();
    }

    public void liveLogin() {

        // Copies the app login into MySelfInfo first, because the login call reads id and
        // signature back from it.
        LoginBean.MemberInfoBean memberInfoBean = loginBean.getMember_info();
        MySelfInfo.getInstance().setId(memberInfoBean.getId());
        MySelfInfo.getInstance().setUserSig(memberInfoBean.getUserSig());
        MySelfInfo.getInstance().setToken(loginBean.getToken());
        MySelfInfo.getInstance().setNickName(loginBean.getProject_info().getContacts_name());
        mLoginHeloper.iLiveLogin(MySelfInfo.getInstance().getId(), MySelfInfo.getInstance().getUserSig());
    }

    /**
     * Host path: LiveActivity gets this user's brand type and project stage, and CurLiveInfo gets
     * this user as host with their own room number and project id.
     */
    public void startLive() {
        Intent intent = new Intent(this, LiveActivity.class);
        intent.putExtra("brandType", brandType);
        intent.putExtra("projectStage",loginBean.getProject_info().getProject_stage());
        MySelfInfo.getInstance().setIdStatus(1);
        MySelfInfo.getInstance().setJoinRoomWay(true);
        CurLiveInfo.setTitle("直播间");
        CurLiveInfo.setBrand_type(brandType);
        // The host fields come from MySelfInfo, which liveLogin has already filled.
        CurLiveInfo.setHostID(MySelfInfo.getInstance().getId());
        CurLiveInfo.setHostName(MySelfInfo.getInstance().getNickName());
        CurLiveInfo.setRoomNum(MySelfInfo.getInstance().getMyRoomNum());
        CurLiveInfo.setProjectId(loginBean.getProject_info().getProject_id());
        startActivity(intent);
        SxbLog.i(TAG,"PerformanceTest  publish Live"+SxbLog.getTime());
        // Finishing drops this screen from the back stack, so leaving LiveActivity does not return
        // here.
        finish();
    }
    /**
     * Guest path: every room field comes from the RoomInfo passed in; with no room, nothing
     * happens and this screen stays open.
     */
    public void joinRoom(){
        if (roomInfo!=null){
            Intent intent = new Intent(this, LiveActivity.class);
            intent.putExtra("brandType", roomInfo.getProjectInfo().getBrand_type());
            intent.putExtra("projectStage", roomInfo.getProjectInfo().getProjectStage());
            MySelfInfo.getInstance().setIdStatus(2);
            MySelfInfo.getInstance().setJoinRoomWay(false);
            // The guest role is set on the shared MySelfInfo before LiveActivity starts.
            MySelfInfo.getInstance().setGuestRole("Guest2");
            CurLiveInfo.setBrand_type(roomInfo.getProjectInfo().getBrand_type());
            CurLiveInfo.setHostID(roomInfo.getUid());
            CurLiveInfo.setRoomNum(roomInfo.getRoomnum());
            CurLiveInfo.setHostName(roomInfo.getProjectInfo().getName());
            CurLiveInfo.setProjectId(roomInfo.getProjectInfo().getProjectId());
            CurLiveInfo.setTitle(roomInfo.getProjectInfo().getName());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Only on API 23 and up; each of the four permissions is asked for only if not yet granted,
     * and no request is made when all are granted.
     */
    void checkPermission() {
        List<String> permissionsList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.ACCESS_NETWORK_STATE);
            }
            if (checkSelfPermission(Manifest.permission.CHANGE_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CHANGE_NETWORK_STATE);
            }
            if (permissionsList.size() != 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_PHONE_PERMISSIONS);
            }
        }
    }

    @Override
    public void loginSucc() {
        // The shared create-room flag decides whether this user hosts a new room or joins the
        // passed-in one.
        if (MySelfInfo.getInstance().isCreateRoom()) {
            startLive();
        } else {
            joinRoom();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void loginFail(String module, int errCode, String errMsg) {
        // Logs module, code and message before showing the message and closing.
        SxbLog.e(TAG, "live login failed " + module + " " + errCode + " " + errMsg);
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Lets the login helper release its resources before the activity is destroyed.
        mLoginHeloper.onDestory();
        super.onDestroy();
    }

    @Override
    public void logoutSucc() {

    }

    @Override
    public void logoutFail() {

    }
}
