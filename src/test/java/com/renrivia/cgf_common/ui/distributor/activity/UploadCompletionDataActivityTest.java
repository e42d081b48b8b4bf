/*
 * Walks a dealer's completion data screen through its two pages. The pictures' page checks its
 * description and outdoor picture before moving on. The videos' page deletes the listed video,
 * adds a new one and sends everything. The picker and upload steps reuse the static helpers of
 * UploadGroundPicActivityTest and UploadGroundVideoActivityTest, and returned() hands each
 * finished upload screen's result back. At the end, the weekly record and its files are read back
 * from the server's data.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;

public class UploadCompletionDataActivityTest extends DealerTestCase {

    @Test
    public void theCompletionDataIsCheckedUploadedAndSent() throws Exception {
        storeLogin("dealer_finish");
        UploadCompletionDataActivity done = start(UploadCompletionDataActivity.class, new Intent());
        // Waits until the video list view can be found, before its entries are counted.
        waitFor(() -> done.findViewById(R.id.rv_upload_completion_showroom_video) != null);
        assertEquals(1, count(done, R.id.rv_upload_completion_showroom_video));

        // The pictures' page wants a description and an outdoor picture.
        click(done, R.id.btn_upload_completion_next);
        assertEquals("请填写竣工描述信息", toast());
        ((EditText) done.findViewById(R.id.et_completion_data_des)).setText("竣工资料齐全");
        click(done, R.id.btn_upload_completion_next);
        assertEquals("请上传室外照片", toast());
        click(done, R.id.tv_upload_completion_outdoor);
        // The upload screen must receive type 1 for the outdoor picker. deviceFile copies
        // sample.png onto external storage as finish.png.
        UploadImageActivity pictures = UploadGroundPicActivityTest.pickAndUpload(done, 1, deviceFile("finish.png", "files/sample.png"));
        click(pictures, R.id.btn_upload_image_commit);
        waitFor(pictures::isFinishing);
        // returned() passes the upload screen's result code and data to the completion screen, as
        // the platform would when that screen finishes.
        UploadGroundPicActivityTest.returned(done, pictures);
        click(done, R.id.btn_upload_completion_next);
        assertEquals("竣工视频", ((TextView) done.findViewById(R.id.toolbar_title_tv)).getText().toString());

        // The videos' page: one deleted, one picked and uploaded, then all sent.
        item((RecyclerView) done.findViewById(R.id.rv_upload_completion_showroom_video), 0).performLongClick();
        confirm();
        waitFor(() -> "删除成功".equals(toast()));
        // Deleting the long-pressed video also removes its file record from the server's data.
        assertTrue(records("files", "id", "file-dealer-finish-1").isEmpty());
        click(done, R.id.tv_upload_completion_outdoor_video);
        UploadVideoActivity video = UploadGroundVideoActivityTest.pickVideo(done, UploadGroundVideoActivityTest.deviceVideo("finish.mp4"));
        click(video, R.id.btn_upload_video_commit);
        waitFor(video::isFinishing);
        UploadGroundVideoActivityTest.returned(done, video);
        assertEquals(1, count(done, R.id.rv_upload_completion_outdoor_video));

        click(done, R.id.btn_upload_completion_next_video);
        confirm();
        waitFor(done::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject sent = records("dealer_weeklies", "id", "weekly-dealer-2").get(0);
        assertEquals(1, sent.get("status").getAsInt());
        assertEquals("竣工资料齐全", sent.get("remark").getAsString());
        // After one picture and one video were added and the original video was deleted, two file
        // records carry the weekly's id.
        assertEquals(2, records("files", "weeklyId", "weekly-dealer-2").size());
    }
}
