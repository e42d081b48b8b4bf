/*
 * Tests of the weekly-picture screen and its history for the project "project-2s-weekly". A
 * picture is uploaded through the ground-picture test's helpers and the weekly is committed. The
 * stored weekly and file records are then checked, and the screen is reopened to show it
 * read-only. An empty weekly is refused. The history list shows sent weeklies with their dates and
 * opens each file by its kind.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.VideoPlayerActity;

import org.junit.Test;

public class UploadWeeklyPicActivityTest extends DealerTestCase {

    /**
     * Logs in with the given account before starting the screen, since the screen loads that
     * account's project; loaded waits for its data.
     */
    private static UploadWeeklyPicActivity opened(String account) {
        storeLogin(account);
        UploadWeeklyPicActivity weekly = start(UploadWeeklyPicActivity.class, new Intent());
        loaded(weekly);
        return weekly;
    }

    @Test
    public void weeklyPicturesAreUploadedAndSentForTheirCheck() throws Exception {
        UploadWeeklyPicActivity weekly = opened("dealer_weekly");
        // The commit button shows while the weekly is still open for sending.
        assertEquals(View.VISIBLE, weekly.findViewById(R.id.btn_upload_weekly_commit).getVisibility());
        int before = count(weekly, R.id.rv_upload_weekly_showroom);
        click(weekly, R.id.tv_upload_weekly_showroom);
        // Reuses the picture test's helper to pick the device file and reach the upload screen.
        UploadImageActivity upload = UploadGroundPicActivityTest.pickAndUpload(weekly, 4, deviceFile("week.png", "files/sample.png"));
        click(upload, R.id.btn_upload_image_commit);
        waitFor(upload::isFinishing);
        // The showroom list refreshes only after the upload screen's result is passed back.
        UploadGroundPicActivityTest.returned(weekly, upload);
        assertEquals(before + 1, count(weekly, R.id.rv_upload_weekly_showroom));

        click(weekly, R.id.btn_upload_weekly_commit);
        waitFor(weekly::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject sent = null;
        // Keeps the last weekly with status 1 and checkStatus 0, the state a weekly is in once
        // sent and waiting for its check.
        for (JsonObject w : records("dealer_weeklies", "projectId", "project-2s-weekly")) {
            if (w.get("status").getAsInt() == 1 && w.get("checkStatus").getAsInt() == 0) sent = w;
        }
        // Every picture the list showed, old and new, is stored under the sent weekly's id.
        assertEquals(before + 1, records("files", "weeklyId", sent.get("id").getAsString()).size());

        // Sent, it waits for its check and can only be viewed.
        weekly = opened("dealer_weekly");
        // The commit button is gone once reopened, while the pictures stay listed.
        assertEquals(View.GONE, weekly.findViewById(R.id.btn_upload_weekly_commit).getVisibility());
        assertEquals(before + 1, count(weekly, R.id.rv_upload_weekly_showroom));
    }

    @Test
    public void anEmptyWeeklyIsNotSent() {
        // "dealer_both" has no uploaded pictures in this weekly, so committing only shows the
        // warning toast.
        UploadWeeklyPicActivity weekly = opened("dealer_both");
        click(weekly, R.id.btn_upload_weekly_commit);
        waitFor(() -> "请先上传照片".equals(toast()));
    }

    @Test
    public void theHistoryListsTheSentWeekliesAndOpensTheirFiles() {
        storeLogin("dealer_weekly");
        WeeklyHistoryActivity history = start(WeeklyHistoryActivity.class, new Intent().putExtra("projectId", "project-2s-weekly"));
        RecyclerView list = history.findViewById(R.id.rv_weekly_history);
        // Waits for items and for the first row to be bound with its year field, since the count
        // can arrive before rows are laid out.
        waitFor(() -> list.getAdapter().getItemCount() >= 1 && item(list, 0).findViewById(R.id.tv_weekly_year) != null);
        // The last row is the oldest weekly, whose fixed date and text are checked.
        View oldest = item(list, list.getAdapter().getItemCount() - 1);
        assertEquals("2018", ((TextView) oldest.findViewById(R.id.tv_weekly_year)).getText().toString());
        assertEquals("06-01", ((TextView) oldest.findViewById(R.id.tv_weekly_month)).getText().toString());
        assertEquals("展厅地面施工完成", ((TextView) oldest.findViewById(R.id.tv_weekly_content)).getText().toString());

        RecyclerView files = oldest.findViewById(R.id.rv_weekly_pic);
        // The first file of that weekly is a picture and opens the image browser.
        item(files, 0).performClick();
        assertEquals(ImgTypeBrowserActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        // The second file is a video and opens the player with its URL.
        item(files, 1).performClick();
        Intent player = shadowOf(history).getNextStartedActivity();
        assertEquals(VideoPlayerActity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("url").endsWith("jiedai.mp4"));
    }
}
