/*
 * Lists the notices of "info_dealer": two notices, the first marked as unread and the second not.
 * Clicking the first starts MessageCenterTwoActivity, which shows the notice's content and leaves
 * the notice marked as read on the server.
 */
package com.renrivia.chegongfang.activity;

import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.started;
import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivia.AppTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;

public class MessageCenterActivityTest extends AppTestCase {

    @Test
    public void noticesListNewestFirstAndOpeningOneReadsIt() {
        storeLogin("info_dealer");
        MessageCenterActivity center = start(MessageCenterActivity.class, new Intent());
        ListView list = center.findViewById(R.id.message);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // A null convert view makes the adapter build a fresh row, so the check does not depend on
        // the list's layout.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("竣工资料待审核", ((TextView) first.findViewById(R.id.msg_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.imageview_mark).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.imageview_mark).getVisibility());

        list.performItemClick(first, 0, 0);
        Intent open = started(center, MessageCenterTwoActivity.class);
        MessageCenterTwoActivity notice = start(MessageCenterTwoActivity.class, open);
        waitFor(() -> "竣工资料已提交，请等待审核。".equals(text(notice, R.id.msg_content)));
        assertEquals("竣工资料待审核", text(notice, R.id.msg_title));
        // Opening the notice stores readStatus 1 on the server.
        assertEquals(1, server.find("notices", "id", "notice-info-1").get("readStatus").getAsInt());
    }
}
