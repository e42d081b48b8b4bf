/*
 * Lets the user upload photos for four categories at the construction-start stage, one button and
 * one grid per category at the same list index, and pick a planned completion date. On start, the
 * screen loads earlier uploads for project stage "4" into the grids. A tapped button sets
 * btn_index, which chooses both the classification sent with the upload and the grid that
 * UploadFileSuber's result refreshes. commit requires photos in the first three grids, then posts
 * the chosen date and returns RESULT_OK when parseJson returns 200.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.UploadImgsAdapter;
import com.renrivia.chegongfang.utils.GlideImageLoader;
import com.renrivia.chegongfang.utils.TimeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 施工开始：上传图片
 */
public class ConstructionStartActivity extends SimpleActivity implements View.OnClickListener {
    private static final String TAG = "UploadPlaceImgsActivity";
    public static int IMG_BACK = 100;    // 选择图片完成的的返回值
    public static int UPLOAD_BACK = 200; // 上传完成的的返回值
    private ImagePicker imagePicker;
    private ArrayList<ImageItem> images;
    /**
     * Indexes 0 to 3 match pick_btns and the server fields file_list1 to file_list4.
     */
    private List<GridView> img_gvs;   // grideview 集合
    private List<Button> pick_btns;  // 上传button 集合
    /**
     * Shared state: written by pic_img, and read by setClassification and by onActivityResult when
     * it picks the grid to refresh.
     */
    private int btn_index = 0;      // btn第一次点击默认值
    private String project_id = "";
    private String classification = "";
    UploadImgsAdapter adapter;
    private App myapp;
    private Context upladDontext;
    private TimePickerView pvTime;
    /**
     * Not assigned by any of the methods below.
     */
    private Map<String, Object> progectData;// 返回的集合信息
    private LinearLayout ly_parent;
    /**
     * Filled by getImagesData with one JSON string per category; setClick reads it later, when an
     * earlier upload is tapped.
     */
    List<String> stringArray = null;
    private TextView tv_prepar_completetime;
    String audit_stage;          // 标题
    /**
     * Passed both to the picker's select limit and to the upload screen's show_num.
     */
    int limit_num = 3;            // 每张上传图片个数 总数就是limit*4
    boolean isDone = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_construction_start;
    }

    @Override
    protected void initEventAndData() {
        // Registers this screen with the application through addDisActivity.
        myapp = (App) getApplication();
        myapp.addDisActivity(this);
        upladDontext = this;
        // Order matters here: pvTime must exist before its text view's click can show it, initView
        // must fill img_gvs before the server response binds to them, and initData must read
        // project_id before getImagesData sends it.
        initTime();
        initView();
        initData();
        getImagesData();
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        // Shows only year, month and day columns; with a current year Y the range runs from Y-20
        // to Y+5, and the chosen date is written into the completion-date text.
        pvTime = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_prepar_completetime.setText(getTime(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setRange((calendar.get(Calendar.YEAR) - 20), (calendar.get(Calendar.YEAR) + 5)).build();
        pvTime.setDate(Calendar.getInstance());
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 一些初始化数据
     */
    public void initData() {
        try {
            // Missing extras leave project_id null rather than the empty-string default, and the
            // toolbar title comes from audit_stage.
            project_id = getIntent().getStringExtra("project_id");
            audit_stage = getIntent().getStringExtra("audit_stage");
            initToolBar(audit_stage,true);

            // btn_index is still 0 here, so classification starts as "1".
            setClassification();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // findViewById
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

            tv_prepar_completetime = (TextView) findViewById(R.id.tv_prepar_completetime);
            // Uses the same yyyy-MM-dd format as getTime, so commit sends the same date shape
            // whether or not the picker was used.
            String format = "yyyy-MM-dd";
            String curentTime = TimeUtils.getCurrentDate(format);
            tv_prepar_completetime.setText(curentTime);
            tv_prepar_completetime.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交
     *
     * @param v
     */
    public void commit(View v) {
        //提交
        if (img_gvs.get(0).getChildCount() < 1) {
            Toast.makeText(ConstructionStartActivity.this, "室外至少一张图", 1).show();
        } else if (img_gvs.get(1).getChildCount() < 1) {
            Toast.makeText(ConstructionStartActivity.this, "接待区至少一张图", 1).show();
        } else if (img_gvs.get(2).getChildCount() < 1) {
            Toast.makeText(ConstructionStartActivity.this, "车间至少一张图", 1).show();
        } else {
            createProgressBar();
            String complete_create = tv_prepar_completetime.getText().toString();
            String url = AppConfig.APP_HTTP_PROJECT_CONSTRUCTION_START;
            OkHttpUtils.post().url(url)
                    .addParams("project_id", project_id)
                    .addParams("member_id", memberInfo.getId())
                    .addParams("complete_create", complete_create)
                    .addHeader("token", memberInfo.getToken())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // toast also dismisses the progress bar started above.
                    toast("提交失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response == null) {
                        toast("提交失败");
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

    /**
     * 根据所点按钮的序号设置图片分类
     */
    public void setClassification() {
        // Maps button index 0 to 3 onto classification "1" to "4"; any other value leaves the
        // previous classification in place.
        switch (btn_index) {
            case 0:
                classification = "1";
                break;
            case 1:
                classification = "2";
                break;
            case 2:
                classification = "3";
                break;
            case 3:
                classification = "4";
                break;
        }
    }

    /**
     * 拉取之前已经上传好的图片
     */
    public void getImagesData() {
        // Earlier uploads come back as four string fields, each holding a JSON array or an empty
        // string.
        OkHttpUtils.post().url(AppConfig.APP_HTTP__FILE_GETDATA)
                .addParams("project_id", project_id).addParams("project_stage", "4").addHeader("token", memberInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ConstructionStartActivity.this, "数据加载失败", 0).show();
            }

            @Override
            public void onResponse(final String response, int id) {
                if (response == null) {
                    Toast.makeText(ConstructionStartActivity.this, "数据加载失败", 0).show();
                } else {
                    // The grids are bound on the UI thread; any JSON error, including a missing
                    // field, skips the whole update.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject resjson = new JSONObject(response);
                                int res_code = resjson.getInt("code");
                                resjson.getString("message");
                                if (res_code == 200) {
                                    stringArray = new ArrayList<String>();
                                    stringArray.add(resjson.getString("file_list1"));
                                    stringArray.add(resjson.getString("file_list2"));
                                    stringArray.add(resjson.getString("file_list3"));
                                    stringArray.add(resjson.getString("file_list4"));

                                    for (int i = 0; i < 4; i++) {
                                        // An empty string leaves that category's grid empty and
                                        // without a click listener, so pic_img starts the picker
                                        // straight away for it.
                                        if (stringArray.get(i).length() > 0) {
                                            img_gvs.get(i).setAdapter(new UploadImgsAdapter(new JSONArray(stringArray.get(i)), img_gvs.get(i), upladDontext));
                                            setClick(img_gvs.get(i), i);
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
        });
    }

    /**
     * 点击查看图片大图
     *
     * @param gv
     * @param index_arr
     */
    public void setClick(GridView gv, final int index_arr) {
        // Reads stringArray at tap time, so it shows the list loaded from the server even if a
        // later upload changed the grid; onActivityResult replaces this listener after an upload.
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent showImg = new Intent(ConstructionStartActivity.this, ShowImageActivity.class);
                showImg.putExtra("array", stringArray.get(index_arr));
                showImg.putExtra("index", position);
                startActivity(showImg);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    /**
     * 四张图片公用一个点击方法
     *
     * @param v
     */
    public void pic_img(View v) {
        // Finds which of the four buttons was pressed by comparing view ids; any other view leaves
        // btn_index unchanged.
        for (int i = 0; i < 4; i++) {
            if (v.getId() == pick_btns.get(i).getId()) {
                btn_index = i;
            }
            if (pick_btns.get(i).getText().equals("上传")) {
                isDone = false;
            }
        }
        setClassification();
        // A grid that already shows images asks for confirmation before the picker replaces them.
        if (img_gvs.get(btn_index).getChildCount() > 0) {
            showAlertDialog();
        } else {
            start_picImg();
        }
    }

    /**
     * 是否要重新上传图片
     */
    public void showAlertDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage("重新上传图片？");
        // "确定" sits on the neutral button and opens the picker, while "取消" on the positive button
        // only closes the dialog.
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                start_picImg();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * 打开图片选择程序
     */
    public void start_picImg() {
        try {
            // The picker is a shared singleton, so it is cleared and limited to limit_num
            // selections each time.
            imagePicker = ImagePicker.getInstance();
            imagePicker.clear();
            imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
            imagePicker.setShowCamera(true);//显示拍照按钮
            imagePicker.setSelectLimit(limit_num);    //设置选择个数
            imagePicker.setCrop(false);
            Intent intent = new Intent(ConstructionStartActivity.this, ImageGridActivity.class);
            startActivityForResult(intent, IMG_BACK);  //打开图片选择界面
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 上传完毕获取结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择图片的返回值
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMG_BACK) {
                try {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images.size() > 0) {
                        // Sends the picked images with stage "4" and the classification of the
                        // button that was pressed, so the upload matches the grid that
                        // onActivityResult later refreshes.
                        Intent goSub = new Intent(this, UploadFileSuber.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imgs", (Serializable) images);
                        bundle.putString("project_id", project_id);
                        bundle.putString("project_stage", "4");
                        bundle.putString("classification", classification);
                        bundle.putInt("show_num", 3);
                        goSub.putExtras(bundle);
                        startActivityForResult(goSub, UPLOAD_BACK);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Shown when items came back but the intent is null or the request code is not
                // IMG_BACK.
                Toast.makeText(this, "没有数据", 0).show();
            }
        }

        // 上传完成后刷新图片列表
        if (resultCode == RESULT_OK && requestCode == UPLOAD_BACK) {
            String result = data.getStringExtra("result");
            try {
                final JSONArray res = new JSONArray(result);
                // An empty result keeps the grid as it was. A non-empty one replaces the adapter
                // of the grid at btn_index, and its viewer opens this new array instead of
                // stringArray.
                if (res.length() > 0) {
                    img_gvs.get(btn_index).setAdapter(new UploadImgsAdapter(res, img_gvs.get(btn_index), upladDontext));
                    img_gvs.get(btn_index).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent showImg = new Intent(ConstructionStartActivity.this, ShowImageActivity.class);
                            showImg.putExtra("array", res.toString());
                            showImg.putExtra("index", position);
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

    @Override
    public void onClick(View v) {
        // This activity is only set as the click listener of the completion-date text, so any
        // click here opens the date picker.
        pvTime.show();
    }

    public static String getTime(Date date) {
        // Formats as year-month-day, the same shape as the initial date text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    private void toast(final String string) {
        // Network callbacks may arrive off the main thread, so the progress bar is dismissed and
        // the short toast is shown on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(ConstructionStartActivity.this, string, 0).show();
            }
        });
    }
}
