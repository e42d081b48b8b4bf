/*
 * Collects photos for a project's completion stage (stage "7") in four grids, then hands off to a
 * second screen for final submission. On start it builds the button and grid lists, reads the
 * project from the intent, and asks the server for existing files, filling each grid whose list is
 * non-empty. A pick button stores its position in btn_index, which sets the classification and,
 * after an optional re-upload prompt, opens the image picker. The chosen images go to an upload
 * screen, and its JSON result replaces that grid. Submitting requires photos in the first three
 * grids and passes the next screen's success back to the caller.
 */
package com.renrivia.chegongfang.activity;

import android.content.Context;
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

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.UploadImgsAdapter;
import com.renrivia.chegongfang.utils.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目完成
 * */
public class ProjectCompleteActivity extends SimpleActivity {

    private static final String TAG = "UploadPlaceImgsActivity";
    private App myapp;
    private Context upladDontext;
    private Map<String, Object> progectData;
    private ImagePicker imagePicker;
    /**
     * Request codes for the three screens this activity starts; onActivityResult tells the replies
     * apart by these values.
     */
    public static int IMG_BACK = 100;
    public static int UPLOAD_BACK = 200;
    public static int COMMIT_ACCOUNTS = 201;
    private ArrayList<ImageItem> images;
    /**
     * Shared between pic_img, setClassification and onActivityResult: it must still hold the
     * clicked button's position when the upload result arrives, because that result is written
     * into the grid at this index.
     */
    private int btn_index = 0;//当前点击的按钮索引 0-3

    private String project_id = "";
    private String classification = "";
    String audit_stage;
    private String project_name;
    private List<GridView> img_gvs;//存放到gridview
    private List<Button> pick_btns;//拍摄图片onclick按钮
    UploadImgsAdapter adapter;//上传后的图片adpter
    List<String> stringArray = null;//从后台 获取的url数据数组
    private TextView project_name_tv;
    private EditText feedback_context_edit;
    /**
     * Passed to the image picker as its selection limit, so at most three images are chosen per
     * pick.
     */
    int limit_num = 3;//限制上传图片的张数
    boolean isDone = true;//图片是否都上传完了
    @Override
    protected int getLayout() {
        return R.layout.activity_project_complete;
    }

    @Override
    protected void initEventAndData() {
        //注册activity
        myapp = (App) getApplication();
        myapp.addDisActivity(this);
        upladDontext = this;
        // Views must exist before initData writes the project name into project_name_tv, and
        // project_id must be read before getImagesData sends it to the server.
        initView();//初始化视图
        initData();//接受传递的参数
        getImagesData();//获取图片
    }

    /**
     * 初始化数据
     * */
    public void initData() {
        try {
            // A missing extras bundle throws here and is only printed, leaving project_id empty
            // and the toolbar and name unset.
            Bundle bundle = getIntent().getExtras();
            project_id = bundle.getString("project_id");
            audit_stage = bundle.getString("audit_stage");
            project_name = bundle.getString("project_name");

            initToolBar(audit_stage, true);
            project_name_tv.setText(project_name);//设置项目名称

            // btn_index is still 0 at this point, so classification starts as "1".
            this.setClassification();//设置classification 的值
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化View
     * */
    public void initView() {
        try {
            pick_btns = new ArrayList<>();
            pick_btns.add((Button) findViewById(R.id.pick_img01));
            pick_btns.add((Button) findViewById(R.id.pick_img02));
            pick_btns.add((Button) findViewById(R.id.pick_img03));
            pick_btns.add((Button) findViewById(R.id.pick_img04));

            img_gvs = new ArrayList<>();
            img_gvs.add((GridView) findViewById(R.id.gv01));
            img_gvs.add((GridView) findViewById(R.id.gv02));
            img_gvs.add((GridView) findViewById(R.id.gv03));
            img_gvs.add((GridView) findViewById(R.id.gv04));

            project_name_tv = (TextView) findViewById(R.id.project_name_tv);
            feedback_context_edit = (EditText) findViewById(R.id.feedback_context_edit);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 提交
     * */
    public void commit(View v){

        // getChildCount counts the child views the grid currently holds, so a grid with no adapter
        // counts as empty; the fourth grid is never checked and is optional.
        if(img_gvs.get(0).getChildCount() == 0 && img_gvs.get(1).getChildCount() == 0 && img_gvs.get(2).getChildCount() == 0) {//前三个gridview都没有图片
            Toast.makeText(this, "室外,接待区,车间,至少各上传一张图片",Toast.LENGTH_LONG).show();
        } else{
            if( img_gvs.get(0).getChildCount()<1) {//室外
                Toast.makeText(this, "室外至少一张图片",Toast.LENGTH_LONG).show();
            }  else if( img_gvs.get(1).getChildCount()<1) {//接待区
                Toast.makeText(this, "接待区至少一张图片",Toast.LENGTH_LONG).show();
            } else if(img_gvs.get(2).getChildCount()<1) {//车间
                Toast.makeText(this, "车间至少一张图片",Toast.LENGTH_LONG).show();
            } else {

                // The remark may be empty; it is sent as is.
                String remark = feedback_context_edit.getText().toString().trim();

                Intent intent = new Intent(this, ProjectComplete2Activity.class);
                intent.putExtra("remark",remark);
                intent.putExtra("project_id",project_id);
                // When that screen returns RESULT_OK, onActivityResult closes this one with
                // RESULT_OK as well.
                startActivityForResult(intent, COMMIT_ACCOUNTS);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
            }
        }
    }

    /**
     * 设置classification
     * */
    public void setClassification() {
        // Maps the zero-based button position to a one-based category string, e.g. btn_index 2
        // gives "3"; any other value leaves the previous classification unchanged.
        switch (btn_index) {//设置不同的classification
            case 0 : classification = "1";break;
            case 1 : classification = "2";break;
            case 2 : classification = "3";break;
            case 3 : classification = "4";break;
        }
    }
    /**
     * 获取图片数据,填入gv
     * */
    public void getImagesData() {

        String url = AppConfig.APP_HTTP__FILE_GETDATA;

        // Posts the project id and stage "7" with the member token; the reply is expected to carry
        // a code and four file_list fields.
        OkHttpUtils.post()
                .url(url)
                .addParams("project_id", project_id)
                .addParams("project_stage", "7")

                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Toast.makeText(ProjectCompleteActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                             }
                             @Override
                             public void onResponse(final String response, int id) {
                                 // Failures that reach onError show a message, and the grids
                                 // stay empty.
                                 if (response == null) {
                                     Toast.makeText(ProjectCompleteActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                                 } else {
                                     runOnUiThread(new Runnable() {
                                         @Override
                                         public void run() {
                                             try {
                                                 JSONObject resjson = new JSONObject(response);
                                                 int res_code = resjson.getInt("code");
                                                 // The value is discarded, but a missing "message"
                                                 // key throws JSONException, which skips filling
                                                 // every grid.
                                                 resjson.getString("message");

                                                 if (res_code == 200) {

                                                     // file_list1 to file_list4 are stored in grid order,
                                                     // so list i feeds img_gvs at index i.
                                                     stringArray = new ArrayList<String>();
                                                     stringArray.add(resjson.getString("file_list1"));
                                                     stringArray.add(resjson.getString("file_list2"));
                                                     stringArray.add(resjson.getString("file_list3"));
                                                     stringArray.add(resjson.getString("file_list4"));
                                                     // 以上stringArray 取出4个字段的值, 如果有就显示到对应的gridview上

                                                     //给gvlist加上Adpter,并给每一个gridview加上onclick事件
                                                     for (int i = 0; i < 4; i++) {
                                                         // An empty string means no files for that category;
                                                         // otherwise the string must parse as a JSON array,
                                                         // or the exception ends the loop for the remaining
                                                         // grids.
                                                         if (stringArray.get(i).length() > 0) {

                                                             img_gvs.get(i).setAdapter(new UploadImgsAdapter(new JSONArray(stringArray.get(i)), img_gvs.get(i), upladDontext));
                                                             setClick(img_gvs.get(i), i, stringArray.get(i));

                                                         }
                                                     }
                                                 }
                                             } catch (JSONException e) {
                                                 e.printStackTrace();
                                             }
                                         }
                                     });
                                 }
                             }
                         }
                );
    }
    /**
     * 设置onclick事件,显示图片
     * */
    public void setClick(GridView gv, final int index_arr, final String array) {
        // Each tap opens the full-size viewer with the grid's whole JSON array and the tapped
        // position, so the viewer can page through every image in that category.
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent showImg = new Intent(ProjectCompleteActivity.this, ShowImageActivity.class);

                showImg.putExtra("array", array);
                showImg.putExtra("index", position);//第几张索引
                startActivity(showImg);
                ProjectCompleteActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });
    }
    /**
     * 图片拍摄按钮点击事件
     * */
    public void pic_img(View v) {

        // Finds which of the four buttons was tapped by comparing view ids; if none matches,
        // btn_index keeps its previous value.
        for(int i = 0; i < 4 ; i ++) {
            if(v.getId() == pick_btns.get(i).getId()) {
                btn_index = i;
            }
            if(pick_btns.get(i).getText().equals("上传")) {
                isDone = false;
            }
        }
        this.setClassification();//设置classification 的值
        // A grid that already shows images gets a confirmation first, because a new upload
        // replaces its contents.
        if (img_gvs.get(btn_index).getChildCount() > 0) {
            showAlertDialog();
        } else {
            start_picImg();
        }
    }

    /**
     * 显示弹窗
     * */
    public void showAlertDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage("重新上传图片？");

        // The confirm text sits on the neutral button and the cancel text on the positive button;
        // only the neutral one starts a new pick.
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                start_picImg();
            }
        });

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * 开始拍照
     * */
    public void start_picImg() {
        try {
            imagePicker = ImagePicker.getInstance();
            // The picker is a shared singleton, so clearing it drops any selection left from an
            // earlier pick before this one is configured.
            imagePicker.clear();
            imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            imagePicker.setShowCamera(true);                      //显示拍照按钮
            imagePicker.setSelectLimit(limit_num);                      //允许选择图片最大数
            // Cropping only applies to single selection, and with a limit of 3 it is turned off.
            imagePicker.setCrop(false);                           //允许裁剪（单选才有效）

            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, IMG_BACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker reports success with its own result code rather than RESULT_OK.
        if (requestCode == IMG_BACK && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                try {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // An empty selection does nothing; otherwise the images go to the upload
                    // screen together with the current project, stage and classification.
                    if (images.size() > 0) {
                        Intent goSub = new Intent(ProjectCompleteActivity.this, UploadFileSuber.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imgs", images);
                        bundle.putString("project_id", project_id);
                        bundle.putString("project_stage", "7");
                        bundle.putString("classification", classification);
                        // Sent to the upload screen as a fixed value of 3.
                        bundle.putInt("show_num", 3);
                        goSub.putExtras(bundle);
                        startActivityForResult(goSub, UPLOAD_BACK);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == UPLOAD_BACK && resultCode == RESULT_OK) {
            // The upload screen returns the uploaded files as a JSON array string under "result";
            // a string that fails to parse is printed and the grid is left as it was.
            String result = data.getStringExtra("result");
            try {
                JSONArray res = new JSONArray(result);
                if (res.length() > 0) {
                    // Replaces the grid at btn_index entirely, so an earlier upload for that
                    // category is no longer shown.
                    img_gvs.get(btn_index).setAdapter(new UploadImgsAdapter(res, img_gvs.get(btn_index), upladDontext));
                    setClick(img_gvs.get(btn_index), btn_index, res.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == COMMIT_ACCOUNTS && resultCode == RESULT_OK) {
            // Passes the second screen's success to whoever started this activity before closing
            // it.
            setResult(RESULT_OK);
            finish();

        }
    }

    /**
     * Runs on the UI thread so it can be called from network callbacks, and it hides the progress
     * bar before showing the message.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(ProjectCompleteActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
