/*
 * Shows example site videos in four three-column grids (driving, outdoor, showroom, workshop),
 * each cell a thumbnail, and plays a video in VideoPlayerActity when one is tapped. Start-up
 * follows the same steps as the photo example: toolbar, grids with adapters over the frame lists,
 * loading state, then a presenter request. getGroundDataExampleSuccess appends each group's
 * thumbnails and video addresses to paired lists. A tap at index i plays the address at the same
 * index in that group's URL list.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.GroundVideoExampleContract;
import com.renrivia.cgf_common.model.bean.GroundDataExampleBean;
import com.renrivia.cgf_common.presenter.distributor.GroundVideoExamplePresenter;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.VideoPlayerActity;

import java.util.ArrayList;
import java.util.List;

/**
 * 场地视频样例
 */
public class GroundVideoExampleActivity extends BaseActivity<GroundVideoExamplePresenter> implements GroundVideoExampleContract.View {

    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_ground_video_example_drive)
    RecyclerView rvGroundVideoExampleDrive;
    @BindView(R.id.rv_ground_video_example_outdoor)
    RecyclerView rvGroundVideoExampleOutdoor;
    @BindView(R.id.rv_ground_video_example_showroom)
    RecyclerView rvGroundVideoExampleShowroom;
    @BindView(R.id.rv_ground_video_example_workroom)
    RecyclerView rvGroundVideoExampleWorkroom;

    /**
     * One adapter per grid, each built over the matching frame list.
     */
    public UploadPicShownAdapter driveShownAdapter;
    public UploadPicShownAdapter outdoorShownAdapter;
    public UploadPicShownAdapter showroomShownAdapter;
    public UploadPicShownAdapter workshopShownAdapter;

    /**
     * Paired lists per group: a FrameList holds the thumbnail addresses shown in the grid, and the
     * UrlList holds the video addresses played on tap. getGroundDataExampleSuccess appends to both
     * together, so index i of one matches index i of the other.
     */
    public ArrayList<String> driveFrameList = new ArrayList<>();
    public ArrayList<String> driveUrlList = new ArrayList<>();
    public ArrayList<String> outdoorFrameList = new ArrayList<>();
    public ArrayList<String> outdoorUrlList = new ArrayList<>();
    public ArrayList<String> showroomFrameList = new ArrayList<>();
    public ArrayList<String> showroomUrlList = new ArrayList<>();
    public ArrayList<String> workshopFrameList = new ArrayList<>();
    public ArrayList<String> workshopUrlList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_ground_video_example;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("场地视频样例");

        // Adapters must exist before the request, because the success callback refreshes them.
        initRecycleView();

        stateLoading();
        mPresenter.getGroundDataExample();
    }

    //获取列表数据成功
    @Override
    public void getGroundDataExampleSuccess(GroundDataExampleBean groundDataExampleBean) {
        // The loading state ends even when the bean carries no video group.
        stateMain();
        // A null video group leaves all four grids as they were.
        if (groundDataExampleBean.getVoderType() != null) {
            //行车视频
            List<GroundDataExampleBean.VoderTypeBean.VodiedrivingBean> drivelist = groundDataExampleBean.getVoderType().getVodiedriving();
            // Items are appended to what the lists already hold; a null or empty group adds
            // nothing and skips the refresh.
            if (drivelist != null && drivelist.size() > 0) {
                for (int i = 0; i < drivelist.size(); i++) {
                    // Thumbnail and address are added in the same step to keep the pair aligned:
                    // the third driving item lands at index 2 in both lists.
                    driveFrameList.add(drivelist.get(i).getThumbnailAddress());
                    driveUrlList.add(drivelist.get(i).getAddress());
                }
                // A single refresh after the loop, once all rows are in.
                driveShownAdapter.notifyDataSetChanged();
            }
            //室外视频
            List<GroundDataExampleBean.VoderTypeBean.VodieexhibitionoutdoorBean> outdoorlist = groundDataExampleBean.getVoderType().getVodieexhibitionoutdoor();
            // Same pattern for outdoor videos.
            if (outdoorlist != null && outdoorlist.size() > 0) {
                for (int i = 0; i < outdoorlist.size(); i++) {
                    outdoorFrameList.add(outdoorlist.get(i).getThumbnailAddress());
                    outdoorUrlList.add(outdoorlist.get(i).getAddress());
                }
                outdoorShownAdapter.notifyDataSetChanged();
            }
            //展厅视频
            List<GroundDataExampleBean.VoderTypeBean.ExhibitionroomBean> showroomlist = groundDataExampleBean.getVoderType().getExhibitionroom();
            // Same pattern for showroom videos.
            if (showroomlist != null && showroomlist.size() > 0) {
                for (int i = 0; i < showroomlist.size(); i++) {
                    showroomFrameList.add(showroomlist.get(i).getThumbnailAddress());
                    showroomUrlList.add(showroomlist.get(i).getAddress());
                }
                showroomShownAdapter.notifyDataSetChanged();
            }
            //车间视频
            List<GroundDataExampleBean.VoderTypeBean.WorkshoplistBean> workshoplist = groundDataExampleBean.getVoderType().getWorkshoplist();
            // Same pattern for workshop videos.
            if (workshoplist != null && workshoplist.size() > 0) {
                for (int i = 0; i < workshoplist.size(); i++) {
                    workshopFrameList.add(workshoplist.get(i).getThumbnailAddress());
                    workshopUrlList.add(workshoplist.get(i).getAddress());
                }
                workshopShownAdapter.notifyDataSetChanged();
            }
        }

    }

    private void initRecycleView() {
        // Each grid has three columns.
        rvGroundVideoExampleDrive.setLayoutManager(new GridLayoutManager(this, 3));
        rvGroundVideoExampleOutdoor.setLayoutManager(new GridLayoutManager(this, 3));
        rvGroundVideoExampleShowroom.setLayoutManager(new GridLayoutManager(this, 3));
        rvGroundVideoExampleWorkroom.setLayoutManager(new GridLayoutManager(this, 3));

        // The grid shows thumbnails from the frame list, not the video addresses.
        driveShownAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, driveFrameList);
        rvGroundVideoExampleDrive.setAdapter(driveShownAdapter);
        // Tap index i plays driveUrlList.get(i), the address paired with the thumbnail at i; the
        // group's fixed Chinese label is passed as the last argument.
        driveShownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //点击图片
                VideoPlayerActity.startActivity(GroundVideoExampleActivity.this, driveUrlList.get(i), VideoPlayerActity.class, "行车视频");
            }
        });

        outdoorShownAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, outdoorFrameList);
        rvGroundVideoExampleOutdoor.setAdapter(outdoorShownAdapter);
        // Same pairing for outdoor; unlike the photo example, indices stay per group with no
        // offset.
        outdoorShownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //点击图片
                VideoPlayerActity.startActivity(GroundVideoExampleActivity.this, outdoorUrlList.get(i), VideoPlayerActity.class, "室外视频");
            }
        });

        showroomShownAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, showroomFrameList);
        rvGroundVideoExampleShowroom.setAdapter(showroomShownAdapter);
        // Same pairing for showroom videos.
        showroomShownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //点击图片
                VideoPlayerActity.startActivity(GroundVideoExampleActivity.this, showroomUrlList.get(i), VideoPlayerActity.class, "展厅视频");
            }
        });

        workshopShownAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, workshopFrameList);
        rvGroundVideoExampleWorkroom.setAdapter(workshopShownAdapter);
        // Same pairing for workshop videos.
        workshopShownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //点击图片
                VideoPlayerActity.startActivity(GroundVideoExampleActivity.this, workshopUrlList.get(i), VideoPlayerActity.class, "车间视频");
            }
        });
    }

    @Override
    protected void initInject() {
        // Asks the activity component to inject this activity, filling its injected members.
        getActivityComponent().inject(this);
    }


}
