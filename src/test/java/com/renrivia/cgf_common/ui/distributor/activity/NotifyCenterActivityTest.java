/*
 * Follows NotifyCenterActivity's notice list for one logged-in dealer through paging, opening,
 * read marking and refresh. title() lays the list out through item() and reads one entry's title.
 * The test waits for more than ten entries and opens the first notice. It then polls the server
 * until that notice's readStatus is 1, and after onRefresh checks that the unread mark of the
 * first entry is gone.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;

public class NotifyCenterActivityTest extends DealerTestCase {

    private static String title(RecyclerView list, int position) {
        return ((TextView) item(list, position).findViewById(R.id.msg_title)).getText().toString();
    }

    @Test
    public void noticesArePagedOpenedMarkedReadAndRefreshed() {
        storeLogin("dealer_weekly");
        NotifyCenterActivity center = start(NotifyCenterActivity.class, new Intent());
        RecyclerView list = center.findViewById(R.id.rv_notify);
        // Polls until more than ten entries are in the adapter. The first of these checks passes
        // before any entry is read.
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        assertEquals("请上传本周周报", title(list, 0));
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.imageview_mark).getVisibility());

        // Reaching the end of the first page loads the second.
        waitFor(() -> "开工准备已确认".equals(title(list, 10)));

        item(list, 0).performClick();
        Intent content = shadowOf(center).getNextStartedActivity();
        assertEquals(NotifyContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("本周周报尚未提交。", content.getStringExtra("content"));
        // The read mark is sent in the background, so the test polls the server's notice record
        // until readStatus turns 1.
        waitFor(() -> records("notices", "id", "notice-dealer-11").get(0).get("readStatus").getAsInt() == 1);
        NotifyContentActivity notice = start(NotifyContentActivity.class, content);
        assertEquals("2018-07-10 09:00:00", ((TextView) notice.findViewById(R.id.msg_create_time)).getText().toString());

        // onRefresh is called directly, as a pull-to-refresh would call it. The reloaded first
        // entry's mark is then INVISIBLE because its notice is read.
        center.onRefresh();
        waitFor(() -> "数据刷新成功".equals(toast()));
        assertEquals(View.INVISIBLE, item(list, 0).findViewById(R.id.imageview_mark).getVisibility());
        assertEquals("周报未通过", title(list, 1));
    }
}
