/*
 * Checks two screens that the tests open directly with the extras they read. The stop screen
 * refuses to submit until a reason is picked, then stores the suspension on the project. The
 * charge-info and ACES-account screens fill in the logged-in dealer's details.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.StageTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screens that nothing starts, started with the extras they read. */
public class StopAndChargeTest extends StageTestCase {

    @Test
    public void aStopNeedsItsReason() {
        storeLogin("wf_stage");
        // The stop screen takes the project to suspend from the "project_id" extra, and that
        // record is what the later number() checks read.
        ProjectStopReasonActivity stop = start(ProjectStopReasonActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProjectStopReasonActivity.class).putExtra("project_id", "project-stage-halt"));
        // Submitting before any reason is picked must only toast and leave the screen open.
        clickText(stop.getWindow().getDecorView(), "提交");
        assertEquals("请选择暂停项目原因", ShadowToast.getTextOfLatestToast());
        ListView reasons = stop.findViewById(R.id.listview);
        // The reason list fills asynchronously, so the click waits until all four rows are
        // inflated.
        waitFor(() -> reasons.getChildCount() == 4);
        // The third reason (position 2) is the one picked, and the server stores it as type 3.
        reasons.performItemClick(reasons.getChildAt(2), 2, 2);
        clickText(stop.getWindow().getDecorView(), "提交");
        // The screen finishes only after the server accepts the stop, so the toast and record
        // checks that follow see the saved state.
        waitFor(stop::isFinishing);
        assertEquals("项目已暂停", ShadowToast.getTextOfLatestToast());
        assertEquals(1, number("project-stage-halt", "suspend"));
        assertEquals(3, number("project-stage-halt", "type"));
    }

    @Test
    public void theChargeInfoAndTheAcesAccountShowTheLoggedInMember() {
        storeLogin("dealer_stage");
        // The name expected on the charge screen comes from this project's contact, read before
        // the screen opens.
        String contact = project("project-stage-apply").get("contacts_name").getAsString();
        ChargeInfoActivity charge = start(ChargeInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChargeInfoActivity.class));
        assertEquals(contact, ((TextView) charge.findViewById(R.id.et_name)).getText().toString());
        assertEquals("13900000001", ((TextView) charge.findViewById(R.id.et_phone)).getText().toString());

        ProgectAcesAccountActivity aces = start(ProgectAcesAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProgectAcesAccountActivity.class));
        // The account text embeds the login name, so it changes if storeLogin is given another
        // member.
        assertEquals("您的ACES账号：dealer_stage\n初始密码：123456\n请登录后及时修改密码",
                ((TextView) aces.findViewById(R.id.aces_account_tv)).getText().toString());
    }
}
