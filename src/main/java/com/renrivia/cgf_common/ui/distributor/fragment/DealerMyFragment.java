/*
 * Dealer "my" tab: on setup it shows the logged-in member's account from stored login info, and
 * one click handler routes six rows to other screens. Logout sends the user back to the login
 * screen, pre-filled from the saved account info, then clears the stored login, marks the state
 * logged out and finishes the host activity. The grading row opens the satisfaction survey only
 * when the project stage is 7 and shows a toast otherwise.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.SimpleFragment;
import com.renrivia.cgf_common.model.bean.AccountBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.ui.main.activity.Login2Activity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.FeedBackActivity;
import com.renrivia.chegongfang.activity.PasswordResetActivity;
import com.renrivia.chegongfang.activity.PersonalInfoActivity;
import com.renrivia.chegongfang.activity.SatisfactionSurveyActivity;

public class DealerMyFragment extends SimpleFragment {
    @BindView(R.id.tv_dealer_my_account)
    TextView tvDealerMyAccount;

    /**
     * One handler serves all six bound ids; the switch picks the action by view id, and any other
     * id reaches default and does nothing.
     */
    @OnClick({R.id.rl_dealer_my_data, R.id.rl_dealer_my_reset, R.id.rl_dealer_my_feedback, R.id.rl_dealer_my_link, R.id.tv_dealer_my_exit, R.id.rel_grade_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_dealer_my_data: //个人资料
                startActivity(new Intent(getContext(), PersonalInfoActivity.class));
                break;
            case R.id.rl_dealer_my_reset://重置密码
                startActivity(new Intent(getContext(), PasswordResetActivity.class));
                break;
            case R.id.rl_dealer_my_feedback://意见反馈
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                break;
            case R.id.rl_dealer_my_link://链接
                // A generic VIEW intent, so the system chooses the app that opens this download
                // page.
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://m.apk.hiapk.com/sem/com.wizloop.carfactoryandroid?srcCode=1000041&clientType=81002")));
                break;
            case R.id.tv_dealer_my_exit://退出
                JPushInterface.setAliasAndTags(getContext(), "", null, null);
                Intent intent = new Intent(getActivity(), Login2Activity.class);
                // The credentials come from the saved account info, a separate store from the
                // login info reset below, so Login2Activity still receives them after logout.
                AccountBean accountBean = App.getAppComponent().preferencesHelper().getAccountInfo();
                intent.putExtra("account", accountBean.account);
                intent.putExtra("password", accountBean.password);
                // The login screen is started before the stored login is reset; the extras were
                // already copied into the intent, so the reset does not touch them.
                startActivity(intent);
                App.getAppComponent().preferencesHelper().setLoginInfo(new LoginBean());
                App.getAppComponent().preferencesHelper().setLoginState(false);
                // Finishing the host activity removes the dealer screens, so back does not return
                // to them from the login screen.
                getActivity().finish();
                break;
            case R.id.rel_grade_feedback: //跳转
                LoginBean.ProjectInfoBean projectInfoBean = App.getAppComponent().getDataManager().getLoginInfo().getProject_info();
                // Only stage 7 opens the survey; any other value, for example 6, shows the toast
                // instead.
                if (projectInfoBean.getProject_stage() == 7) {
                    Intent intent1 = new Intent(getActivity(), SatisfactionSurveyActivity.class);
                    startActivity(intent1);
                } else {
                    Toast.makeText(getActivity(), "项目提交竣工资料后才能对管理公司打分", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dealer_my;
    }

    @Override
    protected void initEventAndData() {
        // Both levels are null-checked, so a missing login or member leaves the account label as
        // the layout defines it.
        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        if (loginInfo != null) {
            LoginBean.MemberInfoBean member_info = loginInfo.getMember_info();
            if (member_info != null) {
                tvDealerMyAccount.setText(member_info.getAccount());
            }
        }
    }

}
