/*
 * Tests of the long press on the QR image. With storage permissions granted and a served image,
 * choosing the save entry writes exactly one non-empty screenshot under external storage in
 * "chegongfang". With an empty URL no dialog appears, so there is nothing to save.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class WXQRActivityTest extends DealerTestCase {

    @Test
    public void aLongPressSavesAScreenshotOfTheCode() {
        storeLogin("dealer_2s");
        // Grants the storage permissions up front, so saving goes ahead without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WXQRActivity qr = start(WXQRActivity.class, new Intent().putExtra("url", server.url() + "/files/sample.png"));
        qr.findViewById(R.id.iv_wx_qr).performLongClick();
        // Item 1 of the long-press dialog is the save entry.
        choose(1);
        waitFor(() -> "截屏保存成功".equals(toast()));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "chegongfang").listFiles();
        // Exactly one file is expected, so the folder must start out empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void withoutACodeThereIsNothingToSave() {
        storeLogin("dealer_2s");
        WXQRActivity qr = start(WXQRActivity.class, new Intent().putExtra("url", ""));
        qr.findViewById(R.id.iv_wx_qr).performLongClick();
        // No dialog at all, not even a hidden one.
        assertNull(dialog());
    }
}
