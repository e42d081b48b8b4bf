/*
 * Loads one notice, chosen by the task_id extra, from the read-notice endpoint and shows its
 * title, date and text. initEventAndData reads the id and starts a POST that sends the member
 * token as a header. The response callback hands the body to parseReturnData, which stores the
 * notice fields in instance fields and posts an UPDATE message. The handler then copies those
 * fields into the views and hides the progress bar. Every failure path goes through toast, which
 * also hides the bar.
 */
package com.renrivia.chegongfang.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知中心二级页面
 */
public class MessageCenterTwoActivity extends SimpleActivity {
    /**
     * Filled by parseReturnData from the notice object and read later by initView; read_status is
     * stored but not shown.
     */
    private String create_date;
    private String message;
    private int read_status;
    private String task_id;
    private String title;
    /**
     * handleMessage redraws on any message, so this value only labels the message and does not
     * select a branch.
     */
    private int UPDATE=100;

    @Override
    protected int getLayout() {
        return R.layout.activity_msg_two;
    }

    @Override
    protected void initEventAndData() {
        initToolBar("通知中心", true);
        // getExtras() must be non-null here; the task_id value goes straight into the request
        // parameter.
        task_id = getIntent().getExtras().getString("task_id");
        initData();
    }

    private void initData() {
        createProgressBar();
        String url = AppConfig.APP_HTTP__READ_NOTICE;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("task_id", task_id)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("无数据");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if(response==null){
                            toast("无数据");
                        }else{
                            parseReturnData(response);
                        }

                    }
                });
    }
    private void parseReturnData(String json) {
        try {
            JSONObject jsonObject=new JSONObject(json);
            // Only code 200 fills the fields. Any other code toasts and leaves the text views as
            // laid out. A missing key throws JSONException, which is printed and toasted, with no
            // view update.
            if(jsonObject.getInt("code")==200){
                JSONObject notice = jsonObject.getJSONObject("notice");
                create_date=notice.getString("createDate");
                message=notice.getString("message");
                read_status=notice.getInt("readStatus");
                title=notice.getString("title");
                handler.sendEmptyMessage(UPDATE);
            }else{
                toast("无数据");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("无数据");
        }
    }
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that creates
     * the activity, and the view update runs there after parsing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            initView();//更新视图
            dismissProgressbar();
            super.handleMessage(msg);
        }
    };

    private void initView() {
        TextView msg_title = (TextView) findViewById(R.id.msg_title);
        TextView msg_create_time = (TextView) findViewById(R.id.msg_create_time);
        TextView msg_content = (TextView) findViewById(R.id.msg_content);
        msg_title.setText(title);
        msg_create_time.setText(create_date);
        msg_content.setText(message);
    }
    /**
     * Posts through runOnUiThread so the network callback can call it; it also closes the progress
     * bar, so a failed load does not leave the spinner up.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(MessageCenterTwoActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
