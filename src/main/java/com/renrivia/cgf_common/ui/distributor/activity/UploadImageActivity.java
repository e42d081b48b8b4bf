/*
 * Keeps two parallel lists, string paths for the presenter and ImgMultipleItem entries for the
 * grid. Every add and long-press removal changes both lists at the same index. Paths come first
 * from the starting Intent and later from the picker, and addImages always caps them at MAX.
 * Commit sends the paths and the Intent's type, projectId, uploadType and projectStage to the
 * presenter. Either success callback leads to uploadFinish, which returns the paths still held.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.UploadImageContract;
import com.renrivia.cgf_common.model.bean.FileUploadBean;
import com.renrivia.cgf_common.model.bean.UploadFileWeeklyBean;
import com.renrivia.cgf_common.model.entity.ImgMultipleItem;
import com.renrivia.cgf_common.presenter.distributor.UploadImagePresenter;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadImageAdapter;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.GlideImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 上传图片：展示选中的图片，可继续添加或长按删除，上传成功后把图片路径以 "select_img" 返回。
 * "type" 为图片分类，"uploadType" 为1时按选地文件上传，否则按周报文件上传。
 */
public class UploadImageActivity extends BaseActivity<UploadImagePresenter> implements UploadImageContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.rv_upload_image)
    RecyclerView rvUploadImage;
    @BindView(R.id.btn_upload_image_commit)
    Button btnUploadImageCommit;

    /**
     * MAX caps how many images are held and is also passed to the adapter. ADD_IMAGE_REQ marks
     * picker results started from the add cell of this screen.
     */
    private static final int MAX = 3;
    private static final int ADD_IMAGE_REQ = 100;

    /**
     * selectImgs and imgItems must keep the same length and order, because the long-press removal
     * deletes by a single shared index.
     */
    private ArrayList<String> selectImgs = new ArrayList<>();
    private List<ImgMultipleItem> imgItems = new ArrayList<>();
    private UploadImageAdapter uploadImageAdapter;
    private int type;
    private int uploadType;
    private String projectId;
    private int projectStage;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_image;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("上传图片");

        Intent intent = getIntent();
        // Missing extras fall back to 0 for type, uploadType and projectStage, and to null for
        // projectId.
        type = intent.getIntExtra("type", 0);
        uploadType = intent.getIntExtra("uploadType", 0);
        projectId = intent.getStringExtra("projectId");
        projectStage = intent.getIntExtra("projectStage", 0);
        ArrayList<String> imgs = intent.getStringArrayListExtra("select_img");
        // Incoming paths go through addImages before the adapter is built. The first layout
        // therefore already shows them, and any path beyond MAX is dropped.
        if (imgs != null) {
            addImages(imgs);
        }

        rvUploadImage.setLayoutManager(new GridLayoutManager(this, 3));
        uploadImageAdapter = new UploadImageAdapter(imgItems, this, MAX);
        rvUploadImage.setAdapter(uploadImageAdapter);
        uploadImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // 最后一格为添加按钮
                if (i == imgItems.size()) {
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    // The shared ImagePicker singleton is cleared and set up again because
                    // UploadGroundPicActivity configures it with its own limit.
                    imagePicker.clear();
                    imagePicker.setImageLoader(new GlideImageLoader());
                    imagePicker.setCrop(false);
                    imagePicker.setShowCamera(true);
                    // The picker may only return what still fits: with 1 image held it allows 3 -
                    // 1 = 2 more.
                    imagePicker.setSelectLimit(MAX - imgItems.size());
                    startActivityForResult(new Intent(UploadImageActivity.this, ImageGridActivity.class), ADD_IMAGE_REQ);
                }
            }
        });
        uploadImageAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Positions at or beyond imgItems.size() belong to the add cell and are ignored.
                // Returning true consumes the long press in every case.
                if (i < imgItems.size()) {
                    imgItems.remove(i);
                    // i is an int, so remove takes the index form on both lists and drops the same
                    // position from each, which keeps them aligned.
                    selectImgs.remove(i);
                    uploadImageAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });

        // throttleFirst lets only the first tap in each 1000 ms window through, so quick repeat
        // taps do not start several uploads.
        baseCompositeDisposable.add(RxView.clicks(btnUploadImageCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // An empty selection stops here before stateLoading, so the screen never
                        // waits on an upload that sends nothing.
                        if (selectImgs.size() == 0) {
                            ToastUtil.shortShow("请选择图片");
                            return;
                        }
                        stateLoading();
                        // uploadType and the other Intent values are passed as they were read.
                        // Either success callback then leads to uploadFinish.
                        mPresenter.compressAndUploadPic(UploadImageActivity.this, selectImgs, type, projectId, uploadType, projectStage);
                    }
                }));
    }

    private void addImages(List<String> paths) {
        for (String path : paths) {
            // The size is checked before each add, so the lists never exceed MAX. With 2 images
            // held and 3 incoming paths, only the first incoming path is added.
            if (selectImgs.size() == MAX) break;
            selectImgs.add(path);
            imgItems.add(new ImgMultipleItem(path));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results started from the add cell are handled here. Any other request code
        // or result code leaves the lists unchanged.
        if (requestCode == ADD_IMAGE_REQ && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // This is an unchecked cast. It depends on the picker storing an ArrayList<ImageItem>
            // under EXTRA_RESULT_ITEMS.
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            ArrayList<String> paths = new ArrayList<>();
            for (ImageItem imageItem : imageItems) {
                paths.add(imageItem.path);
            }
            addImages(paths);
            // One refresh covers the whole batch, including the case where addImages dropped paths
            // beyond MAX.
            uploadImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadImgsSuccess(FileUploadBean bean) {
        // Both upload kinds finish the same way, and neither reads the response bean.
        uploadFinish();
    }

    @Override
    public void uploadWeeklyFileSuccess(UploadFileWeeklyBean bean) {
        uploadFinish();
    }

    /**
     * stateMain ends the loading state that commit started, before the result is handed back.
     */
    private void uploadFinish() {
        stateMain();
        ToastUtil.shortShow("上传成功");
        Intent intent = new Intent();
        // The returned list is selectImgs as it stands now, after any long-press removals and
        // capped at MAX.
        intent.putStringArrayListExtra("select_img", selectImgs);
        setResult(RESULT_OK, intent);
        finish();
    }
}
