/*
 * Robolectric tests of the ground-video screen of a dealer project. Each test logs in as a dealer
 * and opens the screen with a stage status. It then uploads from the chooser, records with the
 * camera, deletes by long press, exchanges a video when a category is full, or plays the examples.
 * Assertions look at both the on-screen lists and the stored file records of "project-2s-site", so
 * a change must reach the server and not only the view. The tests pair classification 1 with the
 * outdoor list, 4 with the showroom list and 27 with the drive list.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.VideoPlayerActity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class UploadGroundVideoActivityTest extends DealerTestCase {

    /** A video on the device, whose first frame the device's decoder gives. */
    static File deviceVideo(String name) throws Exception {
        // Copies the shared sample video into a device file under the given name, so each test
        // uploads its own file.
        File video = deviceFile(name, "chegongfang-v2/upload/file/video/jiedai.mp4");
        // Registers an 8x8 bitmap as the frame at time 1 for this exact path, so the metadata
        // retriever returns a frame and the upload carries a cover. The recording test leaves this
        // out on purpose.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        return video;
    }

    /** Chooses "pick a video" in the dialog on screen, picks the file and goes on to the upload screen. */
    static UploadVideoActivity pickVideo(Activity screen, File video) {
        // The picking dialog must already be showing, so the caller clicks the category's upload
        // control first; item 0 is the picking entry.
        choose(0);
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // Answers the chooser with the video's file URI. The screen reacts by starting
        // UploadVideoActivity for a result, and that activity is then started from the recorded
        // intent.
        result(screen, chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        return start(UploadVideoActivity.class, startedForResult(screen, UploadVideoActivity.class).intent);
    }

    static void returned(Activity screen, Activity finished) {
        // Reuses the picture test's way of passing a finished screen's result back, so both tests
        // feed results the same way.
        UploadGroundPicActivityTest.returned(screen, finished);
    }

    /**
     * Keeps records of type 2 with the given classification, in the order records returns them.
     * Tests rely on that order: a new upload is expected at index "before", and the exchange
     * expects the chosen slot at index 1.
     */
    private static List<String> videoIds(int classification) {
        List<String> ids = new ArrayList<>();
        for (JsonObject f : records("files", "project_id", "project-2s-site")) {
            if (f.get("type").getAsInt() == 2 && f.get("classification").getAsInt() == classification) ids.add(f.get("id").getAsString());
        }
        return ids;
    }

    private static UploadGroundVideoActivity opened() {
        // Stage status 1 leaves deleting and uploading open. A full drive list of 3 is the sign
        // that all lists have loaded.
        storeLogin("dealer_site");
        UploadGroundVideoActivity videos = start(UploadGroundVideoActivity.class, new Intent().putExtra("stage_status", 1));
        waitFor(() -> count(videos, R.id.rv_video_drive) == 3);
        return videos;
    }

    @Test
    public void aLockedStageOffersNoDeleteOnALongPress() {
        storeLogin("dealer_site");
        // Stage status 3 is the locked case; the same load wait is used so the long press hits a
        // bound row.
        UploadGroundVideoActivity videos = start(UploadGroundVideoActivity.class, new Intent().putExtra("stage_status", 3));
        waitFor(() -> count(videos, R.id.rv_video_drive) == 3);
        item((RecyclerView) videos.findViewById(R.id.rv_video_outdoor), 0).performLongClick();
        idle();
        // A dialog left from earlier may exist but be hidden, so only a showing one fails the
        // test.
        assertTrue(dialog() == null || !dialog().isShowing());
        assertEquals(1, count(videos, R.id.rv_video_outdoor));
        // The stored record is also untouched, not only the list on screen.
        assertEquals(1, videoIds(1).size());
    }

    @Test
    public void aPickedVideoIsUploadedWithItsFrameAndListed() throws Exception {
        UploadGroundVideoActivity videos = opened();
        // Counts before the upload, so the new id is expected to be appended at this index.
        int before = videoIds(4).size();
        click(videos, R.id.tv_upload_ground_video_showroom);
        UploadVideoActivity upload = pickVideo(videos, deviceVideo("showroom.mp4"));
        click(upload, R.id.btn_upload_video_commit);
        waitFor(upload::isFinishing);
        assertEquals("上传成功", toast());
        assertEquals(before + 1, videoIds(4).size());
        JsonObject stored = records("files", "id", videoIds(4).get(before)).get(0);
        // A .png thumbnail address shows that the frame registered by deviceVideo was sent with
        // the video.
        assertTrue(stored.get("thumbnailAddress").getAsString().endsWith(".png"));

        // The showroom list refreshes only once the upload screen's result is handed back.
        returned(videos, upload);
        assertEquals(before + 1, count(videos, R.id.rv_video_showroom));
    }

    @Test
    public void aRecordedVideoWhoseUploadFailsIsTakenBack() throws Exception {
        UploadGroundVideoActivity videos = opened();
        int before = count(videos, R.id.rv_video_showroom);
        // storage laid out as on a device: Robolectric keeps public pictures outside it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        click(videos, R.id.tv_upload_ground_video_showroom);
        // Item 1 of the dialog is the recording entry, which starts the camera for a result.
        choose(1);
        ShadowActivity.IntentForResult camera = shadowOf(videos).getNextStartedActivityForResult();
        // a recording whose first frame the device can't read: it goes without its cover, and fails
        Files.copy(deviceFile("recorded.mp4", "chegongfang-v2/upload/file/video/jiedai.mp4").toPath(), Paths.get(videos.savePath));
        // The result carries no data; the screen reads the recording from its own savePath.
        result(videos, camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> "网络连接异常，请稍后重试".equals(toast()));
        // The failed upload leaves both the list and the id list at their old size, so nothing
        // half-added remains.
        assertEquals(before, count(videos, R.id.rv_video_showroom));
        assertEquals(before, videos.showroomIdList.size());
    }

    @Test
    public void aLongPressDeletesAVideo() {
        UploadGroundVideoActivity videos = opened();
        assertEquals(1, count(videos, R.id.rv_video_outdoor));
        item((RecyclerView) videos.findViewById(R.id.rv_video_outdoor), 0).performLongClick();
        // Confirming the dialog sends the delete; the wait on the toast covers the server round
        // trip.
        confirm();
        waitFor(() -> "删除成功".equals(toast()));
        assertEquals(0, count(videos, R.id.rv_video_outdoor));
        assertTrue(videoIds(1).isEmpty());
    }

    @Test
    public void aFullCategoryExchangesTheChosenVideo() throws Exception {
        // The drive list already holds 3, so its upload control opens VideoExchangeActivity
        // instead of the picking dialog.
        UploadGroundVideoActivity videos = opened();
        List<String> before = videoIds(27);
        click(videos, R.id.tv_upload_ground_video_drive);
        ShadowActivity.IntentForResult started = startedForResult(videos, VideoExchangeActivity.class);
        VideoExchangeActivity exchange = start(VideoExchangeActivity.class, started.intent);
        assertEquals("行车视频：最多只允许有3个视频", ((android.widget.TextView) exchange.findViewById(R.id.tv_video_exchange_title)).getText().toString());
        click(exchange, R.id.tv_video_exchange_change);
        // Changing with nothing selected only warns and keeps the exchange screen open.
        assertEquals("请至少选择一张图片", toast());
        // Selects the second slot. Its id is expected as before.get(1), the second stored drive
        // record.
        click(exchange, R.id.rl_video_exchange_2);
        click(exchange, R.id.tv_video_exchange_change);
        returned(videos, exchange);

        // Once the exchange result is back, the picking dialog shows, and the picked video is tied
        // to the chosen id through "exchangeId".
        UploadVideoActivity upload = pickVideo(videos, deviceVideo("drive.mp4"));
        assertEquals(before.get(1), upload.getIntent().getStringExtra("exchangeId"));
        click(upload, R.id.btn_upload_video_commit);
        waitFor(upload::isFinishing);
        List<String> after = videoIds(27);
        // Three records again, without the exchanged one: the new video took its place instead of
        // being added.
        assertEquals(3, after.size());
        assertFalse(after.contains(before.get(1)));
        returned(videos, upload);
        assertEquals(3, count(videos, R.id.rv_video_drive));
    }

    @Test
    public void theExamplesAreListedAndPlayed() {
        UploadGroundVideoActivity videos = opened();
        click(videos, R.id.tv_upload_ground_video_example);
        GroundVideoExampleActivity examples = follow(videos, GroundVideoExampleActivity.class);
        // The example lists load asynchronously; the drive list having one item is taken as
        // loaded.
        waitFor(() -> count(examples, R.id.rv_ground_video_example_drive) == 1);
        assertEquals(1, count(examples, R.id.rv_ground_video_example_workroom));
        // Tapping the first outdoor example starts the player directly, with the example's URL as
        // an extra.
        item((RecyclerView) examples.findViewById(R.id.rv_ground_video_example_outdoor), 0).performClick();
        Intent player = shadowOf(examples).getNextStartedActivity();
        assertEquals(VideoPlayerActity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("url").endsWith("/shiwai.mp4"));
    }
}
