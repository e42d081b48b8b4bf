/*
 * Loads the current weekly report's four photo lists through the presenter and shows each list in
 * a three-column grid. The user adds photos to a category in two steps: pick images, then upload
 * them through UploadImageActivity, which returns the stored URLs. The four ArrayLists are the
 * shared state: each adapter displays one of them, and the results of loading, picking and
 * uploading are written into them in place. Tapping any photo asks the presenter to build a browse
 * list across all four categories, and the throttled commit button asks it to submit.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.renrivia.cgf_common.base.contract.distributor.UploadWeeklyPicContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.model.event.BackEvent;
import com.renrivia.cgf_common.presenter.distributor.UploadWeeklyPicPresenter;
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
 * 驻场周报：室外、展厅、售后、车间四类照片的上传与提交
 */
public class UploadWeeklyPicActivity extends BaseActivity<UploadWeeklyPicPresenter> implements UploadWeeklyPicContract.View {
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_upload_weekly_verify)
    TextView tvUploadWeeklyVerify;
    @BindView(R.id.rv_upload_weekly_outdoor)
    RecyclerView rvUploadWeeklyOutdoor;
    @BindView(R.id.rv_upload_weekly_showroom)
    RecyclerView rvUploadWeeklyShowroom;
    @BindView(R.id.rv_upload_weekly_afterService)
    RecyclerView rvUploadWeeklyAfterService;
    @BindView(R.id.rv_upload_weekly_workshop)
    RecyclerView rvUploadWeeklyWorkshop;
    @BindView(R.id.tv_upload_weekly_outdoor)
    TextView tvUploadWeeklyOutdoor;
    @BindView(R.id.tv_upload_weekly_showroom)
    TextView tvUploadWeeklyShowroom;
    @BindView(R.id.tv_upload_weekly_afterService)
    TextView tvUploadWeeklyAfterService;
    @BindView(R.id.tv_upload_weekly_workshop)
    TextView tvUploadWeeklyWorkshop;
    @BindView(R.id.btn_upload_weekly_commit)
    Button btnUploadWeeklyCommit;

    // 图片分类编码，同时用作请求码
    private static final int OUTDOOR = 1;
    private static final int SHOWROOM = 4;
    private static final int AFTERSERVICE = 20;
    private static final int WORKSHOP = 3;

    /**
     * Each list is the same object its adapter displays, and the item click listener matches it by
     * reference, so it must only be changed in place and never reassigned.
     */
    private ArrayList<String> outdoorList = new ArrayList<>();
    private ArrayList<String> showroomList = new ArrayList<>();
    private ArrayList<String> afterServiceList = new ArrayList<>();
    private ArrayList<String> workshopList = new ArrayList<>();

    /**
     * Created in initRecyclerView and null before it runs.
     */
    private UploadPicShownAdapter outdoorAdapter;
    private UploadPicShownAdapter showroomAdapter;
    private UploadPicShownAdapter afterServiceAdapter;
    private UploadPicShownAdapter workshopAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_weekly_pic;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("上传周报");
        // The adapters must exist before the first load, because getWeeklyVerifySuccess and
        // onActivityResult call notifyDataSetChanged on them.
        initRecyclerView();

        // Cleared by stateMain in getWeeklyVerifySuccess.
        stateLoading();
        mPresenter.getWeeklyVerifyInfo();

        // The first tap in each 1000 ms window submits; later taps in that window are dropped.
        baseCompositeDisposable.add(RxView.clicks(btnUploadWeeklyCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        stateLoading();
                        mPresenter.uploadWeeklyCommit();
                    }
                }));
    }

    @OnClick({R.id.tv_upload_weekly_outdoor, R.id.tv_upload_weekly_showroom,
            R.id.tv_upload_weekly_afterService, R.id.tv_upload_weekly_workshop})
    public void onClick(View view) {
        // The picker is a shared singleton, so it is reset and configured before every launch.
        initImagePicker();
        // The category code doubles as the request code, which lets onActivityResult route the
        // picked images back to the right list.
        switch (view.getId()) {
            case R.id.tv_upload_weekly_outdoor:
                startActivityForResult(new Intent(this, ImageGridActivity.class), OUTDOOR);
                break;
            case R.id.tv_upload_weekly_showroom:
                startActivityForResult(new Intent(this, ImageGridActivity.class), SHOWROOM);
                break;
            case R.id.tv_upload_weekly_afterService:
                startActivityForResult(new Intent(this, ImageGridActivity.class), AFTERSERVICE);
                break;
            case R.id.tv_upload_weekly_workshop:
                startActivityForResult(new Intent(this, ImageGridActivity.class), WORKSHOP);
                break;
        }
    }

    @Override
    public void getWeeklyVerifySuccess(List<String> outdoors, List<String> showrooms, List<String> afterServices,
                                       List<String> workshops, int submitStatus, String remark) {
        stateMain();
        // Server data replaces whatever the lists held; a null list from the presenter becomes an
        // empty one.
        replace(outdoorList, outdoors, outdoorAdapter);
        replace(showroomList, showrooms, showroomAdapter);
        replace(afterServiceList, afterServices, afterServiceAdapter);
        replace(workshopList, workshops, workshopAdapter);

        // The rejection remark is shown only when it is non-empty.
        if (!TextUtils.isEmpty(remark)) {
            tvUploadWeeklyVerify.setVisibility(View.VISIBLE);
            tvUploadWeeklyVerify.setText(String.format("不通过原因：%s", remark));
        }
        // 提交状态为0时只能查看
        int visibility = submitStatus == 0 ? View.GONE : View.VISIBLE;
        // Any status other than 0 shows the commit button and all four add links; a status of 0
        // hides them all together.
        btnUploadWeeklyCommit.setVisibility(visibility);
        tvUploadWeeklyOutdoor.setVisibility(visibility);
        tvUploadWeeklyShowroom.setVisibility(visibility);
        tvUploadWeeklyAfterService.setVisibility(visibility);
        tvUploadWeeklyWorkshop.setVisibility(visibility);
    }

    @Override
    public void uploadWeeklyCommitSuccess() {
        stateMain();
        ToastUtil.shortShow("提交成功");
        // BackEvent is posted before finish so RxBus subscribers are notified before this screen
        // closes.
        RxBus.getDefault().post(new BackEvent());
        finish();
    }

    @Override
    public void operatePictureSuccess(ArrayList<ImgBrowserEntity> entities, int position) {
        // position is the index across all four categories, as computed in initAdapter; the
        // entities are wrapped with Parceler to go into the intent.
        Intent intent = new Intent(this, ImgTypeBrowserActivity.class);
        intent.putExtra("img", Parcels.wrap(entities));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选图返回后进入上传页面，上传页面返回已上传图片的地址
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // First stage: the picker returns the chosen ImageItems, which are turned into local
            // paths for the upload screen.
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            ArrayList<String> imgPaths = new ArrayList<>();
            for (ImageItem imageItem : imageItems) {
                imgPaths.add(imageItem.path);
            }
            Intent intent = new Intent(this, UploadImageActivity.class);
            // Passing requestCode both as type and as the new request code makes the upload result
            // come back under the same category.
            intent.putExtra("type", requestCode);
            intent.putStringArrayListExtra("select_img", imgPaths);
            startActivityForResult(intent, requestCode);
        }
        // Second stage: the upload screen returns the stored image addresses under the same
        // select_img key that carried the outgoing paths.
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> imgUrls = data.getStringArrayListExtra("select_img");
            // Without a returned list, nothing changes.
            if (imgUrls == null) return;
            // Request codes other than the four category codes are ignored.
            switch (requestCode) {
                case OUTDOOR:
                    // New images are appended after those already loaded rather than replacing
                    // them.
                    outdoorList.addAll(imgUrls);
                    outdoorAdapter.notifyDataSetChanged();
                    break;
                case SHOWROOM:
                    showroomList.addAll(imgUrls);
                    showroomAdapter.notifyDataSetChanged();
                    break;
                case AFTERSERVICE:
                    afterServiceList.addAll(imgUrls);
                    afterServiceAdapter.notifyDataSetChanged();
                    break;
                case WORKSHOP:
                    workshopList.addAll(imgUrls);
                    workshopAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void replace(ArrayList<String> list, List<String> urls, UploadPicShownAdapter adapter) {
        // Clears and refills the existing list instead of swapping it, because the adapter and the
        // click listener hold this exact object.
        list.clear();
        if (urls != null) {
            list.addAll(urls);
        }
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        outdoorAdapter = initAdapter(rvUploadWeeklyOutdoor, outdoorList);
        showroomAdapter = initAdapter(rvUploadWeeklyShowroom, showroomList);
        afterServiceAdapter = initAdapter(rvUploadWeeklyAfterService, afterServiceList);
        workshopAdapter = initAdapter(rvUploadWeeklyWorkshop, workshopList);
    }

    /**
     * 点击图片时按室外、展厅、售后、车间的顺序计算其在全部图片中的位置
     */
    private UploadPicShownAdapter initAdapter(RecyclerView recyclerView, final ArrayList<String> list) {
        // Shows three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        UploadPicShownAdapter adapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Sums the sizes of the lists before the clicked one. For example, with 2 outdoor
                // and 3 showroom photos, tapping showroom item 1 gives offset 2 and position 3;
                // with 4 after-sales photos as well, workshop item 0 gives position 9.
                int offset = 0;
                ArrayList<ArrayList<String>> lists = new ArrayList<>();
                lists.add(outdoorList);
                lists.add(showroomList);
                lists.add(afterServiceList);
                lists.add(workshopList);
                for (ArrayList<String> l : lists) {
                    // Compares by reference, which works because each list object is distinct and
                    // never reassigned.
                    if (l == list) break;
                    offset += l.size();
                }
                // Sends all four lists to the presenter together with the combined index; the
                // result comes back through operatePictureSuccess.
                mPresenter.operatePicture(outdoorList, showroomList, afterServiceList, workshopList, offset + i);
            }
        });
        return adapter;
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(true);
        // Each pick is capped at three images; more can be added by picking again, since results
        // are appended.
        imagePicker.setSelectLimit(3);
    }
}
