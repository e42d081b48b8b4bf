/*
 * Shows the pictures of the four site areas for a project and, when opened from
 * ProgectApplyActivity before its commit is complete, lets the user replace them per area.
 * getImagesData fills each grid from file_list1 to file_list4. A pick goes through ImagePicker and
 * then UploadFileSuber, and the returned JSON replaces that area's grid. stringArray holds each
 * area's JSON text and is read by the click handlers, the full-screen viewer and commit. btn_index
 * carries the chosen area across the two activity results.
 */
package com.renrivia.chegongfang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.UploadImgsAdapter;
import com.renrivia.chegongfang.utils.GlideImageLoader;
import com.renrivia.chegongfang.utils.SerializableMap;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场地图片：室外、接待区、车间、展厅 (classification 1 to 4, project stage 1). From
 * ProgectApplyActivity the pictures can be picked and uploaded, and commit returns "result" true
 * once the first three areas hold pictures; from the audit screens they are only shown.
 */
public class UploadPlaceImgsActivity extends SimpleActivity {

    public static final int IMG_BACK = 100;
    public static final int UPLOAD_BACK = 200;
    /**
     * Also sent as show_num, so UploadFileSuber uploads at most three images per pick.
     */
    private static final int LIMIT_NUM = 3;
    /**
     * Index i is classification i + 1; commit checks only the first three.
     */
    private static final String[] AREAS = {"室外", "接待区", "车间", "展厅"};

    private List<GridView> img_gvs;
    private List<Button> pick_btns;
    private LinearLayout linear_bottom;
    /**
     * The "length > 2" checks treat "" and "[]" (length 2) as an area without pictures.
     */
    private String[] stringArray = {"", "", "", ""};
    /**
     * Set on each pick click and read when the upload result returns.
     */
    private int btn_index = 0;
    private String project_id = "";
    private String from;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_place_imgs;
    }

    @Override
    protected void initEventAndData() {
        img_gvs = Arrays.asList((GridView) findViewById(R.id.gv01), (GridView) findViewById(R.id.gv02),
                (GridView) findViewById(R.id.gv03), (GridView) findViewById(R.id.gv04));
        pick_btns = Arrays.asList((Button) findViewById(R.id.pick_img01), (Button) findViewById(R.id.pick_img02),
                (Button) findViewById(R.id.pick_img03), (Button) findViewById(R.id.pick_img04));
        linear_bottom = (LinearLayout) findViewById(R.id.linear_bottom);
        for (int i = 0; i < pick_btns.size(); i++) {
            final int index = i;
            pick_btns.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btn_index = index;
                    // An area that already has pictures asks for confirmation before the user
                    // picks new ones.
                    if (stringArray[index].length() > 2) {
                        showAlertDialog();
                    } else {
                        start_picImg();
                    }
                }
            });
        }
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });

        from = getIntent().getStringExtra("from");
        // A missing or different "from" value leaves the screen read-only.
        boolean editable = false;
        if ("ProgectApplyActivity".equals(from)) {
            initToolBar("上传场地图片", true);
            // In this mode the extras must contain "myMap"; a missing "project_id" key becomes "".
            SerializableMap myMap = (SerializableMap) getIntent().getExtras().get("myMap");
            Object id = myMap.getMap().get("project_id");
            project_id = id == null ? "" : id.toString();
            // Editable only while ProgectApplyActivity.is_commit_complited is false.
            editable = !ProgectApplyActivity.is_commit_complited;
        } else {
            initToolBar("场地图片", true);
            project_id = getIntent().getStringExtra("project_id");
        }
        if (!editable) {
            // Read-only mode hides the commit bar and all four pick buttons.
            linear_bottom.setVisibility(View.GONE);
            for (Button button : pick_btns) {
                button.setVisibility(View.GONE);
            }
        }
        getImagesData();
    }

    /**
     * 拉取已上传的场地图片
     */
    public void getImagesData() {
        createProgressBar();
        OkHttpUtils.post().url(AppConfig.APP_HTTP__FILE_GETDATA)
                .addParams("project_id", project_id)
                .addParams("project_stage", "1")
                .addHeader("token", memberInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressbar();
                Toast.makeText(UploadPlaceImgsActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dismissProgressbar();
                try {
                    JSONObject resjson = new JSONObject(response);
                    if (resjson.getInt("code") == 200) {
                        for (int i = 0; i < 4; i++) {
                            // Keys file_list1 to file_list4 map to areas 0 to 3; optString gives
                            // "" for a missing key, which showImages skips.
                            showImages(i, resjson.optString("file_list" + (i + 1)));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showImages(final int index, String array) {
        // Skips null, "" and "[]", leaving the area's grid and stored text as they were.
        if (array == null || array.length() <= 2) {
            return;
        }
        try {
            // Stored so that commit, the re-pick check and the viewer see the area's latest list.
            stringArray[index] = array;
            img_gvs.get(index).setAdapter(new UploadImgsAdapter(new JSONArray(array), img_gvs.get(index), this));
            img_gvs.get(index).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent showImg = new Intent(UploadPlaceImgsActivity.this, ShowImageActivity.class);
                    // Read at click time, so after a re-upload the viewer gets the newest list.
                    showImg.putExtra("array", stringArray[index]);
                    showImg.putExtra("index", position);
                    startActivity(showImg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showAlertDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("重新上传图片？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        start_picImg();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void start_picImg() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // ImagePicker is a shared instance, so clear drops the previous selection before the
        // settings are applied.
        imagePicker.clear();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(LIMIT_NUM);
        imagePicker.setCrop(false);
        startActivityForResult(new Intent(this, ImageGridActivity.class), IMG_BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports success with its own RESULT_CODE_ITEMS rather than RESULT_OK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == IMG_BACK && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                Intent goSub = new Intent(this, UploadFileSuber.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("imgs", images);
                bundle.putString("project_id", project_id);
                bundle.putString("project_stage", "1");
                // Classification is the area index plus one, e.g. the third button (index 2) sends
                // "3".
                bundle.putString("classification", String.valueOf(btn_index + 1));
                bundle.putInt("show_num", LIMIT_NUM);
                goSub.putExtras(bundle);
                startActivityForResult(goSub, UPLOAD_BACK);
            }
        } else if (resultCode == RESULT_OK && requestCode == UPLOAD_BACK && data != null) {
            // The uploaded list replaces the area's list; an empty "[]" result leaves the old
            // pictures shown.
            showImages(btn_index, data.getStringExtra("result"));
        }
    }

    /**
     * 提交：室外、接待区、车间都要有图片
     */
    public void commit() {
        // The check is local only and sends no request, because the pictures are stored on upload.
        String missing = "";
        // Only the outdoor, reception and workshop areas are required; the showroom (index 3) is
        // optional.
        for (int i = 0; i < 3; i++) {
            if (stringArray[i].length() <= 2) {
                missing = missing + AREAS[i] + "、";
            }
        }
        if (missing.length() > 0) {
            // The trailing separator is cut, e.g. missing outdoor and workshop gives "请上传室外、车间图片".
            Toast.makeText(this, "请上传" + missing.substring(0, missing.length() - 1) + "图片", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", true);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }
}
