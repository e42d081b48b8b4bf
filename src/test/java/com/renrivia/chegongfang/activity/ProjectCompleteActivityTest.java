/*
 * Covers the completion and appraisal stages: submitting completion pictures, videos and
 * settlement accounts, reviewing a completion, and the total appraisal that opens a project. Each
 * test logs in as the same staff user and reaches its screen from a search row's button. The
 * submitting screens chain, pictures starting videos and videos starting accounts, and their
 * results are passed back up the chain in reverse order. Confirmations use a MaterialDialog whose
 * positive button positive presses.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.StageTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProjectCompleteActivityTest extends StageTestCase {

    /**
     * Presses the positive action of the latest dialog, which must be a MaterialDialog or the cast
     * fails.
     */
    private static void positive() {
        ((MaterialDialog) latestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The review screen opens once the search has fetched the completion files. */
    private static ShowCompletedActivity_WF review(String name) {
        Activity search = clickInSearch(name, R.id.operation_btn);
        // Waits until some activity has been started from the search before startNext takes it.
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        return startNext(search, ShowCompletedActivity_WF.class);
    }

    @Test
    public void theCompletionPicturesVideosAndAccountsAreSubmitted() {
        storeLogin("wf_stage");
        ProjectCompleteActivity pictures = startNext(clickInSearch("鼓楼车公房", R.id.operation_btn), ProjectCompleteActivity.class);
        // The third grid gains children once the fetched pictures are bound, which is taken as the
        // sign the screen is ready to submit.
        waitFor(() -> ((GridView) pictures.findViewById(R.id.gv03)).getChildCount() > 0);
        clickText(pictures.getWindow().getDecorView(), "提交");
        ProjectComplete2Activity videos = startNext(pictures, ProjectComplete2Activity.class);
        // An alpha of 255 on the third video image is taken as the sign the videos have loaded.
        waitFor(() -> ((ImageView) videos.findViewById(R.id.iv_03)).getImageAlpha() == 255);
        clickText(videos.getWindow().getDecorView(), "提交");
        AccountsCompleteActivity accounts = startNext(videos, AccountsCompleteActivity.class);

        accounts.findViewById(R.id.commit_btn).performClick();
        // With every field empty, the first refusal names the door settlement field.
        assertEquals("门头结算不能为空", ShadowToast.getTextOfLatestToast());
        int[] fields = {R.id.et_mentou, R.id.et_biaoshi, R.id.et_daoju, R.id.et_fuzhuang, R.id.et_smart, R.id.et_bangongshebei,
                R.id.et_changyongshebei, R.id.et_zhuangxiu};
        // Each field gets 10 plus its index, so the eighth, et_zhuangxiu, gets 17, the value later
        // read back as renovationSettlement.
        for (int i = 0; i < fields.length; i++) ((EditText) accounts.findViewById(fields[i])).setText(String.valueOf(10 + i));
        accounts.findViewById(R.id.commit_btn).performClick();
        positive();
        waitFor(accounts::isFinishing);
        // The confirmed accounts set stage_status 4 and project_stage 7.
        assertEquals(4, number("project-stage-finish", "stage_status"));
        assertEquals(7, number("project-stage-finish", "project_stage"));
        assertEquals("17", project("project-stage-finish").get("renovationSettlement").getAsString());
        // Results go back in reverse order of starting, accounts to videos and then videos to
        // pictures, so the pictures screen ends with RESULT_OK.
        returnResult(videos, accounts);
        returnResult(pictures, videos);
        assertEquals(Activity.RESULT_OK, shadowOf(pictures).getResultCode());
    }

    @Test
    public void theCompletionReviewPassesOrAsksForCorrection() {
        storeLogin("wf_stage");
        // Passing the review sets stage_status 5.
        ShowCompletedActivity_WF show = review("和平车公房");
        clickText(show.getWindow().getDecorView(), "通过");
        positive();
        waitFor(show::isFinishing);
        assertEquals(5, number("project-stage-review", "stage_status"));

        ShowCompletedActivity_WF again = review("和平车公房");
        clickText(again.getWindow().getDecorView(), "整改");
        // Asking for correction opens an input MaterialDialog; its typed text becomes the remark
        // and stage_status becomes 11.
        MaterialDialog reason = (MaterialDialog) latestDialog();
        reason.getInputEditText().setText("车间照片不清晰");
        reason.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(again::isFinishing);
        assertEquals(11, number("project-stage-review", "stage_status"));
        assertEquals("车间照片不清晰", project("project-stage-review").get("remark").getAsString());
    }

    @Test
    public void theTotalAppraisalOpensTheProject() {
        storeLogin("wf_stage");
        TotalAppraiseActivity appraise = startNext(clickInSearch("历下车公房", R.id.operation_btn), TotalAppraiseActivity.class);
        ViewPager pages = appraise.findViewById(R.id.viewpager);
        waitFor(() -> pages.getAdapter() != null);
        // The pager gets its adapter only after loading, and then holds four pages.
        assertEquals(4, pages.getAdapter().getCount());
        clickText(appraise.getWindow().getDecorView(), "通过");
        positive();
        waitFor(appraise::isFinishing);
        // Passing the appraisal sets open_examine to 1 and stage_status back to 0.
        assertEquals(1, number("project-stage-appraise", "open_examine"));
        assertEquals(0, number("project-stage-appraise", "stage_status"));

        // the opened project's row now offers its opening information
        Activity search = clickInSearch("历下车公房", R.id.tv_open_examine);
        // The opened project's tv_open_examine button now starts the report screen titled 开业上线.
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        ReportActivity_WF report = startNext(search, ReportActivity_WF.class);
        assertEquals("开业上线", ((android.widget.TextView) report.findViewById(R.id.toolbar_title_tv)).getText().toString());
    }
}
