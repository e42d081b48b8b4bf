/*
 * Shows a distributor's ground photos in three grids (outdoor, showroom and workshop) and lets the
 * user add more photos to each grid. On start the presenter is asked for the images already
 * uploaded, and getImageUploadedSuccess refills the three lists that back the adapters. An add
 * label opens the image picker with its category code as the request code. The picked paths go on
 * to UploadImageActivity, and its result is appended to the matching list. Tapping a photo sends
 * the presenter all three lists and a combined index, and operatePictureSuccess opens
 * ImgTypeBrowserActivity at that index.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.UploadGroundPicContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.model.event.ApplyProjectBackEvent;
import com.renrivia.cgf_common.presenter.distributor.UploadGroundPicPresenter;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.GlideImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

/**
 * 上传场地照片：室外、展厅、车间三类
 */
public class UploadGroundPicActivity extends BaseActivity<UploadGroundPicPresenter> implements UploadGroundPicContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.tv_upload_ground_pic_outdoor)
    TextView tvUploadGroundPicOutdoor;
    @BindView(R.id.rv_pic_outdoor)
    RecyclerView rvPicOutdoor;
    @BindView(R.id.tv_upload_ground_pic_showroom)
    TextView tvUploadGroundPicShowroom;
    @BindView(R.id.rv_pic_showroom)
    RecyclerView rvPicShowroom;
    @BindView(R.id.tv_upload_ground_pic_workshop)
    TextView tvUploadGroundPicWorkshop;
    @BindView(R.id.rv_pic_workshop)
    RecyclerView rvPicWorkshop;
    @BindView(R.id.btn_upload_ground_pic_commit)
    Button btnUploadGroundPicCommit;

    // 图片分类编码，同时用作请求码
    private static final int OUTDOOR = 1;
    /**
     * Each of these codes does two jobs: it is sent as the 'type' extra, and it is the request
     * code that onActivityResult uses to pick the list that receives the result.
     */
    private static final int SHOWROOM = 4;
    private static final int WORKSHOP = 3;

    /**
     * These lists are only changed in place with clear and addAll. The adapters and the identity
     * checks in initAdapter both hold these same objects, so replacing a list would leave them
     * pointing at the old one.
     */
    private ArrayList<String> outdoorList = new ArrayList<>();
    private ArrayList<String> showroomList = new ArrayList<>();
    private ArrayList<String> workshopList = new ArrayList<>();

    private UploadPicShownAdapter outdoorAdapter;
    private UploadPicShownAdapter showroomAdapter;
    private UploadPicShownAdapter workshopAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_ground_pic;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("上传场地照片");

        // 已提交申请后只能查看
        int stage_status = getIntent().getIntExtra("stage_status", -1);
        // A value of -1 means the extra was absent, and the layout's own visibility is then kept.
        // A stage of 2 leaves the commit button and the three add labels visible, and a stage of 3
        // or more hides them, so the grids can only be viewed.
        if (stage_status != -1) {
            int visibility = stage_status >= 3 ? View.GONE : View.VISIBLE;
            btnUploadGroundPicCommit.setVisibility(visibility);
            tvUploadGroundPicOutdoor.setVisibility(visibility);
            tvUploadGroundPicShowroom.setVisibility(visibility);
            tvUploadGroundPicWorkshop.setVisibility(visibility);
        }

        // The adapters have to exist before the presenter is called, because
        // getImageUploadedSuccess calls notifyDataSetChanged on all three.
        outdoorAdapter = initAdapter(rvPicOutdoor, outdoorList);
        showroomAdapter = initAdapter(rvPicShowroom, showroomList);
        workshopAdapter = initAdapter(rvPicWorkshop, workshopList);

        // The loading state set here ends in getImageUploadedSuccess through stateMain.
        stateLoading();
        mPresenter.getImagesUploaded();

        // throttleFirst passes only the first tap in each 1000 ms window, so a double tap does not
        // show the toast and finish twice. The handler sends no data itself: it shows a toast and
        // leaves through back(). The subscription is added to baseCompositeDisposable.
        baseCompositeDisposable.add(RxView.clicks(btnUploadGroundPicCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtil.shortShow("数据已提交");
                        back();
                    }
                }));
    }

    @Override
    public void onBackPressedSupport() {
        // The back key and the commit button both go through back(), so each of these exits posts
        // the refresh event.
        back();
    }

    // 离开时通知申请页面刷新进度
    private void back() {
        RxBus.getDefault().post(new ApplyProjectBackEvent());
        finish();
    }

    @OnClick({R.id.tv_upload_ground_pic_outdoor, R.id.tv_upload_ground_pic_showroom,
            R.id.tv_upload_ground_pic_workshop, R.id.tv_upload_ground_pic_example})
    public void onClick(View view) {
        // Each add label passes its category code to startImagePicker. The example label only
        // opens GroundPicExampleActivity and does not start a request.
        switch (view.getId()) {
            case R.id.tv_upload_ground_pic_outdoor:
                startImagePicker(OUTDOOR);
                break;
            case R.id.tv_upload_ground_pic_showroom:
                startImagePicker(SHOWROOM);
                break;
            case R.id.tv_upload_ground_pic_workshop:
                startImagePicker(WORKSHOP);
                break;
            case R.id.tv_upload_ground_pic_example:
                startActivity(new Intent(this, GroundPicExampleActivity.class));
                break;
        }
    }

    @Override
    public void getImageUploadedSuccess(List<String> outdoors, List<String> showrooms, List<String> workshops) {
        // Each list is replaced by the server's contents, not appended to, and then its own grid
        // is refreshed.
        stateMain();
        outdoorList.clear();
        outdoorList.addAll(outdoors);
        outdoorAdapter.notifyDataSetChanged();
        showroomList.clear();
        showroomList.addAll(showrooms);
        showroomAdapter.notifyDataSetChanged();
        workshopList.clear();
        workshopList.addAll(workshops);
        workshopAdapter.notifyDataSetChanged();
    }

    @Override
    public void operatePictureSuccess(ArrayList<ImgBrowserEntity> imgBrowserEntities, int position) {
        // Parceler wraps the entity list so it can travel in the Intent. 'position' is the
        // combined index that initAdapter computed.
        Intent intent = new Intent(this, ImgTypeBrowserActivity.class);
        intent.putExtra("img", Parcels.wrap(imgBrowserEntities));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选图返回后进入上传页面，上传页面返回已上传图片的地址
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // This is an unchecked cast. It depends on the picker storing an ArrayList<ImageItem>
            // under EXTRA_RESULT_ITEMS.
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            ArrayList<String> imgPaths = new ArrayList<>();
            for (ImageItem imageItem : imageItems) {
                imgPaths.add(imageItem.path);
            }
            Intent intent = new Intent(this, UploadImageActivity.class);
            intent.putExtra("type", requestCode);
            // uploadType is fixed at 1 for this screen. No projectId or projectStage extra is
            // added, so UploadImageActivity reads null and 0 for them.
            intent.putExtra("uploadType", 1);
            intent.putStringArrayListExtra("select_img", imgPaths);
            // The category code is reused as the request code, so the second result carries the
            // category back without any extra.
            startActivityForResult(intent, requestCode);
        }
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> imgUrls = data.getStringArrayListExtra("select_img");
            // A missing list ends the handling. An unknown request code matches no case and is
            // ignored.
            if (imgUrls == null) return;
            switch (requestCode) {
                case OUTDOOR:
                    outdoorList.addAll(imgUrls);
                    outdoorAdapter.notifyDataSetChanged();
                    break;
                case SHOWROOM:
                    showroomList.addAll(imgUrls);
                    showroomAdapter.notifyDataSetChanged();
                    break;
                case WORKSHOP:
                    workshopList.addAll(imgUrls);
                    workshopAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 点击图片时按室外、展厅、车间的顺序计算其在全部图片中的位置
     */
    private UploadPicShownAdapter initAdapter(RecyclerView recyclerView, final ArrayList<String> list) {
        // Each grid has three columns. The adapter gets the list object that this activity later
        // refills in place.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        UploadPicShownAdapter adapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The offset is found by comparing the list reference, not its contents. Outdoor
                // starts at 0, showroom starts after all outdoor photos, and workshop starts after
                // both. With 2 outdoor and 3 showroom photos, tapping the second workshop photo (i
                // = 1) gives 2 + 3 + 1 = 6.
                int offset = 0;
                if (list == showroomList) {
                    offset = outdoorList.size();
                } else if (list == workshopList) {
                    offset = outdoorList.size() + showroomList.size();
                }
                // The presenter gets all three lists in the same order that the offset assumes,
                // together with the combined index.
                mPresenter.operatePicture(outdoorList, showroomList, workshopList, offset + i);
            }
        });
        return adapter;
    }

    private void startImagePicker(int requestCode) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // ImagePicker is a shared singleton, and UploadImageActivity also configures it with its
        // own limit. It is therefore cleared and fully set up again before every launch.
        imagePicker.clear();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(true);
        // The limit of 3 equals MAX in UploadImageActivity, which keeps at most three paths
        // anyway.
        imagePicker.setSelectLimit(3);
        startActivityForResult(new Intent(this, ImageGridActivity.class), requestCode);
    }
}
