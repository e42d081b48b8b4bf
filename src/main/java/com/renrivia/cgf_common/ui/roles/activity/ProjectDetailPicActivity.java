/*
 * Shows a project's pictures in three three-column grids (outdoor, showroom, workshop), loaded
 * through the injected presenter for the project id passed in the intent. The presenter answers
 * through getProjectPicSuccess with three lists of image addresses plus one combined list of
 * image-browser entries. The adapters are built on this class's own lists before the request goes
 * out, so the callback only has to append to those lists and notify each adapter. A tap on any
 * thumbnail opens the image browser on the combined list, at an index offset by the sizes of the
 * grids above the tapped one.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.ProjectDetailPicContract;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailPicPresenter;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * 项目详情——图片
 */
public class ProjectDetailPicActivity extends BaseActivity<ProjectDetailPicPresenter> implements ProjectDetailPicContract.View {

    @BindView(R.id.rv_detail_outdoor_pic)
    RecyclerView rvDetailOutdoorPic;
    @BindView(R.id.rv_detail_showroom_pic)
    RecyclerView rvDetailShowroomPic;
    @BindView(R.id.rv_detail_workshop_pic)
    RecyclerView rvDetailWorkshopPic;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    String mProjectId;

    UploadPicShownAdapter outdoorAdapter;
    UploadPicShownAdapter showroomAdapter;
    UploadPicShownAdapter workshopAdapter;


    /**
     * Start empty and are filled only by the success callback; each adapter is built on one of
     * them, so they must stay the same list objects for notifyDataSetChanged to show new items.
     */
    ArrayList<String> outdoorList = new ArrayList<>();
    ArrayList<String> showroomList = new ArrayList<>();
    ArrayList<String> workshopList = new ArrayList<>();

    /**
     * The click handlers index into this list as if it held the outdoor entries first, then the
     * showroom entries, then the workshop entries.
     */
    ArrayList<ImgBrowserEntity> imgBrowserEntities = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_project_detail_pic;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("项目图片");

        // A missing or empty id closes the screen before any adapter is created or any request is
        // made.
        String projectId = getIntent().getStringExtra("projectId");
        if (TextUtils.isEmpty(projectId)) {
            ToastUtil.shortShow("项目信息获取失败");
            finish();
        } else {
            mProjectId = projectId;
            rvDetailOutdoorPic.setLayoutManager(new GridLayoutManager(this, 3));
            rvDetailShowroomPic.setLayoutManager(new GridLayoutManager(this, 3));
            rvDetailWorkshopPic.setLayoutManager(new GridLayoutManager(this, 3));

            outdoorAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, outdoorList);
            rvDetailOutdoorPic.setAdapter(outdoorAdapter);
            outdoorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startBrowserImage(position);
                }
            });

            showroomAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, showroomList);
            rvDetailShowroomPic.setAdapter(showroomAdapter);
            showroomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Turns a grid-local position into an index in the combined list. For example,
                    // with 4 outdoor pictures, tapping showroom position 1 sends index 5.
                    startBrowserImage(position + outdoorList.size());
                }
            });

            workshopAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, workshopList);
            rvDetailWorkshopPic.setAdapter(workshopAdapter);
            workshopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Skips both earlier grids: with 4 outdoor and 2 showroom pictures, workshop
                    // position 0 becomes index 6.
                    startBrowserImage(position + outdoorList.size() + showroomList.size());
                }
            });
            // Sent only after all three adapters exist, because the callback notifies them.
            mPresenter.getProjectPic(mProjectId, "0");
        }
    }

    @Override
    public void getProjectPicSuccess(ArrayList<String> outdoor, ArrayList<String> showroom, ArrayList<String> workshop, ArrayList<ImgBrowserEntity> imgBrowserEntities) {
        // An empty group leaves its grid unchanged. Items are appended, so a second callback adds
        // to what is already shown and does not replace it.
        if (outdoor.size() > 0) {
            outdoorList.addAll(outdoor);
            outdoorAdapter.notifyDataSetChanged();
        }
        if (showroom.size() > 0) {
            showroomList.addAll(showroom);
            showroomAdapter.notifyDataSetChanged();
        }
        if (workshop.size() > 0) {
            workshopList.addAll(workshop);
            workshopAdapter.notifyDataSetChanged();
        }
        if (imgBrowserEntities.size() > 0) {
            // Keeps the presenter's list itself rather than a copy; an empty list keeps whatever
            // entries were held before.
            this.imgBrowserEntities = imgBrowserEntities;
        }
    }

    /**
     * 查看大图
     */
    private void startBrowserImage(int position) {
        // The browser receives the whole combined list, wrapped with Parceler, together with the
        // combined index worked out by the click handler.
        Intent viewImg = new Intent(this, ImgTypeBrowserActivity.class);
        viewImg.putExtra("img", Parcels.wrap(imgBrowserEntities));
        viewImg.putExtra("position", position);
        startActivity(viewImg);
    }
}
