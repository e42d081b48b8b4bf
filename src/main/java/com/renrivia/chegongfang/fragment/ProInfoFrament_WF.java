/*
 * Shows one project's site details and four rows that load files, pictures, videos or a sketch
 * from the server, each opening a viewer screen with the response. The details come from a JSON
 * string passed in at creation and are parsed once when the view is built. A row click first shows
 * a shared progress overlay, then stores the tapped row in click_index and posts a request tagged
 * with that index. The response callback restores the index, and parseResponse hides the overlay
 * and picks the screen. A delayed handler message posted with the overlay hides it with a timeout
 * toast if no response arrives in time, and onDestroy drops any pending message.
 */
package com.renrivia.chegongfang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.PlaceAboutFileActivity;
import com.renrivia.chegongfang.activity.ProjectDetailedActivity;
import com.renrivia.chegongfang.activity.ShowImageOneActity;
import com.renrivia.chegongfang.activity.ShowPlaceImgsActivity_WF;
import com.renrivia.chegongfang.activity.ShowPlacesVideosActivity_WF;
import com.renrivia.chegongfang.activity.ShowSketchActivity_WF;
import com.renrivia.chegongfang.bean.MemberInfo;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ProInfoFrament_WF extends Fragment implements View.OnClickListener{
    private static final String TAG = "ProInfoFrament_WF";

    /**
     * 超时时间，单位ms
     */
    public static int POSTDELAY_TIME = 30000;
    /**
     * Message what for the timeout that hides the overlay and shows a timeout toast; 2 is the
     * other what, used only when POSTDELAY_TIME is 3000, and it hides the overlay silently.
     */
    public static final int MESSAGE_WHAT_TIMMING_CANCEL = 0x0001;
    /**
     * Inflated once on first use and kept for the fragment's life; afterwards only its visibility
     * changes, so GONE means idle and VISIBLE means a request is pending.
     */
    public View mProgressBarView;
    public RelativeLayout rl_place_file, rl_place_pictures, rl_place_video, rl_caotu;
    private ImageView iv_screenshotFile;
    public ProgressBarCancelHanlder myHanlder;
    public View rootView;
    /**
     * Raw JSON text of the project, read from the arguments in onCreate and parsed by initView.
     */
    public String data;
    public DisplayImageOptions options1 = null;

    private App application;

    private MemberInfo memberInfo;
    public TextView tv_level,//项目等级
            tv_function,//项目功能
            tv_openingCode,
            tv_site_properties_name,//场地属性
            tv_latitude,//经纬度
            tv_min_miles,//周边能提供服务的服务站
            tv_construction_method_name,//施工方式
            tv_batch,
            tv_dealer_code;


    /**
     * Stores the JSON under the "data" argument key, which onCreate reads back. A fragment built
     * any other way has no arguments, so getArguments() in onCreate returns null and the string
     * lookup fails.
     */
    public static Fragment newInstance(String data) {
        Fragment myFragment = new ProInfoFrament_WF();
        Bundle args = new Bundle();
        args.putString("data",data);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getArguments().getString("data");
        // Created here on the main thread, so the no-argument constructor ties it to the main
        // looper and its messages run on the UI thread.
        myHanlder = new ProgressBarCancelHanlder();

    }



    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_project_tag2, container, false);
        application = App.getInstance();
        // memberInfo must be set before any row click, since both request methods read its token.
        memberInfo = application.getMemberInfo();
        options1 = ImageOptionsUtil.getOption(0);
        // initView runs after rootView is inflated because every findViewById call goes through
        // rootView.
        initView();
        return rootView;
    }


    /**
     * Binds the views and fills them from the JSON in data. The screenshot, level and function
     * fields come first and use getString, so one missing key throws. The JSONException is caught
     * below, and every later field, including the screenshot click, is then left unset.
     */
    public void initView(){


        iv_screenshotFile = (ImageView) rootView.findViewById(R.id.iv_screenshotFile);

        rl_place_file = (RelativeLayout) rootView.findViewById(R.id.rl_place_file);
        rl_place_pictures = (RelativeLayout) rootView.findViewById(R.id.rl_place_pictures);
        rl_place_video = (RelativeLayout) rootView.findViewById(R.id.rl_place_video);
        rl_caotu = (RelativeLayout) rootView.findViewById(R.id.rl_caotu);


        rl_place_file.setOnClickListener(this);
        rl_place_pictures.setOnClickListener(this);
        rl_place_video.setOnClickListener(this);
        rl_caotu.setOnClickListener(this);

        tv_batch = (TextView) rootView.findViewById(R.id.tv_batch);//批号
        tv_level = (TextView) rootView.findViewById(R.id.tv_level);//获取项目等级
        tv_function = (TextView) rootView.findViewById(R.id.tv_function);//获取项目功能
        tv_construction_method_name = (TextView) rootView.findViewById(R.id.tv_construction_method_name);//施工方式
        tv_site_properties_name = (TextView) rootView.findViewById(R.id.tv_site_properties_name);//场地属性
        tv_latitude = (TextView) rootView.findViewById(R.id.tv_latitude);//经纬度
        tv_min_miles = (TextView) rootView.findViewById(R.id.tv_min_miles);//周边能提供服务的服务站
        tv_openingCode = (TextView) rootView.findViewById(R.id.tv_openingcode);
        tv_dealer_code = (TextView) rootView.findViewById(R.id.tv_dealer_code);//授权商代码

        try {
            JSONObject data_json = new JSONObject(data);
            tv_level.setText(data_json.getString("level"));

            String apply_type = data_json.getString("apply_type");
            Map<String,String> mapValue = new HashMap<>();
            mapValue.put("1","快修快保");
            mapValue.put("2","机修");
            mapValue.put("3","钣喷");
            mapValue.put("4","授权展厅(2S)");
            mapValue.put("5","非授权展厅(二网)");

            // Each comma-separated code maps to a label, joined with "/". For example, "1,3" gives
            // "快修快保/钣喷".
            String[] apply_types = apply_type.split(",");
            String showValue = "";
            if(apply_types!=null&&apply_types.length>0){
                for(int i = 0 ; i<apply_types.length;i++){
                    if(i == 0){
                        showValue += mapValue.get(apply_types[i]);
                    }else {
                        showValue += "/"+mapValue.get(apply_types[i]);
                    }
                }
            }

          tv_function.setText(showValue);
           final String screenshotFile = data_json.getString("screenshotFile");


            // An empty URL loads no image and adds no click listener, so the view keeps its layout
            // default.
            if(screenshotFile.length()>0){
                // thumbnail(0.1f) shows a tenth-size version first while the full image loads.
                Glide.with(getActivity()).load(screenshotFile)
                        .placeholder(R.drawable.icon_default_img)//加载时显示的图片
                        .error(R.drawable.icon_default_img)      //加载错误时显示的图片
                        .thumbnail(0.1f).into(iv_screenshotFile);

                iv_screenshotFile.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ShowImageOneActity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("selectedImagePath", screenshotFile);

                        startActivity(intent);
                    }
                });
            }

            // optString returns "" for a missing key, so these fields show blank (or just the unit
            // text) instead of aborting the parse.
            tv_construction_method_name.setText(data_json.optString("construction_method_name"));
            tv_site_properties_name.setText(data_json.optString("site_properties_name"));
            tv_latitude.setText("经:"+data_json.optString("longitude")+",纬:"+data_json.optString("latitude"));
            tv_min_miles.setText(data_json.optString("min_miles")+" 公里");
            tv_dealer_code.setText(data_json.optString("dealer_code"));
            tv_openingCode.setText(data_json.optString("openingCode"));
            String batch = "";
            // batch_number is optional, so has() guards getString, and a missing value shows an
            // empty label.
            if(data_json.has("batch_number")){
                batch = data_json.getString("batch_number");
            }
            tv_batch.setText(batch);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }




    /**
     * Loads the project's stage-1 file list, used by both the pictures row and the videos row. The
     * request id is the current click_index, and the response copies it back so parseResponse
     * opens the screen for the row that sent the request.
     */
    public void requestFileList() {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP__FILE_GETDATA)
                .addParams("project_id",ProjectDetailedActivity.project_id)
                .addParams("project_stage","1")
                .addHeader("token",memberInfo.getToken())
                .id(click_index)
                .build()
                .execute(new StringCallback() {
                    // Errors are ignored. The overlay stays up until the timeout message hides it
                    // and shows the timeout toast.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }


                    @Override
                    public void onResponse(String response, int id) {

                        // isAdded() stops a late response from touching a fragment that is no
                        // longer attached.
                        if (response != null && isAdded()) {
                            click_index = id;
                            parseResponse(response);
                        }

                    }
                });


    }
    /**
     * Same flow as requestFileList, but asks for files of one classification. onClick passes "8"
     * for the files row and "6" for the sketch row.
     */
    public void requestFile(String classification) {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP__FILE_GET)
                .addParams("project_id",ProjectDetailedActivity.project_id)
                .addParams("classification",classification)
                .addHeader("token",memberInfo.getToken())
                .id(click_index)

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }


                    @Override
                    public void onResponse(String response, int id) {

                        if (response != null && isAdded()) {
                            click_index = id;
                            parseResponse(response);
                        }

                    }
                });


    }


    /**
     * Tells parseResponse which screen to open: 0 files, 1 pictures, 2 videos, 3 sketch. Each
     * request carries it as its id and its response sets it back, so a response opens the screen
     * of the row that sent it. A response that comes after the fragment has left opens nothing.
     */
    int click_index = 0;

    public void parseResponse(final String backdata) {
        try {
            // Hidden before parsing, so the overlay is gone even if the JSON is malformed and
            // nothing opens.
            DismissProgressbar();
            JSONObject json_data = new JSONObject(backdata);
            int code = json_data.getInt("code");
            String msg = json_data.getString("message");
            if (code == 200) {

                // The raw response string is handed on unparsed. Each target screen gets it under
                // its own extra key, and files and videos also get a "from" tag naming this
                // fragment.
                switch (click_index){
                    case 0:
                        Intent go_about = new Intent(getContext(), PlaceAboutFileActivity.class);
                        go_about.putExtra("from","ProInfoFrament_WF");
                        go_about.putExtra("imgdata",backdata);
                        getContext().startActivity(go_about);
                        break;
                    case 1:
                        Intent go_showImg = new Intent(getContext(), ShowPlaceImgsActivity_WF.class);
                        go_showImg.putExtra("imgdata",backdata);
                        getContext().startActivity(go_showImg);
                        break;
                    case 2:

                        Intent go_video = new Intent(getContext(), ShowPlacesVideosActivity_WF.class);
                     go_video.putExtra("videoData",backdata);
                        go_video.putExtra("from","ProInfoFrament_WF");
                     getContext().startActivity(go_video);
                        break;
                    case 3:
                        Intent go_caotu = new Intent(getContext(), ShowSketchActivity_WF.class);
                        go_caotu.putExtra("catudata",backdata);
                        getContext().startActivity(go_caotu);
                        break;
                    default:
                        break;

                }


            }else{
                // Any code other than 200 shows the server's message and opens nothing.
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onClick(View v) {
        // The overlay is shown before the request is sent, so its timeout covers the whole round
        // trip.
        CreatProgressbar();
        switch (v.getId()) {
            case R.id.rl_place_file://场地资质
                // click_index must be set before the request call because the request reads it as
                // its id.
                click_index = 0;
                requestFile("8");
                break;
            case R.id.rl_caotu://项目草图
                click_index = 3;
                requestFile("6");
                break;
            case R.id.rl_place_pictures://场地图片
                click_index = 1;
                // Pictures (1) and videos (2) fetch the same list; only click_index decides which
                // viewer opens.
                requestFileList();
                break;
            case R.id.rl_place_video://场地相关视频
                click_index = 2;
                requestFileList();
                break;
            default:
                break;
        }
    }

    //显示进度条
    public void CreatProgressbar() {
        // The first call inflates the overlay and adds it over the activity's content. Later calls
        // only re-show it when GONE, so a click while it is visible posts no second timeout.
        if (mProgressBarView == null) {
            mProgressBarView = LayoutInflater.from(getActivity()).inflate(R.layout.progressbar_custom, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL | Gravity.CENTER;
            getActivity().addContentView(mProgressBarView, params);
            mProgressBarView.setVisibility(View.VISIBLE);
            // With the default 30000 the timeout message with the toast is posted. A value of
            // exactly 3000 posts what 2, which hides the overlay without a toast.
            if (POSTDELAY_TIME == 3000) {
                myHanlder.sendEmptyMessageDelayed(2, POSTDELAY_TIME);
            } else {
                myHanlder.sendEmptyMessageDelayed(MESSAGE_WHAT_TIMMING_CANCEL, POSTDELAY_TIME);
            }

        } else if (mProgressBarView.getVisibility() == View.GONE) {
            // Re-showing a hidden overlay posts a fresh timeout, chosen by the same rule as the
            // first showing.
            mProgressBarView.setVisibility(View.VISIBLE);
            if (POSTDELAY_TIME == 3000) {
                myHanlder.sendEmptyMessageDelayed(2, POSTDELAY_TIME);
            } else {
                myHanlder.sendEmptyMessageDelayed(MESSAGE_WHAT_TIMMING_CANCEL, POSTDELAY_TIME);
            }
        }
    }

    /**
     * 取消progressbar
     */
    public void DismissProgressbar() {
        // Does nothing if the overlay was never created or is already hidden, so a timeout firing
        // after the response is harmless.
        if (mProgressBarView != null && mProgressBarView.getVisibility() == View.VISIBLE) {
            // POSTDELAY_TIME is static and shared by every instance; each dismissal resets it to
            // 30000.
            POSTDELAY_TIME = 30000;
            mProgressBarView.setVisibility(View.GONE);
            // Only the what-1 timeout is removed here. A pending what-2 message still fires later
            // and calls DismissProgressbar again.
            if (myHanlder.hasMessages(MESSAGE_WHAT_TIMMING_CANCEL)) {
                myHanlder.removeMessages(MESSAGE_WHAT_TIMMING_CANCEL);
            }
        }
    }

    /**
     * 超时后取消progressbar
     */
    public class ProgressBarCancelHanlder extends Handler {
        /**
         * Binds to the looper of the creating thread; onCreate builds it on the main thread.
         */
        public ProgressBarCancelHanlder() {
            super();
        }

        ProgressBarCancelHanlder(Looper loop) {
            super(loop);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // getString and getActivity need the fragment attached; onDestroy clears pending
                // messages so this case does not run afterwards.
                case MESSAGE_WHAT_TIMMING_CANCEL:
                    //超时后的操作,取消progressbar
                    Toast.makeText(getActivity(), getString(R.string.connect_timeout), Toast.LENGTH_LONG).show();
                    DismissProgressbar();
                    break;
                // Silent variant, posted only when POSTDELAY_TIME was 3000.
                case 2:
                    DismissProgressbar();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        // Removes both timeout kinds so no toast or view change happens after the fragment is
        // destroyed.
        myHanlder.removeCallbacksAndMessages(null);
        super.onDestroy();
    }




}
