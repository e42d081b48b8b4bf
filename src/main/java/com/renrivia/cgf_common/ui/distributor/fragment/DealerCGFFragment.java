/*
 * Dealer home screen. When the view is set up, on every resume and whenever the fragment is shown
 * again, it shows the loading state and asks the presenter to refresh the project state.
 * cgfUpdateStateSuccess turns the returned project info into badge visibilities and a chain of
 * highlighted round buttons. Click handlers either open screens directly or start a presenter
 * request, and the matching success callback then opens a browser or report screen with the
 * returned address. project_stage and project_info carry the latest refresh result into onClick. A
 * banner of package-local images cycles between onStart and onStop.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.distributor.DealerCGFContract;
import com.renrivia.cgf_common.model.bean.CGFHomeBean;
import com.renrivia.cgf_common.model.bean.CGFTrainDataBean;
import com.renrivia.cgf_common.model.bean.CGfOpenInfo;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.presenter.distributor.DealerCGFPresenter;
import com.renrivia.cgf_common.ui.distributor.activity.WXQRActivity;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailCGFActivity;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.MessageCenterActivity;
import com.renrivia.chegongfang.activity.ProgectApplyActivity;
import com.renrivia.chegongfang.activity.ReportActivity_WF;
import com.renrivia.chegongfang.widget.ImageCycleView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class DealerCGFFragment extends BaseFragment<DealerCGFPresenter> implements DealerCGFContract.View {

    /**
     * Scheme prefix for package-local resource URIs; displayImage appends the package name, a path
     * separator and one banner entry to it.
     */
    private static final String RESOURCE_PREFIX = "android.resource://";

    /**
     * Banner entries, copied in this order into the list handed to the banner; each string is used
     * verbatim as the last path segment of the URI built in displayImage.
     */
    private String[] bannerArrays2 =
            new String[]{"2130837683",
                    "2130837684",
                    "2130837685",
                    "2130837686",
                    "2130837687",
                    "2130837688",
                    "2130837689",};

    @BindView(R.id.recycle_imageview_view)
    ImageCycleView recycleImageViewView;
    @BindView(R.id.msg_count_mark)
    ImageView msgCountMark;
    @BindView(R.id.data_commit_mark)
    ImageView dataCommitMark;
    @BindView(R.id.round_btn_1)
    Button roundBtn1;
    /**
     * Declared as ImageView, unlike the other round buttons, so it is never passed to
     * setBackgroundAndTextColor; checkStageStatus changes only its background.
     */
    @BindView(R.id.round_btn_2)
    ImageView roundBtn2;
    @BindView(R.id.round_btn_4)
    Button roundBtn4;
    @BindView(R.id.round_btn_8)
    Button roundBtn8;
    @BindView(R.id.round_btn_7)
    Button roundBtn7;
    /**
     * Set to the 'going' drawable only when trainStatus is 1; nothing in this class switches it
     * back.
     */
    @BindView(R.id.round_btn_trainStatus)
    ImageView roundBtnTrainStatus;
    @BindView(R.id.round_btn_5)
    Button roundBtn5;
    @BindView(R.id.round_btn_9)
    Button roundBtn9;
    @BindView(R.id.round_btn_10)
    Button roundBtn10;
    @BindView(R.id.round_btn_12)
    Button roundBtn12;
    @BindView(R.id.imageview_stop)
    ImageView imageviewStop;
    @BindView(R.id.iv_ownership_change)
    ImageView ivOwnershipChange;
    @BindView(R.id.iv_change_site)
    ImageView ivChangeSite;
    @BindView(R.id.iv_level_up)
    ImageView ivLevelUp;

    /**
     * Stage from the last successful refresh. It starts at 1, so before any refresh the apply
     * button opens the application form; at 3 or above it opens project details instead.
     */
    private int project_stage = 1;
    /**
     * Replaced on every refresh, including with null when the response has no project info; the
     * WeChat branch of onClick guards against that null.
     */
    private CGFHomeBean.ProjectInfoBean project_info = null;

    /**
     * Bound to six views through the ViewBinding class. The training and survey branches only show
     * loading and start a request; navigation happens in their success callbacks.
     */
    @OnClick({R.id.tv_support_tel, R.id.tv_support_wx, R.id.mag_center, R.id.progect_apply, R.id.training_registration, R.id.satisfaction_survey})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mag_center://消息中心
                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.progect_apply://立项申请
                if (project_stage >= 3) {//已经立项
                    // The project id comes from the login info saved in preferences, not from
                    // project_info; only the stage check uses the refreshed data.
                    LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
                    String projectId = loginInfo.getProject_info().getProject_id();
                    Intent projectDetailCGF = new Intent(getActivity(), ProjectDetailCGFActivity.class);
                    projectDetailCGF.putExtra("project_id", projectId);
                    startActivity(projectDetailCGF);
                } else {
                    Intent intent1 = new Intent(getActivity(), ProgectApplyActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.training_registration://培训类资料
                // The loading state shown here is cleared by stateMain in cgfTrainRegisterSuccess.
                stateLoading();
                mPresenter.cgfTrainRegister();
                break;
            case R.id.satisfaction_survey://经销商调查研究
                stateLoading();
                mPresenter.cgfProjectOpenInfo();
                break;
            case R.id.tv_support_tel:
                // The presenter handles the permission request; checkPermissionSuccess is the
                // callback that then places the call.
                mPresenter.checkPermission(new RxPermissions(getActivity()));
                break;
            case R.id.tv_support_wx:
                Intent intentWx = new Intent(getContext(), WXQRActivity.class);
                // project_info is null before the first refresh or when the response lacks it; the
                // ternary avoids dereferencing it, and Utils.checkIfNull then receives null.
                intentWx.putExtra("url", Utils.checkIfNull(project_info == null ? null : project_info.getWeixinAdress()));
                startActivity(intentWx);
                break;
        }
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initEventAndData() {
        ArrayList<String> bannerList = new ArrayList<String>();
        Collections.addAll(bannerList, bannerArrays2);
        // onResume and onHiddenChanged repeat this request, so the stage data is refreshed each
        // time the screen comes back.
        stateLoading();
        mPresenter.cgfUpdateProjectState();
        recycleImageViewView.setImageResources(bannerList, new ImageCycleView.ImageCycleViewListener() {
            // Left empty, so tapping a banner image does nothing.
            @Override
            public void onImageClick(int position, View imageView) {
            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                Uri uri = Uri.parse(RESOURCE_PREFIX + getContext().getPackageName() + File.separator + imageURL);
                //加载资源图片
                Glide.with(getContext()).load(uri).into(imageView);
            }
        });

    }


    /**
     * Fragments switched with show/hide do not get onResume, so this refreshes when the fragment
     * becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            stateLoading();
            mPresenter.cgfUpdateProjectState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stateLoading();
        mPresenter.cgfUpdateProjectState();
    }

    @Override
    public void cgfUpdateStateSuccess(CGFHomeBean cgfHomeBean) {
        // Loading is cleared first so the screen leaves the loading state even when project_info
        // is null. In that case every mark and button keeps its previous look and project_stage
        // keeps its last value.
        stateMain();
        project_info = cgfHomeBean.getProject_info();
        if (project_info != null) {
            project_stage = project_info.getProject_stage();
            int trainStatus = project_info.getTrainStatus();
            int notice_count = project_info.getNotice_count();
            int stage_status = project_info.getStage_status();
            int step_status = project_info.getStep_status();
            int complete_status = project_info.getComplete_status();
            msgCountMark.setVisibility(notice_count == 0 ? View.GONE : View.VISIBLE);
            // Shown for step_status below 3 or equal to 4, 5 or 6; hidden for exactly 3 and for 7
            // or above.
            dataCommitMark.setVisibility((step_status < 3 || step_status == 4 || step_status == 5 || step_status == 6) ? View.VISIBLE : View.GONE);
            setProgressRoundColor(stage_status, trainStatus);
            // Each of these four marks is shown only when its flag is exactly 1; any other value
            // hides it.
            imageviewStop.setVisibility((complete_status == 1) ? View.VISIBLE : View.GONE);
            ivLevelUp.setVisibility((project_info.getLever_change() == 1) ? View.VISIBLE : View.GONE);
            ivChangeSite.setVisibility((project_info.getField_change() == 1) ? View.VISIBLE : View.GONE);
            ivOwnershipChange.setVisibility((project_info.getStock_right() == 1) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void cgfTrainRegisterSuccess(CGFTrainDataBean cgfTrainDataBean) {
        stateMain();
        // Opens the returned training address in the in-app browser with a fixed title.
        Intent goEst = new Intent(mContext, CostomerBrowserActivity.class);
        goEst.putExtra("url", cgfTrainDataBean.getIpAdress());
        goEst.putExtra("title", "培训");
        startActivity(goEst);
    }

    @Override
    public void cgfGetOpenInfoSucess(CGfOpenInfo cgfOpenInfo) {
        stateMain();
        Intent goReport = new Intent(getContext(), ReportActivity_WF.class);
        // getBody() is dereferenced directly, so a success call must carry a body.
        goReport.putExtra("url", cgfOpenInfo.getBody().getIpAdress());
        goReport.putExtra("tag", "opened");
        startActivity(goReport);
    }


    /**
     * Highlights a growing prefix of the chain roundBtn1, 4, 5, 7, 8, 9, 10, 12. Stages 1–3 light
     * one button, each stage from 4 to 8 adds one more, 9 and 10 both light seven, and 11 lights
     * all eight. Example: stage 6 lights roundBtn1, 4, 5 and 7. Other values change nothing.
     * Highlights are only added, never reset, so buttons lit by an earlier higher stage stay lit.
     */
    private void setProgressRoundColor(int stage_status, int trainStatus) {
        if (trainStatus == 1) {
            roundBtnTrainStatus.setBackgroundResource(R.drawable.imageview_round_small_going);
        }
        switch (stage_status) {
            case 3:
            case 2:
            case 1:
                checkStageStatus(stage_status, roundBtn1);
                break;
            case 4:
                checkStageStatus(stage_status, roundBtn1, roundBtn4);
                break;
            case 5:
                checkStageStatus(stage_status, roundBtn1, roundBtn4, roundBtn5);
                break;
            case 6:
                checkStageStatus(stage_status, roundBtn1, roundBtn4, roundBtn5, roundBtn7);
                break;
            case 7:
                checkStageStatus(stage_status, roundBtn1, roundBtn4, roundBtn5, roundBtn7, roundBtn8);
                break;
            case 8:
                checkStageStatus(stage_status, roundBtn1, roundBtn4, roundBtn5, roundBtn7, roundBtn8, roundBtn9);
                break;
            case 10:
            case 9:
                checkStageStatus(stage_status, roundBtn1, roundBtn4, roundBtn5, roundBtn7, roundBtn8, roundBtn9, roundBtn10);
                break;
            case 11:
                checkStageStatus(stage_status, roundBtn1, roundBtn4, roundBtn5, roundBtn7, roundBtn8, roundBtn9, roundBtn10, roundBtn12);
                break;

        }
    }

    @Override
    public void checkPermissionSuccess() {
        // Reached only through the presenter's permission callback; ACTION_CALL dials without user
        // confirmation and requires the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:000-0000000000"));
        startActivity(intent);
    }

    /**
     * Besides the given buttons, it lights roundBtn2 for every stage above 1, so roundBtn2 stays
     * plain only at stage 1.
     */
    private void checkStageStatus(int stage_status, Button... buttons) {
        if (stage_status > 1) {
            roundBtn2.setBackgroundResource(R.drawable.imageview_round_small_going);
        }
        setBackgroundAndTextColor(buttons);
    }

    /**
     * Applies the 'going' background and white text to each button; with no arguments it does
     * nothing.
     */
    public void setBackgroundAndTextColor(Button... views) {
        for (Button view : views) {
            view.setBackgroundResource(R.drawable.imageview_going_1);
            view.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner cycling is started here and paired with pushImageCycle in onStop, so it runs only
        // while the fragment is started.
        recycleImageViewView.startImageCycle();
    }

    @Override
    public void onStop() {
        super.onStop();
        recycleImageViewView.pushImageCycle();
    }

}
