/*
 * Starts PicBrowserActivity with three copies of one picture URL and start position 1. It checks
 * that the title counts from one: "2/3" at page index 1, and "3/3" after the pager moves to index
 * 2.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class PicBrowserActivityTest extends DealerTestCase {

    @Test
    public void thePicturesArePagedFromTheTappedOne() {
        storeLogin("dealer_2s");
        String picture = server.url() + "/files/sample.png";
        PicBrowserActivity browser = start(PicBrowserActivity.class, new Intent()
                .putStringArrayListExtra("img", new ArrayList<>(Arrays.asList(picture, picture, picture)))
                .putExtra("position", 1));
        TextView title = browser.findViewById(R.id.toolbar_title_tv);
        assertEquals("2/3", title.getText().toString());
        ViewPager pager = browser.findViewById(R.id.vp_pic_browser);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        // idle runs the pending work, so the title reflects the new page before it is read.
        idle();
        assertEquals("3/3", title.getText().toString());
    }
}
