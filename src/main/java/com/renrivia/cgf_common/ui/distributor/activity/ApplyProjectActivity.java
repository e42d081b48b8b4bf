/*
 * Shows the progress of a project application and lets the user submit it once all four
 * preparation steps report done. On start it picks a project id from the saved login info and asks
 * the presenter for the process state. getProcessSuccess stores the four step statuses and
 * stage_status, then repaints the labels and the submit button. The throttled submit button opens
 * a confirmation dialog only when every step status is non-zero; confirming shows a loading state
 * and calls applyCommit, and applyCommitSuccess then toasts the message and leaves. Each step card
 * opens its own screen with stage_status, and an ApplyProjectBackEvent on the bus reloads the
 * process.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.ApplyProjectContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.ProjectProcessBean;
import com.renrivia.cgf_common.model.event.ApplyProjectBackEvent;
import com.renrivia.cgf_common.model.event.BackEvent;
import com.renrivia.cgf_common.presenter.distributor.ApplyProjectPresenter;
import com.renrivia.cgf_common.util.DistributorUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ApplyProjectActivity extends BaseActivity<ApplyProjectPresenter> implements ApplyProjectContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_project_process)
    TextView tvProjectProcess;
    @BindView(R.id.tv_apply_reviewer)
    TextView tvApplyReviewer;
    @BindView(R.id.tv_apply_read_status)
    TextView tvApplyReadStatus;
    @BindView(R.id.tv_prefect_basic_info_status)
    TextView tvPrefectBasicInfoStatus;
    @BindView(R.id.tv_upload_ground_pic_status)
    TextView tvUploadGroundPicStatus;
    @BindView(R.id.tv_upload_ground_video_status)
    TextView tvUploadGroundVideoStatus;
    @BindView(R.id.tv_get_ground_site_status)
    TextView tvGetGroundSiteStatus;
    @BindView(R.id.btn_apply_project_commit)
    Button btnApplyProjectCommit;
    /**
     * Chosen once in initEventAndData and reused when an ApplyProjectBackEvent asks for a reload.
     */
    private String project_id;
    // 用来判断能不能提交申请
    private int trialStatus;// 填写基础信息
    private int imageStatus;// 上传地推照片
    private int videoStatus;// 上传地推视频
    private int addressStatus;// 获取地推地点

    /**
     * Copied from the server reply and passed to each step screen; a value of 3 or more hides the
     * submit button and shows the read status instead.
     */
    private int stage_status;//项目的进度状态值


    @Override
    protected int getLayout() {
        return R.layout.activity_apply_project;
    }

    @Override
    protected void initEventAndData() {
        toolbarTitleTv.setText("项目名称");
        setToolBar(toolbar, true, true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });


        // 获取保存在本地的数据
        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        // The id under getProject_info_2s wins whenever it is non-null; otherwise the one under
        // getProject_info is used.
        if (loginInfo.getProject_info_2s().getProject_id() != null) {//注意项目编号
            project_id = loginInfo.getProject_info_2s().getProject_id();
        } else {
            project_id = loginInfo.getProject_info().getProject_id();
        }
        // The reply arrives through getProcessSuccess, which fills the status fields that the
        // submit handler checks.
        mPresenter.getProjectProcess(project_id);

        baseCompositeDisposable.add(
                RxView.clicks(btnApplyProjectCommit)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // 当状态值为零的时候不能提交申请
                                if (trialStatus == 0 || imageStatus == 0 || videoStatus == 0 || addressStatus == 0) {
                                    return;
                                }

                                new MaterialDialog.Builder(mContext)
                                        .backgroundColorRes(R.color.white)
                                        .titleColorRes(R.color.material_dialog_title)
                                        .contentColorRes(R.color.material_dialog)
                                        .title("提示")
                                        .content("确认提交项目申请后，将由网发经理审核，请实时关注审核结果")
                                        .negativeText("取消")
                                        .positiveText("确定")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                // The loading state is cleared by stateMain in
                                                // applyCommitSuccess.
                                                stateLoading();
                                                mPresenter.applyCommit();
                                            }
                                        })
                                        .show();
                            }
                        }));
        // Any ApplyProjectBackEvent posted on the bus fetches the process again for the same
        // project_id, so the labels and statuses are refreshed from the server.
        baseCompositeDisposable.add(RxBus.getDefault()
                .toFlowable(ApplyProjectBackEvent.class)
                .subscribe(new Consumer<ApplyProjectBackEvent>() {
                    @Override
                    public void accept(ApplyProjectBackEvent backEvent) throws Exception {
                        mPresenter.getProjectProcess(project_id);
                    }
                }));
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        back();
    }

    /**
     * Posts a BackEvent for bus listeners before finishing; toolbar navigation, the back key and a
     * successful submission all leave through here.
     */
    private void back() {
        RxBus.getDefault().post(new BackEvent());
        finish();
    }

    /**
     * Each step card opens its screen with the current stage_status; only the location screen also
     * gets openType 1.
     */
    @OnClick({R.id.cv_prefect_basic_info, R.id.cv_upload_ground_pic, R.id.cv_upload_ground_video, R.id.cv_get_ground_site})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cv_prefect_basic_info:
                intent = new Intent(this, PrefectBasicInfoActivity.class);
                intent.putExtra("stage_status", stage_status);
                startActivity(intent);
                break;
            case R.id.cv_upload_ground_pic:
                intent = new Intent(this, UploadGroundPicActivity.class);
                intent.putExtra("stage_status", stage_status);
                startActivity(intent);
                break;
            case R.id.cv_upload_ground_video:
                intent = new Intent(this, UploadGroundVideoActivity.class);
                intent.putExtra("stage_status", stage_status);
                startActivity(intent);
                break;
            case R.id.cv_get_ground_site:
                intent = new Intent(this, PositionInfo_cgActivity.class);
                intent.putExtra("stage_status", stage_status);
                intent.putExtra("openType", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Stores the step statuses and stage_status, then redraws the title, stage text, reviewer,
     * read status, the four step labels and the submit button from one reply.
     */
    @Override
    public void getProcessSuccess(ProjectProcessBean projectProcessBean) {
        ProjectProcessBean.ProjectInfoBean project_info = projectProcessBean.getProject_info();

        int projectStage = project_info.getProjectStage();
        String technician = project_info.getTechnician();
        trialStatus = project_info.getTrialStatus();
        imageStatus = project_info.getImageStatus();
        videoStatus = project_info.getVideoStatus();
        addressStatus = project_info.getAddressStatus();
        stage_status = project_info.getStage_status();
        int readStatus = project_info.getRead_status();

        // The title is held to one line of about 8 ems, with an ellipsis at the end.
        toolbarTitleTv.setMaxEms(8);
        toolbarTitleTv.setMaxLines(1);
        toolbarTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        toolbarTitleTv.setText(Utils.checkIfNull(project_info.getName()));
        // The reviewer tag is blank when projectStage is 0 and reads 审批人 otherwise.
        tvTag.setText(projectStage == 0 ? "" : "审批人： ");
        tvProjectProcess.setText(DistributorUtils.processCompose(projectStage));
        tvApplyReviewer.setText(technician);
        tvApplyReadStatus.setText(String.format("提交信息%s", readStatus == 1 ? "已读" : "未读"));
        // The read status shows only when stage_status is 3 or more: 3 shows it, 2 hides it.
        tvApplyReadStatus.setVisibility(stage_status >= 3 ? View.VISIBLE : View.GONE);
        // Each step label reads 未完成 for 0 and 已完成 for any other value; the green colour is set
        // only for a done step.
        tvPrefectBasicInfoStatus.setText(trialStatus == 0 ? "未完成" : "已完成");
        if (trialStatus != 0) {
            tvPrefectBasicInfoStatus.setTextColor(Color.parseColor("#7eba5d"));
        }
        tvUploadGroundPicStatus.setText(imageStatus == 0 ? "未完成" : "已完成");
        if (imageStatus != 0) {
            tvUploadGroundPicStatus.setTextColor(Color.parseColor("#7eba5d"));
        }
        tvUploadGroundVideoStatus.setText(videoStatus == 0 ? "未完成" : "已完成");
        if (videoStatus != 0) {
            tvUploadGroundVideoStatus.setTextColor(Color.parseColor("#7eba5d"));
        }
        tvGetGroundSiteStatus.setText(addressStatus == 0 ? "未完成" : "已完成");
        if (addressStatus != 0) {
            tvGetGroundSiteStatus.setTextColor(Color.parseColor("#7eba5d"));
        }
        // The submit button shows only while stage_status is below 3, the opposite of the
        // read-status rule above.
        btnApplyProjectCommit.setVisibility(stage_status < 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs after a successful applyCommit: it clears the loading state, toasts the server message,
     * then posts a BackEvent and closes the screen.
     */
    @Override
    public void applyCommitSuccess(String message) {
        stateMain();
        ToastUtil.shortShow(message);
        back();

    }
}
