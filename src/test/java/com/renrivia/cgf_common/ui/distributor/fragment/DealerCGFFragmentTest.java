package com.renrivia.cgf_common.ui.distributor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
        click(home, R.id.rb_dealer_cgf);
        waitFor(() -> home.findViewById(R.id.data_commit_mark).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.msg_count_mark).getVisibility());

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
        assertEquals("opened", open.getStringExtra("tag"));
    }
}
