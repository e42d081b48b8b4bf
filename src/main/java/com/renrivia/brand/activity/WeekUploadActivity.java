/*
 * Shows six labelled image slots for one project and runs in one of three modes taken from the
 * "type" extra: "week", "complete" or "examine". In "week" and "complete" mode the user taps a
 * slot's button, picks up to three images, and hands them to UploadFileSuber. The list that comes
 * back is shown in that slot's grid, and a remark is then submitted to close the report. In
 * "examine" mode the pick buttons are hidden, each slot is filled from the server, and the
 * reviewer either approves or sends the project back with a reason. picImg must run before the
 * picker opens, because it sets btn_index and classification, and onActivityResult reads both when
 * results return.
 */
package com.renrivia.brand.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ShowImageActivity;
import com.renrivia.chegongfang.activity.UploadFileSuber;
import com.renrivia.chegongfang.adapter.UploadImgsAdapter;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.utils.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeekUploadActivity extends SimpleActivity {
    /**
     * Request code for the image picker screen; onActivityResult checks it before reading picked
     * images.
     */
    public static int IMG_BACK = 100;
    /**
     * Request code for UploadFileSuber; its RESULT_OK reply carries the uploaded list for the slot
     * at btn_index.
     */
    public static int UPLOAD_BACK = 101;
    private HashMap data;
    /**
     * Holds one JSON array string per slot, in slot order. The 6 is only a capacity, so the list
     * stays empty until getImagesData fills it; picImg checks size() before calling get.
     */
    private List<String> stringArray = new ArrayList<>(6);
    private String project_stage,project_id;
    /**
     * Upper bound on images picked in one go; it is also passed on to the upload screen as
     * "show_num".
     */
    private int limit_num = 3;
    private Context upladDontext;
    private ArrayList<ImageItem> images;
    private ImagePicker imagePicker;
    /**
     * Index 0 to 5 of the slot whose button was last tapped; it picks the grid that receives the
     * upload result.
     */
    private int btn_index = 0;
    /**
     * Classification code sent with the upload, set by picImg from the tapped slot; it defaults to
     * the code used for slot 0.
     */
    private String classification="1";
    private List<Button> pick_btns;
    private List<GridView> img_gvs;
    private List<TextView> tv_names;
    /**
     * Placeholder list shown in slots that have no files; built by setImgsDefaultArray.
     */
    private JSONArray defaultArray;
    private App myapp;
    private UploadImgsAdapter adapter;
    /**
     * Mode string from the intent; it selects the endpoints, the toolbar title and which views are
     * visible.
     */
    private String type="";
    /**
     * Filled by checkContent from the remark box and sent by the submit request, so checkContent
     * must run first.
     */
    private String remark="";

    private String[] brand_type_array;//根据不同的品牌来定义照片的分类
    @Override
    protected int getLayout() {
        return R.layout.activity_upload_week_brand;
    }

    @Override
    protected void initEventAndData() {
        // The application object is cast to App so this screen can be registered with it.
        myapp = (App) getApplication();
        myapp.addDisActivity(this);
        // Context kept for the UploadImgsAdapter instances built in callbacks.
        upladDontext = this;
        initView();
    }

    /**
     * Click handler that receives the tapped view and dispatches on its id: submit, approve or
     * reject.
     */
    public void commit(View v){
        switch (v.getId()){
            case R.id.btn_sub:
                // checkContent returns an empty string when input is acceptable, and otherwise the
                // message to show.
                String tostValut = checkContent();
                if(tostValut.length()>0){
                    Toast.makeText(this,tostValut, Toast.LENGTH_LONG).show();
                }else{
                    // Only "week" and "complete" map to a submit endpoint here.
                    String url = "";
                    if(type.equals("week")){
                        url = AppConfig.APP_HTTP_PROJECT_WEEKDATASUBMIT;
                    }else if(type.equals("complete")){
                        url = AppConfig.APP_HTTP_PROJECT_EXAMINEDATASUBMIT;
                    }

                    // Sends project id, member id and the remark checked above, with the member
                    // token as a header.
                    OkHttpUtils.post().url(url)
                            .addParams("project_id", project_id)
                            .addParams("member_id",memberInfo.getId())
                            .addParams("remark",remark)
                            .addHeader("token", memberInfo.getToken())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(WeekUploadActivity.this,"提交失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if(response!=null){
                                        try {
                                            JSONObject res = new JSONObject(response);
                                            // Only code 200 counts as success; any other code
                                            // shows the server's "message".
                                            if(res.getInt("code")==200){
                                                Toast.makeText(WeekUploadActivity.this,"提交成功", Toast.LENGTH_SHORT).show();
                                                // RESULT_OK lets the screen that started this one
                                                // know the report was submitted.
                                                setResult(RESULT_OK);
                                                finish();
                                                // This still runs after finish(), because finish
                                                // only schedules the close; it tells other screens
                                                // to reload.
                                                refreshPage();
                                            }else{
                                                Toast.makeText(WeekUploadActivity.this,res.optString("message"), Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
                break;
            case R.id.btn_examine_ok:
                // Status 1 is sent for approval; rejection goes through the reason dialog instead.
                examinePost(1);

                break;
            case R.id.btn_examine_no:
                backAlertDialog();
                break;
        }
    }

    /**
     * Posts the review decision as "examine_status". On code 200 it closes and broadcasts a
     * refresh, but unlike submit it sets no result.
     */
    public void examinePost(int parms){
        OkHttpUtils.post().url(AppConfig.APP_HTTP_PROJECT_COMPLETEEXAMINE)
                .addParams("project_id", project_id)
                .addParams("member_id",memberInfo.getId())
                .addParams("examine_status",parms+"")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is reported as a load failure; a body that is not JSON is
                        // only printed.
                        if(response==null){
                            Toast.makeText(WeekUploadActivity.this,"数据加载失败",Toast.LENGTH_SHORT).show();
                        }else{
                            try {
                                JSONObject resjson = new JSONObject(response);
                                int res_code = resjson.getInt("code");
                                String msg = resjson.optString("message");
                                if(res_code==200){

                                    Toast.makeText(WeekUploadActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                                    finish();
                                    refreshPage();
                                }else{
                                    Toast.makeText(WeekUploadActivity.this,msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //返回修改内容
    public void backAlertDialog(){
        // Builds an input dialog for the correction reason; the positive button sends it.
        new MaterialDialog.Builder(mContext)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("请输入整改原因")
                .negativeText("取消")
                .positiveText("确定")
                .input("请输入文字信息", "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        String remarkContent = input.toString();
                        // Returns the project for correction, with the typed text as "remark".
                        OkHttpUtils.post().url(AppConfig.APP_HTTP_SEARCH_BACKUPDATE)
                                .addParams("project_id", project_id)
                                .addParams("member_id", memberInfo.getId())
                                .addParams("remark", remarkContent)
                                .addHeader("token", memberInfo.getToken())
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if (response == null) {
                                            Toast.makeText(WeekUploadActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                                        } else {
                                            try {
                                                JSONObject resjson = new JSONObject(response);
                                                int res_code = resjson.getInt("code");
                                                String msg = resjson.optString("message");
                                                // On success it closes silently and triggers a
                                                // refresh; any other code shows the server message.
                                                if (res_code == 200) {

                                                    finish();
                                                    refreshPage();
                                                } else {
                                                    Toast.makeText(WeekUploadActivity.this, msg, Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                    }
                })
                .show();
    }

    //获取数据
    public void getImagesData(){
        // Only "week", or "complete"/"examine", select a URL; in the code shown this method is
        // only called in "examine" mode.
        String url = null;
        if(type.equals("week")){
             url = AppConfig.APP_HTTP_SEARCH_GETWEEKEXAMINEDATA;
        }else if(type.equals("complete")||type.equals("examine")){
             url = AppConfig.APP_HTTP_PROJECT_BRAND_SEARCHFILE;
        }
        // Asks for the files of this project at the current stage.
        OkHttpUtils.post().url(url)
                .addParams("project_id", project_id)
                .addParams("project_stage", project_stage)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        if(response==null){
                            Toast.makeText(WeekUploadActivity.this,"数据加载失败",Toast.LENGTH_SHORT).show();
                        }else{
                            // Parsing and adapter updates are posted to the UI thread because they
                            // change the grids.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject resjson = new JSONObject(response);
                                        int res_code = resjson.getInt("code");
                                        String msg = resjson.optString("message");
                                        // Both 200 and 300 are treated as carrying the six file
                                        // lists.
                                        if(res_code==200||res_code==300){
                                            // optString yields an empty string for a missing key,
                                            // so stringArray always ends up with six entries here.
                                            stringArray=new ArrayList<>();
                                            stringArray.add(resjson.optString("file_list1"));
                                            stringArray.add(resjson.optString("file_list2"));
                                            stringArray.add(resjson.optString("file_list3"));
                                            stringArray.add(resjson.optString("file_list4"));
                                            stringArray.add(resjson.optString("file_list5"));
                                            stringArray.add(resjson.optString("file_list6"));
                                            // Slot i of the response goes to grid i, the same
                                            // order as in initView.
                                            for (int i = 0; i <6 ; i++) {
                                                // an empty list string is not valid JSON, treat it as no images
                                                JSONArray posArray = stringArray.get(i).length()>0 ? new JSONArray(stringArray.get(i)) : new JSONArray();
                                                // Slots with files get a tap handler; placeholder
                                                // slots get none, so tapping them does nothing.
                                                if(posArray.length()>0){
                                                    img_gvs.get(i).setAdapter(new UploadImgsAdapter(posArray,img_gvs.get(i),upladDontext));
                                                    setClick(img_gvs.get(i),i);
                                                }else{
                                                    img_gvs.get(i).setAdapter(new UploadImgsAdapter(defaultArray,img_gvs.get(i),upladDontext));
                                                }
                                            }
                                        }else{
                                            Toast.makeText(WeekUploadActivity.this,msg, Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    }
                });
    }

    /**
     * Attaches a tap handler to one grid; index_arr picks which entry of stringArray the grid
     * shows.
     */
    public void setClick(GridView gv,final int index_arr){
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Starts from the slot's whole JSON string and replaces it with the tapped entry's
                // "address" when that field exists.
                String img_url = stringArray.get(index_arr);
                try {
                    img_url = new JSONArray(img_url).getJSONObject(position).optString("address", img_url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Takes the extension from the last dot; for example "x/plan.pdf" gives ".pdf",
                // which opens outside the app.
                String lastChar = img_url.substring(img_url.lastIndexOf("."),img_url.length());
                // Matches only all-lowercase or all-uppercase "pdf" in the extension.
                if(lastChar.contains("pdf")||lastChar.contains("PDF")){
                    Uri uri = Uri.parse(img_url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }else{
                    Intent showImg = new Intent(WeekUploadActivity.this, ShowImageActivity.class);
                    // The viewer gets the whole slot list and the tapped position, so it can page
                    // through all the images.
                    showImg.putExtra("array",stringArray.get(index_arr));
                    showImg.putExtra("index",position);
                    startActivity(showImg);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });
    }
    //相册
    public void start_picImg() {
        // Configures the shared picker instance for this pick: camera button on, at most limit_num
        // images, no cropping.
        try {
            imagePicker = ImagePicker.getInstance();
            // The instance is shared, so it is cleared and reconfigured before each use.
            imagePicker.clear();
            imagePicker.setImageLoader(new GlideImageLoader());
            imagePicker.setShowCamera(true);  //显示拍照按钮
            imagePicker.setSelectLimit(limit_num);    //最多选择X张
            imagePicker.setCrop(false);        //不进行裁剪
            Intent intent = new Intent(this, ImageGridActivity.class);
            // The reply comes back to onActivityResult under IMG_BACK.
            startActivityForResult(intent, IMG_BACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two steps in turn: picked images, which are forwarded to upload, and the
        // uploaded list, which is shown in the slot grid.
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's RESULT_CODE_ITEMS carries picked images under EXTRA_RESULT_ITEMS.
        // Any other code skips this branch.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A picker reply under another request code, or with no data, falls through to the "no
            // data" toast.
            if (data != null && requestCode == IMG_BACK) {
                try {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // An empty selection does nothing; one or more images start the upload screen.
                    if (images.size() > 0) {

                        Intent goSub = new Intent(WeekUploadActivity.this,UploadFileSuber.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imgs",images);
                        bundle.putString("project_id",project_id);
                        bundle.putString("project_stage",project_stage);
                        // The classification and btn_index set by picImg still describe the slot
                        // the user tapped.
                        bundle.putString("classification",classification);
                        bundle.putInt("show_num",limit_num);
                        // "tile" is always "week", whatever the mode.
                        bundle.putString("tile","week");
                        // "week" sends type_index 2 and "complete" sends 3; other modes send no
                        // type_index.
                        if(type.equals("week")){
                            bundle.putInt("type_index",2);
                        }else if(type.equals("complete")){
                            bundle.putInt("type_index",3);
                        }

                        goSub.putExtras(bundle);
                        startActivityForResult(goSub,UPLOAD_BACK);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this,"没有数据",Toast.LENGTH_SHORT).show();
            }
        }
        // The upload screen returns a JSON array string under "result"; the grid at btn_index
        // shows it.
        if(resultCode==RESULT_OK&&requestCode==UPLOAD_BACK){
            final String result = data.getStringExtra("result");
            try {
                final JSONArray res = new JSONArray(result);
                if(res.length()>0){
                    img_gvs.get(btn_index).setAdapter(new UploadImgsAdapter(res,img_gvs.get(btn_index),upladDontext));
                    // Replaces the slot's tap handler with one that always opens the image viewer
                    // on the returned list, with no PDF check.
                    img_gvs.get(btn_index).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent showImg = new Intent(WeekUploadActivity.this, ShowImageActivity.class);
                            showImg.putExtra("array",res.toString());
                            showImg.putExtra("index",position);
                            startActivity(showImg);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the remark box into the remark field as a side effect, which commit's request then
     * uses; an empty remark gives the prompt message.
     */
    private String checkContent(){
        String tostValue = "";

        remark = edtBeizhu.getText().toString();
        if(remark.length()==0){
            tostValue ="请填写备注";
        }

        return tostValue;
    }

    /**
     * The button's tag must parse as an integer 0 to 5 matching its slot; the switch maps it to a
     * classification code.
     */
    public void picImg(View v) {
        btn_index= Integer.parseInt(v.getTag().toString());
        switch (btn_index) {
            case 0:
                classification="1";
                break;
            case 1:
                classification="4";
                break;
            case 2:
                classification="18";
                break;
            case 3:
                classification="19";
                break;
            case 4:
                classification="20";
                break;
            case 5:
                classification="21";
                break;
        }
        // A slot counts as filled when its JSON string is longer than 2 characters, since an empty
        // array "[]" is exactly 2. A filled slot asks before re-picking, and an unloaded list goes
        // straight to the picker.
        if (stringArray.size() > 0&&stringArray.get(btn_index).length() > 2) {
            showAlertDialog();
        } else {
            start_picImg();
        }
    }

    /**
     * Confirmation dialog: "确定" sits on the neutral button and re-opens the picker, while "取消" on
     * the positive button only dismisses.
     */
    public void showAlertDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage("重新上传图片？");
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        start_picImg();
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * Builds four placeholder entries, each with type "0" and the same default image address, in
     * the same shape as server entries.
     */
    public void setImgsDefaultArray() {
        try {
            defaultArray = new JSONArray();
            for (int i = 0; i < 4; i++) {
                JSONObject json = new JSONObject();
                json.put("type", "0");
                json.put("address", "http://images.example/icon_default_img.png");
                defaultArray.put(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The three lists are filled in the same slot order, so index i means the same slot for
     * buttons, grids, labels and button tags.
     */
    public void initView() {
        pick_btns = new ArrayList<>();
        pick_btns.add(btnPic01);
        pick_btns.add(btnPic02);
        pick_btns.add(btnPic03);
        pick_btns.add(btnPic04);
        pick_btns.add(btnPic05);
        pick_btns.add(btnPic06);

        img_gvs = new ArrayList<>();
        img_gvs.add(gv01);
        img_gvs.add(gv02);
        img_gvs.add(gv03);
        img_gvs.add(gv04);
        img_gvs.add(gv05);
        img_gvs.add(gv06);

        tv_names = new ArrayList<>();
        tv_names.add(tvAreaName01);
        tv_names.add(tvAreaName02);
        tv_names.add(tvAreaName03);
        tv_names.add(tvAreaName04);
        tv_names.add(tvAreaName05);
        tv_names.add(tvAreaName06);

        Intent intent = getIntent();
        // Without an intent or extras the screen cannot know its project, so it shows a message
        // and closes.
        if (intent == null) {
            ToastUtil.shortShow("获取参数失败，请重试");
            finish();
        } else {
            Bundle bundle = intent.getExtras();
            if(bundle==null){
                ToastUtil.shortShow("获取参数失败，请重试");
                finish();
            }else{
                // Bundle.getInt returns 0 when "brandType" is absent; only 2, 3 and 4 select a
                // label array.
                int brandType = bundle.getInt("brandType");

                if(brandType==2){
                    brand_type_array = getResources().getStringArray(R.array.image_type_array);
                }else if(brandType==3){
                    brand_type_array = getResources().getStringArray(R.array.image_type_array01);
                }else if(brandType==4){
                    brand_type_array = getResources().getStringArray(R.array.image_type_array02);
                }

                // Slot i's label is entry i of the chosen array, so the array needs at least six
                // entries.
                for (int i = 0; i < tv_names.size(); i++) {
                    tv_names.get(i).setText(brand_type_array[i]);
                }

                // The "data" map must provide "id" and "name", and "examine" mode also reads
                // "remark".
                data = (HashMap) bundle.getSerializable("data");
                type = bundle.getString("type");
                project_id = (String) data.get("id");
                tvName.setText((String) data.get("name"));
                // String concatenation turns any stored value into text, and a missing value
                // becomes "null".
                project_stage = data.get("project_stage")+"";
                switch (type){
                    case "week":
                        initToolBar("周报", true);
                        break;
                    case "complete":
                        initToolBar("竣工", true);
                        // "complete" mode overrides the stage with the fixed value "7".
                        project_stage="7";
                        break;
                    case "examine":
                        initToolBar("审核", true);
                        // Review layout: decision buttons and the saved description are shown,
                        // while submit, the remark box and all pick buttons are hidden.
                        linExamine.setVisibility(View.VISIBLE);
                        btnSub.setVisibility(View.GONE);
                        linDes.setVisibility(View.VISIBLE);
                        edtBeizhu.setVisibility(View.GONE);
                        getImagesData();
                        tvDescribe.setText((String) data.get("remark"));
                        for (int i = 0; i < pick_btns.size(); i++) {
                            pick_btns.get(i).setVisibility(View.GONE);
                        }
                        break;
                }
                // The placeholder list is built after the switch; the grids use it only once the
                // server reply arrives.
                setImgsDefaultArray();
            }
        }

    }
    /**
     * Posts an IntentAction with callfrom "refreshData" on the shared bus so that subscribing
     * screens reload their data.
     */
    public void refreshPage(){
        IntentAction action = new IntentAction();
        action.setCallfrom("refreshData");
        BusProvider.getInstance().post(action);
    }
    /**
     * ButterKnife-bound views read by initView and the handlers, so they must be bound before
     * initEventAndData runs; this one uses an id from the com.jaeger.library resources.
     */
    @BindView(com.jaeger.library.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.lin_des)
    LinearLayout linDes;
    @BindView(R.id.btn_pic01)
    Button btnPic01;
    @BindView(R.id.btn_pic02)
    Button btnPic02;
    @BindView(R.id.btn_pic03)
    Button btnPic03;
    @BindView(R.id.btn_pic04)
    Button btnPic04;
    @BindView(R.id.btn_pic05)
    Button btnPic05;
    @BindView(R.id.btn_pic06)
    Button btnPic06;
    @BindView(R.id.edt_beizhu)
    EditText edtBeizhu;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_area_name01)
    TextView tvAreaName01;
    @BindView(R.id.tv_area_name02)
    TextView tvAreaName02;
    @BindView(R.id.tv_area_name03)
    TextView tvAreaName03;
    @BindView(R.id.tv_area_name04)
    TextView tvAreaName04;
    @BindView(R.id.tv_area_name05)
    TextView tvAreaName05;
    @BindView(R.id.tv_area_name06)
    TextView tvAreaName06;
    @BindView(R.id.gv01)
    GridView gv01;
    @BindView(R.id.gv02)
    GridView gv02;
    @BindView(R.id.gv03)
    GridView gv03;
    @BindView(R.id.gv04)
    GridView gv04;
    @BindView(R.id.gv05)
    GridView gv05;
    @BindView(R.id.gv06)
    GridView gv06;
    @BindView(R.id.lin_examine)
    LinearLayout linExamine;
    /**
     * Approve button: commit() sends examine_status 1 for its id.
     */
    @BindView(R.id.btn_examine_ok)
    Button btnExamineOk;
    /**
     * Reject button: commit() opens the correction-reason dialog for its id.
     */
    @BindView(R.id.btn_examine_no)
    Button btnExamineNo;
}
