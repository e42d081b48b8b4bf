/*
 * Collects photos and a remark for a construction weekly report or a construction-complete report,
 * depending on the stage passed in. The grid starts with a single add cell, and tapping it opens
 * the image picker. Picked images go to UploadFileSuber, and the JSON array that screen returns
 * rebuilds the grid through itemArray. commit then posts the remark to one of two endpoints chosen
 * by the stage string and finishes with RESULT_OK when parseJson returns 200.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.ConstructWeeklyGridviewAdapter_WF;
import com.renrivia.chegongfang.adapter.UploadImgsAdapter;
import com.renrivia.chegongfang.utils.GlideImageLoader;
import com.renrivia.chegongfang.widget.MyGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 施工周报-施工完成
 */
public class ConstructWeeklyNewspaperActivity extends SimpleActivity {

    /**
     * 0 for the weekly-report stage and 1 for any other stage; it is set in initView and passed to
     * the upload screen.
     */
    private int type_index = 0;

    /**
     * Request code for the image picker; onActivityResult uses it to tell a picker result apart
     * from an upload result.
     */
    public static final int IMG_BACK = 100;    // 选择图片完成的的返回值
    /**
     * Request code for UploadFileSuber; its RESULT_OK result carries the uploaded items as a JSON
     * string under "result".
     */
    public static final int UPLOAD_BACK = 200; // 上传完成的的返回值

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.feedback_add_image_grid)
    MyGridView feedbackAddImageGrid;
    @BindView(R.id.feedback_context_edit)
    EditText feedbackContextEdit;

    private String project_id;
    private String project_name;
    private String audit_stage;
    /**
     * Holds only the initial add-button cell built in initData, and is used for the first adapter.
     */
    private JSONArray imgItems;
    /**
     * Uploaded items plus an optional add cell; it is empty until the first upload returns, and
     * the click handler reads it to decide what a tap does.
     */
    private JSONArray itemArray;

    @Override
    protected int getLayout() {
        return R.layout.activity_week_newspaper_construct;
    }

    @Override
    protected void initEventAndData() {
        // Without extras there is no project to report on, so the screen shows a toast and closes
        // before any view is set up.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastUtil.shortShow("获取数据失败");
            finish();
        } else {
            project_id = bundle.getString("project_id");
            project_name = bundle.getString("project_name");
            audit_stage = bundle.getString("audit_stage");
            // initData must run first because initView hands imgItems to the grid adapter.
            initData();
            initView();
        }
    }

    private void initView() {
        initToolBar(audit_stage, true);
        projectNameTv.setText(project_name);

        // For example, the stage "施工周报" gives 0 and "施工完成" gives 1.
        type_index = TextUtils.equals("施工周报", audit_stage) ? 0 : 1;

        feedbackAddImageGrid.setAdapter(new ConstructWeeklyGridviewAdapter_WF(imgItems, feedbackAddImageGrid, this));
        feedbackAddImageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Before any upload, itemArray is empty even though the grid shows the add cell
                // from imgItems, so any tap falls through to the picker. After an upload, the
                // tapped position indexes itemArray directly, so the add cell opens the picker and
                // any other cell opens the full-screen viewer on that item.
                if (itemArray.length() > 0) {
                    try {
                        if (itemArray.getJSONObject(position).getString("type").equals("addBtn")) {
                            start_picImg();
                        } else {
                            Intent showImg = new Intent(ConstructWeeklyNewspaperActivity.this, ShowImageActivity.class);
                            showImg.putExtra("array", itemArray.toString());
                            showImg.putExtra("index", position);
                            startActivity(showImg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (itemArray.length() == 0) {
                    start_picImg();
                }
            }
        });

    }

    public void start_picImg() {
        // Creates the AppConfig.CompressPath directory tree if it is missing, before the picker
        // opens.
        if (!(new File(AppConfig.CompressPath).exists())) {
            new File(AppConfig.CompressPath).mkdirs();
        }
        try {
            // ImagePicker.getInstance returns one shared picker, so it is cleared and reconfigured
            // on every call: camera on, no crop, and at most 10 selections.
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.clear();
            imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
            imagePicker.setShowCamera(true);//显示拍照按钮
            imagePicker.setSelectLimit(10);    //设置选择个数
            imagePicker.setCrop(false);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, IMG_BACK);  //打开图片选择界面
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片的返回值
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMG_BACK) {
                try {
                    // Any failure here, such as a missing or wrongly typed extra, is caught and
                    // only printed, so the upload screen never opens.
                    List<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images.size() > 0) {
                        // Hands the picked images to the upload screen with project stage "6",
                        // classification "11", the type_index of this stage and a display count of
                        // 10.
                        Intent goSub = new Intent(this, UploadFileSuber.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imgs", (Serializable) images);
                        bundle.putString("project_id", project_id);
                        bundle.putString("project_stage", "6");
                        bundle.putInt("type_index", type_index);
                        bundle.putString("classification", "11");
                        bundle.putInt("show_num", 10);
                        goSub.putExtras(bundle);
                        startActivityForResult(goSub, UPLOAD_BACK);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Shown when the picker returned items but the intent is null or the request code
                // is not IMG_BACK.
                ToastUtil.shortShow("没有数据");
            }
        }

        if (resultCode == RESULT_OK && requestCode == UPLOAD_BACK) {
            String result = data.getStringExtra("result");
            try {
                // The server's list replaces the previous items completely; it is not merged with
                // them.
                itemArray = new JSONArray(result);
                if (itemArray.length() >= 0) {
                    // An add cell is appended only while there is room, so 3 uploaded images give
                    // 4 cells, and 10 give 10 cells with no add cell.
                    if (itemArray.length() < 10) {
                        JSONObject add_json = new JSONObject();
                        add_json.put("type", "addBtn");
                        itemArray.put(add_json);
                    }
                    // Switches to UploadImgsAdapter over itemArray, so grid positions line up with
                    // what the click handler reads.
                    feedbackAddImageGrid.setAdapter(new UploadImgsAdapter(itemArray, feedbackAddImageGrid, this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void initData() {

        try {
            // Starts empty so the click handler sends the first tap to the picker.
            itemArray = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("address", "2130837718");
            item.put("type", "addBtn");
            imgItems = new JSONArray();
            imgItems.put(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交
     *
     * @param v view
     */
    public void commit(View v) {

        // The add cell alone makes one child, so one child or fewer means nothing has been
        // uploaded yet.
        if (feedbackAddImageGrid.getChildCount() <= 1) {
            ToastUtil.shortShow("请添加图片");
            return;
        }

        createProgressBar();
        String remark = feedbackContextEdit.getText().toString().trim();
        // Only these two stage strings post anything. The weekly report sends no token header,
        // while the completion call adds one.
        if (audit_stage.equals("施工周报")) {
            String url = AppConfig.APP_HTTP_PROJECT_CONSTRUCTION_SUBMIT;
            OkHttpUtils.post().url(url)
                    .addParams("project_id", project_id)
                    .addParams("member_id", memberInfo.getId())
                    .addParams("remark", remark)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // The progress bar is dismissed only on a network error; on a response, what
                    // happens to it depends on parseJson.
                    dismissProgressbar();
                    ToastUtil.shortShow("提交失败");

                }

                @Override
                public void onResponse(String response, int id) {
                    if (response == null) {
                        ToastUtil.shortShow("提交失败");
                    } else {
                        // Only a parsed code of 200 returns RESULT_OK and closes the screen; any
                        // other code leaves the user on the form.
                        if (parseJson(response) == 200) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }
            });
        } else if (audit_stage.equals("施工完成")) {
            String url = AppConfig.APP_HTTP_PROJECT_CONSTRUCTION_COMPLETE;
            OkHttpUtils.post().url(url)
                    .addParams("project_id", project_id)
                    .addParams("member_id", memberInfo.getId())
                    .addParams("remark", remark)
                    .addHeader("token", memberInfo.getToken())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    dismissProgressbar();
                    ToastUtil.shortShow("提交失败");

                }

                @Override
                public void onResponse(String response, int id) {
                    if (response == null) {
                        ToastUtil.shortShow("提交失败");
                    } else {
                        if (parseJson(response) == 200) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }
            });
        }


    }


}
