/*
 * Collects a batch number and a sign date for one project, sends both with the project id to the
 * injected SignFinishPresenter, and closes with RESULT_OK once the presenter calls
 * onSignFinishSuccess. The project id comes from the launching intent in initEventAndData. The
 * date comes from a year-month-day picker and is kept only as text in tvSignFinishTime, which is
 * what validation and submission later read.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.SignFinishContract;
import com.renrivia.cgf_common.presenter.roles.SignFinishPresenter;
import com.renrivia.cgf_common.util.KeyboardUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SignFinishActivity extends BaseActivity<SignFinishPresenter> implements SignFinishContract.View{


    @BindView(R.id.et_sign_finish_batch)
    EditText etSignFinishBatch;
    @BindView(R.id.ll_sign_finish_batch)
    LinearLayout llSignFinishBatch;
    @BindView(R.id.tv_sign_finish_time)
    TextView tvSignFinishTime;
    @BindView(R.id.ll_sign_finish_time)
    LinearLayout llSignFinishTime;
    @BindView(R.id.tv_sign_finish_cancel)
    TextView tvSignFinishCancel;
    @BindView(R.id.tv_sign_finish_sign)
    TextView tvSignFinishSign;
    @BindView(R.id.tv_sign_finish_gj_name)
    TextView tvSignFinishGjName;


    /**
     * Taken from the intent extra "projectId" and passed unchanged to the presenter; it stays null
     * if the extra was not set.
     */
    private String projectId;

    /**
     * Called by the presenter after the sign request succeeds; the OK result reaches an activity
     * that started this one for a result, then the screen closes.
     */
    @Override
    public void onSignFinishSuccess() {
        ToastUtil.shortShow("签约成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_sign_finish;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.shortShow("获取项目id失败");
            finish();
        } else {
            projectId = intent.getStringExtra("projectId");
        }
    }

    @OnClick({R.id.ll_sign_finish_time, R.id.tv_sign_finish_cancel, R.id.tv_sign_finish_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sign_finish_time:
                // Hides the keyboard first so it does not cover the picker dialog.
                KeyboardUtils.hideSoftInput(this);
                initTime(tvSignFinishTime);
                break;
            case R.id.tv_sign_finish_cancel:
                finish();
                break;
            case R.id.tv_sign_finish_sign:
                // Checks stop at the first failure, so only one toast shows, and an empty batch is
                // reported before a missing date.
                if (TextUtils.isEmpty(Utils.getText(etSignFinishBatch))) {
                    ToastUtil.shortShow("请输入批次");
                }else if (TextUtils.isEmpty(tvSignFinishTime.getText())) {
                    ToastUtil.shortShow("请选择时间");
                }else {
                    mPresenter.onSignFinish(projectId, Utils.getText(etSignFinishBatch), tvSignFinishTime.getText().toString());
                }
                break;
        }
    }

    /**
     * Bound to a view that has no field here; a tap only shows a long toast.
     */
    @OnClick(R.id.rb_all_construct_wait)
    public void onAllConstructClick(){
        ToastUtil.showLong("同批次共建店，首个创建");
    }

    private void initTime(final TextView time) {
        // Selectable years run from 20 before to 3 after the current year, so for a current year Y
        // the wheel spans Y-20 through Y+3, 24 years.
        Calendar calendar = Calendar.getInstance();
        // The listener writes the chosen date into the passed TextView, so choosing again replaces
        // the earlier value.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                time.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR) + 3)
                .build();
        // The picker always opens on today, not on a date already shown in the field.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Pads month and day to two digits, so month 3, day 5 give MM 03 and dd 05; this text is what
     * the sign request receives.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


}
