/*
 * Opens each viewer screen from the rows and images the app uses, and checks it against files the
 * test server serves. openRow() clicks a row and returns the intent it started, which start() then
 * launches. The later tests check that rows tapped before the server answers each open their own
 * screen. They also check that answers arriving after the detail screen is destroyed open nothing,
 * and that long presses download a picture or video to the device.
 */
package com.renrivia.chegongfang.activity;

import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.openDetail;
import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.ui.roles.activity.PicBrowserCGFActivity;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

/** The viewers, each opened as the app opens it, on files that the stand-in serves. */
public class ViewersTest extends AppTestCase {

    /**
     * Returns the intent the click started for the given viewer, so the caller can start that
     * viewer itself.
     */
    static Intent openRow(ProjectDetailedActivity detail, int row, Class<?> viewer) {
        detail.findViewById(row).performClick();
        return started(detail, viewer);
    }

    /**
     * Reads the whole body at the address, used to compare served files with what the app fetched
     * or saved.
     */
    static byte[] bytes(String address) throws Exception {
        try (InputStream in = new URL(address).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void eachViewerOpensOnAServedFile() throws Exception {
        ProjectDetailedActivity detail = openDetail("project-info-2");
        // The third tab builds its rows only after the project loads, so the row lookups wait for
        // them.
        detail.findViewById(R.id.ll_tab3).performClick();
        waitFor(() -> detail.findViewById(R.id.rl_place_pictures) != null);

        ShowPlaceImgsActivity_WF pictures = start(ShowPlaceImgsActivity_WF.class, openRow(detail, R.id.rl_place_pictures, ShowPlaceImgsActivity_WF.class));
        RecyclerView reception = pictures.findViewById(R.id.rv_show_place_reception);
        // This project has one reception picture and one outdoor picture.
        assertEquals(1, reception.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) pictures.findViewById(R.id.rv_show_place_outdoor)).getAdapter().getItemCount());

        ShowPlacesVideosActivity_WF videos = start(ShowPlacesVideosActivity_WF.class, openRow(detail, R.id.rl_place_video, ShowPlacesVideosActivity_WF.class));
        // The first video slot reaches full alpha once its cover is loaded.
        waitFor(() -> ((ImageView) videos.findViewById(R.id.iv_01)).getImageAlpha() == 255);
        assertEquals(View.VISIBLE, videos.findViewById(R.id.iv101).getVisibility());
        // The second slot stays at alpha 240 while the first is fully opaque.
        assertEquals(240, ((ImageView) videos.findViewById(R.id.iv_02)).getImageAlpha());
        videos.findViewById(R.id.iv_01).performClick();
        Intent play = started(videos, VideoPlayerActity.class);
        assertTrue(play.getStringExtra("url").endsWith("/files/info/place.mp4"));
        start(VideoPlayerActity.class, play);

        ShowSketchActivity_WF sketch = start(ShowSketchActivity_WF.class, openRow(detail, R.id.rl_caotu, ShowSketchActivity_WF.class));
        sketch.findViewById(R.id.image_plane).performClick();
        Intent one = started(sketch, ShowImageOneActity.class);
        assertTrue(one.getStringExtra("selectedImagePath").endsWith("/files/sample.png"));
        start(ShowImageOneActity.class, one);

        storeLogin("info_dealer");
        SketchExampleActivity example = start(SketchExampleActivity.class, new Intent());
        example.findViewById(R.id.sketch_example_elevation).performClick();
        Intent examples = started(example, ShowImageActivity.class);
        // The elevation example opens at index 2 of a three-picture pager.
        assertEquals(2, examples.getIntExtra("index", -1));
        ShowImageActivity shown = start(ShowImageActivity.class, examples);
        assertEquals(3, ((ViewPager) shown.findViewById(R.id.view_pager)).getAdapter().getCount());
        // a long press offers 下载图片, which saves the picture among the device's pictures
        ((ViewPager) shown.findViewById(R.id.view_pager)).getChildAt(0).performLongClick();
        // The download item lives in the popup window shown by the long press, not in the
        // activity's own views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_download).performClick();
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "chegongfang").listFiles();
        // Exactly one non-empty file must be saved in the app's folder under the device's
        // pictures.
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);

        ReferenceImgSimple referenceImages = start(ReferenceImgSimple.class, new Intent());
        referenceImages.findViewById(R.id.iv_simple_workshop2).performClick();
        Intent workshop = started(referenceImages, ShowImageActivity.class);
        // The second workshop example opens at index 1.
        assertEquals(1, workshop.getIntExtra("index", -1));
        start(ShowImageActivity.class, workshop);

        ReferenceVideoSimple referenceVideos = start(ReferenceVideoSimple.class, new Intent());
        referenceVideos.findViewById(R.id.iv03).performClick();
        Intent reception2 = started(referenceVideos, VideoPlayerActity.class);
        // The third reference video plays the third configured video address.
        assertEquals(AppConfig.videoFileUrl[2], reception2.getStringExtra("url"));
        // An MP4 file holds its "ftyp" box name at bytes 4 to 7, and ISO-8859-1 maps each byte to
        // one character, so the served file is checked as real MP4 data.
        assertEquals("ftyp", new String(bytes(reception2.getStringExtra("url")), 4, 4, "ISO-8859-1"));
        start(VideoPlayerActity.class, reception2);
    }

    @Test
    public void twoRowsTappedBeforeAnAnswerEachOpenTheirOwnScreen() {
        ProjectDetailedActivity detail = openDetail("project-info-2");
        detail.findViewById(R.id.ll_tab3).performClick();
        waitFor(() -> detail.findViewById(R.id.rl_place_file) != null);
        detail.findViewById(R.id.rl_place_file).performClick();
        detail.findViewById(R.id.rl_place_pictures).performClick();
        Set<String> opened = new HashSet<>();
        // nextStarted consumes one started intent per call, so the loop collects class names until
        // both screens have been started, in whichever order the answers arrive.
        waitFor(() -> {
            Intent next = nextStarted(detail);
            if (next != null) opened.add(next.getComponent().getClassName());
            return opened.size() == 2;
        });
        assertTrue(opened.contains(PlaceAboutFileActivity.class.getName()));
        assertTrue(opened.contains(ShowPlaceImgsActivity_WF.class.getName()));
    }

    @Test
    public void anAnswerAfterTheScreenHasClosedOpensNothing() throws InterruptedException {
        storeLogin("wf_manager");
        ActivityController<ProjectDetailedActivity> stages = Robolectric.buildActivity(ProjectDetailedActivity.class,
                new Intent().putExtra("project_id", "project-info-1")).setup();
        waitFor(() -> stages.get().findViewById(R.id.tv_preparation_status) != null);
        stages.get().findViewById(R.id.tv_preparation_status).performClick();
        // The first screen is destroyed after its tap but before the server answers.
        stages.pause().stop().destroy();

        ActivityController<ProjectDetailedActivity> info = Robolectric.buildActivity(ProjectDetailedActivity.class,
                new Intent().putExtra("project_id", "project-info-2")).setup();
        waitFor(() -> info.get().findViewById(R.id.ll_tab3) != null);
        info.get().findViewById(R.id.ll_tab3).performClick();
        waitFor(() -> info.get().findViewById(R.id.rl_place_pictures) != null);
        info.get().findViewById(R.id.rl_place_pictures).performClick();
        info.pause().stop().destroy();
        // settle lets the pending answers arrive after both screens are gone; neither may start
        // anything.
        settle();
        assertNull(nextStarted(stages.get()));
        assertNull(nextStarted(info.get()));
    }

    @Test
    public void aPlacePictureOpensTheBrowserAtItsPosition() {
        ProjectDetailedActivity detail = openDetail("project-info-2");
        detail.findViewById(R.id.ll_tab3).performClick();
        waitFor(() -> detail.findViewById(R.id.rl_place_pictures) != null);
        ShowPlaceImgsActivity_WF pictures = start(ShowPlaceImgsActivity_WF.class, openRow(detail, R.id.rl_place_pictures, ShowPlaceImgsActivity_WF.class));
        RecyclerView reception = pictures.findViewById(R.id.rv_show_place_reception);
        // Without a measure and layout the list creates no view holders, so the lookup below would
        // find none.
        reception.measure(0, 0);
        reception.layout(0, 0, 400, 400);
        reception.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent browser = started(pictures, PicBrowserCGFActivity.class);
        // the reception picture follows the one outdoor picture in the browser's list
        assertEquals(1, browser.getIntExtra("position", -1));
    }

    @Test
    public void aLongPressOnAVideoDownloadsIt() throws Exception {
        ProjectDetailedActivity detail = openDetail("project-info-2");
        detail.findViewById(R.id.ll_tab3).performClick();
        waitFor(() -> detail.findViewById(R.id.rl_place_video) != null);
        ShowPlacesVideosActivity_WF videos = start(ShowPlacesVideosActivity_WF.class, openRow(detail, R.id.rl_place_video, ShowPlacesVideosActivity_WF.class));
        waitFor(() -> ((ImageView) videos.findViewById(R.id.iv_01)).getImageAlpha() == 255);
        videos.findViewById(R.id.iv_01).performLongClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_download).performClick();
        // The success toast appears only after the download finishes, so the saved-file check
        // waits for it.
        waitFor(() -> "文件下载成功至SD卡".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "chegongfang/video").listFiles();
        assertEquals(1, saved.length);
        // The saved video must match the served file byte for byte.
        assertArrayEquals(bytes(server.url() + "/files/info/place.mp4"), Files.readAllBytes(saved[0].toPath()));
    }
}
