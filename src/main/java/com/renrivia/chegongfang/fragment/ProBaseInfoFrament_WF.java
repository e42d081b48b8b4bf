/*
 * Shows a project's base information from a JSON string passed in as an argument, and lets the
 * user open further screens from it. newInstance stores the string, onCreate reads it back, and
 * onCreateView binds the views and fills the text fields from its keys. A click on the
 * stock-structure row opens a detail screen with that text. onClick sends a file request for one
 * of four rows, and parseResponse starts the screen matching click_index when the server answers
 * with code 200. A centred spinner added to the activity covers each request and is hidden by the
 * response or by a delayed handler message.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ModifyInfoShowActivity_WF;
import com.renrivia.chegongfang.activity.PlaceAboutFileActivity;
import com.renrivia.chegongfang.activity.ProjectDetailedActivity;
import com.renrivia.chegongfang.activity.ShowPlaceImgsActivity_WF;
import com.renrivia.chegongfang.activity.ShowPlacesVideosActivity_WF;
import com.renrivia.chegongfang.activity.ShowSketchActivity_WF;
import com.renrivia.chegongfang.bean.MemberInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ProBaseInfoFrament_WF extends Fragment implements View.OnClickListener {
    private static final String TAG = "ProInfoFrament_WF";
    private App mApplication;
    public View mProgressBarView;
    /**
     * Message code that makes the handler hide the spinner and show the timeout toast; code 2
     * hides it without the toast.
     */
    public static final int MESSAGE_WHAT_TIMMING_CANCEL = 1;
    public ProgressBarCancelHanlder myHanlder;
    /**
     * Delay in milliseconds before the handler hides the spinner. It is static, so every instance
     * shares it, and DismissProgressbar resets it to 30000 each time it hides the spinner.
     */
    public static int POSTDELAY_TIME = 30000;
    /**
     * JSON text taken from the arguments in onCreate and parsed by initView.
     */
    public String data;
    private MemberInfo memberInfo;
    /**
     * Which row was last clicked (0 file, 1 pictures, 2 video, 3 sketch); parseResponse picks the
     * screen to open from it.
     */
    int click_index = 0;
    @BindView(R.id.tv_project_state)
    TextView tvProjectState;
    @BindView(R.id.tv_appley_company)
    TextView tvAppleyCompany;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.tv_project_manager)
    TextView tvProjectManager;
    @BindView(R.id.tv_phone_manager)
    TextView tvPhoneManager;
    @BindView(R.id.tv_wangfa_manager)
    TextView tvWangfaManager;
    @BindView(R.id.tv_investor)
    TextView tvInvestor;
    Unbinder unbinder;
    public View rootView;
    @BindView(R.id.ll_stock_structure)
    LinearLayout llStockStructure;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_stock_structure)
    TextView tvStockStructure;

    /**
     * The string is stored under the key "data", the same key onCreate reads, so it is still there
     * when the system recreates the fragment from its arguments.
     */
    public static Fragment newInstance(String data) {
        Fragment myFragment = new ProBaseInfoFrament_WF();
        Bundle args = new Bundle();
        args.putString("data", data);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was not made through newInstance, and this line
        // then throws.
        data = getArguments().getString("data");
        myHanlder = new ProgressBarCancelHanlder();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_appraise_tag0, container, false);
        mApplication = App.getInstance();
        // The member is read here because both file requests send its token as a header.
        memberInfo = mApplication.getMemberInfo();
        // Binding has to come before initView, which writes into the bound text views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }
    public void initView(){
        // All fields share one try block, so the first missing key makes getString throw: the
        // fields after it keep their layout text and only a stack trace is printed.
        try {
            JSONObject data_json = new JSONObject(data);
            tvProjectState.setText(data_json.getString("project_stage"));
            tvAppleyCompany.setText(data_json.getString("apply_company"));
            tvLatitude.setText(data_json.getString("latitude"));
            tvProjectManager.setText(data_json.getString("contacts_name"));
            tvPhoneManager.setText(data_json.getString("contacts_iphone"));
            tvWangfaManager.setText(data_json.getString("technician_name"));
            tvInvestor.setText(data_json.getString("investor_name"));
            tvStockStructure.setText(data_json.getString("stock_structure"));
            tvLevel.setText(data_json.getString("level"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //按钮被点击后调用的方法
    @OnClick({R.id.ll_stock_structure})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_stock_structure:
                String content=tvStockStructure.getText().toString();
                // The detail screen opens only when the row has text, so an empty stock_structure
                // makes the click do nothing.
                if(content.length()>0){
                    Intent show_info=new Intent(getActivity(), ModifyInfoShowActivity_WF.class);
                    show_info.putExtra("tile","股份结构");
                    show_info.putExtra("content",content);
                    startActivity(show_info);
                }
                break;
            default:
                break;
        }
    }
    /**
     * ----------------------文件请求分割线---------------------------
     **/
    public void requestFileList(){
        // Posts the project id with stage "1". Rows 1 and 2 both use this same request and are
        // told apart only by the id, which carries the current click_index.
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP__FILE_GETDATA)
                .addParams("project_id", ProjectDetailedActivity.project_id)
                .addParams("project_stage","1")
                .addHeader("token",memberInfo.getToken())
                .id(click_index)
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored here, so the spinner stays until the handler's delayed
                    // message hides it.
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
     * Like requestFileList, but asks for one classification of files; rows 0 and 3 call it with
     * different classification values.
     */
    public void requestFile(String classification){
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP__FILE_GET)
                .addParams("project_id", ProjectDetailedActivity.project_id)
                .addParams("classification", classification)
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
    public void parseResponse(String backdata){
        try {
            // The spinner is hidden before parsing, so it also goes away when the body is not
            // valid JSON or carries an error code.
            DismissProgressbar();
            JSONObject json_data = new JSONObject(backdata);
            // getInt and getString throw when code or message is missing; the catch then only
            // prints the trace and no screen opens.
            int code=json_data.getInt("code");
            String msg=json_data.getString("message");
            // Only code 200 opens a screen; any other code shows the server's message as a toast,
            // and a click_index outside 0 to 3 opens nothing.
            if(code==200){
                switch (click_index){
                    case 0:
                        // The whole response body is passed on unparsed; each target screen reads
                        // it under its own extra key.
                        Intent go_about=new Intent(getContext(), PlaceAboutFileActivity.class);
                        go_about.putExtra("from","ProInfoFrament_WF");
                        go_about.putExtra("imgdata",backdata);
                        getContext().startActivity(go_about);
                        break;
                    case 1:
                        Intent go_showImg=new Intent(getContext(), ShowPlaceImgsActivity_WF.class);
                        go_showImg.putExtra("imgdata",backdata);
                        getContext().startActivity(go_showImg);
                        break;
                    case 2:
                        Intent go_video=new Intent(getContext(), ShowPlacesVideosActivity_WF.class);
                        go_video.putExtra("videoData",backdata);
                        go_video.putExtra("from","ProInfoFrament_WF");
                        getContext().startActivity(go_video);
                        break;
                    case 3:
                        Intent go_caotu=new Intent(getContext(), ShowSketchActivity_WF.class);
                        go_caotu.putExtra("catudata",backdata);
                        getContext().startActivity(go_caotu);
                       break;
                }
            }else{
                Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     *  --------------------------查看按钮被点击分割线--------------------------
     */
    @Override
    public void onClick(View v) {
        // The spinner is shown before the request goes out. click_index is set first: the request
        // carries it as its id and its response sets it back, so a response opens the screen of
        // the row that sent it. A response that comes after the fragment has left opens nothing.
        CreatProgressbar();
        switch (v.getId()){
            case R.id.rl_place_file:
                click_index=0;
                requestFile("8");
                break;
            case R.id.rl_place_pictures:
                click_index=1;
                requestFileList();
                break;
            case R.id.rl_place_video:
                click_index=2;
                requestFileList();
                break;
            case R.id.rl_caotu:
                click_index=3;
                requestFile("6");
                break;
        }
    }
    /**
     * The spinner view is inflated and added to the activity's content only once, then reused by
     * toggling its visibility. A delayed message is posted only when the spinner becomes visible,
     * so clicks made while it already shows post no further timeouts.
     */
    public void CreatProgressbar() {
        if (mProgressBarView == null) {
            mProgressBarView = LayoutInflater.from(getActivity()).inflate(R.layout.progressbar_custom, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            getActivity().addContentView(mProgressBarView, params);
            mProgressBarView.setVisibility(View.VISIBLE);
            if (POSTDELAY_TIME == 3000) {
                // short delay: dismiss silently without the timeout toast
                myHanlder.sendEmptyMessageDelayed(2, POSTDELAY_TIME);
            } else {
                myHanlder.sendEmptyMessageDelayed(MESSAGE_WHAT_TIMMING_CANCEL, POSTDELAY_TIME);
            }
        } else {
            // A hidden spinner is shown again and gets a new timeout; a visible one is left as it
            // is.
            if (mProgressBarView.getVisibility() == View.GONE) {
                mProgressBarView.setVisibility(View.VISIBLE);
                if (POSTDELAY_TIME == 3000) {
                    myHanlder.sendEmptyMessageDelayed(2, POSTDELAY_TIME);
                } else {
                    myHanlder.sendEmptyMessageDelayed(MESSAGE_WHAT_TIMMING_CANCEL, POSTDELAY_TIME);
                }
            }
        }
    }
    /**
     * Resetting the shared delay to 30000 keeps a shorter delay from carrying over to the next
     * wait. Only message 1 is taken off the queue here.
     */
    public void DismissProgressbar() {
        if (mProgressBarView != null && mProgressBarView.getVisibility() == View.VISIBLE) {
            POSTDELAY_TIME = 30000;
            mProgressBarView.setVisibility(View.GONE);
            if (myHanlder.hasMessages(MESSAGE_WHAT_TIMMING_CANCEL))
                myHanlder.removeMessages(MESSAGE_WHAT_TIMMING_CANCEL);
        }
    }
    /**
     * The no-argument constructor ties the handler to the looper of the thread that builds it,
     * which is the main thread since onCreate creates it. Messages 1 and 2 both hide the spinner,
     * and only message 1 shows the timeout toast.
     */
    public class ProgressBarCancelHanlder extends Handler {
        public ProgressBarCancelHanlder() {

        }

        ProgressBarCancelHanlder(Looper loop) {
            super(loop);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_TIMMING_CANCEL:
                    Toast.makeText(getActivity(), getString(R.string.connect_timeout), Toast.LENGTH_LONG).show();
                    DismissProgressbar();
                    break;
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields ButterKnife bound; the binder throws if unbind is called a second
        // time.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Pending timeout messages are dropped so the handler does not touch the fragment after it
        // is destroyed.
        myHanlder.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
