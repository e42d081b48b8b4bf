/*
 * Shows a project's videos in four three-column grids (drive, outdoor, showroom, workshop), loaded
 * through the injected presenter for the project id passed in the intent. Each grid has two
 * parallel lists: one of thumbnail addresses, which its adapter shows, and one of video URLs,
 * which is used only on tap. getProjectVideoSuccess splits each returned entity into those two
 * lists and notifies the adapter. A tap plays the URL at the same position in the video player,
 * with a title for that section.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.ProjectDetailVideoContract;
import com.renrivia.cgf_common.model.entity.CompletionEntity;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailVideoPresenter;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.VideoPlayerActity;

import java.util.ArrayList;

/**
 * 项目视频
 */
public class ProjectDetailVideoActivity extends BaseActivity<ProjectDetailVideoPresenter> implements ProjectDetailVideoContract.View {

    @BindView(R.id.rv_project_video_drive)
    RecyclerView rvProjectVideoDrive;
    @BindView(R.id.rv_project_video_outdoor)
    RecyclerView rvProjectVideoOutdoor;
    @BindView(R.id.rv_project_video_showroom)
    RecyclerView rvProjectVideoShowroom;
    @BindView(R.id.rv_project_video_workshop)
    RecyclerView rvProjectVideoWorkshop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    String mProjectId;

    UploadPicShownAdapter driveAdapter;
    UploadPicShownAdapter outdoorAdapter;
    UploadPicShownAdapter showroomAdapter;
    UploadPicShownAdapter workshopAdapter;


    /**
     * Thumbnail addresses shown by the adapters; each list is the one its adapter was built on, so
     * it must not be swapped for another list.
     */
    ArrayList<String> driveList = new ArrayList<>();
    ArrayList<String> outdoorList = new ArrayList<>();
    ArrayList<String> showroomList = new ArrayList<>();
    ArrayList<String> workshopList = new ArrayList<>();

    /**
     * Parallel to the thumbnail lists: index i here is the video of thumbnail i. The two lists
     * stay aligned because both are appended in the same loop pass.
     */
    ArrayList<String> driveUrls = new ArrayList<>();
    ArrayList<String> outdoorUrls = new ArrayList<>();
    ArrayList<String> showroomUrls = new ArrayList<>();
    ArrayList<String> workshopUrls = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_project_detail_video;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("项目视频");

        // A missing or empty id closes the screen before anything is set up or requested.
        String projectId = getIntent().getStringExtra("projectId");
        if (TextUtils.isEmpty(projectId)) {
            ToastUtil.shortShow("项目信息获取失败");
            finish();
        } else {
            mProjectId = projectId;
            rvProjectVideoDrive.setLayoutManager(new GridLayoutManager(this, 3));
            rvProjectVideoOutdoor.setLayoutManager(new GridLayoutManager(this, 3));
            rvProjectVideoShowroom.setLayoutManager(new GridLayoutManager(this, 3));
            rvProjectVideoWorkshop.setLayoutManager(new GridLayoutManager(this, 3));

            driveAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, driveList);
            rvProjectVideoDrive.setAdapter(driveAdapter);
            driveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped position indexes the URL list directly, which relies on it
                    // staying aligned with the thumbnail list. A null or empty URL is ignored, so
                    // the tap does nothing.
                    if (!TextUtils.isEmpty(driveUrls.get(position))) {
                        // The last argument is the title text shown with the video for this
                        // section.
                        VideoPlayerActity.startActivity(ProjectDetailVideoActivity.this, driveUrls.get(position), VideoPlayerActity.class, "行车视频");
                    }
                }
            });

            outdoorAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, outdoorList);
            rvProjectVideoOutdoor.setAdapter(outdoorAdapter);
            outdoorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!TextUtils.isEmpty(outdoorUrls.get(position))) {
                        VideoPlayerActity.startActivity(ProjectDetailVideoActivity.this, outdoorUrls.get(position), VideoPlayerActity.class, "室外视频");
                    }
                }
            });

            showroomAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, showroomList);
            rvProjectVideoShowroom.setAdapter(showroomAdapter);
            showroomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!TextUtils.isEmpty(showroomUrls.get(position))) {
                        VideoPlayerActity.startActivity(ProjectDetailVideoActivity.this, showroomUrls.get(position), VideoPlayerActity.class, "展厅视频");
                    }
                }
            });

            workshopAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, workshopList);
            rvProjectVideoWorkshop.setAdapter(workshopAdapter);
            workshopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!TextUtils.isEmpty(workshopUrls.get(position))) {
                        VideoPlayerActity.startActivity(ProjectDetailVideoActivity.this, workshopUrls.get(position), VideoPlayerActity.class, "车间视频");
                    }
                }
            });
            // Requested only after all four adapters exist, since the callback notifies them.
            mPresenter.getProjectVideo(mProjectId,"0");
        }
    }

    @Override
    public void getProjectVideoSuccess(ArrayList<CompletionEntity> drive, ArrayList<CompletionEntity> outdoor, ArrayList<CompletionEntity> showroom, ArrayList<CompletionEntity> workshop) {
        // Null or empty groups are skipped. Items are appended, so a repeated callback adds to
        // what is already shown.
        if (drive != null && drive.size() > 0) {
            for (CompletionEntity todo : drive) {
                // Both values are added even when one is null, which keeps the two lists the same
                // length.
                driveList.add(todo.getThumbnailAddress());
                driveUrls.add(todo.getUrl());
            }
            driveAdapter.notifyDataSetChanged();
        }
        if (outdoor != null && outdoor.size() > 0) {
            // Same split as for drive videos, into the outdoor lists.
            for (CompletionEntity todo : outdoor) {
                outdoorList.add(todo.getThumbnailAddress());
                outdoorUrls.add(todo.getUrl());
            }
            outdoorAdapter.notifyDataSetChanged();
        }
        if (showroom != null && showroom.size() > 0) {
            // Same split into the showroom lists.
            for (CompletionEntity todo : showroom) {
                showroomList.add(todo.getThumbnailAddress());
                showroomUrls.add(todo.getUrl());
            }
            showroomAdapter.notifyDataSetChanged();
        }
        if (workshop != null && workshop.size() > 0) {
            // Same split into the workshop lists; the adapter is notified once, after the loop.
            for (CompletionEntity todo : workshop) {
                workshopList.add(todo.getThumbnailAddress());
                workshopUrls.add(todo.getUrl());
            }
            workshopAdapter.notifyDataSetChanged();

        }
    }


}
