/*
 * Compresses and uploads the picked images one at a time to an endpoint chosen by type_index, and
 * shows each image's state in a grid. initEventAndData keeps up to show_num images, builds the
 * items array the grid renders, and starts the first run; the button restarts a failed run.
 * uploadNext compresses on a worker thread and then calls send on the UI thread. A successful send
 * appends to result, advances uploadIndex and calls uploadNext again, so only one request is in
 * flight at a time. After the last image it clears the compression directory and returns the
 * result array.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.bean.ImageItem;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.UploadImgsAdapter;
import com.renrivia.chegongfang.callback.JsonCallback;
import com.renrivia.chegongfang.utils.CompressorUitl;
import com.renrivia.chegongfang.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the pictures picked on the calling screen, one after another, tagged with the caller's
 * project, stage and classification. When all are stored it returns RESULT_OK with "result", a
 * JSON array of {"address", "type": "1"}, one per picture.
 */
public class UploadFileSuber extends SimpleActivity {

    /**
     * images, items and uploadIndex share positions: items[i] describes images[i].
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    private String project_id;
    private String project_stage;
    private String classification;
    private String uploadUrl;
    private JSONArray items;
    /**
     * Rebuilt in startUpload, so a retry does not append duplicates of entries stored in the
     * failed run.
     */
    private JSONArray result;
    /**
     * Position of the image now uploading; it advances only after a successful reply.
     */
    private int uploadIndex;

    private GridView gridView;
    private UploadImgsAdapter adapter;
    private TextView tvState;
    private Button btnUpload;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_file_suber;
    }

    @Override
    protected void initEventAndData() {
        initToolBar("上传图片", true);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.getSerializable("imgs") == null) {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            finish();
            // The return stops view setup and the upload when there is nothing to upload.
            return;
        }
        ArrayList<ImageItem> picked = (ArrayList<ImageItem>) bundle.getSerializable("imgs");
        // Caps how many picked images are kept and defaults to all of them; for example, 5 picked
        // with show_num 3 keeps the first three.
        int show_num = bundle.getInt("show_num", picked.size());
        for (int i = 0; i < picked.size() && i < show_num; i++) {
            images.add(picked.get(i));
        }
        project_id = bundle.getString("project_id");
        project_stage = bundle.getString("project_stage");
        classification = bundle.getString("classification");
        uploadUrl = uploadUrl(bundle.getInt("type_index", 0));

        gridView = (GridView) findViewById(R.id.gv_upload_imgs);
        tvState = (TextView) findViewById(R.id.tv_upload_state);
        btnUpload = (Button) findViewById(R.id.btn_upload);
        items = new JSONArray();
        try {
            for (ImageItem item : images) {
                JSONObject json = new JSONObject();
                json.put("address", item.path);
                json.put("type", "1");
                // Every item starts in "1_prepare"; startUpload resets items to it and a
                // successful send sets "2_done".
                json.put("state", "1_prepare");
                items.put(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter = new UploadImgsAdapter(items, gridView, this);
        gridView.setAdapter(adapter);
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUpload();
            }
        });
        // The upload starts at once, and the button serves only to retry.
        startUpload();
    }

    /**
     * type_index 0 is a project stage file, 1 a construction file, 2 a brand weekly picture and 3
     * a brand completion picture.
     */
    private static String uploadUrl(int typeIndex) {
        // Any index other than 1 to 3, including the default 0 and out-of-range values, gets the
        // stage file URL.
        switch (typeIndex) {
            case 1:
                return AppConfig.APP_HTTP_PROJECT_CONSTRUCTION_FILE;
            case 2:
                return AppConfig.APP_HTTP_PROJECT_WEEK_FILEUPLOAD;
            case 3:
                return AppConfig.APP_HTTP_PROJECT_COMPLETE_FILEUPLAD;
            default:
                return AppConfig.APP_HTTP__FILE_UPLOAD;
        }
    }

    private void startUpload() {
        // Disabled so a second tap cannot start a parallel run; only uploadFailed turns it back
        // on.
        btnUpload.setEnabled(false);
        // A retry starts again from the first image, so images already stored in a failed run are
        // sent again.
        uploadIndex = 0;
        result = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            setItemState(i, "1_prepare");
        }
        adapter.notifyDataSetChanged();
        uploadNext();
    }

    private void setItemState(int index, String state) {
        try {
            items.getJSONObject(index).put("state", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void uploadNext() {
        // Also true for an empty list, which finishes at once with "[]" as the result.
        if (uploadIndex >= images.size()) {
            // Runs only once every upload has succeeded, on the same CompressPath directory the
            // compressor writes into.
            FileUtil.RecursionDeleteFile(new File(AppConfig.CompressPath));
            Intent data = new Intent();
            data.putExtra("result", result.toString());
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // Shows a 1-based position, e.g. "2/3" while uploadIndex is 1 of three images.
        tvState.setText("正在上传 " + (uploadIndex + 1) + "/" + images.size());
        final File source = new File(images.get(uploadIndex).path);
        // Compression stays off the UI thread, and runOnUiThread brings the file back so send and
        // its callbacks touch views on the main thread.
        new Thread() {
            @Override
            public void run() {
                File file;
                try {
                    // Limits each side to 1280 pixels at quality 80.
                    file = new CompressorUitl(UploadFileSuber.this).setMaxWidth(1280).setMaxHeight(1280)
                            .setQuality(80).setDestinationDirectoryPath(AppConfig.CompressPath).compressToFile(source);
                } catch (IOException e) {
                    // If compression fails, the original file is uploaded instead.
                    file = source;
                }
                final File upload = file;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        send(upload);
                    }
                });
            }
        }.start();
    }

    private void send(File file) {
        com.lzy.okhttputils.OkHttpUtils.post(uploadUrl)
                .tag(this)
                .params("project_id", project_id)
                .params("project_stage", project_stage)
                .params("classification", classification)
                .params("type", "1")
                .params("file", file)
                .execute(new JsonCallback<String>(String.class) {
                    @Override
                    public void onResponse(boolean isFromCache, String body, Request request, @Nullable Response response) {
                        try {
                            JSONObject json = new JSONObject(body);
                            // optInt gives 0 when "code" is missing, so such a reply counts as a
                            // failure; uploadIndex stays put.
                            if (json.optInt("code") != 200) {
                                uploadFailed(json.optString("message", "上传失败"));
                                return;
                            }
                            JSONObject item = new JSONObject();
                            // Falls back to the local path when the reply carries no "address".
                            item.put("address", json.optString("address", images.get(uploadIndex).path));
                            item.put("type", "1");
                            result.put(item);
                            setItemState(uploadIndex, "2_done");
                            adapter.notifyDataSetChanged();
                            uploadIndex++;
                            uploadNext();
                        } catch (JSONException e) {
                            // A body that is not a JSON object also counts as a failed upload.
                            uploadFailed("上传失败");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        uploadFailed("上传失败");
                    }
                });
    }

    private void uploadFailed(String message) {
        // A callback that arrives after the screen started finishing does not touch the UI.
        if (isFinishing()) {
            return;
        }
        tvState.setText(message);
        // Re-enabled so the user can retry, which calls startUpload again.
        btnUpload.setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
