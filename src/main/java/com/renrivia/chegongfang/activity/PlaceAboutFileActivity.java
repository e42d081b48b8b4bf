/*
 * Screen for a project's site-related files. The "from" extra names the launching screen and picks
 * the mode: pick a file type, choose up to three images and hand them to an upload screen, or only
 * show files already stored. Files come from a server query or, in one mode, from JSON passed in
 * the intent, and setImgData renders them into the grid with a type label. The chosen
 * classification is shared state: chooseUploadType sets it, the upload handoff sends it, and the
 * uploaded files are labelled with it. Two rows of bundled sample images open full screen through
 * onclickShow.
 */
package com.renrivia.chegongfang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.UploadImgsAdapter;
import com.renrivia.chegongfang.callback.JsonCallback;
import com.renrivia.chegongfang.utils.GlideImageLoader;
import com.renrivia.chegongfang.utils.SerializableMap;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okhttputils.request.BaseRequest;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceAboutFileActivity extends SimpleActivity{
    private static final String TAG ="PlaceAboutFileActivity";
    /**
     * Request codes: IMG_BACK for the image picker and UPLOAD_BACK for the upload screen;
     * onActivityResult tells the two replies apart by them.
     */
    public static int IMG_BACK = 100;
    public static  int UPLOAD_BACK = 200;
    UploadImgsAdapter adapter;
    private  String project_id ="";
    /**
     * Type code "8", "9" or "10" set by chooseUploadType; it stays empty until the user picks a
     * type, and is forwarded to the upload screen and used for the label after upload.
     */
    private String classification="";
    private String from;
    private TextView tv_bottom;
    private ImagePicker imagePicker;
    List<String> stringArray = null;
    /**
     * Most images the picker lets the user select at once.
     */
    int limit_num = 3;
    private GridView img_gv;
    /**
     * Last picker selection, kept so it can be forwarded to the upload screen.
     */
    private ArrayList<ImageItem> images;
    /**
     * Rows of sample thumbnails; index i here lines up with index i in simpleList, which
     * onclickShow relies on.
     */
    private List<LinearLayout> layoutList;
    private Map<String,Object> progectData;
    private Button sub_btn,upload_btn,commit_btn;
    private TextView title_tv;
    private Context upladDontext;
    LinearLayout lin_bottom_parent;
    /**
     * Drawable ids for each sample row; simpleList holds the same ids wrapped as JSON arrays for
     * the image viewer.
     */
    private List<int[]> drawArr;
    private List<JSONArray> simpleList;
    boolean isDone =true;
    private TextView tv_tag;
    private LinearLayout lin_parent;
    private LinearLayout lin_upload;

    @Override
    protected int getLayout() {
        return R.layout.activity_place_about_file;
    }

    @Override
    protected void initEventAndData() {
        // Every branch in initView and setType calls equals on this value, so the launching screen
        // must always supply it.
        from = getIntent().getStringExtra("from");
        upladDontext =this;
        initView();
    }

    /**
     * Reads project_id from the intent in the way each caller sends it, then builds the sample
     * rows. It must run before getImagesData, which posts project_id, and before onclickShow,
     * which reads simpleList. Any failure, such as a missing map entry, is logged and leaves
     * project_id empty.
     */
    public void initData() {
        drawArr = new ArrayList<>();
        simpleList = new ArrayList<JSONArray>();
        try {
            if (from.equals("PrimaryAuditActivity")) {
                project_id = getIntent().getStringExtra("project_id");
            }else if(from.equals("ProgectApplyActivity")){
                // ProgectApplyActivity passes a SerializableMap under "myMap", and the id is read
                // from its "project_id" entry.
                SerializableMap myMap = (SerializableMap) getIntent().getExtras().get("myMap");
                progectData = myMap.getMap();
                project_id =  progectData.get("project_id").toString();
            }else if(from.equals("VisaStartUpActivity")){
                project_id = getIntent().getStringExtra("project_id");
            }

            // Row 0 has two drawables and row 1 has three; initShowData loops with exactly these
            // counts.
            drawArr.add(new int[]{R.drawable.tudi1, R.drawable.tudi2});
            drawArr.add(new int[]{R.drawable.hetong1, R.drawable.hetong2, R.drawable.hetong3});
            initShowData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Finds the views, then sets up the screen for the caller. ProgectApplyActivity gets the full
     * upload screen and loads saved files. ProInfoFrament_WF is read-only and renders the JSON
     * passed in "imgdata" without any request. PrimaryAuditActivity hides the commit button but
     * keeps upload. VisaStartUpActivity hides both upload and commit. Any other value leaves the
     * layout as it is and loads nothing.
     */
    public void initView(){
        layoutList = new ArrayList<>();
        LinearLayout lin01 = (LinearLayout) findViewById(R.id.linear_01);
        LinearLayout lin02 = (LinearLayout) findViewById(R.id.linear_02);
        lin_bottom_parent = (LinearLayout) findViewById(R.id.lin_bottom_parent);
        layoutList.add(lin01);
        layoutList.add(lin02);
        tv_tag = (TextView) findViewById(R.id.tv_tag);
        img_gv = (GridView)findViewById(R.id.gv01);
        lin_parent = findViewById(R.id.lin_parent);
        lin_upload = (LinearLayout)findViewById(R.id.lin_upload);
        tv_bottom = findViewById(R.id.tv_bottom);
        upload_btn = findViewById(R.id.upload_btn);
        commit_btn = findViewById(R.id.commit_btn);

        if(from.equals("ProgectApplyActivity")){
            initToolBar("上传场地相关文件", true);
           initData();
           getImagesData();
           // Once the apply flow is marked complete, the bottom bar is hidden.
           if(ProgectApplyActivity.is_commit_complited)
           {
               lin_bottom_parent.setVisibility(View.GONE);
           }
       }else if(from.equals("ProInfoFrament_WF")){
            lin_parent.setVisibility(View.GONE);
            lin_upload.setVisibility(View.GONE);
            tv_bottom.setVisibility(View.GONE);
            // This mode skips initData, so project_id and the sample rows are never set.
            setImgData(getIntent().getStringExtra("imgdata"));
            lin_bottom_parent.setVisibility(View.GONE);
            initToolBar("", true);
        }else if(from.equals("PrimaryAuditActivity")){
            lin_parent.setVisibility(View.GONE);
            tv_bottom.setVisibility(View.GONE);
            commit_btn.setVisibility(View.GONE);
            initToolBar("场地相关文件", true);
            initData();
            getImagesData();

        }else if(from.equals("VisaStartUpActivity")){
            lin_parent.setVisibility(View.GONE);
            tv_bottom.setVisibility(View.GONE);
            upload_btn.setVisibility(View.GONE);
            commit_btn.setVisibility(View.GONE);
            initToolBar("场地相关文件", true);
            initData();
            getImagesData();
        }
   }
    /**
     * 点击查看大图
     * @param view
     */
    public  void onclickShow(View view){

        // Finds the clicked view among the children of both sample rows. The row index picks the
        // JSON array and the child index becomes the start image; for example, tapping the second
        // child of linear_02 opens simpleList.get(1) at index 1. A view whose id matches no child
        // does nothing.
        for (int i = 0; i < layoutList.size(); i++) {
            LinearLayout layout  = layoutList.get(i);
            for (int j = 0; j < layout.getChildCount(); j++) {
                if(layout.getChildAt(j).getId() ==view.getId()){
                    Intent showImg = new Intent(PlaceAboutFileActivity.this, ShowImageActivity.class);
                    showImg.putExtra("array",  simpleList.get(i).toString());
                    showImg.putExtra("index",j);
                    startActivity(showImg);
                }
            }
        }
    }
    /**
     * 设置初始数据
     */
    public void initShowData(){
        // Builds one JSON array per sample row. Each entry's "address" is a drawable id turned
        // into a string, and the viewer receives these as its addresses. The counts 2 and 3 match
        // the row lengths in drawArr, so changing one means changing the other.
        for (int i = 0; i < 2; i++) {

            JSONArray array = new JSONArray();
            int parm = 0;
            if(i==0){
                parm=2;
            }else{
                parm=3;
            }
            for (int j = 0; j < parm; j++) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("address",""+drawArr.get(i)[j]);
                    array.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            simpleList.add(array);
        }
    }

    public void commit(View v){
       // A grid with at least one child counts as having files. Only then is a true "result"
       // returned with RESULT_OK and the screen closed.
       if(img_gv.getChildCount()>0){
           Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
           Intent returnIntent = new Intent();
           returnIntent.putExtra("result",true);
           setResult(Activity.RESULT_OK,returnIntent);
           finish();
           lin_bottom_parent.setVisibility(View.VISIBLE);
       }else{
           Toast.makeText(this, "请上传文件", Toast.LENGTH_LONG).show();
       }
    }
    /**
     * 获取地址所有图片数据
     */
    public  void  getImagesData(){
        // Always queries classification "8", whatever type was chosen in chooseUploadType. Network
        // errors show a message and leave the grid as it was.
        OkHttpUtils.post().url(AppConfig.APP_HTTP__FILE_GET)
                .addParams("project_id",project_id)
                .addParams("classification","8")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(PlaceAboutFileActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // A null reply is treated like a network error; anything else is parsed by
                        // setImgData.
                        if(response == null){
                            Toast.makeText(PlaceAboutFileActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                        }else{
                            setImgData(response);
                        }

                    }
                });
    }

   /**
    * Parses a reply shaped as {code, message, file_list}. On code 200 with a non-empty list it
    * fills the grid and sets the label from the first file's classification. The work is posted to
    * the UI thread so any caller can feed it. A reply missing "code" or "message", or not JSON at
    * all, is logged and leaves the grid as it was.
    */
   public void  setImgData(String response){
        final String data = response;
         runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject resjson = new JSONObject(data);
                    int res_code = resjson.getInt("code");
                    resjson.getString("message");
                    if(res_code ==200 ){
                        // getString returns the array's JSON text, so an empty list reads "[]"
                        // with length 2 and is skipped here.
                        if(resjson.getString("file_list").length()>2){
                            final  JSONArray file_list = resjson.getJSONArray("file_list");
                            if (file_list.length()>0)
                            {
                                String classification = file_list.getJSONObject(0).getString("classification");
                                tv_tag.setText(setType(classification));
                                img_gv.setAdapter(new UploadImgsAdapter(file_list,img_gv,upladDontext));
                                // Tapping a cell opens the viewer with the whole list and the
                                // tapped position, so the user can page through all files.
                                img_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                                        Intent showImg = new Intent(PlaceAboutFileActivity.this, ShowImageActivity.class);
                                        showImg.putExtra("array",  file_list.toString());
                                        showImg.putExtra("index",position);
                                        startActivity(showImg);
                                    }
                                });
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 动态设置文件标签
     * @param classs
     * @return
     */
    public String setType( String classs){
         // Maps a type code to its label: "8", "9" and "10" give the three types also offered in
         // chooseUploadType. ProgectApplyActivity shows the bare label, and other callers get it
         // with a file-type prefix. An empty or unknown code gives an empty label.
         String classtag="";
        if(!classs.isEmpty()) {
            if (classs.equals("8")) {
                if(from.equals("ProgectApplyActivity")){
                    classtag = "土地或物业产权证";
                }else{
                    classtag = "文件类型:土地或物业产权证";
                }
            } else if (classs.equals("9")) {
                if(from.equals("ProgectApplyActivity")){
                    classtag = "场地租赁合同";
                }else{
                    classtag = "文件类型:场地租赁合同";
                }
            } else if (classs.equals("10")) {
                if(from.equals("ProgectApplyActivity")){
                    classtag = "其他";
                }else{
                    classtag = "文件类型:其他";
                }
            }
        }
        return  classtag;
    }

    public void pic_img(View v){
        // If the grid already shows files, the user must first confirm replacing them; otherwise
        // type selection starts at once.
        if(img_gv.getChildCount()>0){
            showAlertDialog();
        }else{
            chooseUploadType();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Two replies land here: the picker returns RESULT_CODE_ITEMS for IMG_BACK, and the upload
        // screen returns RESULT_OK for UPLOAD_BACK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            if (data != null && requestCode == IMG_BACK) {
                try {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // The selected images go straight to UploadFileSuber with the project id,
                    // project_stage "2", the chosen classification and show_num 3; its reply comes
                    // back under UPLOAD_BACK.
                    if(images.size()>0){
                        Intent  goSub = new Intent(PlaceAboutFileActivity.this,UploadFileSuber.class);
                        Bundle bundle =new Bundle();
                        bundle.putSerializable("imgs",images);
                        bundle.putString("project_id",project_id);
                        bundle.putString("project_stage","2");
                        bundle.putString("classification",classification);
                        bundle.putInt("show_num",3);
                        goSub.putExtras(bundle);
                        startActivityForResult(goSub,UPLOAD_BACK);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == UPLOAD_BACK) {
            // The upload screen returns the uploaded files as a JSON array string in "result".
            // Only a non-empty array replaces the grid, and the label comes from the
            // classification picked before upload, not from the files.
            String result = data.getStringExtra("result");
            try {
                final JSONArray res = new JSONArray(result);
                if(res.length()>0){
                    img_gv.setAdapter(new UploadImgsAdapter(res,img_gv,upladDontext));
                    tv_tag.setText(setType(classification));
                    try {
                        img_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                                Intent showImg = new Intent(PlaceAboutFileActivity.this, ShowImageActivity.class);
                                showImg.putExtra("array",  res.toString());
                                showImg.putExtra("index",position);
                                startActivity(showImg);
                                // A fade animation replaces the default transition when the viewer
                                // opens.
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Asks whether to upload again. The neutral button carries the confirm text and starts
     * chooseUploadType; the positive button carries the cancel text and only closes the dialog.
     */
    public void  showAlertDialog(){
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage("重新上传文件？");
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseUploadType();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "取消",  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog.show();
    }
    //打开图片选择器
    public void start_picImg() {
        // The picker is a shared singleton, so clear() drops any selection left from an earlier
        // pick before it is set up again.
        imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setSelectLimit(limit_num);              //最多选择X图片
        imagePicker.setCrop(false);                           //不进行裁剪
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, IMG_BACK);
    }
    //设置上传文件类型
    public void chooseUploadType(){
        // List position maps to the code: 0 gives "8", 1 gives "9" and 2 gives "10", the same
        // codes setType turns back into labels.
        final CharSequence[] items = {"土地或物业产权证", "场地租赁合同", "其他"};

        new AlertDialog.Builder(PlaceAboutFileActivity.this)
                .setTitle("选择相关文件类型")
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        switch (which){
                            case 0:
                                classification="8";
                                break;
                            case 1:
                                classification="9";

                                break;
                            case 2:
                                classification="10";
                                break;
                        }
                        // The picker opens only after a type is chosen, so classification is set
                        // before any images are handed to the upload screen.
                        start_picImg();
                    }

                })
                .create()
                .show();
    }

    /**
     * ArrayList<ImageItem> to JSONArray
     */
    public JSONArray itmeToJson(List<ImageItem> imgArray,String state) {
        // Turns picked images into JSON objects with "address" set to the image path and "type"
        // set to state; for example, two items with state "1" give
        // [{"address":p1,"type":"1"},{"address":p2,"type":"1"}]. On a JSON error the whole result
        // is null, not a partial array.
        JSONArray jsonarray = new JSONArray();
        try {
            for (int i = 0; i < imgArray.size(); i++) {
                ImageItem item = imgArray.get(i);
                JSONObject jsonItme = new JSONObject();
                jsonItme.put("address",item.path);
                jsonItme.put("type",state);
                jsonarray.put(jsonItme);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            jsonarray = null;
        }

        return jsonarray;
    }

    private class  ProgressUpCallBack<T> extends JsonCallback<T> {
        public ProgressUpCallBack(Activity activity,Class<T> clazz) {
            super(clazz);
        }
        @Override
        public void onBefore(BaseRequest request) {
            super.onBefore(request);

        }
        @Override
        public T parseNetworkResponse(Response response) throws Exception {
           try {
               String resp = response.body().string();
               JSONObject resjson = new JSONObject(resp);
               int res_code  = resjson.getInt("code");

               if(res_code==200){
                   final JSONArray itemArr =itmeToJson(images,"1");
                   PlaceAboutFileActivity.this.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           Message msg = new Message();
                           msg.what =100;
                           msg.obj = itemArr;
                           mainHandler.sendMessage(msg);
                       }
                   });
               }
           } catch (IOException e) {
               e.printStackTrace();
           } catch (JSONException e) {
                e.printStackTrace();
            }
            return super.parseNetworkResponse(response);
        }
        @Override
        public void onResponse(boolean isFromCache, T s, Request request, @Nullable Response response) {

        }
        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            super.onError(isFromCache, call, response, e);
        }
        @Override
        public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            if(currentSize == totalSize){
                Message msg = new Message();
                msg.what =100;
                mainHandler.sendMessage(msg);
            }
        }
    }

    private Handler mainHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 100:
                    JSONArray array = (JSONArray)msg.obj;
                    adapter.setData(array);
                    dismissProgressbar();
                    upload_btn.setText("选图");
                    upload_btn.setBackground(getResources().getDrawable(R.drawable.round_button01));
                    isDone =true;
                    break;
            }
        }
    };

}
