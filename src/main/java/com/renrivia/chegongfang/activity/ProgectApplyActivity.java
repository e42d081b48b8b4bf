/*
 * Shows one project's application checklist and lets the user open each step and then submit the
 * application. On every resume it posts the project id and token to the project-apply endpoint and
 * copies the returned project_info into projectData. A Handler message then makes initView fill
 * the header texts and the five step status labels. Tapping a step row passes projectData, wrapped
 * in a SerializableMap, to that step's screen, and the returned "result" flag repaints only the
 * matching label. commit validates the label texts, asks for confirmation, and then posts to the
 * filing endpoint.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.MyStringCallback;
import com.renrivia.chegongfang.utils.SerializableMap;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgectApplyActivity extends SimpleActivity implements View.OnClickListener {

    private TextView company_name_tv;
    private TextView progect_state_tv;
    private TextView principal_name_tv;
    private TextView principal_pphone_tv;
    private TextView principal_email_tv;
    private TextView step_status_tv;
    private TextView address_status_tv;
    private TextView image_status_tv;
    private TextView video_status_tv;
    private TextView file_upload_status_tv;
    private RelativeLayout progect_info_input_rl;
    private RelativeLayout progect_address_get_rl;
    private RelativeLayout picture_place_upload_rl;
    private RelativeLayout video_place_upload_rl;
    private RelativeLayout file_place_uoload_rl;

    /**
     * Status values copied from projectData in initView. The value 1 means done and renders the
     * gray completed label. Any other value, including 0, renders the red not-completed label.
     */
    private int trial_status;
    private int address_status;
    private int image_status;
    private int video_status;
    private int territoryFile_status;
    private  TextView tv_tag01;
    private  TextView tv_apply_read_status;

    private  Button  commitButton;
    /**
     * Filled by parseReturnData, read by initView, and handed whole to every step screen. Keys are
     * overwritten on each refresh and never removed, and initView adds "isComplited".
     */
    private  Map<String,Object> projectData = new HashMap<>();

    /**
     * Each step screen gets its own request code, from 1001 to 1005, so onActivityResult can tell
     * which label to repaint.
     */
    private int GO_INFO_FIRST_REQUEST = 1001;
    private int GO_COMMIT_ADDRESS_REQUEST = 1002;
    private int GO_UPLOAD_PLACE_IMAGES_REQUEST = 1003;
    private int GO_UPLOAD_PLACE_VIDEOS_REQUEST = 1004;
    private int  GO_UPLOAD_FILE_ABOUT_REQUEST =1005;


    /**
     * Static, so the value outlives this instance and is shared by all of them. It is rewritten
     * from "stepStatus" on every successful refresh.
     */
    public static  int step_status;
    /**
     * Set to true or false in initView from step_status. The same value is copied into projectData
     * under "isComplited".
     */
    public  static  boolean is_commit_complited = false;


    @Override
    protected int getLayout() {
        return R.layout.activity_project_apply;
    }

    @Override
    protected void initEventAndData() {

        initToolBar("我的项目",true);

        company_name_tv = (TextView) findViewById(R.id.company_name_tv);
        progect_state_tv = (TextView) findViewById(R.id.progect_state_tv);
        principal_name_tv = (TextView) findViewById(R.id.principal_name_tv);
        principal_pphone_tv = (TextView) findViewById(R.id.principal_pphone_tv);
        principal_email_tv = (TextView) findViewById(R.id.principal_email_tv);
        step_status_tv = (TextView) findViewById(R.id.step_status_tv);
        address_status_tv = (TextView) findViewById(R.id.address_status_tv);
        image_status_tv = (TextView) findViewById(R.id.image_status_tv);
        video_status_tv  = (TextView) findViewById(R.id.video_status_tv);
        file_upload_status_tv = (TextView) findViewById(R.id.file_upload_status_tv);
        tv_tag01  = (TextView) findViewById(R.id.tv_tag01);
        tv_apply_read_status = (TextView) findViewById(R.id.tv_apply_read_status);

        progect_info_input_rl = (RelativeLayout) findViewById(R.id.progect_info_input_rl);
        progect_address_get_rl = (RelativeLayout) findViewById(R.id.progect_address_get_rl);
        picture_place_upload_rl = (RelativeLayout) findViewById(R.id.picture_place_upload_rl);
        video_place_upload_rl = (RelativeLayout) findViewById(R.id.video_place_upload_rl);
        file_place_uoload_rl = (RelativeLayout) findViewById(R.id.file_place_uoload_rl);

        commitButton = (Button) findViewById(R.id.commit);

        // All five rows share this activity as their listener, and onClick dispatches on the view
        // id.
        progect_info_input_rl.setOnClickListener(this);
        progect_address_get_rl.setOnClickListener(this);
        picture_place_upload_rl.setOnClickListener(this);
        video_place_upload_rl.setOnClickListener(this);
        file_place_uoload_rl.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from a step screen. Android calls
        // onActivityResult before onResume, so labels set there are replaced by server state once
        // this response arrives.
        initData();
    }

    private void  initData() {
        // The bar is dismissed in afterResponse, and dismissProgressbar is also called from the
        // handler and from toast.
        createProgressBar();
        // Posts project_id as a form parameter and the member token as a header.
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP__PROJECT_APPLY)
                .addParams("project_id",memberInfo.getProject_id())
                .addHeader("token",memberInfo.getToken())
                .build()

                .execute(new MyStringCallback(this, new MyStringCallback.CallBack() {
                    @Override
                    public void backString(String backdata) {
                        // The body goes straight to parseReturnData, and view updates happen later
                        // through the handler.
                        parseReturnData(backdata);
                    }

                    @Override
                    public void afterResponse(int id) {
                        dismissProgressbar();
                    }
                }));
    }

    /**
     * Only a response with code 200 is copied into projectData. Every getString or getInt throws
     * JSONException when its key is missing. The catch then only prints the trace, keys already
     * stored stay in the map, and no refresh message is sent.
     */
    private  void parseReturnData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 200) {
                JSONObject project_info = jsonObject.getJSONObject("project_info");
                // optString stores "" when the key is missing, so a missing taskRole shows as an
                // empty principal name.
                projectData.put("taskRole",jsonObject.optString("taskRole"));
                projectData.put("technicianName",jsonObject.optString("technicianName"));
                // The project id comes from the logged-in member rather than from the response.
                projectData.put("project_id",memberInfo.getProject_id());
                projectData.put("name",project_info.getString("name"));
                projectData.put("address",project_info.getString("address"));
                projectData.put("projectStage",project_info.getInt("projectStage"));
                projectData.put("applyCompany",project_info.getString("applyCompany"));
                projectData.put("investorName",project_info.getString("investorName"));
                projectData.put("investorIphone",project_info.getString("investorIphone"));
                projectData.put("contactsName",project_info.getString("contactsName"));
                projectData.put("contactsIphone",project_info.getString("contactsIphone"));
                projectData.put("contactsEmail",project_info.getString("contactsEmail"));
                projectData.put("siteProperties",project_info.getInt("siteProperties"));
                projectData.put("constructionMethod",project_info.getInt("constructionMethod"));
                projectData.put("company",project_info.getString("company"));
                projectData.put("stepStatus",project_info.getInt("stepStatus"));
                projectData.put("minMiles",project_info.getString("minMiles"));
                projectData.put("totalArea",project_info.getString("totalArea"));
                projectData.put("streetWidth",project_info.getString("streetWidth"));// 街宽
                projectData.put("storey",project_info.getString("storey"));
                projectData.put("longitude",project_info.getString("longitude"));
                projectData.put("latitude",project_info.getString("latitude"));
                // opt stores the raw JSON value, or null when absent, so these two entries may
                // hold a non-String or null.
                projectData.put("longitude1",project_info.opt("longitude1"));
                projectData.put("latitude1",project_info.opt("latitude1"));
                projectData.put("completeStatus",project_info.getInt("completeStatus"));
                projectData.put("processid",project_info.getString("processid"));
                projectData.put("exhibitionStorey",project_info.getString("exhibitionStorey"));
                projectData.put("receptionStorey",project_info.getString("receptionStorey"));
                projectData.put("stockStructure",project_info.getString("stockStructure"));
                projectData.put("buildingDepth",project_info.getString("buildingDepth"));
                projectData.put("applyType",project_info.getString("applyType"));
                projectData.put("province",project_info.getString("province"));
                projectData.put("city",project_info.getString("city"));
                projectData.put("county",project_info.getString("county"));
                projectData.put("addressStatus",project_info.getInt("addressStatus"));
                projectData.put("imageStatus",project_info.getInt("imageStatus"));
                projectData.put("videoStatus",project_info.getInt("videoStatus"));
                projectData.put("territoryFileStatus",project_info.getInt("territoryFileStatus"));
                projectData.put("trialStatus",project_info.getInt("trialStatus"));
                // optInt stores 0 when readStatus is absent, and initView then shows the unread
                // text for it.
                projectData.put("readStatus", project_info.optInt("readStatus"));

                // A nested member object is required here, since getJSONObject throws when it is
                // absent.
                JSONObject member = project_info.getJSONObject("member");
                projectData.put("account",member.getString("account"));
                projectData.put("password",member.getString("password"));
                // 通知消息 ui 刷新
                Message msg = Message.obtain();
                // Sends what = 1, although handleMessage ignores the value and always calls
                // initView.
                handler.sendEmptyMessage(1);
            }else {
                 // toast also dismisses the progress bar, on the UI thread.
                 toast("数据初始化失败");
            }
        } catch (JSONException e) {
            // A parse failure shows nothing to the user; the progress bar is still dismissed by
            // afterResponse.
            e.printStackTrace();
        }
    }

    /**
     * Renders projectData onto the screen. The (int) casts unbox the Integer values that
     * parseReturnData stored via getInt, so this runs only after a successful parse.
     */
    private  void initView() {
        String name = (String) projectData.get("name");

        // getString guarantees a non-null name, and an empty name falls back to the applying
        // company.
        if (name.isEmpty()) {
            company_name_tv.setText( (String)projectData.get("applyCompany") );
        }else {
            company_name_tv.setText(name);
        }

        int project_stage = (int) projectData.get("projectStage");
        initProjectStage(project_stage);

        principal_name_tv.setText( (String)projectData.get("taskRole") );
        principal_pphone_tv.setText((String)projectData.get("contactsIphone"));
        principal_email_tv.setText((String) projectData.get("contactsEmail"));

        // This also updates the static step_status that initProjectStage's sibling logic and the
        // branch below rely on.
        step_status =  (int) projectData.get("stepStatus");
        trial_status = (int) projectData.get("trialStatus");
        address_status = (int) projectData.get("addressStatus");
        image_status = (int) projectData.get("imageStatus");
        video_status = (int)projectData.get("videoStatus");
        territoryFile_status = (int)projectData.get("territoryFileStatus");
        // readStatus 1 gives the read text, and any other value (0 or -1) gives the unread text.
        // Visibility set on the next line is overwritten in both branches of the step_status check
        // below.
        tv_apply_read_status.setText(String.format("提交信息%s",((int)projectData.get("readStatus")==1)? "已读":"未读"));
        tv_apply_read_status.setVisibility(((int)projectData.get("readStatus") == -1) ?View.GONE : View.VISIBLE );

        // Each status uses the same rule: 1 paints the completed text in gray_700, and anything
        // else paints the not-completed text in red.
        if ( trial_status == 1) {
            step_status_tv.setText("已完成");
            step_status_tv.setTextColor(getResources().getColor(R.color.gray_700));
        }else {
            step_status_tv.setText("未完成");
            step_status_tv.setTextColor(Color.RED);
        }

        if ( address_status == 1) {
            address_status_tv.setText("已完成");
            address_status_tv.setTextColor(getResources().getColor(R.color.gray_700));
        }else {
            address_status_tv.setText("未完成");
            address_status_tv.setTextColor(Color.RED);
        }

        if ( image_status == 1) {
            image_status_tv.setText("已完成");
            image_status_tv.setTextColor(getResources().getColor(R.color.gray_700));
        }else {
            image_status_tv.setText("未完成");
            image_status_tv.setTextColor(Color.RED);
        }

        if ( video_status == 1) {
            video_status_tv.setText("已完成");
            video_status_tv.setTextColor(getResources().getColor(R.color.gray_700));
        }else {
            video_status_tv.setText("未完成");
            video_status_tv.setTextColor(Color.RED);
        }

        if ( territoryFile_status == 1) {
            file_upload_status_tv.setText("已完成");
            file_upload_status_tv.setTextColor(getResources().getColor(R.color.gray_700));
        }else {
            file_upload_status_tv.setText("未完成");
            file_upload_status_tv.setTextColor(Color.RED);
        }

        // Treats the application as submitted for step_status 3 or 7 and above. For example, 3
        // hides the commit button and shows the tag and read status, while 0, 1, 2, 4, 5 and 6
        // show the button and hide both.
        if (step_status>=3 &&  step_status != 4 && step_status !=5 && step_status != 6) {
            is_commit_complited = true;
            commitButton.setVisibility(View.INVISIBLE);
            tv_tag01.setVisibility(View.VISIBLE);
            tv_apply_read_status.setVisibility(View.VISIBLE);
        }else {
            commitButton.setVisibility(View.VISIBLE);
            is_commit_complited = false;
            tv_tag01.setVisibility(View.GONE);
            tv_apply_read_status.setVisibility(View.GONE);
        }
        // Stored in the map so the step screens receive the submitted flag through the
        // SerializableMap.
        projectData.put("isComplited",is_commit_complited);

    }

    /**
     * Uses stage as an index into the project_stage string array. A stage at or beyond the array
     * length leaves the previous text in place.
     */
    private void initProjectStage(int stage) {
        try {
            String[] progectStateArray = getResources().getStringArray(R.array.project_stage);
            if ( stage < progectStateArray.length) {
                progect_state_tv.setText(progectStateArray[stage]);
                // A project sent back to the dealer (stepStatus 4) shows as 退回修改.
                if (stage == 0 && (int) projectData.get("stepStatus") == 4) {
                    progect_state_tv.setText("退回修改");
                }
            }
        } catch (Resources.NotFoundException e) {
            // A missing array resource only prints the trace and leaves the state text unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // A new wrapper is built per click, but each wrapper holds this activity's projectData
        // map.
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(projectData);
        Intent go_info_first;
        Intent go_commit_address;
        Intent go_place_imgs;
        Intent go_place_videos;
        Intent go_place_file;

        Bundle bundle = new Bundle();
        bundle.putSerializable("myMap", myMap);

      switch (v.getId()) {
          case R.id.progect_info_input_rl:

              go_info_first = new Intent(this,ProgectInfoFirstTrail.class);
              go_info_first.putExtras(bundle);
              startActivityForResult(go_info_first,GO_INFO_FIRST_REQUEST);

              break;
          case R.id.progect_address_get_rl:
              go_commit_address = new Intent(this,PositionInfoActivity.class);
              go_commit_address.putExtras(bundle);
              startActivityForResult(go_commit_address,GO_COMMIT_ADDRESS_REQUEST);
              break;
          case R.id.picture_place_upload_rl:
              go_place_imgs = new Intent(this,UploadPlaceImgsActivity.class);
              go_place_imgs.putExtras(bundle);
              // Only the image, video and file screens receive the "from" extra naming this
              // activity.
              go_place_imgs.putExtra("from","ProgectApplyActivity");
              startActivityForResult(go_place_imgs,GO_UPLOAD_PLACE_IMAGES_REQUEST);
              break;
          case R.id.video_place_upload_rl:
              go_place_videos = new Intent(this,UploadPlacesVideosActivity.class);
              go_place_videos.putExtras(bundle);
              go_place_videos.putExtra("from","ProgectApplyActivity");
              startActivityForResult(go_place_videos,GO_UPLOAD_PLACE_VIDEOS_REQUEST);
              break;
          case R.id.file_place_uoload_rl:
              go_place_file = new Intent(this,PlaceAboutFileActivity.class);
              go_place_file.putExtras(bundle);
              go_place_file.putExtra("from","ProgectApplyActivity");
              startActivityForResult(go_place_file,GO_UPLOAD_FILE_ABOUT_REQUEST);
              break;
      }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled returns or returns without data leave the labels untouched until the next
        // onResume reload.
        if (data != null && resultCode == RESULT_OK){
            Bundle extras = data.getExtras();
            // A missing "result" key reads as false, which paints that step as not completed.
            boolean finishState = extras.getBoolean("result");

            // Each request code repaints just its own label, using the same gray and red rule as
            // initView.
            if (requestCode == GO_INFO_FIRST_REQUEST) {
                if (finishState) {
                    step_status_tv.setText("已完成");
                    step_status_tv.setTextColor(getResources().getColor(R.color.gray_700));
                }else {
                    step_status_tv.setText("未完成");
                    step_status_tv.setTextColor(Color.RED);
                }
            }else if (requestCode == GO_COMMIT_ADDRESS_REQUEST) {
                if (finishState) {
                    address_status_tv.setText("已完成");
                    address_status_tv.setTextColor(getResources().getColor(R.color.gray_700));
                }else {
                    address_status_tv.setText("未完成");
                    address_status_tv.setTextColor(Color.RED);
                }
            }else if (requestCode == GO_UPLOAD_PLACE_IMAGES_REQUEST ) {
                if (finishState) {
                    image_status_tv.setText("已完成");
                    image_status_tv.setTextColor(getResources().getColor(R.color.gray_700));
                }else {
                    image_status_tv.setText("未完成");
                    image_status_tv.setTextColor(Color.RED);
                }
            }else if (requestCode == GO_UPLOAD_PLACE_VIDEOS_REQUEST) {

                if (finishState) {
                    video_status_tv.setText("已完成");
                    video_status_tv.setTextColor(getResources().getColor(R.color.gray_700));
                }else {
                    video_status_tv.setText("未完成");
                    video_status_tv.setTextColor(Color.RED);
                }
            }else if (requestCode == GO_UPLOAD_FILE_ABOUT_REQUEST) {
                if (finishState) {
                    file_upload_status_tv.setText("已完成");
                    file_upload_status_tv.setTextColor(getResources().getColor(R.color.gray_700));
                }else {
                    file_upload_status_tv.setText("未完成");
                    file_upload_status_tv.setTextColor(Color.RED);
                }
            }
        }

        // The superclass is called after the labels are updated, whatever the result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An empty string from checkValue means every checked step label reads as completed. Only then
     * is the confirmation dialog shown.
     */
    public void commit(View v) {
        String tostValue = checkValue();
        if (tostValue.length() > 0) {
            Toast.makeText(this, tostValue,Toast.LENGTH_SHORT).show();
        }else {
            // The filing request is sent only from the positive button, so cancelling the dialog
            // does nothing.
            new MaterialDialog.Builder(mContext)
                    .backgroundColorRes(R.color.white)
                    .titleColorRes(R.color.material_dialog_title)
                    .contentColorRes(R.color.material_dialog)
                    .title("提示")
                    .content("确认提交项目申请后，将由网发经理审核，请实时关注审核结果")
                    .negativeText("取消")
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Posts the same project_id and token pair as initData, this time to
                            // the filing endpoint.
                            OkHttpUtils.post()
                                    .url(AppConfig.APP_HTTP__FILED)
                                    .addParams("project_id",memberInfo.getProject_id())
                                    .addHeader("token",memberInfo.getToken())
                                    .build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // A transport failure only toasts, and the commit button stays
                                    // visible so the user can retry.
                                    toast("提交失败");

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // A null body is handled like a transport failure, with the
                                    // same toast.
                                    if (response == null) {
                                        toast("提交失败");
                                    }else {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            int code = jsonObject.getInt("code");
                                            String msg = jsonObject.getString("message");
                                            // A code of 200 hides the button and closes the
                                            // screen. The server message is toasted for every
                                            // code, including after finish.
                                            if (code == 200) {
                                                commitButton.setVisibility(View.INVISIBLE);
                                                finish();
                                            }
                                            toast(msg);
                                        } catch (JSONException e) {
                                            // A malformed body prints the trace and shows no
                                            // message to the user.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    })

                    .show();

        }
    }

    /***
     * 验证按钮是否可 点
     */
    public  String checkValue() {

        // Compares the visible label texts, not the status fields, so results from
        // onActivityResult count immediately. It checks step, address, image and video in that
        // order and returns the prompt for the first one that does not read as completed.
        String tostValue = "";
        if ( !step_status_tv.getText().toString().equals("已完成")) {
            tostValue =  "请填写项目初审信息";

        }else if (!address_status_tv.getText().toString().equals("已完成")){
            tostValue =  "请获取场地地址";

        }else if (!image_status_tv.getText().toString().equals("已完成")){
            tostValue ="请上传场地图片";

        }else if (!video_status_tv.getText().toString().equals("已完成")){
            tostValue = "请上传场地视频";

        }

        return tostValue;
    }


    //  使用handler 来更新 ui
    private Handler handler = new Handler() {
        // Any message triggers a full initView followed by dismissing the progress bar. The
        // handler is created with the activity on the main thread, so the view work runs there.
        @Override
        public void handleMessage(Message msg) {
            initView();
            dismissProgressbar();
            super.handleMessage(msg);
        }
    };

    /**
     * Can be called from any thread, because it posts both the bar dismissal and the toast to the
     * UI thread.
     */
    private  void toast(final String string ) {
        runOnUiThread(new Runnable() {
            public void run() {
                dismissProgressbar();
                Toast.makeText(ProgectApplyActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
