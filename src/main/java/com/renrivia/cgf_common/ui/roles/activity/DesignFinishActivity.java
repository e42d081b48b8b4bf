/*
 * Screen where a user marks a project's design as finished. It reads the project id, stage and
 * name from the launching intent and shows the project's drawings, loaded by the presenter, in a
 * three-column grid. It also lets the user pick up to three images, which are handed on to
 * UploadImageActivity. drawingSelects is the shared list behind the grid, and both
 * getDesignPicSuccess and onActivityResult replace its contents. The commit button checks the
 * description, the showroom area and that at least one drawing is present, asks for confirmation,
 * then calls the presenter; designFinishSuccess returns RESULT_OK and closes the screen.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.DesignFinishContract;
import com.renrivia.cgf_common.model.bean.DesignFinishPicBean;
import com.renrivia.cgf_common.presenter.roles.DesignFinishPresenter;
import com.renrivia.cgf_common.ui.distributor.activity.PicBrowserActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadImageActivity;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.GlideImageLoader;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 功能：设计完成
 */

public class DesignFinishActivity extends BaseActivity<DesignFinishPresenter> implements DesignFinishContract.View {
    /**
     * Request code for the image picker. It is also sent as the "type" extra and reused as the
     * request code for UploadImageActivity, so both results come back with 22.
     */
    private static final int DESIGN = 22; //设计完成图纸上传
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_design_finish_title)
    TextView tvDesignFinishTitle; //项目名称
    @BindView(R.id.et_design_finish_project_id)
    EditText etDesignFinishProjectId;  //项目编号
    @BindView(R.id.et_design_finish_describe)
    EditText etDesignFinishDescribe;
    @BindView(R.id.rv_upload_drawing)
    RecyclerView rvUploadDrawing;
    @BindView(R.id.et_design_finish_showroom_area)
    EditText etDesignFinishShowroomArea; //展厅面积
    @BindView(R.id.btn_design_finish_commit)
    Button btnDesignFinishCommit;

    /**
     * Read from the intent and used to load drawings, to commit, and to pass on to the upload
     * screen.
     */
    private String projectId;
    /**
     * Defaults to 0 when the intent has no "projectStage"; it is only forwarded to
     * UploadImageActivity.
     */
    private int projectStage; //项目阶段
    /**
     * Backs drawingAdapter directly, so every change must be followed by notifyDataSetChanged. Its
     * positions are the ones the item click handler and the picture browser use.
     */
    ArrayList<String> drawingSelects = new ArrayList<>(); //图片展示
    UploadPicShownAdapter drawingAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_design_finish;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("设计完成");
        Intent intent = getIntent();
        // With no intent the screen finishes before any view setup, so none of the listeners below
        // are attached.
        if (intent == null) {
            ToastUtil.shortShow("获取项目信息失败，请重试");
            finish();
        } else {
            projectId = intent.getStringExtra("projectId");
            projectStage = intent.getIntExtra("projectStage", 0);
            String projectName = intent.getStringExtra("projectName");

            tvDesignFinishTitle.setText(projectName);
            // Three columns, the same as the selection limit of three set in onUploadDrawing.
            rvUploadDrawing.setLayoutManager(new GridLayoutManager(this, 3));
            drawingAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, drawingSelects);
            rvUploadDrawing.setAdapter(drawingAdapter);

            // The drawings already stored for the project arrive later through
            // getDesignPicSuccess, which fills drawingSelects.
            mPresenter.getDesignPic(projectId); //加载该项目下的图片img

            drawingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String url = drawingSelects.get(position);
                    // Takes everything from the last dot onward; for example "a/b/plan.PDF" gives
                    // ".PDF". Because contains is case-sensitive, the check below tests both lower
                    // and upper case.
                    String lastChar = url.substring(url.lastIndexOf("."), url.length());
                    if (lastChar.contains("pdf") || lastChar.contains("PDF")) { //pdf文件用外部应用打开
                        Uri uri = Uri.parse(url);
                        // Hands the PDF address to whichever installed app handles ACTION_VIEW for
                        // that URI.
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        startActivity(intent);
                    } else { //图片浏览
                        // Opens the whole list at the tapped index so the browser can page through
                        // all the drawings.
                        startBrowserImage(DesignFinishActivity.this, drawingSelects, position);
                    }
                }
            });

            //设计完成
            baseCompositeDisposable.add(RxView.clicks(btnDesignFinishCommit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // throttleFirst lets only the first click in each 1000 ms window
                            // through, so a double tap opens one dialog. Checks run in the order
                            // description, showroom area, drawing count, and only the first
                            // failure is reported. The project number field is sent but not
                            // required.
                            if (TextUtils.isEmpty(Utils.getText(etDesignFinishDescribe))) ToastUtil.shortShow("请填写描述");
                            else if (TextUtils.isEmpty(Utils.getText(etDesignFinishShowroomArea)))
                                ToastUtil.shortShow("请填写展厅面积");
                            else if (drawingSelects != null && drawingSelects.size() != 0) {
                                new MaterialDialog.Builder(DesignFinishActivity.this)
                                        .backgroundColorRes(R.color.white)
                                        .titleColorRes(R.color.material_dialog_title)
                                        .contentColorRes(R.color.material_dialog)
                                        .title("提示")
                                        .content("确定该项目设计已完成？")
                                        .negativeText("取消")
                                        .positiveText("确定")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                // Shows the loading state before the request;
                                                // designFinishSuccess switches back with stateMain.
                                                stateLoading();
                                                // Sends the id from the intent plus the typed
                                                // project number, description and showroom area; the
                                                // drawing list is not among these arguments.
                                                mPresenter.designFinishCommit(projectId, Utils.getText(etDesignFinishProjectId)
                                                        ,Utils.getText(etDesignFinishDescribe),Utils.getText(etDesignFinishShowroomArea));
                                            }
                                        }).show();
                            } else ToastUtil.shortShow("请上传图纸");
                        }
                    }));
        }
    }

    @OnClick(R.id.tv_upload_drawing)
    public void onUploadDrawing() {// 上传图纸
        // Uses the shared ImagePicker instance, so it is cleared and every setting is reapplied
        // before each launch.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(3);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The picked images come back in onActivityResult with ImagePicker.RESULT_CODE_ITEMS.
        startActivityForResult(intent, DESIGN);
    }

    @Override
    public void getDesignPicSuccess(DesignFinishPicBean picBean) {
        List<DesignFinishPicBean.DesignListBean> designList = picBean.getDesignList();
        // An empty or missing list leaves the current grid as it is and does not clear it.
        if (designList != null && designList.size() > 0) {
            // Clearing first makes this a replace rather than an append, so a repeated load does
            // not duplicate entries.
            drawingSelects.clear();
            for (DesignFinishPicBean.DesignListBean bean : designList) {
                String address = bean.getAddress();
                drawingSelects.add(address);
            }
            drawingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void designFinishSuccess() {
        stateMain();
        ToastUtil.shortShow("提交成功");
        // RESULT_OK tells the launching screen that the design was submitted.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 加载上传图片
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two result paths share this method. The picker returns RESULT_CODE_ITEMS with
        // ImageItems, whose paths are sent on to UploadImageActivity; that screen then returns
        // RESULT_OK with a "select_img" list that replaces the grid. The request code is not
        // checked, so any result with either code is handled here.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) { //1004
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                ArrayList<String> imgPaths = new ArrayList<>();
                for (ImageItem item : imageItems) {
                    imgPaths.add(item.path);
                }
                Intent intent = new Intent(this, UploadImageActivity.class);
                // requestCode (DESIGN, 22) is passed as the type and reused for the next launch,
                // so the upload screen's result lands in the RESULT_OK branch below.
                intent.putExtra("type", requestCode);
                intent.putExtra("projectId", projectId);
                intent.putStringArrayListExtra("select_img", imgPaths);
                intent.putExtra("projectStage", projectStage);
                startActivityForResult(intent, requestCode);
            }
        }
        if (resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> imgUrl = data.getStringArrayListExtra("select_img");
                // The returned list replaces whatever was shown, including drawings loaded by
                // getDesignPicSuccess.
                drawingSelects.clear();
                drawingSelects.addAll(imgUrl);
                drawingAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initInject() {
        // Injects through the activity component; DesignFinishActivity_MembersInjector sets
        // mPresenter from its provider.
        getActivityComponent().inject(this);
    }

    //图片浏览
    private void startBrowserImage(Context context, ArrayList<String> imgs, int position) {
        // Passes the list as "img" and the starting index as "position".
        Intent intent = new Intent(context, PicBrowserActivity.class);
        intent.putStringArrayListExtra("img", imgs);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
