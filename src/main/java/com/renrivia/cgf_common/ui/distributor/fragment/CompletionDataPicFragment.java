/*
 * Lets a user attach photos in four categories (outdoor, showroom, after-service, workshop), each
 * shown as a three-cell grid, plus a text description, and then moves the host activity on to the
 * next step. Tapping a category label opens the image picker. Its result goes to
 * UploadImageActivity under the same request code, and the path list that activity returns
 * replaces that category's cells. Each category keeps two lists: a three-entry slot list that
 * backs its adapter, with empty strings for free cells, and a list of only the real paths. A flat
 * imgList joins all real paths in category order for the full-screen browser, and data passed in
 * the arguments pre-fills all of this when the fragment starts.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.base.SimpleFragment;
import com.renrivia.cgf_common.model.bean.CompletionDataBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.ui.distributor.activity.CompletionInteract;
import com.renrivia.cgf_common.ui.distributor.activity.UploadCompletionDataActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadImageActivity;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * The host activity must be both a CompletionInteract and an UploadCompletionDataActivity, because
 * the next button casts getActivity() to each type and calls methods on it.
 */
public class CompletionDataPicFragment extends SimpleFragment {
    /**
     * Request codes, one per category, that are also sent as the "type" extra. They must stay
     * distinct so that onActivityResult and showSelectPicByCode can route a result back to its
     * category.
     */
    private static final int OUTDOOR = 1;
    private static final int SHOWROOM = 4;
    private static final int AFTERSERVICE = 20;
    private static final int WORKSHOP = 3;

    @BindView(R.id.rv_upload_completion_outdoor)
    RecyclerView rvUploadCompletionOutdoor;
    @BindView(R.id.rv_upload_completion_showroom)
    RecyclerView rvUploadCompletionShowroom;
    @BindView(R.id.rv_upload_completion_afterService)
    RecyclerView rvUploadCompletionAfterService;
    @BindView(R.id.rv_upload_completion_workshop)
    RecyclerView rvUploadCompletionWorkshop;

    @BindView(R.id.tv_upload_completion_verify)
    TextView tvUploadCompletionVerify;
    @BindView(R.id.tv_upload_completion_outdoor)
    TextView tvUploadCompletionOutdoor;
    @BindView(R.id.tv_upload_completion_showroom)
    TextView tvUploadCompletionShowroom;
    @BindView(R.id.tv_upload_completion_afterService)
    TextView tvUploadCompletionAfterService;
    @BindView(R.id.tv_upload_completion_workshop)
    TextView tvUploadCompletionWorkshop;

    @BindView(R.id.et_completion_data_des)
    EditText etCompletionDataDes;
    @BindView(R.id.btn_upload_completion_next)
    Button btnUploadCompletionNext;
    
    /**
     * One adapter per grid. Each is built over the matching slot list, which is changed in place
     * by index and then refreshed with notifyDataSetChanged.
     */
    UploadPicShownAdapter outdoorAdapter;
    UploadPicShownAdapter showroomAdapter;
    UploadPicShownAdapter afterServiceAdapter;
    UploadPicShownAdapter workshopAdapter;
    
    /**
     * Grid slot lists. initListFirst seeds exactly three entries each, and later code only
     * overwrites entries by index, so each list stays at size three and an empty string marks an
     * unused cell.
     */
    ArrayList<String> outdoorSelects = new ArrayList<>();
    ArrayList<String> showroomSelects = new ArrayList<>();
    ArrayList<String> afterServiceSelects = new ArrayList<>();
    ArrayList<String> workshopSelects = new ArrayList<>();
    
    /**
     * Only the real image paths or server addresses per category, in slot order. Their sizes drive
     * the next-button check, the empty-category toast and the browser offsets.
     */
    ArrayList<String> outdoorTrueUrls = new ArrayList<>();
    ArrayList<String> showroomTrueUrls = new ArrayList<>();
    ArrayList<String> afterServiceTrueUrls = new ArrayList<>();
    ArrayList<String> workshopTrueUrls = new ArrayList<>();
    
    /**
     * Flat list for the browser, ordered outdoor, showroom, after-service, workshop. The offsets
     * computed in initRecyclerView match only because both code paths that fill this list keep
     * that order.
     */
    private ArrayList<ImgBrowserEntity> imgList = new ArrayList<>();

    public static CompletionDataPicFragment newInstance() {
        return new CompletionDataPicFragment();
    }

    /**
     * Configures the shared picker on every click, including the next button. It then either opens
     * the picker under the category's request code or validates the page and advances.
     */
    @OnClick({R.id.tv_upload_completion_outdoor, R.id.tv_upload_completion_showroom, R.id.tv_upload_completion_afterService, R.id.tv_upload_completion_workshop, R.id.btn_upload_completion_next})
    public void onClick(View view) {
        initImagePicker();
        switch (view.getId()) {
            case R.id.tv_upload_completion_outdoor:
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class), OUTDOOR);
                break;
            case R.id.tv_upload_completion_showroom:
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class), SHOWROOM);
                break;
            case R.id.tv_upload_completion_afterService:
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class), AFTERSERVICE);
                break;
            case R.id.tv_upload_completion_workshop:
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class), WORKSHOP);
                break;
            case R.id.btn_upload_completion_next:
                String s = Utils.getText(etCompletionDataDes);
                // A non-empty description and at least one outdoor photo are required, while the
                // other three categories may stay empty. Each failed check shows a toast and
                // breaks out, leaving the page unchanged.
                if(TextUtils.isEmpty(s)) {ToastUtil.shortShow("请填写竣工描述信息");break;}
                if(outdoorTrueUrls != null && outdoorTrueUrls.size() == 0) {ToastUtil.shortShow("请上传室外照片");break;}

                // Switches the host to the video step and hands it the description. Both casts
                // throw ClassCastException if the host does not implement these types.
                CompletionInteract interact = (CompletionInteract) getActivity();
                interact.showHidePage(0,1);
                interact.setTitle("竣工视频");
                UploadCompletionDataActivity uploadCompletionDataActivity = (UploadCompletionDataActivity) getActivity();
                uploadCompletionDataActivity.setCompletionDataDes(Utils.getText(etCompletionDataDes));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_completion_data_pic;
    }

    @Override
    protected void initEventAndData() {
        //第一次填充list,每个列表预置三个空位用于图片展示
        initListFirst();
        //初始化adapter和recyclerView
        initRecyclerView();
        
        
        //------回显数据------
        //获取前一个页面的数据并且填充布局
        Bundle bundle = getArguments();
        // Without arguments the grids keep their three empty slots. With arguments, each non-empty
        // server list fills slots from index 0 and adds the same address to the real-path list and
        // to imgList, so imgList ends up in the same category order that operatePicList produces.
        if (bundle != null) {
            // The bean arrives as a Parceler-wrapped Parcelable under "completion_data" and is
            // unwrapped back to its own type here.
            CompletionDataBean completionDataBean = Parcels.unwrap(bundle.getParcelable("completion_data"));
            
            List<CompletionDataBean.FileList1Bean> fileList1 = completionDataBean.getFile_list1();
            if(fileList1 != null && fileList1.size()>0) {
                for (int i = 0; i < fileList1.size(); i++) {
                    CompletionDataBean.FileList1Bean fileList1Bean = fileList1.get(i);
                    String trueAddress = fileList1Bean.getAddress();
                    // set() rather than add() keeps the slot list at three entries, and entry i
                    // lands in grid cell i.
                    outdoorSelects.set(i,trueAddress);
                    outdoorTrueUrls.add(trueAddress);

                    ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
                    imgBrowserEntity.url = trueAddress;
                    imgBrowserEntity.typeName = "室外";
                    imgList.add(imgBrowserEntity);
                }
                // The grid is refreshed once per category, after its loop, rather than once per
                // item.
                outdoorAdapter.notifyDataSetChanged();
            }

            List<CompletionDataBean.FileList2Bean> fileList2 = completionDataBean.getFile_list2();
            if(fileList2 != null && fileList2.size()>0) {
                for (int i = 0; i < fileList2.size(); i++) {
                    CompletionDataBean.FileList2Bean fileList2Bean = fileList2.get(i);
                    String trueAddress = fileList2Bean.getAddress();
                    showroomSelects.set(i,trueAddress);
                    showroomTrueUrls.add(trueAddress);

                    ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
                    imgBrowserEntity.url = trueAddress;
                    imgBrowserEntity.typeName = "展厅";
                    imgList.add(imgBrowserEntity);
                }
                showroomAdapter.notifyDataSetChanged();
            }

            List<CompletionDataBean.FileList3Bean> fileList3 = completionDataBean.getFile_list3();
            if(fileList3 != null && fileList3.size()>0) {
                for (int i = 0; i < fileList3.size(); i++) {
                    CompletionDataBean.FileList3Bean fileList3Bean = fileList3.get(i);
                    String trueAddress = fileList3Bean.getAddress();
                    afterServiceSelects.set(i,trueAddress);
                    afterServiceTrueUrls.add(trueAddress);

                    ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
                    imgBrowserEntity.url = trueAddress;
                    imgBrowserEntity.typeName = "售后";
                    imgList.add(imgBrowserEntity);
                }
                afterServiceAdapter.notifyDataSetChanged();
            }

            List<CompletionDataBean.FileList4Bean> fileList4 = completionDataBean.getFile_list4();
            if(fileList4 != null && fileList4.size()>0) {
                for (int i = 0; i < fileList4.size(); i++) {
                    CompletionDataBean.FileList4Bean fileList4Bean = fileList4.get(i);
                    String trueAddress = fileList4Bean.getAddress();
                    workshopSelects.set(i,trueAddress);
                    workshopTrueUrls.add(trueAddress);

                    ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
                    imgBrowserEntity.url = trueAddress;
                    imgBrowserEntity.typeName = "车间";
                    imgList.add(imgBrowserEntity);
                }
                workshopAdapter.notifyDataSetChanged();
            }
            
            CompletionDataBean.WeeklyBean weekly = completionDataBean.getWeekly();
            
            int submitStatus = completionDataBean.getSubmitStatus();
            //未提交时隐藏上传入口
            tvUploadCompletionOutdoor.setVisibility(submitStatus == 0 ? View.GONE : View.VISIBLE);
            tvUploadCompletionShowroom.setVisibility(submitStatus == 0 ? View.GONE : View.VISIBLE);
            tvUploadCompletionAfterService.setVisibility(submitStatus == 0 ? View.GONE : View.VISIBLE);
            tvUploadCompletionWorkshop.setVisibility(submitStatus == 0 ? View.GONE : View.VISIBLE);

            // Pre-fills the description from the weekly remark, passed through Utils.checkIfNull
            // first.
            etCompletionDataDes.setText(Utils.checkIfNull(weekly.getRemark()));
        }
    }

    /**
     * Seeds three empty strings per category, matching the three-column grid and the picker's
     * limit of three. It must run before initRecyclerView and before any set() by index.
     */
    private void initListFirst() {
        for (int i = 0; i < 3; i++) {
            outdoorSelects.add("");
            showroomSelects.add("");
            afterServiceSelects.add("");
            workshopSelects.add("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            operateByRequestCode(requestCode, imageItems);
        }

        if(resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> imgUrl = data.getStringArrayListExtra("select_img");
            showSelectPicByCode(requestCode,imgUrl);
        }
    }

    /**
     * 配置第二次进入的图片选择的位置
     * @param requestCode
     * @param imgUrl
     */
    private void showSelectPicByCode(int requestCode, ArrayList<String> imgUrl) {
        // An empty or missing list leaves that category's current photos as they are.
        if(imgUrl == null || imgUrl.size() == 0) return;

        switch (requestCode) {
            case OUTDOOR:
                for (int i = 0; i < imgUrl.size(); i++) {
                    // The first imgUrl.size() slots are overwritten and the rest are emptied. The call to
                    // setSelectLimit(3) is what keeps the index inside the three preset slots.
                    outdoorSelects.set(i, imgUrl.get(i));
                }
                for (int i = imgUrl.size(); i < outdoorSelects.size(); i++) {
                    outdoorSelects.set(i, "");
                }
                // The real-path list is replaced as a whole rather than merged, so the returned
                // list is the complete new selection. Example: three old outdoor photos and a
                // returned list [a, b] give slots [a, b, ""] and real paths [a, b].
                outdoorTrueUrls.clear();
                outdoorTrueUrls.addAll(imgUrl);
                outdoorAdapter.notifyDataSetChanged();
                break;

            case SHOWROOM:
                for (int i = 0; i < imgUrl.size(); i++) {
                    showroomSelects.set(i, imgUrl.get(i));
                }
                for (int i = imgUrl.size(); i < showroomSelects.size(); i++) {
                    showroomSelects.set(i, "");
                }
                showroomTrueUrls.clear();
                showroomTrueUrls.addAll(imgUrl);
                showroomAdapter.notifyDataSetChanged();
                break;

            case AFTERSERVICE:
                for (int i = 0; i < imgUrl.size(); i++) {
                    afterServiceSelects.set(i, imgUrl.get(i));
                }
                for (int i = imgUrl.size(); i < afterServiceSelects.size(); i++) {
                    afterServiceSelects.set(i, "");
                }
                afterServiceTrueUrls.clear();
                afterServiceTrueUrls.addAll(imgUrl);
                afterServiceAdapter.notifyDataSetChanged();
                break;

            case WORKSHOP:
                for (int i = 0; i < imgUrl.size(); i++) {
                    workshopSelects.set(i, imgUrl.get(i));
                }
                for (int i = imgUrl.size(); i < workshopSelects.size(); i++) {
                    workshopSelects.set(i, "");
                }
                workshopTrueUrls.clear();
                workshopTrueUrls.addAll(imgUrl);
                workshopAdapter.notifyDataSetChanged();
                break;
        }
        // imgList is rebuilt from all four categories after any change, because a different count
        // in an earlier category shifts every later browser offset.
        operatePicList(outdoorTrueUrls,showroomTrueUrls,afterServiceTrueUrls,workshopTrueUrls);
    }

    /**
     * Clears imgList and re-adds every real path, tagged with its category name, in the fixed
     * order outdoor, showroom, after-service, workshop that the click offsets depend on.
     */
    private void operatePicList(ArrayList<String> outdoorTrueUrls,
                                ArrayList<String> showroomTrueUrls,
                                ArrayList<String> afterServiceTrueUrls,
                                ArrayList<String> workshopTrueUrls) {

        imgList.clear();
        for (String s : outdoorTrueUrls) {
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = s;
            imgBrowserEntity.typeName = "室外";
            imgList.add(imgBrowserEntity);
        }

        for (String s : showroomTrueUrls) {
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = s;
            imgBrowserEntity.typeName = "展厅";
            imgList.add(imgBrowserEntity);
        }


        for (String s : afterServiceTrueUrls) {
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = s;
            imgBrowserEntity.typeName = "售后";
            imgList.add(imgBrowserEntity);
        }

        for (String s : workshopTrueUrls) {
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = s;
            imgBrowserEntity.typeName = "车间";
            imgList.add(imgBrowserEntity);
        }
    }

    /**
     * 将选中的图片路径交给上传页面
     * @param requestCode
     * @param imageItems
     */
    private void operateByRequestCode(int requestCode, ArrayList<ImageItem> imageItems) {
        // Keeps only each item's local path, in picker order, and sends the list on under the
        // unchanged category code.
        ArrayList<String> imgPaths = new ArrayList<>();
        for (ImageItem imageItem : imageItems) {
            imgPaths.add(imageItem.path);
        }

        startUploadImage(requestCode,imgPaths);
    }

    /**
     * 点击不同的图片选择入口进入到不同的图片展示界面
     * @param code
     */
    private void startUploadImage(int code, ArrayList<String> imgPath) {
        // The code is sent both as the "type" extra and as the request code. That way the upload
        // screen's result comes back to onActivityResult with the same category and reaches
        // showSelectPicByCode.
        Intent intent = new Intent(getContext(), UploadImageActivity.class);
        intent.putExtra("type",code);
        intent.putStringArrayListExtra("select_img",imgPath);
        startActivityForResult(intent,code);
    }


    private void initRecyclerView() {

        // Three columns put a category's three slots on a single row.
        rvUploadCompletionOutdoor.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvUploadCompletionShowroom.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvUploadCompletionAfterService.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvUploadCompletionWorkshop.setLayoutManager(new GridLayoutManager(getContext(), 3));

        outdoorAdapter = new UploadPicShownAdapter(getContext(), R.layout.item_upload_pic,outdoorSelects);
        rvUploadCompletionOutdoor.setAdapter(outdoorAdapter);
        // Tapping a filled cell opens the browser at that photo's index in imgList. Outdoor photos
        // come first, so the index is the slot position itself. Empty cells do nothing, and a
        // category with no photos shows a toast instead.
        outdoorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if(outdoorTrueUrls.size() == 0) {ToastUtil.shortShow("请至少上传一张图片"); return;}
                if (!TextUtils.equals(outdoorSelects.get(i), "")) {
                    startImgtypeBrowser(imgList,i);
                }
            }
        });

        showroomAdapter = new UploadPicShownAdapter(getContext(), R.layout.item_upload_pic,showroomSelects);
        rvUploadCompletionShowroom.setAdapter(showroomAdapter);
        showroomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if(showroomTrueUrls.size() == 0) {ToastUtil.shortShow("请至少上传一张图片"); return;}
                if (!TextUtils.equals(showroomSelects.get(i), "")) {
                    // Showroom entries follow every outdoor entry in imgList, so the outdoor count
                    // is added as an offset.
                    startImgtypeBrowser(imgList,outdoorTrueUrls.size() + i);
                }
            }
        });

        afterServiceAdapter = new UploadPicShownAdapter(getContext(), R.layout.item_upload_pic,afterServiceSelects);
        rvUploadCompletionAfterService.setAdapter(afterServiceAdapter);
        afterServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if(afterServiceTrueUrls.size() == 0) {ToastUtil.shortShow("请至少上传一张图片"); return;}
                if (!TextUtils.equals(afterServiceSelects.get(i), "")) {
                    // Example: with two outdoor and three showroom photos, tapping after-service
                    // slot 1 opens position 2 + 3 + 1 = 6.
                    startImgtypeBrowser(imgList,outdoorTrueUrls.size() + showroomTrueUrls.size() + i);
                }
            }
        });

        workshopAdapter = new UploadPicShownAdapter(getContext(), R.layout.item_upload_pic,workshopSelects);
        rvUploadCompletionWorkshop.setAdapter(workshopAdapter);
        workshopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if(workshopTrueUrls.size() == 0) {ToastUtil.shortShow("请至少上传一张图片"); return;}
                if (!TextUtils.equals(workshopSelects.get(i), "")) {
                    // Workshop entries come last, after all three earlier categories, so all three
                    // counts are added.
                    startImgtypeBrowser(imgList,outdoorTrueUrls.size() + showroomTrueUrls.size() + afterServiceTrueUrls.size() + i);
                }
            }
        });
    }

    /**
     * Passes the whole flat list, wrapped with Parceler, together with the start position, so the
     * browser can page across every category from the tapped photo.
     */
    private void startImgtypeBrowser(ArrayList<ImgBrowserEntity> list,int position) {
        Intent intent = new Intent(getContext(), ImgTypeBrowserActivity.class);
        intent.putExtra("img", Parcels.wrap(list));
        intent.putExtra("position", position);
        startActivity(intent);
    }


    /**
     * ImagePicker is a shared singleton, so it is cleared and configured again before each pick.
     * The limit of three matches the three grid slots that showSelectPicByCode writes by index.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setCrop(false);                        //不裁剪
        imagePicker.setShowCamera(true);                  //显示拍照按钮
        imagePicker.setSelectLimit(3);                    //选中数量限制
    }
}
