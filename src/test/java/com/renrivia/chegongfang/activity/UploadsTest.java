/*
 * Drives the dealer's application screen into its upload steps: place pictures, place video,
 * sketch and place papers. Each step is checked by querying the server's "files" records for the
 * project. files() narrows those records by project stage, classification and type. application()
 * and sketchScreen() open the screens the way the app reaches them, so each test starts from a
 * loaded application screen. Steps that report back are finished with returnResult, and the
 * application screen then marks that step complete.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.StageTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class UploadsTest extends StageTestCase {

    /**
     * Project whose file records every query here filters on.
     */
    private static final String UPLOAD = "project-stage-upload";

    /**
     * Keeps only this project's files whose stage, classification and type all match; for example
     * files(1, 5, 1) selects the sketch images.
     */
    private static List<JsonObject> files(int stage, int classification, int type) {
        List<JsonObject> found = server.all("files", "project_id", UPLOAD);
        found.removeIf(f -> f.get("project_stage").getAsInt() != stage || f.get("classification").getAsInt() != classification
                || f.get("type").getAsInt() != type);
        return found;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The sketch screen, reached from the application's project info step. */
    private static UploadSketchActivity sketchScreen() {
        // Path from the application screen through the first project-info step to the sketch
        // screen; each startNext takes the activity the previous click started.
        ProgectApplyActivity apply = application();
        apply.findViewById(R.id.progect_info_input_rl).performClick();
        ProgectInfoFirstTrail trail = startNext(apply, ProgectInfoFirstTrail.class);
        trail.findViewById(R.id.sketch_plan_rl).performClick();
        return startNext(trail, UploadSketchActivity.class);
    }

    /** The dealer's application screen, loaded, as the home opens it. */
    private static ProgectApplyActivity application() {
        storeLogin("dealer_stage3");
        ProgectApplyActivity apply = start(ProgectApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProgectApplyActivity.class));
        // The address step turning "已完成" shows the application has finished loading from the
        // server.
        waitFor(() -> "已完成".equals(text(apply, R.id.address_status_tv)));
        return apply;
    }

    @Test
    public void placePicturesOfTheFirstThreeAreasCompleteTheirStep() throws Exception {
        ProgectApplyActivity apply = application();
        apply.findViewById(R.id.picture_place_upload_rl).performClick();
        UploadPlaceImgsActivity pictures = startNext(apply, UploadPlaceImgsActivity.class);
        pictures.findViewById(R.id.btn_commit).performClick();
        // Committing with no pictures names the three required areas.
        assertEquals("请上传室外、接待区、车间图片", ShadowToast.getTextOfLatestToast());

        // Each button opens the picker for one area, and each area receives two pictures named
        // after its index, for example area0a.png and area0b.png.
        int[] buttons = {R.id.pick_img01, R.id.pick_img02, R.id.pick_img03};
        for (int i = 0; i < buttons.length; i++) {
            pictures.findViewById(buttons[i]).performClick();
            pickPictures(pictures, "area" + i + "a.png", "area" + i + "b.png");
        }
        // The first and third areas each store two stage-1 image records.
        assertEquals(2, files(1, 1, 1).size());
        assertEquals(2, files(1, 3, 1).size());
        // The third area's grid fills asynchronously after the upload.
        waitFor(() -> ((GridView) pictures.findViewById(R.id.gv03)).getChildCount() == 2);
        pictures.findViewById(R.id.btn_commit).performClick();
        // The picture screen's result is handed back to the application screen, which updates the
        // step's status from it.
        returnResult(apply, pictures);
        assertEquals("已完成", text(apply, R.id.image_status_tv));
    }

    @Test
    public void aPlaceVideoPickedFromTheDeviceIsUploadedWithItsCover() throws Exception {
        // Granted up front so choosing the device option opens the picker rather than a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProgectApplyActivity apply = application();
        apply.findViewById(R.id.video_place_upload_rl).performClick();
        UploadPlacesVideosActivity videos = startNext(apply, UploadPlacesVideosActivity.class);
        // A real video file is copied into the cache so the screen has an existing file behind the
        // picked URI.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "outdoor.mp4");
        Files.copy(Paths.get("stubs/server/www/chegongfang-v2/upload/file/video/shiwai.mp4"), video.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Robolectric's retriever returns only registered frames, so this frame gives the screen a
        // cover bitmap to extract at time 1.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        clickText(videos.getWindow().getDecorView(), "选择");
        ((AlertDialog) latestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        // The picker intent is taken so a result carrying the copied file can be fed back to the
        // screen.
        Intent chooser = nextStarted(videos);
        shadowOf(videos).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // Once a file is chosen, the slot's button turns into the upload action.
        assertEquals("上传", text(videos, R.id.pick_video01));
        videos.findViewById(R.id.pick_video01).performClick();
        // The upload counts as done only when the video record exists and the success toast has
        // shown.
        waitFor(() -> files(1, 1, 2).size() == 1 && "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = files(1, 1, 2).get(0);
        // The stored cover address must begin with the server URL plus "/files/"; the 7 added to
        // the URL length is that suffix's length.
        assertEquals(server.url() + "/files/", stored.get("thumbnailAddress").getAsString().substring(0, server.url().length() + 7));
        waitFor(() -> ((ImageView) videos.findViewById(R.id.iv_01)).getImageAlpha() == 255);
    }

    @Test
    public void aSketchPickedFromTheDeviceFillsItsSlot() throws Exception {
        UploadSketchActivity sketch = sketchScreen();
        ImageView total = sketch.findViewById(R.id.image_total_area);
        // The placeholder's constant state is kept so a replacement drawable can be detected.
        android.graphics.drawable.Drawable.ConstantState placeholder = total.getDrawable().getConstantState();

        sketch.findViewById(R.id.pick_img01).performClick();
        pickPictures(sketch, "total.png");
        // The sketch is stored as classification 5 of stage 1.
        assertEquals(1, files(1, 5, 1).size());
        waitFor(() -> total.getDrawable().getConstantState() != placeholder);
        assertNotSame(placeholder, total.getDrawable().getConstantState());
        clickText(sketch.getWindow().getDecorView(), "提交");
        // Submitting is still refused after a total-area picture, because the plane slot remains
        // empty.
        assertEquals("平面至少要一张图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUploadedSketchOpensWhenItsImageIsTapped() throws Exception {
        UploadSketchActivity sketch = sketchScreen();
        sketch.findViewById(R.id.pick_img01).performClick();
        pickPictures(sketch, "total.png");

        sketch.findViewById(R.id.image_total_area).performClick();
        Intent shown = nextStarted(sketch);
        assertEquals(ShowImageOneActity.class.getName(), shown.getComponent().getClassName());
        String path = shown.getStringExtra("selectedImagePath");
        // The viewer must be opened with the address of the image the server stored.
        assertTrue(files(1, 5, 1).stream().anyMatch(f -> f.get("address").getAsString().equals(path)));
    }

    @Test
    public void placePapersAreUploadedUnderTheirKind() throws Exception {
        ProgectApplyActivity apply = application();
        apply.findViewById(R.id.file_place_uoload_rl).performClick();
        PlaceAboutFileActivity papers = startNext(apply, PlaceAboutFileActivity.class);
        clickText(papers.getWindow().getDecorView(), "提交");
        assertEquals("请上传文件", ShadowToast.getTextOfLatestToast());

        clickText(papers.getWindow().getDecorView(), "上传");
        ((AlertDialog) latestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        pickPictures(papers, "lease.png");
        assertEquals(1, files(2, 9, 1).size());
        // The chosen kind's label is shown as the tag for the uploaded paper.
        assertEquals("场地租赁合同", text(papers, R.id.tv_tag));
        waitFor(() -> ((GridView) papers.findViewById(R.id.gv01)).getChildCount() == 1);
        clickText(papers.getWindow().getDecorView(), "提交");
        returnResult(apply, papers);
        assertEquals("已完成", text(apply, R.id.file_upload_status_tv));
    }
}
