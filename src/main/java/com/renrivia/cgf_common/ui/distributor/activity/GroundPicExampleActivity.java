/*
 * Shows example site photos in three three-column grids (outdoor, showroom, workshop) and opens an
 * image browser when one is tapped. On start it sets up the toolbar, builds the grids with
 * adapters over the three list fields, shows the loading state and asks the presenter for data.
 * The presenter answers through getGroundDataExampleSuccess, which refills the lists in place and
 * refreshes each adapter. A tap becomes one position across the three lists taken in order
 * outdoor, showroom, workshop. That position goes to the presenter, which calls back
 * operatePictureSuccess with the image list to open the browser.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.GroundPicExampleContract;
import com.renrivia.cgf_common.model.bean.GroundDataExampleBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.presenter.distributor.GroundPicExamplePresenter;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * 场地样例
 */
public class GroundPicExampleActivity extends BaseActivity<GroundPicExamplePresenter> implements GroundPicExampleContract.View {

    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_ground_pic_example_outdoor)
    RecyclerView rvGroundPicExampleOutdoor;
    @BindView(R.id.rv_ground_pic_example_showroom)
    RecyclerView rvGroundPicExampleShowroom;
    @BindView(R.id.rv_ground_pic_example_workroom)
    RecyclerView rvGroundPicExampleWorkroom;
    /**
     * One adapter per grid, each built over the matching list below; they exist only after
     * initRecycleView has run.
     */
    UploadPicShownAdapter outdoorAdapter;
    UploadPicShownAdapter showroomAdapter;
    UploadPicShownAdapter workshopAdapter;

    /**
     * Photo URLs shown by the grids; filled in place by getGroundDataExampleSuccess and read by
     * the click handlers to work out position offsets.
     */
    ArrayList<String> outdoorSelects = new ArrayList<>();
    ArrayList<String> showroomSelects = new ArrayList<>();
    ArrayList<String> workshopSelects = new ArrayList<>();

    int spanCount = 3;
    int spacing = 50;
    boolean includeEdge = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_ground_pic_example;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("场地图片样例");

        // The grids and adapters are created before the request, so the adapters already exist
        // when the success callback refreshes them.
        initRecycleView();

        // The loading state stays until the success callback calls stateMain.
        stateLoading();
        mPresenter.getGroundDataExample();
    }

    //获取列表数据成功
    @Override
    public void getGroundDataExampleSuccess(GroundDataExampleBean groundDataExampleBean) {
        // The loading state ends even when the bean carries no image group.
        stateMain();
        // A null image group leaves all three grids as they were.
        if (groundDataExampleBean.getImageType() != null) {
            List<String> list = groundDataExampleBean.getImageType().getOutdoorlist();
            // A null or empty list keeps what the grid already shows; only a non-empty list
            // replaces it.
            if (list != null && list.size() > 0) {
                // Clear and addAll change the same list object the adapter was given, rather than
                // assigning a new list, so notifyDataSetChanged picks up the new rows.
                outdoorSelects.clear();
                outdoorSelects.addAll(list);
                outdoorAdapter.notifyDataSetChanged();
            }
            // Same rule for the showroom grid, fed from the exhibition list.
            List<String> yieldlist = groundDataExampleBean.getImageType().getExhibitionlist();
            if (yieldlist != null && yieldlist.size() > 0) {
                showroomSelects.clear();
                showroomSelects.addAll(yieldlist);
                showroomAdapter.notifyDataSetChanged();
            }
            // Same rule for the workshop grid.
            List<String> movelist = groundDataExampleBean.getImageType().getWorkshoplist();
            if (movelist != null && movelist.size() > 0) {
                workshopSelects.clear();
                workshopSelects.addAll(movelist);
                workshopAdapter.notifyDataSetChanged();
            }
        }

    }


    //点击图片成功
    @Override
    public void operatePictureSuccess(ArrayList<ImgBrowserEntity> imgList, int position) {
        // The list is wrapped with Parceler so it can travel as a Parcelable extra; "img" and
        // "position" are the keys handed to ImgTypeBrowserActivity.
        Intent intent = new Intent(this, ImgTypeBrowserActivity.class);
        intent.putExtra("img", Parcels.wrap(imgList));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private void initRecycleView() {
        // Each grid has three columns.
        rvGroundPicExampleOutdoor.setLayoutManager(new GridLayoutManager(this, 3));
        rvGroundPicExampleShowroom.setLayoutManager(new GridLayoutManager(this, 3));
        rvGroundPicExampleWorkroom.setLayoutManager(new GridLayoutManager(this, 3));

        outdoorAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, outdoorSelects);
        rvGroundPicExampleOutdoor.setAdapter(outdoorAdapter);
        // Outdoor taps pass the raw index, because outdoor photos come first in the combined
        // order.
        outdoorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //点击图片
                mPresenter.operatePicture(outdoorSelects, showroomSelects, workshopSelects, i);
            }
        });

        showroomAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, showroomSelects);
        rvGroundPicExampleShowroom.setAdapter(showroomAdapter);
        // Showroom indices are shifted past the outdoor list: with 4 outdoor photos, showroom item
        // 1 becomes position 5.
        showroomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //点击图片
                mPresenter.operatePicture(outdoorSelects, showroomSelects, workshopSelects, outdoorSelects.size() + i);
            }
        });

        workshopAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, workshopSelects);
        rvGroundPicExampleWorkroom.setAdapter(workshopAdapter);
        // Workshop indices are shifted past both earlier lists: with 4 outdoor and 2 showroom
        // photos, workshop item 0 becomes position 6.
        workshopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //点击图片
                mPresenter.operatePicture(outdoorSelects, showroomSelects, workshopSelects, outdoorSelects.size() + showroomSelects.size() +
                        i);
            }
        });
    }

    @Override
    protected void initInject() {
        // Asks the activity component to inject this activity, filling its injected members.
        getActivityComponent().inject(this);
    }


}
