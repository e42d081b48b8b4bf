/*
 * Tests of the 2S dealer home. Each test waits until the current step's text names its operator,
 * which shows that the project's status has arrived. It then checks which entries show and where
 * each tap leads. One test follows the finished project's links to training, opening and the
 * WeChat code. The other switches between three accounts at different stages to show the entries
 * changing with the stage.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.cgf_common.ui.distributor.activity.ApplyProjectActivity;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadCompletionDataActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadWeeklyPicActivity;
import com.renrivia.cgf_common.ui.distributor.activity.WXQRActivity;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailActivity;
import com.renrivia.chegongfang.R;

import org.junit.Test;

public class Dealer2SFragmentTest extends DealerTestCase {

    private static String text(DealerHomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The home once the project's status arrived: the current step names who acts on it. */
    private static DealerHomeActivity loaded(String account, int step, String operator) {
        // home is expected to log the account in and start the home; the loop polls the step text
        // until it matches.
        final DealerHomeActivity home = home(account);
        waitFor(() -> operator.equals(text(home, step)));
        return home;
    }

    @Test
    public void theHomeShowsTheProjectsStageAndOpensTrainingAndOpeningPages() {
        DealerHomeActivity home = loaded("dealer_finish", R.id.tv_2s_completion_commit_content, "经销商");
        // Stage 7 (completion): the project and its completion data are offered.
        assertEquals("我的项目", text(home, R.id.tv_2s_dealer_project));
        assertEquals("竣工材料", text(home, R.id.tv_2s_dealer_upload_weekly));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_upload_weekly).getVisibility());

        click(home, R.id.ll_teaching_progress);
        // The training page is started only after an asynchronous step, so the test peeks until an
        // activity is recorded before taking it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent train = shadowOf(home).getNextStartedActivity();
        assertEquals(CostomerBrowserActivity.class.getName(), train.getComponent().getClassName());
        assertEquals("培训", train.getStringExtra("title"));
        // The training URL carries the project id and type=2; the CGF home uses type=1 for the
        // same page.
        assertEquals(server.url() + "/chegongfang-v3/webservice/project/getTrainData/project-2s-finish?type=2", train.getStringExtra("url"));

        click(home, R.id.ll_open);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals("开业上线", open.getStringExtra("title"));
        assertEquals(server.url() + "/chegongfang-v3/webservice/project/openInfo/page/project-2s-finish", open.getStringExtra("url"));

        // The WeChat entry starts its screen at once with the image URL, so no wait is needed.
        click(home, R.id.tv_support_wx);
        Intent wx = shadowOf(home).getNextStartedActivity();
        assertEquals(WXQRActivity.class.getName(), wx.getComponent().getClassName());
        assertEquals(server.url() + "/files/sample.png", wx.getStringExtra("url"));
    }

    @Test
    public void theEntriesFollowTheStage() {
        DealerHomeActivity home = loaded("dealer_new", R.id.tv_2s_create_content, "经销商");
        // Before work starts the weekly entry is hidden, yet a tap is still handled and only shows
        // a dialog.
        assertEquals(View.GONE, home.findViewById(R.id.ll_upload_weekly).getVisibility());
        click(home, R.id.ll_apply_project);
        assertEquals(ApplyProjectActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home, R.id.ll_upload_weekly);
        assertEquals("开工之前不能提交周报", dialog().getContentView().getText().toString());

        home = loaded("dealer_weekly", R.id.tv_2s_start_construct_content, "管理公司");
        // The unread-notice mark shows for this account's project.
        assertEquals(View.VISIBLE, home.findViewById(R.id.msg_count_mark).getVisibility());
        click(home, R.id.ll_upload_weekly);
        assertEquals(UploadWeeklyPicActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home = loaded("dealer_finish", R.id.tv_2s_completion_commit_content, "经销商");
        click(home, R.id.ll_apply_project);
        // For a finished project the apply entry opens the project's detail with its id instead of
        // the apply form.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("project-2s-finish", detail.getStringExtra("projectId"));
        click(home, R.id.ll_upload_weekly);
        // At completion the same weekly entry leads to the completion-data screen.
        assertEquals(UploadCompletionDataActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
