/*
 * Runs the role's "my" page: on setup it reads the stored login info from the preferences helper,
 * shows the member's account name and hides the file-download row when the role id is "6". One
 * click handler, bound to six view ids, opens the matching screen for each row. The exit button
 * clears push alias and tags, passes the saved account and password to the login screen, empties
 * the stored login and finishes the host activity.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleFragment;
import com.renrivia.cgf_common.model.bean.AccountBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.ui.main.activity.Login2Activity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.DownloadDataActivity;
import com.renrivia.chegongfang.activity.PasswordResetActivity;
import com.renrivia.chegongfang.activity.PersonalInfoActivity;
import com.renrivia.chegongfang.activity.ReportActivity_WF;
import com.renrivia.live.views.LiveRoomListActivity;

public class RolesMyFragment extends SimpleFragment {
    @BindView(R.id.user_name_tv)
    TextView userNameTv;

    @BindView(R.id.file_down_rl)
    LinearLayout fileDownRl;

    @BindView(R.id.linear_living_list)
    LinearLayout linearLivingList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_role_my_cg;
    }

    @Override
    protected void initEventAndData() {
        // Login info comes from the app-wide preferences helper, the same store the exit branch
        // later overwrites with an empty LoginBean.
        LoginBean.MemberInfoBean memberInfoBean = App.getAppComponent().preferencesHelper().getLoginInfo().getMember_info();
        userNameTv.setText(memberInfoBean.getAccount());
        // Role id is compared as a string; for "6" the download row is removed from layout with
        // GONE, and for any other value it keeps its layout visibility.
        if (memberInfoBean.getRoleId().equals("6")) {
            fileDownRl.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.personal_info_rl, R.id.file_down_rl, R.id.password_reset_rl, R.id.rel_problem, R.id.exit_safe_btn, R.id.linear_living_list})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.personal_info_rl:
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.file_down_rl:
                startActivity(new Intent(getActivity(), DownloadDataActivity.class));
                break;
            case R.id.password_reset_rl:
                startActivity(new Intent(getActivity(), PasswordResetActivity.class));
                // Called right after startActivity so the custom enter and exit animations replace
                // the default transition for this one launch.
                getActivity().overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.rel_problem:
                Intent goReport = new Intent(getContext(), ReportActivity_WF.class);
                // The report screen gets the problem URL from AppConfig plus the tag "problem" as
                // extras.
                goReport.putExtra("url", AppConfig.APP_HTTP_PROBLEM);
                goReport.putExtra("tag", "problem");
                startActivity(goReport);
                break;
            case R.id.exit_safe_btn:
                // 退出后清空信息回到登陆界面
                // 这里保存账号密码到登陆界面
                AccountBean mAccountBean = App.getAppComponent().preferencesHelper().getAccountInfo();
                // 清空极光别名和标签
                JPushInterface.setAliasAndTags(getContext(), "", null, null);
                // The login screen is started with the account and password read from
                // getAccountInfo, which is a separate store from the login info cleared below.
                Intent mIntent = new Intent(getActivity(), Login2Activity.class);
                mIntent.putExtra("account", mAccountBean.account);
                mIntent.putExtra("password", mAccountBean.password);
                startActivity(mIntent);
                // 点退出然后直接将登陆信息清空
                App.getAppComponent().preferencesHelper().setLoginInfo(new LoginBean());
                App.getAppComponent().preferencesHelper().setLoginState(false);
                getActivity().finish();
                break;
            case R.id.linear_living_list:
                startActivity(new Intent(mContext, LiveRoomListActivity.class));
                break;
        }
    }
}
