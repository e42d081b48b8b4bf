/*
 * Sends the user's feedback text with the member id and token, then handles the reply. A 200 code
 * closes the screen and shows the server message, and any other code shows the message while
 * keeping the screen open. An empty field is refused locally and nothing is sent.
 */
package com.renrivia.chegongfang.activity;

import android.view.View;
import android.widget.EditText;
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
 * 意见反馈
 */
public class FeedBackActivity extends SimpleActivity {

    private static final String TAG = "FeedBackActivity";
    private EditText feedback_context_edit;

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView(){
        initToolBar("意见反馈",true);
        feedback_context_edit = (EditText)findViewById(R.id.feedback_context_edit);
    }

    public void submit(View view){
        // The text is sent as typed, without trimming.
        String feedBackContent = feedback_context_edit.getText().toString();
        if (!feedBackContent.isEmpty()){
            String url = AppConfig.APP_HTTP__FEED_BACK;
            OkHttpUtils.post().url(url)
                    .addParams("member_id",memberInfo.getId())
                    .addParams("remark",feedBackContent)
                    .addHeader("token",memberInfo.getToken())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // A null reply shows a failure toast, which also dismisses the progress bar.
                    if(response==null){
                        toast("提交失败");
                    }else{
                        parseReturnData(response);
                    }
                }
            });
        }else{
            Toast.makeText(this,"请输入反馈内容",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects code and message keys; if either is missing, the JSONException is only logged and no
     * toast appears.
     */
    private void parseReturnData(String json){
        try {
            JSONObject jsonObject=new JSONObject(json);
            int returnCode=jsonObject.getInt("code");
            String msg=jsonObject.getString("message");
            if(returnCode == 200){
                // The toast still runs after finish, because runOnUiThread queues it on an
                // activity that is still alive.
                finish();
                toast(msg);
            }else{
                toast(msg);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the progress bar and shows the message on the UI thread.
     */
    private void toast(final String message){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(FeedBackActivity.this,message,Toast.LENGTH_SHORT).show();
            }
        });
    }

}
