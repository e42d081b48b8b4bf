/*
 * Shows a dealer's project-progress screen with a carousel of bundled banner images, a
 * notification indicator, two entry tiles and a row of stage circles that light up as the project
 * advances. On start, on every BackEvent from RxBus, and when ProjectDetailActivity returns
 * RESULT_OK, it reads the saved login info, takes the 2S project id if set (otherwise the regular
 * one) and asks the presenter for process status. getProcessStatusSuccess then sets tile labels,
 * masks and visibility, writes the notice count and stage back into the stored login info, and
 * hands operation_status and role_id to checkProjectStage. That method lights circles through
 * initViewBg and names the current operator through initOperator. The project_stage value it
 * stores decides what the tile clicks open.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.distributor.Dealer2SContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.DealerProcessBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.OpenInfoBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.model.event.BackEvent;
import com.renrivia.cgf_common.presenter.distributor.Dealer2SPresenter;
import com.renrivia.cgf_common.ui.distributor.activity.ApplyProjectActivity;
import com.renrivia.cgf_common.ui.distributor.activity.NotifyCenterActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadCompletionDataActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadWeeklyPicActivity;
import com.renrivia.cgf_common.ui.distributor.activity.WXQRActivity;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailActivity;
import com.renrivia.cgf_common.util.DistributorUtils;
import com.renrivia.cgf_common.util.LogUtils;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.ImageCycleView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * View half of Dealer2SContract: the presenter's results come back through the *Success callbacks,
 * and requests that show a loading state are paired with stateMain in those callbacks.
 */
public class Dealer2SFragment extends BaseFragment<Dealer2SPresenter>
        implements Dealer2SContract.View {

    /**
     * Start of the URI built in displayImage, followed by the app package name, a separator and
     * one banner entry.
     */
    private static final String RESOURCE_PREFIX = "android.resource://";

    /* ProjectDetailActivity 返回请求码 */
    private static final int DEALER_OPEN = 1;

    /**
     * Banner carousel filled in initEventAndData from bannerArrays2.
     */
    @BindView(R.id.icv_dealer_2s)
    ImageCycleView icvDealer2s;

    /**
     * Stage title views; initViewBg, initConstructPrepare and initConstructFinish turn each one
     * white on the lit title background.
     */
    @BindView(R.id.tv_2s_dealer_project)
    TextView tv2sDealerProject;
    @BindView(R.id.tv_2s_dealer_upload_weekly)
    TextView tv2sDealerUploadWeekly;
    @BindView(R.id.tv_2s_create_project)
    TextView tv2sCreateProject;
    @BindView(R.id.tv_2s_sign)
    TextView tv2sSign;
    @BindView(R.id.tv_2s_start)
    TextView tv2sStart;
    @BindView(R.id.tv_2s_design)
    TextView tv2sDesign;
    @BindView(R.id.tv_2s_construct_prepare)
    TextView tv2sConstructPrepare;
    @BindView(R.id.tv_2s_start_construct)
    TextView tv2sStartConstruct;
    @BindView(R.id.tv_2s_construct_finish)
    TextView tv2sConstructFinish;
    @BindView(R.id.tv_2s_completion_commit)
    TextView tv2sCompletionCommit;
    @BindView(R.id.tv_2s_completion_review)
    TextView tv2sCompletionReview;
    @BindView(R.id.tv_2s_open)
    TextView tv2sOpen;
    @BindView(R.id.tv_2s_publish)
    TextView tv2sPublish;

    /**
     * Content lines under each stage title; lighting a stage turns its text green (#4cae33), and
     * initOperator writes the operator text into the one for the current status.
     */
    @BindView(R.id.tv_2s_create_content)
    TextView tv2sCreateContent;
    @BindView(R.id.tv_2s_sign_content)
    TextView tv2sSignContent;
    @BindView(R.id.tv_2s_start_content)
    TextView tv2sStartContent;
    @BindView(R.id.tv_2s_design_content)
    TextView tv2sDesignContent;
    @BindView(R.id.tv_2s_construct_prepare_content)
    TextView tv2sConstructPrepareContent;
    @BindView(R.id.tv_2s_start_construct_content)
    TextView tv2sStartConstructContent;
    @BindView(R.id.tv_2s_construct_finish_content)
    TextView tv2sConstructFinishContent;
    @BindView(R.id.tv_2s_completion_commit_content)
    TextView tv2sCompletionCommitContent;
    @BindView(R.id.tv_2s_completion_review_content)
    TextView tv2sCompletionReviewContent;
    @BindView(R.id.tv_2s_open_content)
    TextView tv2sOpenContent;
    @BindView(R.id.tv_2s_publish_content)
    TextView tv2sPublishContent;

    /**
     * Progress circles, switched to the lit drawable when their stage is reached.
     */
    @BindView(R.id.iv_2s_create_project_circle)
    ImageView iv2sCreateProjectCircle;
    @BindView(R.id.iv_2s_sign_circle)
    ImageView iv2sSignCircle;
    @BindView(R.id.iv_2s_start_circle)
    ImageView iv2sStartCircle;
    @BindView(R.id.iv_2s_design_circle)
    ImageView iv2sDesignCircle;
    @BindView(R.id.iv_2s_construct_prepare_circle)
    ImageView iv2sConstructPrepareCircle;
    @BindView(R.id.iv_2s_start_construct_circle)
    ImageView iv2sStartConstructCircle;
    @BindView(R.id.iv_2s_construct_finish_circle)
    ImageView iv2sConstructFinishCircle;
    @BindView(R.id.iv_2s_completion_commit_circle)
    ImageView iv2sCompletionCommitCircle;
    @BindView(R.id.iv_2s_completion_review_circle)
    ImageView iv2sCompletionReviewCircle;
    @BindView(R.id.iv_2s_open_circle)
    ImageView iv2sOpenCircle;
    @BindView(R.id.iv_2s_publish_circle)
    ImageView iv2sPublishCircle;

    /**
     * Dashed connectors, each named after the two stages it joins; a connector is lit together
     * with the later of its two stages.
     */
    @BindView(R.id.v_create_sign)
    View vCreateSign;
    @BindView(R.id.v_sign_start)
    View vSignStart;
    @BindView(R.id.v_start_design)
    View vStartDesign;
    @BindView(R.id.v_design_construct_prepare)
    View vDesignConstructPrepare;
    @BindView(R.id.v_construct_prepare_start_construct)
    View vConstructPrepareStartConstruct;
    @BindView(R.id.v_start_construct_construct_finish)
    View vStartConstructConstructFinish;
    @BindView(R.id.v_construct_finish_completion_commit)
    View vConstructFinishCompletionCommit;
    @BindView(R.id.v_completion_commit_completion_review)
    View vCompletionCommitCompletionReview;
    @BindView(R.id.v_completion_review_open)
    View vCompletionReviewOpen;
    @BindView(R.id.v_open_publish)
    View vOpenPublish;

    /**
     * Notification views; setNotifyVisible always shows either the GIF and count mark or the plain
     * bell and background, never both pairs.
     */
    @BindView(R.id.msg_count_mark)
    ImageView msgCountMark;
    @BindView(R.id.iv_notify_bell)
    ImageView ivNotifyBell;
    @BindView(R.id.iv_notify_bg)
    ImageView ivNotifyBg;

    /**
     * Masks over the two entry tiles, shown or hidden from the step, construction and examine
     * statuses in getProcessStatusSuccess.
     */
    @BindView(R.id.iv_apply_project_mask)
    ImageView ivApplyProjectMask;
    @BindView(R.id.iv_upload_weekly_mask)
    ImageView ivUploadWeeklyMask;
    @BindView(R.id.iv_change_site)
    ImageView ivChangeSite;

    @BindView(R.id.iv_notify_gif)
    ImageView ivNotifyGif;

    /**
     * Clickable tiles; llUploadWeekly is hidden below stage 5.
     */
    @BindView(R.id.ll_upload_weekly)
    LinearLayout llUploadWeekly;
    @BindView(R.id.ll_apply_project)
    LinearLayout llApplyProject;
    @BindView(R.id.ll_notify_center)
    LinearLayout llNotifyCenter;
    @BindView(R.id.ll_teaching_progress)
    LinearLayout llTeachingProgress;

    /**
     * Support phone entry, handled by onSupportClick.
     */
    @BindView(R.id.tv_support_tel)
    TextView tvSupportTel;

    /**
     * Last project stage from the server; stays 0 until the first successful status reply, so
     * early clicks behave as for a new project.
     */
    private int project_stage;

    /* 微信二维码地址 */
    private String wxQRUrl;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dealer_2s;
    }

    /**
     * Each entry becomes the last path segment of an android.resource URI in displayImage, so the
     * strings are used exactly as written here.
     */
    private String[] bannerArrays2 = {
            "2130837708",
            "2130837709",
            "2130837710",
            "2130837711",
            "2130837712",
            "2130837713"
    };

    /**
     * Sets up the banner and notification GIF, shows the cached notice count, requests fresh
     * status, and subscribes to BackEvent so the screen refreshes when that event is posted.
     */
    @Override
    protected void initEventAndData() {
        // Loads the bell drawable as a GIF into ivNotifyGif; dontAnimate skips Glide's crossfade,
        // and SOURCE caches the original data on disk.
        Glide.with(mContext).load(R.drawable.bell).asGif().dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivNotifyGif);
        ArrayList<String> bannerList = new ArrayList<>();
        // setImageResources takes an ArrayList, so the fixed array is copied into one.
        Collections.addAll(bannerList, bannerArrays2);
        icvDealer2s.setImageResources(bannerList, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                Uri uri = Uri.parse(RESOURCE_PREFIX + getContext().getPackageName() + File.separator + imageURL);
                Glide.with(getContext()).load(uri).into(imageView);
            }

            @Override
            public void onImageClick(int position, View imageView) {
                // Banner taps are only logged; no navigation happens.
                LogUtils.d("position = " + position);
            }
        });

        /* 通知消息通信 */
        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        // The notice count and project id come from the same bean, so the cached count always
        // belongs to the project whose status is requested.
        LoginBean.MemberInfoBean member_info = loginInfo.getMember_info();
        int noticeCount;
        String projectId;
        if (loginInfo.getProject_info_2s().getProject_id() != null) {
            noticeCount = loginInfo.getProject_info_2s().getNotice_count();
            projectId = loginInfo.getProject_info_2s().getProject_id();
        } else {
            noticeCount = loginInfo.getProject_info().getNotice_count();
            projectId = loginInfo.getProject_info().getProject_id();
        }
        // Shows the cached count right away; getProcessStatusSuccess replaces it with the server
        // count.
        setNotifyVisible(noticeCount);
        mPresenter.getProcessStatus(member_info.getId(), projectId);

        // Added to baseCompositeDisposable so the subscription is held with the fragment's other
        // disposables.
        baseCompositeDisposable.add(RxBus.getDefault().toFlowable(BackEvent.class)
                .subscribe(new Consumer<BackEvent>() {
                    @Override
                    public void accept(BackEvent backEvent) throws Exception {
                        // Login info is read again on each event rather than captured, because
                        // getProcessStatusSuccess rewrites the stored copy.
                        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
                        LoginBean.MemberInfoBean member_info = loginInfo.getMember_info();
                        String projectId;
                        if (loginInfo.getProject_info_2s().getProject_id() != null) {
                            projectId = loginInfo.getProject_info_2s().getProject_id();
                        } else {
                            projectId = loginInfo.getProject_info().getProject_id();
                        }
                        mPresenter.getProcessStatus(member_info.getId(), projectId);
                    }
                })
        );
    }

    /* 经销商阶段进度信息返回 */
    @Override
    public void getProcessStatusSuccess(DealerProcessBean dealerProcessBean) {
        // A reply without project_info returns here, leaving project_stage and every view as they
        // were.
        DealerProcessBean.ProjectInfoBean project_info = dealerProcessBean.getProject_info();
        if (project_info == null) return;

        project_stage = project_info.getProject_stage();
        // The weekly-upload entry is visible only from stage 5 upward.
        if (project_stage < 5) {
            llUploadWeekly.setVisibility(View.GONE);
        } else
            llUploadWeekly.setVisibility(View.VISIBLE);

        /* 阶段1 我的项目 */
        if (project_stage >= 4 && !TextUtils.equals("我的项目", tv2sDealerProject.getText())) {
            // From stage 4 the apply tile is relabelled; the equality check skips a redundant
            // setText on later refreshes.
            tv2sDealerProject.setText("我的项目");
        }

        /* 阶段2 竣工材料 */
        if (project_stage >= 7 && !TextUtils.equals("竣工材料", tv2sDealerUploadWeekly.getText())) {
            // From stage 7 the weekly tile is relabelled, matching onClick, which opens
            // UploadCompletionDataActivity for stages 7 to 10.
            tv2sDealerUploadWeekly.setText("竣工材料");
        }

        /* 阶段1 没有finish tag */
        ivApplyProjectMask.setVisibility(project_info.getStep_status() >= 3 ? View.GONE : View.VISIBLE);

        // For stages 5 and 6 the mask follows construction status; in other stages this branch and
        // the next are skipped, so the mask keeps its previous visibility.
        if (project_stage == 5 || project_stage == 6) {
            /* 阶段2 只有阶段5和6才有 */
            ivUploadWeeklyMask.setVisibility(project_info.getConstructionStatus() == 1 ? View.VISIBLE : View.GONE);
        }

        // For stages 7 to 10 the mask follows examine status instead; for example, stage 8 with
        // examineStatus 1 shows it, and stage 11 leaves it untouched.
        if (project_stage == 7 || project_stage == 8 || project_stage == 9 || project_stage == 10) {
            /* 阶段2 只有阶段7到10才有 */
            ivUploadWeeklyMask.setVisibility(project_info.getExamineStatus() == 1 ? View.VISIBLE : View.GONE);
        }

        // Kept for onSupportClick, which passes it to WXQRActivity as "url".
        wxQRUrl = Utils.checkIfNull(project_info.getWeixinAdress());

        final int notice_count = project_info.getNotice_count();
        // The server count overrides the cached one shown in initEventAndData.
        setNotifyVisible(notice_count);

        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        // Writes count and stage into the same bean that initEventAndData reads, so the next
        // launch starts with up-to-date cached values; the whole login info is saved to
        // preferences below.
        if (loginInfo.getProject_info_2s().getProject_id() != null) {
            LoginBean.ProjectInfo2sBean project_info_2s = loginInfo.getProject_info_2s();
            project_info_2s.setNotice_count(notice_count);
            project_info_2s.setProject_stage(project_stage);
            loginInfo.setProject_info_2s(project_info_2s);
        } else {
            LoginBean.ProjectInfoBean project_info1 = loginInfo.getProject_info();
            project_info1.setNotice_count(notice_count);
            project_info1.setProject_stage(project_stage);
            loginInfo.setProject_info(project_info1);
        }
        ivChangeSite.setVisibility(project_info.getField_change() == 1 ? View.VISIBLE : View.GONE); /* 检查是否是 移动调研【置位】 */

        /* 更新 经销商 登录信息 */
        App.getAppComponent().preferencesHelper().setLoginInfo(loginInfo);

        // The circle row follows operation_status, not project_stage; the two are separate server
        // fields.
        int operation_status = project_info.getOperation_status();  /* 当前阶段状态 */
        String role_id = project_info.getRole_id(); /* 当前阶段操作人群 */
        checkProjectStage(operation_status, role_id);
    }

    /* 教学进度信息返回 */
    @Override
    public void getTrainInfoSuccess(TrainInfoBean trainInfoBean) {
        // Ends the loading state started in onClick before the training request, then opens the
        // returned address in the in-app browser.
        stateMain();
        Intent goEst = new Intent(getContext(), CostomerBrowserActivity.class);
        goEst.putExtra("url", trainInfoBean.getIpAdress());
        goEst.putExtra("title", "培训");
        startActivity(goEst);
    }

    @Override
    public void getOpenInfoSuccess(OpenInfoBean openInfoBean) {
        // Same flow as the training reply, for the opening-info request started by the ll_open
        // click.
        stateMain();
        Intent goEst = new Intent(getContext(), CostomerBrowserActivity.class);
        goEst.putExtra("url", openInfoBean.getIpAdress());
        goEst.putExtra("title", "开业上线");
        startActivity(goEst);
    }

    /* 权限检查返回 */
    @Override
    public void checkPermissionSuccess() {
        // Called by the presenter after its permission check passes; ACTION_CALL places the call
        // directly instead of opening the dialer.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:021-4000000000")));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the ProjectDetailActivity launch in onClick triggers a refresh;
        // other request codes and cancelled results are ignored.
        if (requestCode == DEALER_OPEN && resultCode == Activity.RESULT_OK) {
            LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
            LoginBean.MemberInfoBean member_info = loginInfo.getMember_info();
            String projectId;
            if (loginInfo.getProject_info_2s().getProject_id() != null) {
                projectId = loginInfo.getProject_info_2s().getProject_id();
            } else {
                projectId = loginInfo.getProject_info().getProject_id();
            }
            mPresenter.getProcessStatus(member_info.getId(), projectId);
        }
    }

    /**
     * 设置消息提示是否显示
     *
     * @param noticeCount
     */
    private void setNotifyVisible(int noticeCount) {
        // Example: a count of 0 shows the bell and background and hides the GIF and mark, while
        // any non-zero count, negative included, shows the reverse.
        ivNotifyGif.setVisibility(noticeCount == 0 ? View.GONE : View.VISIBLE);
        msgCountMark.setVisibility(noticeCount == 0 ? View.GONE : View.VISIBLE);
        ivNotifyBell.setVisibility(noticeCount == 0 ? View.VISIBLE : View.GONE);
        ivNotifyBg.setVisibility(noticeCount == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Routes tile taps; the apply and upload tiles choose their target from project_stage.
     */
    @OnClick({R.id.ll_notify_center, R.id.ll_apply_project
            , R.id.ll_upload_weekly, R.id.ll_teaching_progress
            , R.id.ll_open
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_notify_center:
                getActivity().startActivity(new Intent(getActivity(), NotifyCenterActivity.class));
                break;
            case R.id.ll_apply_project:
                // Below stage 4, including the initial 0 before any status reply, the tile opens
                // the application form instead of project details.
                if (project_stage < 4) {
                    getActivity().startActivity(new Intent(getActivity(), ApplyProjectActivity.class));
                    break;
                }
                LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
                LoginBean.ProjectInfo2sBean project_info_2s = loginInfo.getProject_info_2s();
                LoginBean.ProjectInfoBean project_info = loginInfo.getProject_info();

                String projectId;
                // Uses the 2S project when that bean exists and has an id, otherwise the regular
                // project.
                if (project_info_2s != null && project_info_2s.getProject_id() != null) {
                    projectId = project_info_2s.getProject_id();
                } else {
                    projectId = project_info.getProject_id();
                }

                Intent intent = new Intent(getContext(), ProjectDetailActivity.class);
                intent.putExtra("projectId", projectId);
                // Started for result so onActivityResult can reload status when the details screen
                // returns RESULT_OK.
                startActivityForResult(intent, DEALER_OPEN);
                break;
            case R.id.ll_upload_weekly:
                // Stage routing: below 5 shows a dialog, 5 and 6 open the weekly upload, 7 to 10
                // open the completion upload, and any higher stage, for example 11, falls through
                // to the closing dialog.
                if (project_stage < 5) {
                    showDialog("开工之前不能提交周报");
                    break;
                }

                if (project_stage == 5 || project_stage == 6) {
                    startActivity(new Intent(getContext(), UploadWeeklyPicActivity.class));
                    break;
                }

                if (project_stage == 7 || project_stage == 8 ||
                        project_stage == 9 || project_stage == 10) {
                    startActivity(new Intent(getContext(), UploadCompletionDataActivity.class));
                    break;
                }

                showDialog("开业之后不能提交竣工材料");
                break;
            case R.id.ll_teaching_progress:
                // Shows loading until getTrainInfoSuccess calls stateMain; the argument is passed
                // to the presenter unchanged.
                stateLoading();
                mPresenter.getTrainInfo(2);
                break;
            case R.id.ll_open:
                stateLoading();
                mPresenter.getOpenInfo();
                break;
        }
    }

    @OnClick({R.id.tv_support_tel, R.id.tv_support_wx})
    public void onSupportClick(View view) {
        switch (view.getId()) {
            case R.id.tv_support_tel:
                // The presenter requests the permission through RxPermissions and calls
                // checkPermissionSuccess when it is granted.
                mPresenter.checkPermission(new RxPermissions(getActivity()));
                break;
            case R.id.tv_support_wx:
                Intent intent = new Intent(getContext(), WXQRActivity.class);
                // wxQRUrl stays null until the first status reply has been handled.
                intent.putExtra("url", wxQRUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * 阶段进程 圆圈状态
     *
     * @param operation_status
     * @param role_id
     */
    private void checkProjectStage(int operation_status, String role_id) {
        // Up to 4, stages 0 through operation_status are lit. 13 lights 0 to 4 and the preparation
        // stage; 5 and 6 light 0 to 5 and preparation; 15 lights 0 to 5, preparation and finish;
        // any other value lights 0 through operation_status plus both. Example: 12 lights 0 to 5,
        // 7, 8, 11 and 12 (initViewBg ignores 6, 9 and 10), then preparation and finish. Views are
        // only ever lit here, never reset.
        if (operation_status > 4) {
            if (operation_status == 13) {
                for (int i = 0; i <= 4; i++) {
                    initViewBg(i);
                }
                initConstructPrepare();
            } else if (operation_status == 15) {
                for (int i = 0; i <= 5; i++) {
                    initViewBg(i);
                }
                initConstructPrepare();
                initConstructFinish();
            } else if (operation_status == 5) {
                for (int i = 0; i <= 5; i++) {
                    initViewBg(i);
                }
                initConstructPrepare();
            } else if (operation_status == 6) {
                for (int i = 0; i <= 5; i++) {
                    initViewBg(i);
                }
                initConstructPrepare();
            } else {
                for (int i = 0; i <= operation_status; i++) {
                    initViewBg(i);
                }
                initConstructPrepare();
                initConstructFinish();
            }
        } else {
            for (int i = 0; i <= operation_status; i++) {
                initViewBg(i);
            }
        }
        // Names the operator only for the current status; earlier stages keep whatever text they
        // had.
        initOperator(operation_status, role_id);
    }

    /**
     * 开工准备
     */
    private void initConstructPrepare() {
        // Lights the construction-preparation stage and its connector from design; it has no
        // initViewBg case, so checkProjectStage calls it directly.
        tv2sConstructPrepare.setTextColor(Color.WHITE);
        tv2sConstructPrepare.setBackground(getResources().getDrawable(R.drawable.project_title_light));
        iv2sConstructPrepareCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
        tv2sConstructPrepareContent.setTextColor(Color.parseColor("#4cae33"));
        vDesignConstructPrepare.setBackground(getResources().getDrawable(R.drawable.shape_dash_line_light));
    }

    /**
     * 竣工完成
     */
    private void initConstructFinish() {
        // Lights the construction-finish stage and its connector from construction start, which
        // uses the left-hand layer-list drawable.
        tv2sConstructFinish.setTextColor(Color.WHITE);
        tv2sConstructFinish.setBackground(getResources().getDrawable(R.drawable.project_title_light));
        iv2sConstructFinishCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
        tv2sConstructFinishContent.setTextColor(Color.parseColor("#4cae33"));
        vStartConstructConstructFinish.setBackground(getResources().getDrawable(R.drawable.layer_list_dash_left_light));
    }

    /**
     * 改变进程圆圈图标
     * 阶段0、1 使用创建项目标题
     *
     * @param i
     */
    private void initViewBg(int i) {
        // Lights one stage and the connector leading into it. Indexes 0 and 1 both map to project
        // creation, which has no incoming connector; 6, 9, 10 and any index above 12 match no case
        // and change nothing. Indexes 4 and 11 use the right-hand layer-list drawable, the rest
        // the plain dashed line.
        switch (i) {
            case 0:
            case 1:
                tv2sCreateProject.setTextColor(Color.WHITE);
                tv2sCreateProject.setBackground(getResources().getDrawable(R.drawable.project_title_light));
                iv2sCreateProjectCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
                tv2sCreateContent.setTextColor(Color.parseColor("#4cae33"));
                break;
            case 2:
                tv2sSign.setTextColor(Color.WHITE);
                tv2sSign.setBackground(getResources().getDrawable(R.drawable.project_title_light));
                iv2sSignCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
                tv2sSignContent.setTextColor(Color.parseColor("#4cae33"));
                vCreateSign.setBackground(getResources().getDrawable(R.drawable.shape_dash_line_light));
                break;
            case 3:
                tv2sStart.setTextColor(Color.WHITE);
                tv2sStart.setBackground(getResources().getDrawable(R.drawable.project_title_light));
                iv2sStartCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
                tv2sStartContent.setTextColor(Color.parseColor("#4cae33"));
                vSignStart.setBackground(getResources().getDrawable(R.drawable.shape_dash_line_light));
                break;
            case 4:
                tv2sDesign.setTextColor(Color.WHITE);
                tv2sDesign.setBackground(getResources().getDrawable(R.drawable.project_title_light));
                iv2sDesignCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
                tv2sDesignContent.setTextColor(Color.parseColor("#4cae33"));
                vStartDesign.setBackground(getResources().getDrawable(R.drawable.layer_list_dash_right_light));
                break;
            case 5:
                tv2sStartConstruct.setTextColor(Color.WHITE);
                tv2sStartConstruct.setBackground(getResources().getDrawable(R.drawable.project_title_light));
                iv2sStartConstructCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
                tv2sStartConstructContent.setTextColor(Color.parseColor("#4cae33"));
                vConstructPrepareStartConstruct.setBackground(getResources().getDrawable(R.drawable.shape_dash_line_light));
                break;
            case 7:
                tv2sCompletionCommit.setTextColor(Color.WHITE);
                tv2sCompletionCommit.setBackground(getResources().getDrawable(R.drawable.project_title_light));
                iv2sCompletionCommitCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
                tv2sCompletionCommitContent.setTextColor(Color.parseColor("#4cae33"));
                vConstructFinishCompletionCommit.setBackground(getResources().getDrawable(R.drawable.shape_dash_line_light));
                break;
            case 8:
                tv2sCompletionReview.setTextColor(Color.WHITE);
                tv2sCompletionReview.setBackground(getResources().getDrawable(R.drawable.project_title_light));
                iv2sCompletionReviewCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
                tv2sCompletionReviewContent.setTextColor(Color.parseColor("#4cae33"));
                vCompletionCommitCompletionReview.setBackground(getResources().getDrawable(R.drawable.shape_dash_line_light));
                break;
            case 11:
                tv2sOpen.setTextColor(Color.WHITE);
                tv2sOpen.setBackground(getResources().getDrawable(R.drawable.project_title_light));
                iv2sOpenCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
                tv2sOpenContent.setTextColor(Color.parseColor("#4cae33"));
                vCompletionReviewOpen.setBackground(getResources().getDrawable(R.drawable.layer_list_dash_right_light));
                break;
            case 12:
                tv2sPublish.setTextColor(Color.WHITE);
                tv2sPublish.setBackground(getResources().getDrawable(R.drawable.project_title_light));
                iv2sPublishCircle.setBackground(getResources().getDrawable(R.drawable.project_progress_light));
                tv2sPublishContent.setTextColor(Color.parseColor("#4cae33"));
                vOpenPublish.setBackground(getResources().getDrawable(R.drawable.shape_dash_line_light));
                break;
        }
    }

    /**
     * 阶段进度的操作方
     *
     * @param operation_status
     * @param role_id
     */
    private void initOperator(int operation_status, String role_id) {
        // Writes the text DistributorUtils.checkRoles returns for role_id into the content line of
        // the current status. 13 and 15 map to the preparation and finish stages; 6, 9, 10, 14 and
        // other values change no text.
        switch (operation_status) {
            case 0:
            case 1:
                tv2sCreateContent.setText(DistributorUtils.checkRoles(role_id));
                break;
            case 2:
                tv2sSignContent.setText(DistributorUtils.checkRoles(role_id));
                break;
            case 3:
                tv2sStartContent.setText(DistributorUtils.checkRoles(role_id));
                break;
            case 4:
                tv2sDesignContent.setText(DistributorUtils.checkRoles(role_id));
                break;
            case 5:
                tv2sStartConstructContent.setText(DistributorUtils.checkRoles(role_id));
                break;
            case 7:
                tv2sCompletionCommitContent.setText(DistributorUtils.checkRoles(role_id));
                break;
            case 8:
                tv2sCompletionReviewContent.setText(DistributorUtils.checkRoles(role_id));
                break;
            case 11:
                tv2sOpenContent.setText(DistributorUtils.checkRoles(role_id));
                break;
            case 12:
                tv2sPublishContent.setText(DistributorUtils.checkRoles(role_id));
                break;
            case 13:
                tv2sConstructPrepareContent.setText(DistributorUtils.checkRoles(role_id));
                break;
            case 15:
                tv2sConstructFinishContent.setText(DistributorUtils.checkRoles(role_id));
                break;
        }
    }

    private void showDialog(String content) {
        // No button callbacks are set, so tapping either button only closes the dialog and the
        // user stays on this screen.
        new MaterialDialog.Builder(getContext())
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .content(content)
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }
}
