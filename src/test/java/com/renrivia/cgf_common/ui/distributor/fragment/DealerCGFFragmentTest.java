/*
 * Checks the CGF tab of the "dealer_both" home. The expected visibility of the data and notice
 * marks is computed from the stored project and its notices. The test waits until both marks
 * match, then checks the URLs that training and the satisfaction survey open.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ReportActivity_WF;

import org.junit.Test;

public class DealerCGFFragmentTest extends DealerTestCase {

    @Test
    public void theCGFHomeShowsTheProjectsStateAndOpensTrainingAndOpeningPages() {
        final DealerHomeActivity home = home("dealer_both");
        // The home opens on another tab, so the CGF tab is selected first.
        click(home, R.id.rb_dealer_cgf);
        // The marks follow the project's state: its step (data to hand in below 3) and unread notices.
        JsonObject project = records("projects", "id", "project-cgf-2").get(0);
        int step = project.get("step_status").getAsInt();
        // The data mark shows for steps below 3 and for steps 4 to 6. For example, step 2 or 5
        // shows it, while step 3 or 7 hides it.
        int commit = step < 3 || step == 4 || step == 5 || step == 6 ? View.VISIBLE : View.GONE;
        int unread = View.GONE;
        // Any single notice with readStatus 0 shows the mark; an empty list keeps it hidden.
        for (JsonObject notice : records("notices", "project_id", "project-cgf-2")) {
            if (notice.get("readStatus").getAsInt() == 0) unread = View.VISIBLE;
        }
        // Copied into an unchanged local so the lambda below can read it.
        int mark = unread;
        // Both marks are checked in one wait, since the project and the notices load separately.
        waitFor(() -> home.findViewById(R.id.data_commit_mark).getVisibility() == commit
                && home.findViewById(R.id.msg_count_mark).getVisibility() == mark);

        click(home, R.id.training_registration);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent train = shadowOf(home).getNextStartedActivity();
        assertEquals(CostomerBrowserActivity.class.getName(), train.getComponent().getClassName());
        assertEquals(server.url() + "/chegongfang-v3/webservice/project/getTrainData/project-cgf-2?type=1", train.getStringExtra("url"));

        click(home, R.id.satisfaction_survey);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportActivity_WF.class.getName(), open.getComponent().getClassName());
        assertEquals(server.url() + "/chegongfang-v3/webservice/project/openInfo/page/project-cgf-2", open.getStringExtra("url"));
        // The survey entry opens the report screen with the tag "opened" and the project's opening
        // page URL.
        assertEquals("opened", open.getStringExtra("tag"));
    }
}
