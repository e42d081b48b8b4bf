/*
 * Shows a project's weekly history as a vertical list and opens an entry's file when it is tapped.
 * initEventAndData reads the project id and brandType from the intent and picks the image-type
 * label array. It then builds the RecyclerView around the shared listData and posts the history
 * request. parseReturnData fills listData from the "weekly_list" reply and signals the handler,
 * which refreshes the adapter. onItemClick reads the same maps back by position, so the keys
 * written in parseReturnData and the keys read there must stay in step.
 */
package com.renrivia.brand.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renrivia.brand.adapter.HistoryRecordAdapter;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ShowImageActivity;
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

public class HistoryRecordActivity extends SimpleActivity implements HistoryRecordAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private HistoryRecordAdapter adapter;

    private String id;
    /**
     * Handed to the adapter by reference in initView, so entries appended later appear once
     * notifyDataSetChanged runs; it is only appended to, never cleared.
     */
    private List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();
    /**
     * Left null when brandType is anything but 2, 3 or 4, and passed to the adapter as it is.
     */
    private String[] image_type_array;
    private final int UPDATE_VIEW = 100;

    @Override
    protected int getLayout() {
        return R.layout.activity_history_record_brand;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.shortShow("参数获取失败，请重试");
            finish();
        } else {
            // Sent as "project_id" in initData; null if the extra is missing.
            id = getIntent().getStringExtra("id");
            // A missing extra counts as 2, which selects image_type_array.
            int brandType = intent.getIntExtra("brandType", 2);
            if (brandType == 2) {
                image_type_array = getResources().getStringArray(R.array.image_type_array);
            } else if (brandType == 3) {
                image_type_array = getResources().getStringArray(R.array.image_type_array01);
            } else if (brandType == 4) {
                image_type_array = getResources().getStringArray(R.array.image_type_array02);
            }
            // initView runs first, so the adapter already wraps listData before any reply can be
            // parsed into it.
            initView();
            initData();
        }
    }

    private void initData() {
        String url = AppConfig.APP_HTTP_HISTORY_BRAND;
        // The member's token goes in a header and the project id as the form field "project_id".
        OkHttpUtils.post().url(url)
                .addHeader("token", memberInfo.getToken())
                .addParams("project_id", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.shortShow("网络请求失败，请重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A non-null reply goes to parseReturnData; a network error only shows a toast and
                // leaves the list as it was.
                if (response != null) {
                    parseReturnData(response);
                }
            }
        });
    }

    private void parseReturnData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            String message = jsonObject.optString("message");
            // Any code other than 200 leaves listData unchanged and shows nothing; a missing
            // "code" or "weekly_list" throws JSONException, which is only logged.
            if (code == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("weekly_list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    List<String> imageList = new ArrayList<String>();
                    List<String> designImageList = new ArrayList<String>();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    map.put("date", jsonObject1.optString("date"));
                    map.put("remark", jsonObject1.optString("remark"));
                    // optInt gives 0 when "projectStage" is absent; onItemClick treats only 3 as
                    // the design stage.
                    map.put("projectStage", jsonObject1.optInt("projectStage"));

                    // optString yields "" for a missing key, so imageList always holds six slots
                    // (file_1 to file_6) and designImgList three (file_7 to file_9), keeping slot
                    // positions aligned with childPosition in onItemClick.
                    imageList.add(jsonObject1.optString("file_1"));
                    imageList.add(jsonObject1.optString("file_2"));
                    imageList.add(jsonObject1.optString("file_3"));
                    imageList.add(jsonObject1.optString("file_4"));
                    imageList.add(jsonObject1.optString("file_5"));
                    imageList.add(jsonObject1.optString("file_6"));

                    designImageList.add(jsonObject1.optString("file_7"));
                    designImageList.add(jsonObject1.optString("file_8"));
                    designImageList.add(jsonObject1.optString("file_9"));

                    map.put("imageList", imageList);
                    map.put("designImgList", designImageList);
                    listData.add(map);
                }
                // The refresh goes through the handler, so notifyDataSetChanged runs on the
                // handler's thread rather than inside the parse.
                handler.sendEmptyMessage(UPDATE_VIEW);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        initToolBar("历史记录", true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        adapter = new HistoryRecordAdapter(this, listData, image_type_array);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(this);
    }

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * activity; UPDATE_VIEW is the only message it acts on.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_VIEW:
                    adapter.notifyDataSetChanged();
                    break;
            }

        }

    };

    @Override
    public void onItemClick(View view, int parentPosition, int childPosition) {
        // parentPosition picks the history entry; childPosition picks the slot inside that entry's
        // list.
        Map<String, Object> map = listData.get(parentPosition);
        int projectStage = (int) map.get("projectStage");
        List<String> imageList = (List<String>) map.get("imageList");
        // Stage 3 entries show the three design files instead of the six ordinary images, so for
        // them childPosition indexes designImgList.
        if (projectStage == 3) {
            imageList = (List<String>) map.get("designImgList");
        }
        String img_pos = imageList.get(childPosition);
        // Takes the text from the last dot on; for "files/plan.pdf" that is ".pdf", which matches
        // the check below and opens the URL with whatever app handles ACTION_VIEW.
        String lastChar = img_pos.substring(img_pos.lastIndexOf("."), img_pos.length());
        if (lastChar.contains("pdf") || lastChar.contains("PDF")) {
            Uri uri = Uri.parse(img_pos);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return;
        }
        // Other files open in ShowImageActivity with the whole list as JSON plus the tapped index,
        // so the viewer can page through the neighbouring slots, empty ones included.
        Intent showImg = new Intent(this, ShowImageActivity.class);
        showImg.putExtra("array", itmeToJson(imageList).toString());
        showImg.putExtra("index", childPosition);
        startActivity(showImg);
    }

    /**
     * Wraps each URL as {"address": url} in list order, so array index i matches childPosition i;
     * returns null if building the array throws.
     */
    public JSONArray itmeToJson(List<String> imgArray) {
        JSONArray jsonarray = new JSONArray();
        try {
            for (int i = 0; i < imgArray.size(); i++) {
                JSONObject jsonItme = new JSONObject();
                jsonItme.put("address", imgArray.get(i));
                jsonarray.put(jsonItme);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            jsonarray = null;
        }
        return jsonarray;
    }
}
