/*
 * Screen for filing a weekly design report on a project. It takes the project id and code from the
 * launching intent and prefills the project number field with the code. On a throttled commit tap
 * it checks that the number and description are filled, asks for confirmation, and sends both with
 * the id through the presenter. designWeeklyCommitSuccess leaves the loading state, reports
 * success with RESULT_OK and closes the screen.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.DesignWeeklyContract;
import com.renrivia.cgf_common.presenter.roles.DesignWeeklyPresenter;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 功能：设计周报
 */

public class DesignWeeklyActivity extends BaseActivity<DesignWeeklyPresenter> implements DesignWeeklyContract.View {


    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_design_weekly_project_id)
    EditText etDesignWeeklyProjectId;
    @BindView(R.id.et_design_weekly_des)
    EditText etDesignWeeklyDes;
    @BindView(R.id.btn_design_weekly_commit)
    Button btnDesignWeeklyCommit;

    @Override
    protected int getLayout() {
        return R.layout.activity_design_weekly;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("设计周报");
        Intent intent = getIntent();
        // With no intent the screen closes before any click handler is bound.
        if (intent == null) {
            ToastUtil.shortShow("项目id获取失败，请重试");
            finish();
        } else {
            // Declared final so the nested callbacks can capture it; the id is sent unchanged,
            // while the project code can be edited by the user.
            final String projectId = intent.getStringExtra("projectId");
            final String projectCode = intent.getStringExtra("projectCode");
            etDesignWeeklyProjectId.setText(Utils.checkIfNull(projectCode));

            // throttleFirst lets only the first tap in each 1000 ms window through, so rapid taps
            // cannot stack dialogs.
            baseCompositeDisposable.add(RxView.clicks(btnDesignWeeklyCommit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // This local hides the intent's projectCode, so the field text,
                            // possibly edited, is what gets validated and sent.
                            String projectCode = Utils.getText(etDesignWeeklyProjectId);
                            String weeklyDes = Utils.getText(etDesignWeeklyDes);
                            // Only the first empty field is reported; the dialog appears only when
                            // both fields are filled.
                            if (TextUtils.isEmpty(projectCode)) ToastUtil.shortShow("请输入项目编号");
                            else if (TextUtils.isEmpty(weeklyDes)) ToastUtil.shortShow("请输入描述");
                            else {
                                new MaterialDialog.Builder(DesignWeeklyActivity.this)
                                        .backgroundColorRes(R.color.white)
                                        .titleColorRes(R.color.material_dialog_title)
                                        .contentColorRes(R.color.material_dialog)
                                        .title("提示")
                                        .content("确定提交此设计周报吗")
                                        .negativeText("取消")
                                        .positiveText("确定")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                // Loading stays on until designWeeklyCommitSuccess
                                                // calls stateMain.
                                                stateLoading();
                                                mPresenter.designWeeklyCommit(projectId, projectCode, weeklyDes);
                                            }
                                        }).show();
                            }
                        }
                    }));
        }
    }

    @Override
    public void designWeeklyCommitSuccess() {
        stateMain();
        ToastUtil.shortShow("提交成功");
        // RESULT_OK tells the caller that a report was submitted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
