/*
 * Shows and submits the design-complete figures for one project. initEventAndData reads
 * project_id, project_name and from from the intent extras, builds three placeholder image entries
 * and sets up the views. The first onResume posts project_id with the member token and copies five
 * figures from the reply into the edit texts. When from is AllstageInfoFrament_WF the screen is
 * read-only with no commit button; when it is SearchActivity the grid shows the placeholders and
 * images can be uploaded. commit calls checkValue to load and validate every field, asks for
 * confirmation, then posts them all and finishes with RESULT_OK when parseJson on the reply gives
 * 200.
 */
package com.renrivia.chegongfang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.UploadImgsAdapter;
import com.renrivia.chegongfang.utils.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DesignCompleteActivity extends SimpleActivity implements View.OnClickListener{

    /**
     * Shows project_name from the intent extras.
     */
    private TextView project_name_tv;

    private EditText mechanic_number_et;
    /**
     * Holds the server value from parseReturnData until checkValue replaces it with the typed
     * text; commit sends whichever was stored last.
     */
    private String repair_station;

    private EditText reception_area_et;
    private String reception_area;

    private EditText street_width_et;
    private String street_width;

    private EditText spray_station_et;
    private String spray_station;

    private EditText exhibition_area_et;
    private String exhibition_area;
    /**
     * Read from the server reply along with the other figures.
     */
    private String exhibition_storey;



    private EditText et_mentou;
    /**
     * The eight budget values below are filled only by checkValue, so each is null until
     * checkValue has run.
     */
    private String mentouValue;
    private EditText et_biaoshi;
    private String biaoshiValue;
    private EditText et_daoju;
    private String daojuValue;
    private EditText et_fuzhuang;
    private String fuzhuangValue;
    private EditText et_smart;
    private String smartValue;
    private EditText et_bangongshebei;
    private String bgshebeiValue;
    private EditText et_changyongshebei;
    private String cyshebeiValue;
    private EditText et_zhuangxiu;
    private String zhuangxiuValue;

    private String project_id;
    private String project_name;
    /**
     * The caller's tag, compared in initView to choose read-only or editable mode.
     */
    private String from;

    /**
     * Three placeholder entries the grid shows in SearchActivity mode before any upload.
     */
    private JSONArray defaultArray;
    private Button pickimg;
    /**
     * Request code for the image picker screen, matched in onActivityResult.
     */
    public static int IMG_BACK = 100;
    /**
     * Request code for the UploadFileSuber screen, matched in onActivityResult.
     */
    public static int UPLOAD_BACK = 101;
    private ImagePicker imagePicker;
    private ArrayList<ImageItem> images;
    private GridView gridview;
    /**
     * Set on the first onResume so initData runs only once per activity instance.
     */
    private boolean dataLoaded;


    @Override
    protected int getLayout() {
        return R.layout.activity_design_complete;
    }

    @Override
    protected void initEventAndData() {
        // Expects extras to be present; project_id, project_name and from are all read from them.
        Bundle bundle = getIntent().getExtras();
        project_id = bundle.getString("project_id");
        project_name = bundle.getString("project_name");
        from = bundle.getString("from");
        // Must run before initView, which hands defaultArray to the grid adapter.
        setImgsDefaultArray();

        initView();
    }

    @Override
    protected void onResume() {
        // Fetches the five figure fields from the server on the first resume only, so values typed
        // before opening the picker or the upload screen are kept on return.
        if(!dataLoaded){
            dataLoaded=true;
            initData();
        }
        super.onResume();
    }

    private void initData(){
        String url = AppConfig.APP_HTTP__PROJECT_APPLY;
        // Posts project_id with the member token; the reply is handled by parseReturnData.
        OkHttpUtils.post().url(url)
                .addParams("project_id",project_id)
                .addHeader("token",memberInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // A null reply shows a failure toast, which also dismisses the progress bar.
                if(response==null){
                    toast("数据初始化失败");
                }else{
                    parseReturnData(response);
                }
            }
        });
    }

    private void parseReturnData(String response){
        try{
            JSONObject jsonObject=new JSONObject(response);
            // A code other than 200 shows the server's message and leaves the fields as they were.
            int returnCode=jsonObject.getInt("code");
            String msg=jsonObject.getString("message");
            if(returnCode==200){
                JSONObject project_info=jsonObject.getJSONObject("project_info");
                // optString gives an empty string for any missing key, so absent figures show as
                // blank fields.
                repair_station=project_info.optString("repairStation");
                reception_area=project_info.optString("receptionArea");
                street_width=project_info.optString("streetWidth");
                spray_station=project_info.optString("sprayStation");
                exhibition_area=project_info.optString("exhibitionArea");
                exhibition_storey=project_info.optString("exhibitionStorey");
                updateView();
            }else{
                toast(msg);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    private void updateView(){
        // Copies the five stored figures into their edit texts; the caller is responsible for
        // running this on the UI thread.
        mechanic_number_et.setText(repair_station);
        reception_area_et.setText(reception_area);
        street_width_et.setText(street_width);
        spray_station_et.setText(spray_station);
        exhibition_area_et.setText(exhibition_area);

    }

    private void initView(){
        Button  commit_btn=(Button) findViewById(R.id.commit_btn);
        project_name_tv=(TextView)findViewById(R.id.project_name_tv);
        mechanic_number_et=(EditText)findViewById(R.id.mechanic_number_et);
        reception_area_et=(EditText)findViewById(R.id.reception_area_et);
        street_width_et=(EditText)findViewById(R.id.street_width_et);
        spray_station_et=(EditText)findViewById(R.id.spray_station_et);
        exhibition_area_et=(EditText)findViewById(R.id.exhibition_area_et);


        et_mentou=(EditText)findViewById(R.id.et_mentou);
        et_biaoshi=(EditText)findViewById(R.id.et_biaoshi);
        et_daoju=(EditText)findViewById(R.id.et_daoju);
        et_fuzhuang=(EditText)findViewById(R.id.et_fuzhuang);
        et_smart=(EditText)findViewById(R.id.et_smart);
        et_bangongshebei=(EditText)findViewById(R.id.et_bangongshebei);
        et_changyongshebei=(EditText)findViewById(R.id.et_changyongshebei);
        et_zhuangxiu=(EditText)findViewById(R.id.et_zhuangxiu);

        gridview=(GridView)findViewById(R.id.gridview);
        pickimg=(Button)findViewById(R.id.pickimg);
        pickimg.setOnClickListener(this);
        // Any from value other than these two leaves the commit button visible and the grid
        // without an adapter.
        if(from.equals("AllstageInfoFrament_WF")){
            initToolBar("设计稿",true);
            commit_btn.setVisibility(View.GONE);
            // In read-only mode only the five figure fields are disabled; the budget fields stay
            // editable.
            mechanic_number_et.setEnabled(false);
            reception_area_et.setEnabled(false);
            street_width_et.setEnabled(false);
            spray_station_et.setEnabled(false);
            exhibition_area_et.setEnabled(false);
        }else if(from.equals("SearchActivity")){
            initToolBar("设计完成",true);
            gridview.setAdapter(new UploadImgsAdapter(defaultArray,gridview,this));
        }
        project_name_tv.setText(project_name);

    }



    /**
     * Takes a View, as a click handler does; checkValue must run first because it fills the fields
     * this request sends.
     */
    public void commit(View v){
        String toast = checkValue();
        if(toast.length()>0){
            // Shows only the first missing field, as picked by checkValue.
            Toast.makeText(this,toast, Toast.LENGTH_SHORT).show();
        }else{
            spray_station=spray_station_et.getText().toString().trim();
            exhibition_area=exhibition_area_et.getText().toString().trim();
            // Spray station and exhibition area are optional: a blank field, e.g. "  " trimmed to
            // "", is sent as "0".
            spray_station=(spray_station.isEmpty())?"0":spray_station;
            exhibition_area=(exhibition_area.isEmpty())?"0":exhibition_area;
            new AlertDialog.Builder(this)
                    .setTitle("温馨提醒")
                    .setMessage("确定要进行此操作吗")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // The progress bar shown here is dismissed by toast on network
                                    // failure.
                                    createProgressBar();
                                    String url = AppConfig.APP_HTTP_PROJECT_DESIGN_COMPLETE;
                                    PostFormBuilder pdt = OkHttpUtils.post().url(url)
                                            .addParams("project_id",project_id)
                                            .addParams("member_id",memberInfo.getId())
                                            .addParams("exhibition_area",exhibition_area)
                                            .addParams("repair_station",repair_station)
                                            .addParams("reception_area",reception_area)
                                            .addParams("street_width",street_width)
                                            .addParams("spray_station",spray_station)
                                            .addParams("door_header",mentouValue)
                                            .addParams("identification",biaoshiValue)
                                            .addParams("prop",daojuValue)
                                            .addParams("clothing",fuzhuangValue)
                                            .addParams("intelligent_management_system",smartValue)
                                            .addParams("office_equipment",bgshebeiValue)
                                            .addParams("common_equipment",cyshebeiValue)
                                            .addParams("renovation",zhuangxiuValue)
                                            .addHeader("token",memberInfo.getToken());
                                    pdt.build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            toast("提交失败，请检查网络");
                                        }
                                        @Override
                                        public void onResponse(String response, int id) {
                                            // Anything other than a non-null reply with parseJson
                                            // giving 200 keeps the user on the screen.
                                            if(response!=null && parseJson(response)==200){
                                                // Lets the calling screen know the design stage was
                                                // submitted.
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        }
                                    });
                                }
                            }
                    )
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            }
                    )
                    .show();
        }

    }

    /**
     * Copies every edit text into its field, then returns the message for the first empty required
     * field in a fixed order, or an empty string when all are filled. If both repair station and
     * street width are blank, only the repair station message comes back.
     */
    public String  checkValue(){
        String toast="";
        // These three are trimmed, so whitespace alone counts as empty.
        repair_station=mechanic_number_et.getText().toString().trim();
        reception_area=reception_area_et.getText().toString().trim();
        street_width=street_width_et.getText().toString().trim();

        // The budget values are stored as typed, without trimming.
        mentouValue=et_mentou.getText().toString();
        biaoshiValue=et_biaoshi.getText().toString();
        daojuValue=et_daoju.getText().toString();
        fuzhuangValue=et_fuzhuang.getText().toString();
        smartValue=et_smart.getText().toString();
        bgshebeiValue=et_bangongshebei.getText().toString();
        cyshebeiValue=et_changyongshebei.getText().toString();
        zhuangxiuValue=et_zhuangxiu.getText().toString();
        if(repair_station.isEmpty()){
            toast="机修工数量不能为空";
        }else if(reception_area.isEmpty()){
            toast="接待区面积不能为空";
        }else if(street_width.isEmpty()){
            toast="沿街面宽不能为空";
        }else if(mentouValue.isEmpty()){
            toast="门头预算不能为空";
        }else if(biaoshiValue.isEmpty()){
            toast="标识预算不能为空";
        }else if(daojuValue.isEmpty()){
            toast="道具预算不能为空";
        }else if(fuzhuangValue.isEmpty()){
            toast="服装预算不能为空";
        }else if(smartValue.isEmpty()){
            toast="智能管理系统预算不能为空";
        }else if(bgshebeiValue.isEmpty()){
            toast="办公设备预算不能为空";
        }else if(cyshebeiValue.isEmpty()){
            toast="常用设备预算不能为空";
        }else if(zhuangxiuValue.isEmpty()){
            toast="装修预算不能为空";
        }
        return toast;
    }

    public void setImgsDefaultArray(){
        try{
            defaultArray=new JSONArray();
            // Builds three entries with type "0" and the same address, one for each slot in the
            // grid.
            for(int i=0;i<3;i++){
                JSONObject json=new JSONObject();
                json.put("type","0");
                json.put("address","http://images.example/icon_default.png");
                defaultArray.put(json);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }



    }



    /**
     * Posts to the UI thread so callbacks can use it, and dismisses the progress bar before
     * showing the message.
     */
    private void toast(final String  message){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(DesignCompleteActivity.this,message,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // ImagePicker is a shared instance, so it is cleared and configured again on each click;
        // only pickimg is registered with this listener.
        imagePicker=ImagePicker.getInstance();
        imagePicker.clear();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        // At most three images can be chosen per pick.
        imagePicker.setSelectLimit(3);
        imagePicker.setCrop(false);
        Intent intent=new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent,IMG_BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports its result with its own code, ImagePicker.RESULT_CODE_ITEMS, not
        // RESULT_OK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if ((data != null) && (requestCode == IMG_BACK)) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // An empty selection does not open the upload screen.
                if(images.size()>0){
                    // Passes the chosen images, the project and the fixed stage and classification
                    // values on to the upload screen.
                    Intent goSub=new Intent(this,UploadFileSuber.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("imgs", images);
                    bundle.putString("project_id",project_id);
                    bundle.putString("project_stage", "3");
                    bundle.putString("classification", "22");
                    bundle.putInt("show_num",3);
                    bundle.putString("tile","上传");
                    goSub.putExtras(bundle);
                    startActivityForResult(goSub,UPLOAD_BACK);
                }
            }else {
                // Reached when the picker's result code arrives without data or for a different
                // request code.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }

        } else if (resultCode == RESULT_OK) {
            if(requestCode==UPLOAD_BACK){
                try{
                    // The upload screen returns a JSON array string under "result"; a parse error
                    // is only logged.
                    String result=data.getStringExtra("result");
                    final JSONArray res=new JSONArray(result);
                    // An empty array leaves the current grid contents as they are.
                    if(res.length()>0){
                        // The uploaded images replace the placeholders in the grid.
                        gridview.setAdapter(new UploadImgsAdapter(res,gridview,this));
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent showImg=new Intent(DesignCompleteActivity.this,ShowImageActivity.class);
                                // Passes the whole array and the tapped index so the viewer can
                                // open on that image.
                                showImg.putExtra("array",res.toString());
                                showImg.putExtra("index",i);
                                startActivity(showImg);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        });
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
    }
}
