/*
 * Shows a project's completion review. On start it reads the project id from the launching intent
 * and the role id from the stored login info, then asks the presenter for the review data. When
 * getCompletionInfoSuccess answers, it fills four four-column photo/video grids, a title and a
 * remark box. The pass and fail buttons each open a confirmation dialog and send the decision to
 * the presenter with status 1 or 0, reusing the weekly id saved by that earlier callback. Either
 * success callback ends the screen with RESULT_OK, and tapping a grid item opens an image browser
 * or a video player depending on the entry's type.
 */
package com.renrivia.cgf_common.ui.roles.activity;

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
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.CompletionVerifyContract;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.entity.CompletionEntity;
import com.renrivia.cgf_common.presenter.roles.CompletionVerifyPresenter;
import com.renrivia.cgf_common.ui.distributor.activity.PicBrowserActivity;
import com.renrivia.cgf_common.ui.roles.adapter.CompletionAdapter;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.VideoPlayerActity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 竣工审核界面
 */

public class CompletionVerifyActivity extends BaseActivity<CompletionVerifyPresenter> implements CompletionVerifyContract.View {
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_completion_verify_title)
    TextView tvCompletionVerifyTitle;
    @BindView(R.id.et_completion_verify)
    EditText etCompletionVerify;
    @BindView(R.id.rv_completion_verify_outdoor)
    RecyclerView rvCompletionVerifyOutdoor;
    @BindView(R.id.rv_completion_verify_showroom)
    RecyclerView rvCompletionVerifyShowroom;
    @BindView(R.id.rv_completion_verify_afterService)
    RecyclerView rvCompletionVerifyAfterService;
    @BindView(R.id.rv_completion_verify_workshop)
    RecyclerView rvCompletionVerifyWorkshop;
    @BindView(R.id.btn_completion_verify_pass)
    Button btnCompletionVerifyPass;
    @BindView(R.id.btn_completion_verify_fail)
    Button btnCompletionVerifyFail;
    /**
     * Set from the intent in initEventAndData; when the extra is missing the screen finishes
     * instead.
     */
    private String mProjectId;
    /**
     * Stays null until getCompletionInfoSuccess stores the week id from the loaded data; both
     * review buttons pass whatever it holds at the moment of the click.
     */
    private String mWeeklyId;
    /**
     * Role of the logged-in member. It picks the pass-dialog text, decides whether the remark box
     * stays editable and decides whether the live-acceptance menu appears.
     */
    private String roleId;
    /**
     * Backing lists handed to the four adapters in initRecyclerView. The adapters show these same
     * instances, so the data callback adds to them and notifies rather than handing over new
     * lists.
     */
    ArrayList<CompletionEntity> outdoorEntities = new ArrayList<>();
    ArrayList<CompletionEntity> showroomEntities = new ArrayList<>();
    ArrayList<CompletionEntity> afterServiceEntities = new ArrayList<>();
    ArrayList<CompletionEntity> workshopEntities = new ArrayList<>();

    CompletionAdapter outdoorAdapter;
    CompletionAdapter showroomAdapter;
    CompletionAdapter afterServiceAdapter;
    CompletionAdapter workshopAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_completion_verify;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("竣工审核");
        String projectId = getIntent().getStringExtra("projectId");
        // A missing extra ends the screen with a toast before anything is loaded or any click is
        // bound.
        if (projectId == null) {
            ToastUtil.shortShow("获取项目信息失败");
            finish();
        } else {
            mProjectId = projectId;

            LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
            roleId = loginInfo.getMember_info().getRoleId();

            // The adapters must exist before the load request, because the data callback calls
            // notifyDataSetChanged on them.
            initRecyclerView();
            mPresenter.getCompletionVerifyInfo(mProjectId, roleId);

            String content;
            // Role "2" is told the FED head reviews the materials next, role "9" that FED does,
            // and any other role that the project moves to the awaiting-opening state.
            switch (roleId) {
                case "2":
                    content = "确认审核通过后，将由FED负责人进行竣工材料审核；";
                    break;
                case "9":
                    content = "确认通过竣工审核后，将由FED进行竣工材料审核；";
                    break;
                default:
                    content = "确认竣工审核后，该项目进入待开业状态；";
                    break;
            }
            final String s = content;
            // Both subscriptions go into the base disposable container. throttleFirst keeps only
            // the first click in each 1000 ms window, so a quick double tap opens one dialog.
            baseCompositeDisposable.addAll(
                    RxView.clicks(btnCompletionVerifyPass).throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    new MaterialDialog.Builder(CompletionVerifyActivity.this)
                                            .backgroundColorRes(R.color.white)
                                            .titleColorRes(R.color.material_dialog_title)
                                            .contentColorRes(R.color.material_dialog)
                                            .title("提示")
                                            .content(s)
                                            .negativeText("取消")
                                            .positiveText("确定")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog,
                                                                    @NonNull DialogAction which) {
                                                    // The loading state is shown before the request; the
                                                    // success callbacks switch back with stateMain.
                                                    stateLoading();
                                                    // Status 1 marks a pass, and the text in the remark
                                                    // box goes along as the comment.
                                                    mPresenter.completionVerify(mProjectId, mWeeklyId, 1,
                                                            Utils.getText(etCompletionVerify), roleId);
                                                }
                                            }).show();
                                }
                            }),

                    RxView.clicks(btnCompletionVerifyFail).throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    new MaterialDialog.Builder(CompletionVerifyActivity.this)
                                            .backgroundColorRes(R.color.white)
                                            .titleColorRes(R.color.material_dialog_title)
                                            .contentColorRes(R.color.material_dialog)
                                            .title("提示")
                                            .content("确认需求整改后，经销商可编辑资料重新提交。")
                                            .negativeText("取消")
                                            .positiveText("确定")
                                            .input("请输入退回原因", "", true, new MaterialDialog.InputCallback() {
                                                @Override
                                                public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                                    stateLoading();
                                                    mPresenter.completionVerify(mProjectId, mWeeklyId, 0,
                                                            input.toString(), roleId);
                                                }
                                            }).show();
                                }
                            })
            );
        }
    }

    @Override
    public void getCompletionInfoSuccess(List<CompletionEntity> outdoorList,
                                         List<CompletionEntity> showroomList,
                                         List<CompletionEntity> afterServiceList,
                                         List<CompletionEntity> workshopList, String name, int
                                                 submitStatus, String remark, String weekId) {

        // A null or empty list leaves its grid as it is. Otherwise the items are appended rather
        // than replaced, so a repeated callback would show entries twice.
        if (outdoorList != null && outdoorList.size() > 0) {
            outdoorEntities.addAll(outdoorList);
            outdoorAdapter.notifyDataSetChanged();
        }

        if (showroomList != null && showroomList.size() > 0) {
            showroomEntities.addAll(showroomList);
            showroomAdapter.notifyDataSetChanged();
        }

        if (afterServiceList != null && afterServiceList.size() > 0) {
            afterServiceEntities.addAll(afterServiceList);
            afterServiceAdapter.notifyDataSetChanged();
        }

        if (workshopList != null && workshopList.size() > 0) {
            workshopEntities.addAll(workshopList);
            workshopAdapter.notifyDataSetChanged();
        }

        mWeeklyId = weekId;
        tvCompletionVerifyTitle.setText(name);
        // Only role "9" keeps the remark box editable; for other roles it just displays the remark
        // set below.
        if (!roleId.equals("9")) {
            etCompletionVerify.setEnabled(false);
        }
        etCompletionVerify.setText(remark);
    }

    /**
     * Hides the loading state and ends the screen with RESULT_OK so the caller can react;
     * completionVerifyFEDSuccess does exactly the same.
     */
    @Override
    public void completionVerifyDealerSuccess() {
        stateMain();
        ToastUtil.shortShow("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void completionVerifyFEDSuccess() {
        stateMain();
        ToastUtil.shortShow("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The live-acceptance menu is inflated only when the role is known and is not "9", and its
        // first item's title is drawn in white.
        if (TextUtils.isEmpty(roleId) || roleId.equals("9")) {

        } else {
            getMenuInflater().inflate(R.menu.menu_live, menu);
            MenuItem item = menu.getItem(0);
            item.setTitle(Utils.addColor("直播验收", Color.WHITE));
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_live_verify) {
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Has the activity component fill mPresenter, which initEventAndData and the dialog callbacks
     * call into.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void initRecyclerView() {
        // Each grid has four columns, so ten items take three rows.
        rvCompletionVerifyOutdoor.setLayoutManager(new GridLayoutManager(this, 4));
        rvCompletionVerifyShowroom.setLayoutManager(new GridLayoutManager(this, 4));
        rvCompletionVerifyAfterService.setLayoutManager(new GridLayoutManager(this, 4));
        rvCompletionVerifyWorkshop.setLayoutManager(new GridLayoutManager(this, 4));

        // All four grids share one item layout, and each routes taps to startBrowserImageAndVideo
        // with its own list, so position i indexes that same list.
        outdoorAdapter = new CompletionAdapter(R.layout.item_upload_pic, outdoorEntities);
        rvCompletionVerifyOutdoor.setAdapter(outdoorAdapter);
        outdoorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                startBrowserImageAndVideo(CompletionVerifyActivity.this, outdoorEntities, i);
            }
        });

        showroomAdapter = new CompletionAdapter(R.layout.item_upload_pic, showroomEntities);
        rvCompletionVerifyShowroom.setAdapter(showroomAdapter);
        showroomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                startBrowserImageAndVideo(CompletionVerifyActivity.this, showroomEntities, i);
            }
        });

        afterServiceAdapter = new CompletionAdapter(R.layout.item_upload_pic, afterServiceEntities);
        rvCompletionVerifyAfterService.setAdapter(afterServiceAdapter);
        afterServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                startBrowserImageAndVideo(CompletionVerifyActivity.this, afterServiceEntities, i);
            }
        });

        workshopAdapter = new CompletionAdapter(R.layout.item_upload_pic, workshopEntities);
        rvCompletionVerifyWorkshop.setAdapter(workshopAdapter);
        workshopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                startBrowserImageAndVideo(CompletionVerifyActivity.this, workshopEntities, i);
            }
        });
    }

    /**
     * Opens the tapped entry. Type 1 starts the image browser, type 2 plays the entry's URL in the
     * video player, and any other type does nothing.
     */
    private void startBrowserImageAndVideo(Context context, ArrayList<CompletionEntity> entities, int position) {
        CompletionEntity completionEntity = entities.get(position);
        if (completionEntity.getType() == 1) {
            // The browser gets the thumbnails of every entry, not only images, so the tapped
            // position stays aligned. For example, with [image, video, image], tapping index 2
            // sends three addresses with position 2.
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < entities.size(); i++) {
                images.add(entities.get(i).getThumbnailAddress());
            }
            Intent intent = new Intent(context, PicBrowserActivity.class);
            intent.putStringArrayListExtra("img", images);
            intent.putExtra("position", position);
            startActivity(intent);
        }

        if (completionEntity.getType() == 2) {
            VideoPlayerActity.startActivity(this, completionEntity.getUrl(), VideoPlayerActity
                    .class, "视频");
        }
    }

}
