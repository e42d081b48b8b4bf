/*
 * Shows one project's construction weekly report for review and lets the reviewer pass or return
 * it with the text of the remark field. On start it reads the project id from the intent and
 * builds four three-column photo grids whose adapters share the four list fields. It then asks the
 * presenter for the report, and getWeeklyVerifySuccess fills those lists and records the report
 * id. Tapping a photo sends all four lists and one position counted across them to the presenter,
 * which answers through operatePictureSuccess. Pass and return each confirm in a dialog, show the
 * loading state and submit; passAndFailCommitSuccess restores the main state and closes with
 * RESULT_OK.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.WeeklyVerifyContract;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.presenter.roles.WeeklyVerifyPresenter;
import com.renrivia.cgf_common.ui.distributor.activity.PicBrowserActivity;
import com.renrivia.cgf_common.ui.distributor.activity.WeeklyHistoryActivity;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

/**
 * 周报报审核界面
 */
public class WeeklyVerifyActivity extends BaseActivity<WeeklyVerifyPresenter> implements WeeklyVerifyContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.rv_weekly_verify_outdoor)
    RecyclerView rvWeeklyVerifyOutdoor;
    @BindView(R.id.rv_weekly_verify_showroom)
    RecyclerView rvWeeklyVerifyShowroom;
    @BindView(R.id.rv_weekly_verify_afterService)
    RecyclerView rvWeeklyVerifyAfterService;
    @BindView(R.id.rv_weekly_verify_workshop)
    RecyclerView rvWeeklyVerifyWorkshop;
    @BindView(R.id.btn_weekly_verify_pass)
    Button btnWeeklyVerifyPass;
    @BindView(R.id.btn_weekly_verify_fail)
    Button btnWeeklyVerifyFail;
    @BindView(R.id.et_weekly_verify)
    EditText etWeeklyVerify;
    /**
     * 门头
     */
    ArrayList<String> outdoorSelects = new ArrayList<>();
    /**
     * 展厅
     */
    ArrayList<String> showroomSelects = new ArrayList<>();
    /***
     * 售后
     */
    ArrayList<String> afterServiceSelects = new ArrayList<>();
    /**
     * 工位
     */
    ArrayList<String> workshopSelects = new ArrayList<>();
    /**
     * Set only when the intent carries a non-empty project id; reused for the report request, both
     * submissions and the history menu.
     */
    String mProjectId;
    /**
     * Null until getWeeklyVerifySuccess runs; submissions send whatever value it holds at that
     * moment.
     */
    String mWeeklyId;
    /**
     * Each adapter is built over the matching list field itself, so appending to that list and
     * calling notifyDataSetChanged is how its grid refreshes.
     */
    UploadPicShownAdapter outdoorAdapter;
    UploadPicShownAdapter showroomAdapter;
    UploadPicShownAdapter afterServiceAdapter;
    UploadPicShownAdapter workshopAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_weekly_verifty;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("施工周报审核");
        String projectId = getIntent().getStringExtra("projectId");
        // A missing or empty id closes the screen before any grid, adapter, report request or
        // click subscription is set up.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtil.shortShow("项目信息获取失败");
            finish();
        } else {
            mProjectId = projectId;
            rvWeeklyVerifyOutdoor.setLayoutManager(new GridLayoutManager(this, 3));
            rvWeeklyVerifyShowroom.setLayoutManager(new GridLayoutManager(this, 3));
            rvWeeklyVerifyAfterService.setLayoutManager(new GridLayoutManager(this, 3));
            rvWeeklyVerifyWorkshop.setLayoutManager(new GridLayoutManager(this, 3));

            outdoorAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, outdoorSelects);
            rvWeeklyVerifyOutdoor.setAdapter(outdoorAdapter);
            outdoorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Positions are counted across the four lists in the order outdoor, showroom,
                    // after-service, workshop, so the presenter sees one sequence; outdoor taps
                    // pass the position unchanged.
                    mPresenter.operatePicture(outdoorSelects, showroomSelects, afterServiceSelects, workshopSelects, position);
                }
            });

            showroomAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, showroomSelects);
            rvWeeklyVerifyShowroom.setAdapter(showroomAdapter);
            showroomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Offset by the outdoor count: with 2 outdoor photos, showroom item 1 becomes
                    // 3.
                    mPresenter.operatePicture(outdoorSelects, showroomSelects, afterServiceSelects, workshopSelects, outdoorSelects.size()+position);
                }
            });

            afterServiceAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, afterServiceSelects);
            rvWeeklyVerifyAfterService.setAdapter(afterServiceAdapter);
            afterServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // With 2 outdoor and 3 showroom photos, after-service item 0 becomes 5.
                    mPresenter.operatePicture(outdoorSelects, showroomSelects, afterServiceSelects, workshopSelects, outdoorSelects.size()+showroomSelects.size()+position);
                }
            });

            workshopAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, workshopSelects);
            rvWeeklyVerifyWorkshop.setAdapter(workshopAdapter);
            workshopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Adds all three earlier list sizes, read at tap time so they match what the
                    // grids currently show.
                    mPresenter.operatePicture(outdoorSelects, showroomSelects, afterServiceSelects, workshopSelects, outdoorSelects.size()+showroomSelects.size()+afterServiceSelects.size()+position);
                }
            });

            mPresenter.getWeeklyVerifyInfo(mProjectId);

            // throttleFirst keeps the first tap and ignores further taps for one second, so a
            // quick double tap opens one dialog; both subscriptions are collected in the inherited
            // baseCompositeDisposable.
            baseCompositeDisposable.addAll(RxView.clicks(btnWeeklyVerifyPass)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        new MaterialDialog.Builder(WeeklyVerifyActivity.this)
                            .backgroundColorRes(R.color.white)
                            .titleColorRes(R.color.material_dialog_title)
                            .contentColorRes(R.color.material_dialog)
                            .title("提示").content("确定通过此施工周报吗").negativeText("取消").positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The loading state is shown before the request;
                                    // passAndFailCommitSuccess is where it returns to the main
                                    // state.
                                    stateLoading();
                                    // 1 marks a pass; the return button sends 0 with the same
                                    // other arguments.
                                    mPresenter.passAndFailCommit(mProjectId, mWeeklyId, 1, Utils.getText(etWeeklyVerify));
                                }
                            }).show();
                    }
                }), RxView.clicks(btnWeeklyVerifyFail)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            new MaterialDialog.Builder(WeeklyVerifyActivity.this)
                                .backgroundColorRes(R.color.white)
                                .titleColorRes(R.color.material_dialog_title)
                                .contentColorRes(R.color.material_dialog)
                                .title("提示").content("确定退回此施工周报吗").negativeText("取消").positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        stateLoading();
                                        mPresenter.passAndFailCommit(mProjectId, mWeeklyId, 0, Utils.getText(etWeeklyVerify));
                                    }
                                }).show();
                        }
                    }));
        }


    }

    @Override
    public void operatePictureSuccess(ArrayList<ImgBrowserEntity> imgList, int position) {
        Intent intent = new Intent(this, ImgTypeBrowserActivity.class);
        // Wrapped with Parceler so the entity list can travel as an intent extra alongside the
        // start position.
        intent.putExtra("img", Parcels.wrap(imgList));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void getWeeklyVerifySuccess(List<String> outdoorList, List<String> showroomList, List<String> afterServiceList, List<String> workshopList, String weeklyId) {
        // Null or empty lists are skipped; non-empty ones are appended to what the list already
        // holds rather than replacing it.
        if (outdoorList != null && outdoorList.size() > 0) {
            outdoorSelects.addAll(outdoorList);
            outdoorAdapter.notifyDataSetChanged();
        }
        if (showroomList != null && showroomList.size() > 0) {
            showroomSelects.addAll(showroomList);
            showroomAdapter.notifyDataSetChanged();
        }
        if (afterServiceList != null && afterServiceList.size() > 0) {
            afterServiceSelects.addAll(afterServiceList);
            afterServiceAdapter.notifyDataSetChanged();
        }
        if (workshopList != null && workshopList.size() > 0) {
            workshopSelects.addAll(workshopList);
            workshopAdapter.notifyDataSetChanged();
        }
        // Stored even when all four lists are empty; both submissions send it.
        mWeeklyId = weeklyId;
    }

    @Override
    public void passAndFailCommitSuccess() {
        stateMain();
        ToastUtil.shortShow("提交成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_weekly_history, menu);
        // Takes the first item of the inflated menu and recolours its title white through
        // Utils.addColor.
        MenuItem item = menu.getItem(0);
        item.setTitle(Utils.addColor("周报历史", Color.WHITE));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items fall through to the superclass, as does this one after the history screen is
        // started.
        if (item.getItemId() == R.id.weekly_history) {
            Intent intent = new Intent(this, WeeklyHistoryActivity.class);
            intent.putExtra("projectId", mProjectId);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens PicBrowserActivity with a plain string list and start index, unlike the Parceler-based
     * path in operatePictureSuccess.
     */
    private void startBrowserImage(Context context, ArrayList<String> imgs, int position) {
        Intent intent = new Intent(context, PicBrowserActivity.class);
        intent.putStringArrayListExtra("img", imgs);
        intent.putExtra("position", position);
        startActivity(intent);
    }

}
