/*
 * Builds the brand user's "mine" tab. onCreateView inflates the layout and binds the toolbar title
 * through ButterKnife. initView then looks up the other rows by id, shows the account name and
 * routes their clicks to this fragment's onClick, which opens the matching screen for each row.
 * The exit button drops the stored login, resets the push alias, reopens login prefilled with the
 * saved account and finishes the open activities. The ButterKnife binding made in onCreateView is
 * released in onDestroyView.
 */
package com.renrivia.brand.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.model.bean.AccountBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.ui.main.activity.Login2Activity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.DownloadDataActivity;
import com.renrivia.chegongfang.activity.FeedBackActivity;
import com.renrivia.chegongfang.activity.PasswordResetActivity;
import com.renrivia.chegongfang.activity.PersonalInfoActivity;
import com.renrivia.chegongfang.activity.ReportActivity_WF;
import com.renrivia.chegongfang.fragment.BaseFragment;
import com.renrivia.chegongfang.utils.AppManager;

public class MyTabFrgment_Brand extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    Unbinder unbinder;
    // 控件
    private TextView user_email_tv;
    private TextView user_phone_tv;
    private RelativeLayout personal_info_rl;
    private TextView user_name_tv;
    private RelativeLayout file_down_rl;
    private RelativeLayout download_data_rl;
    private RelativeLayout password_reset_rl;
    private RelativeLayout feedback_rl;
    private RelativeLayout rel_problem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_setting, container, false);
        // Binding must come before initView, because initView writes through toolbarTitleTv, which
        // only the binding sets.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(View rootView) {
        //初始化view
        toolbarTitleTv.setText("我的");
        user_name_tv = (TextView) rootView.findViewById(R.id.user_name_tv);
        rel_problem = (RelativeLayout) rootView.findViewById(R.id.rel_problem);
        file_down_rl = (RelativeLayout) rootView.findViewById(R.id.file_down_rl);
        download_data_rl = (RelativeLayout) rootView.findViewById(R.id.download_data_rl);
        password_reset_rl = (RelativeLayout) rootView.findViewById(R.id.password_reset_rl);
        feedback_rl = (RelativeLayout) rootView.findViewById(R.id.feedback_rl);
        personal_info_rl = (RelativeLayout) rootView.findViewById(R.id.personal_info_rl);
        Button exit_safe_btn = (Button) rootView.findViewById(R.id.exit_safe_btn);

        //个人信息
        user_name_tv.setText(memberInfo.getAccount());

        //监听事件
        file_down_rl.setOnClickListener(this);
        download_data_rl.setOnClickListener(this);
        password_reset_rl.setOnClickListener(this);
        feedback_rl.setOnClickListener(this);
        exit_safe_btn.setOnClickListener(this);
        personal_info_rl.setOnClickListener(this);
        rel_problem.setOnClickListener(this);

        // The file download row is hidden only for role id 6; other roles keep the layout's
        // visibility. The account name and role come from the inherited memberInfo, which must
        // already be set when the view is created.
        if (memberInfo.getRoleId() == 6) {//品牌运营
            file_down_rl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // These braces limit this case's intent to its own block. The intent declared in the
            // next case, however, is visible to all later cases, since a switch body is one scope.
            case R.id.personal_info_rl: {
                Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.file_down_rl:
                Intent intent = new Intent(getActivity(), DownloadDataActivity.class);
                startActivity(intent);
                break;
            case R.id.password_reset_rl:
                // Reuses the intent variable declared in the file_down_rl case.
                intent = new Intent(getActivity(), PasswordResetActivity.class);
                startActivity(intent);
                // Sets the enter and exit animations; it must follow startActivity to apply to
                // that transition.
                getActivity().overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.feedback_rl:
                intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.download_data_rl:
                // Hands a fixed web address to whichever app handles ACTION_VIEW.
                Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.apk.hiapk.com/sem/com.wizloop.carfactoryandroid?srcCode=1000041&clientType=81002"));
                startActivity(intentWeb);
                break;
            case R.id.rel_problem: {
                // Opens the report screen with the problem page URL from AppConfig and the tag
                // "problem".
                Intent goReport = new Intent(getContext(), ReportActivity_WF.class);
                goReport.putExtra("url", AppConfig.APP_HTTP_PROBLEM);
                goReport.putExtra("tag", "problem");
                startActivity(goReport);
            }
            break;
            case R.id.exit_safe_btn:
                // Logs out by storing an empty LoginBean and a false login state. The separately
                // stored account info is read afterwards to prefill the login screen.
                App.getAppComponent().preferencesHelper().setLoginInfo(new LoginBean());
                App.getAppComponent().preferencesHelper().setLoginState(false);
                AccountBean accountInfo = App.getAppComponent().preferencesHelper().getAccountInfo();
                // Passes an empty alias and no tags to JPush for this device.
                JPushInterface.setAliasAndTags(getContext(), "", null, null);
                intent = new Intent(getActivity(), Login2Activity.class);
                // Saved account name and password go to Login2Activity as extras.
                intent.putExtra("account", accountInfo.account);
                intent.putExtra("password", accountInfo.password);
                startActivity(intent);
                // Finishes every activity the AppManager tracks and then this host activity,
                // leaving only the new login screen.
                AppManager.getAppManager().finishAllActivity();
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding after the view is destroyed. The generated unbind nulls
        // toolbarTitleTv and throws if it is called twice.
        unbinder.unbind();
    }
}
