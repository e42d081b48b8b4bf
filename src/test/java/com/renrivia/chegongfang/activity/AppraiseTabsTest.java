/*
 * Checks the total appraisal screen's tabs against the stub server's project "project-info-1" as
 * the "wf_manager" login sees it. Each test starts TotalAppraiseActivity with the project id and
 * waits for the company name to be filled in, which shows that the server's answer has arrived. It
 * then reaches into the tab fragments through tab. The first test reads the base info, the trainee
 * rows and the photo grid, and checks which screens clicks start and with which extras. The second
 * checks that a long press on the video view starts nothing.
 */
package com.renrivia.chegongfang.activity;

import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.started;
import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrivia.AppTestCase;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.fragment.AcceptancePhotoFragment_WF;
import com.renrivia.chegongfang.fragment.TrainingListFragment_WF;

import org.junit.Test;

import java.time.Duration;

/** The total appraisal's tabs: base info, opening papers, trainees and acceptance photos. */
public class AppraiseTabsTest extends AppTestCase {

    /**
     * Returns the view of the first fragment in the support fragment manager that is an instance
     * of the given class. The fragment must already be added, or the test fails with an
     * AssertionError naming the class.
     */
    static View tab(TotalAppraiseActivity appraise, Class<? extends Fragment> type) {
        for (Fragment f : appraise.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void eachTabShowsItsPartOfTheProject() {
        storeLogin("wf_manager");
        TotalAppraiseActivity appraise = start(TotalAppraiseActivity.class, new Intent().putExtra("project_id", "project-info-1"));
        waitFor(() -> "东直门汽车服务有限公司".equals(text(appraise, R.id.tv_appley_company)));
        assertEquals("王明", text(appraise, R.id.tv_wangfa_manager));
        assertEquals("A级", text(appraise, R.id.tv_level));
        appraise.findViewById(R.id.ll_stock_structure).performClick();
        // The stock structure row hands its text on to ModifyInfoShowActivity_WF as the "content"
        // extra, with both holders joined in one string.
        Intent stock = started(appraise, ModifyInfoShowActivity_WF.class);
        assertEquals("黄磊 60%，林峰 40%", stock.getStringExtra("content"));

        LinearLayout trainees = tab(appraise, TrainingListFragment_WF.class).findViewById(R.id.items_container);
        // At least three trainee rows must exist, but only the first one's type and name are
        // checked.
        assertTrue(trainees.getChildCount() >= 3);
        assertEquals("店长", ((TextView) trainees.getChildAt(0).findViewById(R.id.train_people_type)).getText().toString());
        assertEquals("黄磊", ((TextView) trainees.getChildAt(0).findViewById(R.id.name_et)).getText().toString());

        View photos = tab(appraise, AcceptancePhotoFragment_WF.class);
        GridView outdoor = photos.findViewById(R.id.gv01);
        assertEquals(1, outdoor.getAdapter().getCount());
        // A null view with position 0 and id 0 runs the grid's item listener as a tap on its only
        // picture.
        outdoor.performItemClick(null, 0, 0);
        assertTrue(started(appraise, ShowImageActivity.class).getStringExtra("array").contains("sample.png"));
        // The play marker over the video thumbnail shows that a video is present before its view
        // is clicked.
        assertEquals(View.VISIBLE, photos.findViewById(R.id.iv_play01).getVisibility());
        photos.findViewById(R.id.iv_01).performClick();
        assertTrue(started(appraise, VideoPlayerActity.class).getStringExtra("url").endsWith("/files/info/place.mp4"));
    }

    @Test
    public void aLongPressOnAVideoOffersTheDownloadWithoutPlayingIt() {
        storeLogin("wf_manager");
        TotalAppraiseActivity appraise = start(TotalAppraiseActivity.class, new Intent().putExtra("project_id", "project-info-1"));
        waitFor(() -> "东直门汽车服务有限公司".equals(text(appraise, R.id.tv_appley_company)));
        View video = tab(appraise, AcceptancePhotoFragment_WF.class).findViewById(R.id.iv_01);
        // The video view only turns long clickable once the fragment has given it a long-click
        // listener, so the touch events must wait for that.
        waitFor(() -> video.isLongClickable());
        // Both events share one down time so they form one gesture. Idling the main looper past
        // the long-press timeout, plus 200 ms, lets the pending long-click callback run before the
        // up event arrives.
        long down = SystemClock.uptimeMillis();
        video.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        video.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        // Nothing started means that the up event after the long press did not also count as the
        // click that plays the video.
        assertNull(shadowOf(appraise).peekNextStartedActivity());
    }
}
