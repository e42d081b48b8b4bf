/*
 * First registration step: reads an account and a password, stores both on the hosting
 * Register2Activity and asks SetAccountPresenter whether the account can be used. A successful
 * check moves on to a form chosen by the activity's member category. A failed check shows an error
 * state and the returned message. Later steps read the stored account and password back from the
 * activity.
 */
package com.renrivia.cgf_common.ui.main.fragment;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.main.SetAccountContract;
import com.renrivia.cgf_common.presenter.main.SetAccountPresenter;
import com.renrivia.cgf_common.ui.main.activity.Register2Activity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.fragment.RegisterFragment_cgf;

/**
 * 注册时的设置账号页面，输入账号密码并检测账号是否可注册
 */

public class SetAccountFragment extends BaseFragment<SetAccountPresenter> implements SetAccountContract.View {
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_set_account_account)
    EditText etSetAccountAccount;
    @BindView(R.id.et_set_account_pwd)
    EditText etSetAccountPwd;

    @OnClick(R.id.btn_set_account_next)
    public void onNextClick() {
        String account = Utils.getText(etSetAccountAccount);
        String pwd = Utils.getText(etSetAccountPwd);
        // The account is checked first, so with both fields empty only the account message
        // appears.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.shortShow("账号不能为空");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.shortShow("密码不能为空");
        } else {
            // The values are saved on the activity before the check so they are already in place
            // when the next step reads them.
            Register2Activity register2 = (Register2Activity) getActivity();
            register2.setAccount(account);
            register2.setPassword(pwd);

            // The loading state stays until checkSuccess or checkFail replaces it.
            stateLoading();
            mPresenter.checkIfSame(Utils.getText(etSetAccountAccount));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_account;
    }

    @Override
    protected void initEventAndData() {

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        toolbarTitleTv.setText("设置账号");
    }


    @Override
    public void checkSuccess() {
        stateMain();
        Register2Activity register2 = (Register2Activity) getActivity();
        // Member category 1 leads to RegisterFragment_cgf; any other value leads to
        // FillInfoFragment.
        if (register2.getMember_brandcate() == 1) {
            start(new RegisterFragment_cgf());
        } else {
            start(new FillInfoFragment());
        }
    }

    @Override
    public void checkFail(String msg) {
        // The account values already saved on the activity stay there, and a later successful
        // attempt overwrites them.
        stateError();
        ToastUtil.shortShow(msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        hideSoftInput();
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
}
