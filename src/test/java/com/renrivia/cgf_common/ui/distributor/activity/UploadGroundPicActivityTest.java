/*
 * Tests the ground picture upload flow and provides the static helpers that other upload tests
 * share. picked() builds the image picker's result intent. pickAndUpload() answers the picker that
 * the screen opened and starts the upload screen it opened next. returned() hands a finished
 * screen's result back to the screen that started it. The helpers must run in that order, because
 * each one reads the intent that the previous step made the screen start. The tests count one
 * project's outdoor pictures on the server before and after an upload, check that an empty upload
 * is refused, and open the example pictures.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadGroundPicActivityTest extends DealerTestCase {

    /** What the image picker hands back for the picked files. */
    static Intent picked(File... files) {
        // Each file becomes an ImageItem that carries only its absolute path and its name.
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File file : files) {
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.name = file.getName();
            items.add(item);
        }
        // The list is stored under ImagePicker.EXTRA_RESULT_ITEMS, the key the picker's own result
        // uses.
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
    }

    /** Picks the files in the picker that the screen opened, and goes on to the upload screen. */
    static UploadImageActivity pickAndUpload(Activity screen, int expectedType, File... files) {
        // startedForResult takes the next intent started for a result and fails unless it targets
        // ImageGridActivity.
        ShadowActivity.IntentForResult picker = startedForResult(screen, ImageGridActivity.class);
        // The picker's own intent is passed back with RESULT_CODE_ITEMS, so the screen can match
        // the result to its request.
        result(screen, picker.intent, ImagePicker.RESULT_CODE_ITEMS, picked(files));
        ShadowActivity.IntentForResult upload = startedForResult(screen, UploadImageActivity.class);
        // The type extra defaults to 0 when it is absent, so a missing extra fails against any
        // non-zero expected type.
        assertEquals(expectedType, upload.intent.getIntExtra("type", 0));
        return start(UploadImageActivity.class, upload.intent);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void returned(Activity screen, Activity finished) {
        assertTrue(finished.isFinishing());
        // The finished screen's own intent is the one its starter launched, and it is used to
        // match the result to that request.
        result(screen, finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static List<JsonObject> outdoorPictures() {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : records("files", "project_id", "project-2s-site")) {
            // Outdoor pictures are the project's file records whose type and classification are
            // both 1.
            if (f.get("type").getAsInt() == 1 && f.get("classification").getAsInt() == 1) found.add(f);
        }
        return found;
    }

    @Test
    public void pickedPicturesAreCompressedUploadedAndShown() throws Exception {
        storeLogin("dealer_site");
        int before = outdoorPictures().size();
        UploadGroundPicActivity pics = start(UploadGroundPicActivity.class, new Intent().putExtra("stage_status", 1));
        // Waiting until the list matches the server's count makes sure the existing pictures are
        // shown before new ones are added.
        waitFor(() -> count(pics, R.id.rv_pic_outdoor) == before);

        click(pics, R.id.tv_upload_ground_pic_outdoor);
        UploadImageActivity upload = pickAndUpload(pics, 1, deviceFile("site_a.png", "files/sample.png"),
                deviceFile("site_b.png", "files/sample.png"));
        // The image list has one entry more than the picked pictures: two files give a count of 3,
        // hence the subtraction.
        assertEquals(2, count(upload, R.id.rv_upload_image) - 1);
        // A long press takes a picked picture off again.
        item((RecyclerView) upload.findViewById(R.id.rv_upload_image), 1).performLongClick();
        click(upload, R.id.btn_upload_image_commit);
        waitFor(upload::isFinishing);
        assertEquals("上传成功", toast());
        assertEquals(before + 1, outdoorPictures().size());

        returned(pics, upload);
        // After the result is handed back, the screen's outdoor list also grows by one.
        assertEquals(before + 1, count(pics, R.id.rv_pic_outdoor));
    }

    @Test
    public void nothingIsUploadedWithoutPictures() {
        storeLogin("dealer_site");
        // Starts the upload screen with type 4 and uploadType 1 but no picked files, so the commit
        // stops at the hint toast.
        UploadImageActivity upload = start(UploadImageActivity.class, new Intent().putExtra("type", 4).putExtra("uploadType", 1));
        click(upload, R.id.btn_upload_image_commit);
        assertEquals("请选择图片", toast());
    }

    @Test
    public void theExamplesAreListedAndBrowsed() {
        storeLogin("dealer_site");
        UploadGroundPicActivity pics = start(UploadGroundPicActivity.class, new Intent().putExtra("stage_status", 1));
        click(pics, R.id.tv_upload_ground_pic_example);
        GroundPicExampleActivity examples = follow(pics, GroundPicExampleActivity.class);
        waitFor(() -> count(examples, R.id.rv_ground_pic_example_outdoor) == 2);
        assertEquals(1, count(examples, R.id.rv_ground_pic_example_showroom));
        assertEquals(1, count(examples, R.id.rv_ground_pic_example_workroom));
        item((RecyclerView) examples.findViewById(R.id.rv_ground_pic_example_workroom), 0).performClick();
        Intent browser = shadowOf(examples).getNextStartedActivity();
        assertEquals(ImgTypeBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The first workroom example is reported at position 3, the index that follows the two
        // outdoor examples and the one showroom example.
        assertEquals(3, browser.getIntExtra("position", -1));
    }
}
