/*
 * Shows a project's site photos in four grids, one per area, from a JSON string passed in the
 * intent. initEventAndData parses it with Gson into CGFPictureBean. operateListData then splits
 * its four file lists into per-grid address lists and appends every photo, tagged with its area
 * name, to one flat list in a fixed order. Each grid's click handler turns its local position into
 * a flat-list index by adding the sizes of the grids before it. showPictures opens
 * PicBrowserCGFActivity on the whole flat list at that index.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.bean.CGFPictureBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.cgf_common.ui.roles.activity.PicBrowserCGFActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ShowPlaceImgsActivity_WF extends SimpleActivity {
    /**
     * Fields annotated for ButterKnife view binding by layout id; setup reads them directly.
     */
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_show_place_outdoor)
    RecyclerView rvShowPlaceOutdoor;
    @BindView(R.id.rv_show_place_reception)
    RecyclerView rvShowPlaceReception;
    @BindView(R.id.rv_show_place_workshop)
    RecyclerView rvShowPlaceWorkshop;
    @BindView(R.id.rv_show_place_showroom)
    RecyclerView rvShowPlaceShowroom;

    /**
     * Per-grid address lists, each shown by one adapter; the sizes of the earlier lists also serve
     * as offsets into imgBrowserEntities.
     */
    ArrayList<String> outdoorList = new ArrayList<>();
    ArrayList<String> receptionList = new ArrayList<>();
    ArrayList<String> workshopList = new ArrayList<>();
    ArrayList<String> showroomList = new ArrayList<>();
    UploadPicShownAdapter outdoorAdapter;
    UploadPicShownAdapter receptionAdapter;
    UploadPicShownAdapter workshopAdapter;
    UploadPicShownAdapter showroomAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_place_imgs;
    }

    /**
     * Flat list of all photos in the order outdoor, reception, workshop, showroom. The click
     * offsets depend on this order matching operateListData.
     */
    private List<ImgBrowserEntity> imgBrowserEntities = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        initToolBar("场地图片", true);
        String imgdata = getIntent().getStringExtra("imgdata");
        // Null or empty data shows a toast and finishes; the return stops setup from parsing
        // nothing.
        if (imgdata == null || imgdata.length() == 0){
            ToastUtil.shortShow("获取数据失败");
            finish();
            return;
        }
        // The four getters correspond to the four areas in order. Each list must be non-null,
        // because operateListData iterates them directly.
        CGFPictureBean cgfPictureBean = new Gson().fromJson(imgdata, CGFPictureBean.class);
        List<CGFPictureBean.FileList1Bean> file_list1 = cgfPictureBean.getFile_list1();
        List<CGFPictureBean.FileList1Bean> file_list2 = cgfPictureBean.getFile_list2();
        List<CGFPictureBean.FileList1Bean> file_list3 = cgfPictureBean.getFile_list3();
        List<CGFPictureBean.FileList1Bean> file_list4 = cgfPictureBean.getFile_list4();
        operateListData(file_list1, file_list2, file_list3, file_list4);
        // Each grid uses four columns.
        rvShowPlaceOutdoor.setLayoutManager(new GridLayoutManager(this, 4));
        rvShowPlaceReception.setLayoutManager(new GridLayoutManager(this, 4));
        rvShowPlaceWorkshop.setLayoutManager(new GridLayoutManager(this, 4));
        rvShowPlaceShowroom.setLayoutManager(new GridLayoutManager(this, 4));
        outdoorAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, outdoorList);
        rvShowPlaceOutdoor.setAdapter(outdoorAdapter);
        outdoorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showPictures(position);
            }
        });
        receptionAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, receptionList);
        rvShowPlaceReception.setAdapter(receptionAdapter);
        receptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reception positions start after all outdoor photos; for example, with 3 outdoor
                // photos, tapping reception position 0 opens flat index 3.
                showPictures(outdoorList.size() + position);
            }
        });
        workshopAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, workshopList);
        rvShowPlaceWorkshop.setAdapter(workshopAdapter);
        workshopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, 3 outdoor and 2 reception photos make workshop position 1 map to 3
                // + 2 + 1 = 6.
                showPictures( outdoorList.size() + receptionList.size() + position);
            }
        });
        showroomAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, showroomList);
        rvShowPlaceShowroom.setAdapter(showroomAdapter);
        showroomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Showroom offsets add all three earlier grid sizes.
                showPictures( outdoorList.size() + receptionList.size() + workshopList.size() + position);
            }
        });
    }

    private void showPictures(int position) {
        Intent intent = new Intent(this, PicBrowserCGFActivity.class);
        // The whole flat list is wrapped with Parceler under "img", so the browser can swipe
        // across every area; "position" selects the starting photo.
        intent.putExtra("img", Parcels.wrap(imgBrowserEntities));
        intent.putExtra("position",position);
        startActivity(intent);
    }

    private void operateListData(List<CGFPictureBean.FileList1Bean> file_list1, List<CGFPictureBean.FileList1Bean> file_list2, List<CGFPictureBean.FileList1Bean> file_list3, List<CGFPictureBean.FileList1Bean> file_list4) {
        // Each address goes into both its grid list and the flat list, so the two stay aligned one
        // to one in order.
        for (CGFPictureBean.FileList1Bean fileList1Bean : file_list1) {
            outdoorList.add(fileList1Bean.getAddress());
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = fileList1Bean.getAddress();
            // typeName records which area the photo came from.
            imgBrowserEntity.typeName = "室外";
            imgBrowserEntities.add(imgBrowserEntity);
        }
        for (CGFPictureBean.FileList1Bean fileList1Bean : file_list2) {
            receptionList.add(fileList1Bean.getAddress());
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = fileList1Bean.getAddress();
            imgBrowserEntity.typeName = "接待";
            imgBrowserEntities.add(imgBrowserEntity);
        }
        for (CGFPictureBean.FileList1Bean fileList1Bean : file_list3) {
            workshopList.add(fileList1Bean.getAddress());
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = fileList1Bean.getAddress();
            imgBrowserEntity.typeName = "车间";
            imgBrowserEntities.add(imgBrowserEntity);
        }
        for (CGFPictureBean.FileList1Bean fileList1Bean : file_list4) {
            showroomList.add(fileList1Bean.getAddress());
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = fileList1Bean.getAddress();
            imgBrowserEntity.typeName = "展厅";
            imgBrowserEntities.add(imgBrowserEntity);
        }
    }
}
