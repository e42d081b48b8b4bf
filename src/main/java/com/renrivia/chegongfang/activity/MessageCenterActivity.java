/*
 * Shows the member's notices in a ListView and opens MessageCenterTwoActivity for the tapped one.
 * Every onResume posts the member id and token to the notice endpoint while a progress bar is up.
 * A code-200 reply refills listData, and a handler message then rebuilds the adapter and dismisses
 * the bar. Any failure goes through toast, which dismisses the bar and shows a message on the UI
 * thread.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.MsgAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageCenterActivity extends SimpleActivity implements AdapterView.OnItemClickListener {
    /**
     * Message code sent to the handler; handleMessage does not check it.
     */
    private int UPDATE = 100;

    private ListView message;

    /**
     * Shared by parseReturnData, the adapter and onItemClick; each map holds id, member_id, title,
     * read_status as an Integer, and create_date.
     */
    private List<Map<String, Object>> listData = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_msgcenter;
    }

    @Override
    protected void initEventAndData() {
        initToolBar("通知中心", true);
    }

    @Override
    protected void onResume() {
        // Fetching here reloads the notices every time the screen comes back, not only on first
        // launch.
        initData();
        super.onResume();
    }

    private void initData() {
        // The progress bar is dismissed in handleMessage or in toast; the onError path dismisses
        // it through toast.
        createProgressBar();
        String url = AppConfig.APP_HTTP__SEARCH_NOTICE;
        OkHttpUtils.post()
                .url(url)
                .addParams("member_id", memberInfo.getId())
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null reply and a parse failure both end with the same 无数据 toast.
                        if (response == null) {
                            toast("无数据");
                        } else {
                            parseReturnData(response);
                        }
                    }
                });

    }

    private void parseReturnData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Any code other than 200 shows the no-data toast and keeps the old list.
            if (jsonObject.getInt("code") == 200) {
                JSONArray message_list = jsonObject.getJSONArray("message_list");
                // Cleared only once the reply is accepted; a missing field in a later entry throws
                // and leaves the entries parsed so far in listData.
                listData.clear();
                for (int i = 0; i < message_list.length(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    JSONObject jsonObject1 = message_list.getJSONObject(i);
                    map.put("id", jsonObject1.getString("id"));
                    map.put("member_id", jsonObject1.getString("memberId"));
                    map.put("title", jsonObject1.getString("title"));
                    map.put("read_status", jsonObject1.getInt("readStatus"));
                    map.put("create_date", jsonObject1.getString("createDate"));
                    listData.add(map);

                }
                // The view update is posted to the handler rather than done here.
                handler.sendEmptyMessage(UPDATE);
            } else {
                toast("无数据");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("无数据");
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A new adapter is built from listData on each reply instead of refreshing the old
            // one.
            initView();
            dismissProgressbar();
            super.handleMessage(msg);
        }
    };

    private void initView() {
        message = (ListView) findViewById(R.id.message);
        MsgAdapter adapter = new MsgAdapter(this, listData);
        message.setAdapter(adapter);
        message.setOnItemClickListener(this);
    }

    private void toast(final String string) {
        // Runs on the UI thread, so the network callbacks can call it, and it also closes the
        // progress bar opened in initData.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(MessageCenterActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id was stored with getString, so the cast to String holds for rows built by
        // parseReturnData.
        String task_id = (String) listData.get(position).get("id");
        Intent intent = new Intent(MessageCenterActivity.this, MessageCenterTwoActivity.class);
        intent.putExtra("task_id", task_id);
        startActivity(intent);
        // Cleared here; the fetch in onResume refills listData when returning from the detail
        // screen.
        listData.clear();
    }
}
