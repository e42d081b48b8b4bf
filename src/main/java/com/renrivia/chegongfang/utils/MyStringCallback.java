/*
 * Handles OkHttpUtils string replies that are JSON with an integer code and a string message.
 * onResponse parses the body. Code 200 hands the whole raw string to the supplied CallBack's
 * backString, any other code shows message as a toast, and a body that fails to parse is only
 * printed. onAfter forwards the request id to afterResponse; errors and progress are only logged.
 */
package com.renrivia.chegongfang.utils;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description : 自定义网络请求基类回调方法
 */

public class MyStringCallback extends StringCallback {

    private Context context;
    private CallBack mCallBack;

    public MyStringCallback(Context cnt, CallBack callBack) {
        context = cnt;
        mCallBack = callBack;
    }

    private static final int response_success = 200;
    private static final int response_error = 500;
    private static final int response_notfound = 404;

    //token参数
    private static final int response_token_null = 10100;
    private static final int response_token_outtime = 10200;
    //login登陆失败
    private static final int response_login_outtime = 1000;

    //对返回数据的逻辑细化 具体加载到mCallBack中
    public void getBackString(String data) {
        // mCallBack has no null check, so a CallBack must be given to the constructor.
        mCallBack.backString(data);
    }

    public interface CallBack {
        void backString(String data);
        void afterResponse(int id);
    }

    @Override
    public void onBefore(Request request, int id) {
    	
    }

    @Override
    public void onAfter(int id) {
    	mCallBack.afterResponse(id);

    }

    @Override
    public void onError(Call call, Exception e,int id) {
        // Network errors show no toast and never reach backString; only this log records them.
        Log.i(TAG, "onError: " + e);
    }

    @Override
    public void onResponse(String response,int id) {
        // A null body shows a generic network-error toast and is not parsed.
        if (response == null){
            Toast.makeText(context,"网络获取错误",Toast.LENGTH_SHORT).show();
        }else{
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getInt and getString throw JSONException when code or message is missing, so a
                // reply with code 200 but no message field is not delivered.
                int code = jsonObject.getInt("code");
                String msg = jsonObject.getString("message");
                if (code!=response_success){
                    Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                }else{
                    // The full response is passed on, not just a data field, so the callback must
                    // parse it again.
                    getBackString(response);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        Log.i(TAG, "inProgress:" + progress);
    }
}
