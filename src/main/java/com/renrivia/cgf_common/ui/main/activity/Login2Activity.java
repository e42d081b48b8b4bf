/*
 * Login screen in MVP style: the injected LoginPresenter runs the version check and the login, and
 * calls back into this view through checkNewVersion, startUpdateService and loginSuccess. Each
 * start requests a version check, then takes credentials from the intent extras (logging in at
 * once after registration, otherwise only pre-filling) or, without extras, from the stored login
 * info. A successful login copies member data for live features and routes by role id and brand
 * type. A registration result comes back through onActivityResult and triggers another login.
 */
package com.renrivia.cgf_common.ui.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.main.LoginContract;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.VersionBean;
import com.renrivia.cgf_common.presenter.main.LoginPresenter;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;
import com.renrivia.cgf_common.ui.roles.activity.RolesManActivity;
import com.renrivia.cgf_common.util.StringUtils;
import com.renrivia.cgf_common.util.SystemUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.MainActivity;
import com.renrivia.chegongfang.activity.RetrievePasswordActivity;
import com.renrivia.chegongfang.service.UpdateService;
import com.renrivia.live.model.MySelfInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class Login2Activity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Request code for Register2Activity, checked again in onActivityResult.
     */
    public static final int REGISTER_REQ = 0;//去注册
    /**
     * Result code the registration screen must return for its result to be used.
     */
    public static final int REGISTER_RESULT = 200;//注册的界面传递回来的响应码
    @BindView(R.id.login_user_et)
    EditText loginUserEt;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;

    @OnClick({R.id.btn_register, R.id.btn_login, R.id.pwd_forget_tv, R.id.tv_login_guide})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                startActivityForResult(new Intent(this, Register2Activity.class), REGISTER_REQ);
                break;
            case R.id.btn_login:
                String userName = Utils.getText(loginUserEt);
                String pwd = Utils.getText(loginPwdEt);
                // The user name is checked first, so with both fields empty only the user-name
                // toast appears.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.shortShow("请输入用户名");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.shortShow("请输入密码");
                } else {
                    // The loading state started here is ended by stateMain in loginSuccess.
                    stateLoading();
                    mPresenter.login(userName, pwd);
                }
                break;
            case R.id.pwd_forget_tv:
                startActivity(new Intent(this, RetrievePasswordActivity.class));
                // Applies a custom enter and exit animation for the password-recovery screen.
                overridePendingTransition(R.anim.com_in, R.anim.com_out);
                break;
            case R.id.tv_login_guide:
                startActivity(new Intent(this, GuideActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initEventAndData() {
        // The version check is requested on every start, whichever login path follows.
        mPresenter.checkVersion(SystemUtil.getAppVersionCode(this));
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String previous_flag = extras.getString("previous_flag");
            // A "register" flag logs in at once with user_name and user_pwd; any other flag
            // pre-fills the account and password extras, which DealerMyFragment's logout puts in.
            if (TextUtils.equals("register", previous_flag)) {
                String user_name = extras.getString("user_name");
                String user_pwd = extras.getString("user_pwd");
                stateLoading();
                mPresenter.login(user_name, user_pwd);
            } else {
                String account = extras.getString("account");
                String password = extras.getString("password");
                loginUserEt.setText(account);
                loginPwdEt.setText(password);

            }
        } else {

            // Without extras the fields come from the stored login, and both levels are
            // null-checked, so a missing login leaves them empty.
            LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
            if (loginInfo != null) {
                if (loginInfo.getMember_info() != null) {
                    loginUserEt.setText(loginInfo.getMember_info().getAccount());
                    loginPwdEt.setText(loginInfo.getMember_info().getPassword());
                }
            }
        }
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; for example, leaving registration with any result code
        // other than REGISTER_RESULT is ignored.
        if (requestCode == REGISTER_REQ && resultCode == REGISTER_RESULT && data != null) {
            Toast.makeText(App.getInstance(), "注册成功", Toast.LENGTH_SHORT).show();
            String userName = data.getStringExtra("userName");
            String password = data.getStringExtra("password");
            loginUserEt.setText(userName);
            loginPwdEt.setText(password);
            mPresenter.login(userName, password);
        }

    }


    @Override
    public void checkNewVersion(VersionBean versionBean) {
        // An update flag of 1 makes the update forced; any other value lets the user cancel.
        int isNecessary = versionBean.getUpdate();
        // Both ASCII and full-width semicolons start a new line: "A；B" becomes "A;" and "B" on
        // separate lines.
        String updateContent = versionBean.getUpdateMessage().replace(";", ";\n").replace("；", ";\n");
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("发现新版本");
        alertDialog.setMessage("更新内容\n" + updateContent);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirming goes through checkPermissions, so the presenter asks for permissions
                // before the update continues.
                checkPermissions();
            }
        });
        if (isNecessary == 1) { //强制更新
            // In the forced case there is no cancel button and back or outside taps are ignored,
            // so confirming is the only way out.
            alertDialog.setCancelable(false);
        } else {
            // The optional case adds a second button in the positive slot that only dismisses the
            // dialog.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        }
        alertDialog.show();
    }

    @Override
    public void startUpdateService() {

        String verUrl = AppConfig.APP_HTTP_URL_APKDOWNLOAD;
        UpdateService updateService = new UpdateService(R.drawable.icon_launcher, verUrl, this);

        Intent intent = new Intent(this, UpdateService.class);
        startService(intent);
    }

    @Override
    public void loginSuccess() {
        Intent intent;
        stateMain();
        // Reads the login info through the data manager, after the presenter has stored it.
        LoginBean loginInfo = App.getAppComponent().getDataManager().getLoginInfo();
        // Live data is copied before routing, so it is in place whatever screen opens next.
        setLiveData(loginInfo);
        String roleId = loginInfo.getMember_info().getRoleId();
        // Only role 6 continues to the brand routing; any other role opens RolesManActivity and
        // this screen stays in the back stack.
        if (checkRoles(roleId)) {
            int brand_type = loginInfo.getMember_info().getBrand_type();
            // Brand 1 opens MainActivity, 2 and 3 open DealerHomeActivity, and any other value
            // opens nothing, yet the login screen still finishes.
            if (brand_type == 1) {
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            } else if (brand_type == 2) {
                intent = new Intent(this, DealerHomeActivity.class);
                startActivity(intent);
            } else if (brand_type == 3) {
                intent = new Intent(this, DealerHomeActivity.class);
                startActivity(intent);
            }
            finish();
        } else {
            startActivity(new Intent(this, RolesManActivity.class));
        }

        return;
    }


    public void checkPermissions() {
        // RxPermissions is bound to this activity; the presenter does the actual request.
        RxPermissions rxPermissions = new RxPermissions(this);
        mPresenter.checkPermissions(rxPermissions);
    }

    /**
     * 判断角色ID
     */
    private boolean checkRoles(String roleId) {
        boolean result;
        // StringUtils.getIntValue turns the role string into a number; only 6 yields true.
        int i = StringUtils.getIntValue(roleId);
        switch (i) {
            case 6:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /***
     * 设置直播相关需要的信息
     */
    public void setLiveData(LoginBean loginBean) {
        // Copies member id, user signature, token and the project's contacts name into the
        // MySelfInfo singleton; member_info and project_info must both be non-null.
        LoginBean.MemberInfoBean mem = loginBean.getMember_info();
        MySelfInfo.getInstance().setId(mem.getId());
        MySelfInfo.getInstance().setUserSig(mem.getUserSig());
        MySelfInfo.getInstance().setToken(loginBean.getToken());
        MySelfInfo.getInstance().setNickName(loginBean.getProject_info().getContacts_name());
    }

}
