/*
 * Shows the current project's completion data on two pages. It asks the presenter for permissions
 * and for the data, then builds a photo fragment and a video fragment from the same loaded bean
 * and shows the photo page first. The pages switch through showHidePage and setTitle. currentPage
 * records which page is visible, so the back key can return from the video page to the photo page.
 * completionDataDes is a string the activity only stores and returns through its getter and
 * setter.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.UploadCompletionContract;
import com.renrivia.cgf_common.model.bean.CompletionDataBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.presenter.distributor.UploadCompletionPresenter;
import com.renrivia.cgf_common.ui.distributor.fragment.CompletionDataPicFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.CompletionDataVideoFragment;
import com.renrivia.chegongfang.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.yokeyword.fragmentation.SupportFragment;

import org.parceler.Parcels;

/**
 * 竣工材料上传：先填写竣工照片页（0），再进入竣工视频页（1）提交
 */
public class UploadCompletionDataActivity extends BaseActivity<UploadCompletionPresenter>
        implements UploadCompletionContract.View, CompletionInteract {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    /**
     * Null until getCompletionDataSuccess runs, so showHidePage needs the data to have loaded
     * first.
     */
    private SupportFragment[] mFragments;
    /**
     * 0 for the photo page and 1 for the video page; only showHidePage changes it.
     */
    private int currentPage = 0;
    private String completionDataDes;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_completion_data;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        setTitle("竣工照片");
        mPresenter.checkPermission(new RxPermissions(this));

        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        String projectId;
        // Uses the 2S project when both it and its id are non-null, and the main project
        // otherwise.
        if (loginInfo.getProject_info_2s() != null && loginInfo.getProject_info_2s().getProject_id() != null) {
            projectId = loginInfo.getProject_info_2s().getProject_id();
        } else {
            projectId = loginInfo.getProject_info().getProject_id();
        }
        // Shows the loading state until the presenter answers; getCompletionDataSuccess then
        // switches to the main state.
        stateLoading();
        mPresenter.getCompletionData(projectId);
    }

    @Override
    public void getCompletionDataSuccess(CompletionDataBean bean) {
        stateMain();
        Bundle bundle = new Bundle();
        // Both fragments get this same Bundle, so both read the same wrapped bean under
        // completion_data.
        bundle.putParcelable("completion_data", Parcels.wrap(bean));
        mFragments = new SupportFragment[2];
        mFragments[0] = CompletionDataPicFragment.newInstance();
        mFragments[0].setArguments(bundle);
        mFragments[1] = CompletionDataVideoFragment.newInstance();
        mFragments[1].setArguments(bundle);
        // Index 0 makes the photo fragment visible and loads the video fragment hidden.
        loadMultipleRootFragment(R.id.fl_upload_completion_content, 0, mFragments);
    }

    @Override
    public void grantedSuccess() {
        Toast.makeText(this, "已获取录入视频权限~", Toast.LENGTH_SHORT).show();
    }

    /**
     * 隐藏第 index 页，显示第 showIndex 页
     */
    @Override
    public void showHidePage(int index, int showIndex) {
        // showHideFragment takes the fragment to show first and the one to hide second, hence the
        // swapped order of the arguments.
        showHideFragment(mFragments[showIndex], mFragments[index]);
        currentPage = showIndex;
    }

    @Override
    public void setTitle(String title) {
        toolbarTitleTv.setText(title);
    }

    @Override
    public void onBackPressedSupport() {
        // 视频页返回照片页
        if (currentPage == 1) {
            showHidePage(1, 0);
            setTitle("竣工照片");
        } else {
            // On page 0, even before the data has loaded, back closes the activity.
            finish();
        }
    }

    public String getCompletionDataDes() {
        return completionDataDes;
    }

    public void setCompletionDataDes(String completionDataDes) {
        this.completionDataDes = completionDataDes;
    }
}
