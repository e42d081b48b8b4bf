/*
 * Loads the current design weekly report for one project, lets the user edit it, and submits it
 * back. initEventAndData reads the project map from the intent extras and calls getDesignInfo. On
 * a 200 reply, parseWeekInfo fills the form and caches weeklyId, the two option lists and the
 * selected codes, which viewOnClick and commit later read. Images pass through two screens:
 * start_picImg opens the picker under IMG_BACK, onActivityResult forwards the chosen items to
 * UploadFileSuber under UPLOAD_BACK, and the JSON array that comes back fills the grid.
 * refreshPage posts a "refreshData" event on the shared bus after a load and after a submit.
 */
package com.renrivia.brand.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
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

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DesignWeekUploadActivity extends SimpleActivity {

  private App myapp;
  /**
   * Project map taken from the launching intent; it must hold "id" and "name" as Strings and
   * "project_stage" as an Integer, or the casts in initEventAndData throw.
   */
  private HashMap data;
  /**
   * Request codes that onActivityResult uses to tell a picker result (IMG_BACK) from an upload
   * result (UPLOAD_BACK).
   */
  public static int IMG_BACK = 100;
  public static int UPLOAD_BACK = 101;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.edt_describe)
  EditText edtDescribe;
  @BindView(R.id.lin_des)
  LinearLayout linDes;
  @BindView(R.id.et_exhibition_area)
  EditText etExhibitionArea;
  @BindView(R.id.et_exhibition_height)
  EditText etExhibitionHeight;
  @BindView(R.id.et_exhibition_width)
  EditText etExhibitionWidth;
  @BindView(R.id.property_tv)
  TextView propertyTv;
  @BindView(R.id.property_ll)
  LinearLayout propertyLl;
  @BindView(R.id.exhibition_type_tv)
  TextView exhibitionTypeTv;
  @BindView(R.id.exhibition_type_ll)
  LinearLayout exhibitionTypeLl;
  @BindView(R.id.gv_design_paper)
  GridView gvDesignPaper;
  @BindView(R.id.btn_add)
  Button btnAdd;
  @BindView(R.id.btn_sub)
  Button btnSub;


  private ArrayList<ImageItem> images;
  private ImagePicker imagePicker;
  /**
   * Caps how many images the picker allows, and is also passed as show_num to the upload screen.
   */
  private int limit_num = 3;
  private OptionsPickerView pvOptions;
  private int btn_index = 0;
  private String project_id;
  private String project_stage;
  /**
   * Both lists stay null until parseWeekInfo reads them, and viewOnClick ignores taps on the
   * picker rows while they are null.
   */
  private JSONArray natureList;
  private JSONArray categorylist;
  private Context mContex;

  private String type = "";
  private String weeklyId = "";


  /**
   * Codes that commit sends. They start empty, are replaced by the loaded natureCode and
   * categoryCode, then by any picker choice.
   */
  private String naturecode = "";
  private String categorycode = "";

  @Override
  protected int getLayout() {
    return R.layout.activity_design_week_brand;
  }


  @Override
  protected void initEventAndData() {
    myapp = (App) this.getApplication();
    myapp.addDisActivity(this);
    mContex = this;

    Bundle bundle = getIntent().getExtras();
    initToolBar("设计周报", true);

    // The launcher must put a Bundle holding a serializable HashMap under "data"; without it the
    // lookups that follow throw.
    data = (HashMap) bundle.getSerializable("data");
    type = bundle.getString("type");
    project_id = (String) data.get("id");
    tvName.setText((String) data.get("name"));
    // The Integer is unboxed and turned into a String, so a stage of 3 becomes "3" for the upload
    // screen.
    project_stage = "" + (int) data.get("project_stage");
    // The request runs asynchronously, so the form fields and option lists are filled only later,
    // in the callback.
    getDesignInfo();
  }

  @OnClick({R.id.property_ll, R.id.exhibition_type_ll})
  public void viewOnClick(View view) {
    switch (view.getId()) {
      case R.id.property_ll:
        if (natureList == null) {
          break;
        }
        // The picker lists names in the same order as natureList, because getList builds them by
        // index. Choosing the second name gives i = 1, and both the code and the name are read
        // from natureList[1]. i1 and i2 are not used by this single-column picker.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int i, int i1, int i2, View view) {
            try {
              naturecode = natureList.getJSONObject(i).optString("code");
              propertyTv.setText(natureList.getJSONObject(i).optString("name"));
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        })
            .build();
        pvOptions.setPicker(getList(natureList));
        pvOptions.show();
        break;
      case R.id.exhibition_type_ll:
        if (categorylist == null) {
          break;
        }
        // Works like the nature picker, but indexes categorylist and sets categorycode.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int i, int i1, int i2, View view) {
            try {
              categorycode = categorylist.getJSONObject(i).optString("code");
              exhibitionTypeTv.setText(categorylist.getJSONObject(i).optString("name"));
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        })
            .build();
        pvOptions.setPicker(getList(categorylist));
        pvOptions.show();
        break;
      default:
        break;
    }
  }

  /**
   * 获取本期设计周报数据
   */
  public void getDesignInfo() {


    OkHttpUtils.post().url(AppConfig.APP_HTTP_SEARCH_GETDESIGNWEEKLY)
        .addParams("project_id", project_id)
        .addHeader("token", memberInfo.getToken())
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            Toast.makeText(DesignWeekUploadActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onResponse(String response, int id) {
            if (response != null) {
              try {
                JSONObject res = new JSONObject(response);
                // A reply without "code" throws JSONException, which is only printed, so no toast
                // appears.
                if (res.getInt("code") == 200) {
                  // The form is filled first, then the refresh event tells bus listeners that data
                  // was loaded.
                  parseWeekInfo(res);
                  refreshPage();
                } else {
                  Toast.makeText(DesignWeekUploadActivity.this, res.optString("message"), Toast.LENGTH_SHORT).show();
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }
        });
  }

  /**
   * 解析渲染本期待填写信息
   */
  public void parseWeekInfo(JSONObject _data) {
    try {
      // "parameter" is required. If it is missing, the exception fires before any field is set, so
      // the form stays untouched.
      JSONObject info = _data.getJSONObject("parameter");//参数对象
      edtDescribe.setText(_data.optString("remark"));
      etExhibitionArea.setText(info.optString("exhibitionArea"));
      etExhibitionHeight.setText(info.optString("exhibitionStorey"));
      etExhibitionWidth.setText(info.optString("exhibitionWide"));
      // The rows show display names, while the matching codes are kept apart in naturecode and
      // categorycode.
      propertyTv.setText(info.optString("exhibitionNature"));
      exhibitionTypeTv.setText(info.optString("exhibitionCategory"));

      weeklyId = _data.optString("weeklyId");
      //填写参数列表
      natureList = info.getJSONArray("natureList");
      categorylist = info.getJSONArray("categorylist");
      //已填写参数
      naturecode = info.optString("natureCode");
      categorycode = info.optString("categoryCode");


    } catch (JSONException e) {
      e.printStackTrace();
    }
  }


  public void addImg(View view) {
    start_picImg();
  }

  public void commit(View view) {
    String remark = edtDescribe.getText().toString();
    String exhibitionArea = etExhibitionArea.getText().toString();
    String exhibitionStorey = etExhibitionHeight.getText().toString();
    String exhibitionWide = etExhibitionWidth.getText().toString();
    // Nature and category are sent as the codes held in naturecode and categorycode, not as the
    // text shown on screen.
    String exhibitionNature = propertyTv.getText().toString();
    OkHttpUtils.post().url(AppConfig.APP_HTTP_SEARCH_DESIGNSUBMINT)
        .addParams("project_id", project_id)
        .addParams("memberId", memberInfo.getId())
        .addParams("exhibitionArea", exhibitionArea)
        .addParams("exhibitionWide", exhibitionWide)
        .addParams("exhibitionNature", naturecode)
        .addParams("exhibitionCategory", categorycode)
        .addParams("exhibitionStorey", exhibitionStorey)
        .addParams("weeklyId", weeklyId)
        .addParams("remark", remark)
        .addHeader("token", memberInfo.getToken())
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            Toast.makeText(DesignWeekUploadActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onResponse(String response, int id) {
            if (response != null) {
              try {
                JSONObject res = new JSONObject(response);
                // On success the caller gets RESULT_OK, the screen finishes, and the refresh event
                // is posted.
                if (res.getInt("code") == 200) {
                  Toast.makeText(DesignWeekUploadActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                  DesignWeekUploadActivity.this.setResult(RESULT_OK);
                  DesignWeekUploadActivity.this.finish();
                  refreshPage();
                } else {
                  Toast.makeText(DesignWeekUploadActivity.this, res.optString("message"), Toast.LENGTH_SHORT).show();
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }
        });
  }

  public void start_picImg() {
    try {
      // The picker is a shared singleton, so it is cleared and fully configured again on every
      // launch before the grid screen opens.
      imagePicker = ImagePicker.getInstance();

      imagePicker.clear();
      imagePicker.setImageLoader(new GlideImageLoader());
      imagePicker.setShowCamera(true);  //显示拍照按钮
      imagePicker.setSelectLimit(limit_num);    //最多选择X张
      imagePicker.setCrop(false);        //不进行裁剪

      Intent intent = new Intent(this, ImageGridActivity.class);
      startActivityForResult(intent, IMG_BACK);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker reports through its own result code, ImagePicker.RESULT_CODE_ITEMS, not
    // RESULT_OK. With that code, a null intent or another request code gives the "no data" toast.
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
      if (data != null && requestCode == IMG_BACK) {
        try {
          images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
          // An empty selection opens nothing.
          if (images.size() > 0) {
            Intent goSub = new Intent(this, UploadFileSuber.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("imgs", images);
            bundle.putString("project_id", project_id);
            bundle.putString("project_stage", project_stage);
            // Fixed values read by the upload screen, passed along with the selected images and
            // project details.
            bundle.putString("classification", "22");
            bundle.putInt("show_num", limit_num);
            bundle.putString("tile", "week");
            bundle.putInt("type_index", 2);
            goSub.putExtras(bundle);
            startActivityForResult(goSub, UPLOAD_BACK);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
      }
    }
    // The upload screen returns a JSON array string under "result". Each non-empty reply replaces
    // the grid adapter, so the grid shows only the latest batch.
    if (resultCode == RESULT_OK && requestCode == UPLOAD_BACK) {
      String result = data.getStringExtra("result");
      try {
        // The array is final so the click listener can reach it. Each tap opens ShowImageActivity
        // with the whole array and the tapped position.
        final JSONArray res = new JSONArray(result);
        // An empty array leaves whatever the grid showed before.
        if (res.length() > 0) {
          gvDesignPaper.setAdapter(new UploadImgsAdapter(res, gvDesignPaper, this));
          gvDesignPaper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
              Intent showImg = new Intent(DesignWeekUploadActivity.this, ShowImageActivity.class);
              showImg.putExtra("array", res.toString());
              showImg.putExtra("index", i);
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

  //确认弹框
  public void showAlertDialog() {
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setTitle("提示");
    alertDialog.setMessage("重新上传图片？");
    // Only the positive button dismisses the dialog in its listener.
    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "确定",
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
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
   * Returns the "name" of each object in array order, matching picker indexes to array indexes. A
   * JSONException stops the loop and returns the names collected so far.
   */
  public ArrayList getList(JSONArray jarray) {
    ArrayList<String> list = new ArrayList();
    try {
      for (int i = 0; i < jarray.length(); i++) {
        list.add(jarray.getJSONObject(i).optString("name"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }


    return list;
  }

  /**
   * Posts an IntentAction tagged "refreshData" through BusProvider for any subscriber of that bus.
   */
  public void refreshPage() {
    IntentAction intentAction = new IntentAction();
    intentAction.setCallfrom("refreshData");
    BusProvider.getInstance().post(intentAction);
  }
}
