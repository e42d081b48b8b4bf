/*
 * Collects a construction-preparation weekly report, made of a description and a start date chosen
 * from a year-month-day picker. The submit button, throttled to one click per second, checks that
 * the description is filled and a date is chosen. It then asks for confirmation and sends the
 * project id, the text and the date string to the presenter. constructPrepareCommitSuccess hides
 * the loading state and closes the screen with RESULT_OK.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.TimePickerView;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.ConstructPrepareContract;
import com.renrivia.cgf_common.presenter.roles.ConstructPreparePresenter;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 施工准备周报界面
 */
public class ConstructPrepareActivity extends BaseActivity<ConstructPreparePresenter>
        implements ConstructPrepareContract.View {


    @BindView(R.id.et_construct_prepare)
    EditText etConstructPrepare;
    @BindView(R.id.tv_operate_time)
    TextView tvOperateTime;
    @BindView(R.id.btn_construct_prepare)
    Button btnConstructPrepare;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_construct_prepare;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("施工准备周报");
        Intent intent = getIntent();
        // Without an intent the screen shows a toast and finishes before the button is bound.
        if (intent == null) {
            ToastUtil.shortShow("获取项目id失败");
            finish();
            return;
        } else {
            // The extra is read once and captured by the dialog callback; a missing extra gives
            // null, which is passed on as it is.
            final String projectId = intent.getStringExtra("projectId");
            //确认提交
            baseCompositeDisposable.add(
                    RxView.clicks(btnConstructPrepare).throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // The checks run in order, so an empty description is reported
                                    // before a missing date and only one toast shows per tap.
                                    if (TextUtils.isEmpty(Utils.getText(etConstructPrepare))) {
                                        ToastUtil.shortShow("请输入描述");
                                    } else if (TextUtils.equals(tvOperateTime.getText(), "选择开工时间")) {
                                        ToastUtil.shortShow("请选择开工时间");
                                    } else {
                                        new MaterialDialog.Builder(ConstructPrepareActivity.this)
                                                .backgroundColorRes(R.color.white)
                                                .titleColorRes(R.color.material_dialog_title)
                                                .contentColorRes(R.color.material_dialog)
                                                .title("提示")
                                                .content("确认提交施工准备周报，提交后可进行开工操作")
                                                .negativeText("取消")
                                                .positiveText("确定")
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog dialog,
                                                                        @NonNull DialogAction which) {
                                                        stateLoading();
                                                        // The label text is sent as the date, so it already
                                                        // has the yyyy-MM-dd form that getTime produces.
                                                        mPresenter.constructPrepareCommit(projectId, Utils.getText(etConstructPrepare), tvOperateTime
                                                                .getText().toString());
                                                    }
                                                }).show();
                                    }
                                }
                            })
            );
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    //时间选择弹框
    private void initTime(final TextView time) {
        // Builds a new picker on each call. With current year Y the range runs from Y-20 to Y+3,
        // and only the year, month and day wheels are shown.
        Calendar calendar = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is written straight into the label as text, which both the
                // submit check and the commit read back.
                time.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR) + 3)//最大年份+3年
                .build();
        pvTime.setDate(Calendar.getInstance());//弹出时选中当前时间
        pvTime.show();
    }

    /**
     * Month and day are zero-padded, so the fifth day of March gives a string ending in -03-05.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Hides the loading state and closes with RESULT_OK so the caller knows the report was
     * accepted.
     */
    @Override
    public void constructPrepareCommitSuccess() {
        stateMain();
        ToastUtil.shortShow("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Each tap opens a fresh picker preset to the current date.
     */
    @OnClick(R.id.tv_operate_time)
    public void onClick() {
        initTime(tvOperateTime);
    }
}
