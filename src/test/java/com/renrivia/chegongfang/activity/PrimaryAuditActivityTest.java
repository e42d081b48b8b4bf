/*
 * Drives the first-audit stage of projects through their screens, checking after each step both
 * the screen text and the project record read back with number and project. The first test opens
 * one project's audit screen from a search row. It edits the investor, coordinates, functions and
 * level through child screens, then passes the audit, which starts the search screen. The second
 * test declines one project, shows a repeat decline is refused, and resubmits another. Each child
 * screen is taken with startNext from the screen whose click started it, and waitFor covers every
 * answer that arrives later.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.StageTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PrimaryAuditActivityTest extends StageTestCase {

    /**
     * Project id the first test audits and reads back.
     */
    private static final String AUDIT = "project-stage-audit";

    /**
     * Reads a TextView's text by id; the cast fails if the id names another kind of view, and
     * getText throws on null if the id is not in the layout.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theManagerEditsTheApplicationAndPassesItsFirstAudit() {
        storeLogin("wf_stage");
        PrimaryAuditActivity audit = startNext(clickInSearch("朝阳车公房", R.id.operation_btn), PrimaryAuditActivity.class);
        // The company name is bound only after the audit data loads, so the test waits for it
        // before reading other fields.
        waitFor(() -> "朝阳汽车服务有限公司".equals(text(audit, R.id.company_theme_apply_tv)));
        assertEquals("自有物业", text(audit, R.id.site_properties_tv));
        // Opening the audit is expected to have set read_status to 1 on the record.
        assertEquals(1, number(AUDIT, "read_status"));

        audit.findViewById(R.id.investor_rl).performClick();
        ModifyInfoActivity_WF investor = startNext(audit, ModifyInfoActivity_WF.class);
        ((EditText) investor.findViewById(R.id.manager_info_et)).setText("赵六");
        // Saving from the menu writes the name and finishes the screen; waiting for finishing
        // makes sure the write is done before the record is read.
        shadowOf(investor).clickMenuItem(R.id.set_default_ok);
        waitFor(investor::isFinishing);
        assertEquals("赵六", project(AUDIT).get("investorName").getAsString());

        audit.findViewById(R.id.coordinate_rl).performClick();
        ModifyCoordinateActivity coordinate = startNext(audit, ModifyCoordinateActivity.class);
        // The coordinate screen is prefilled with the stored longitude 116.40 before it is
        // changed.
        assertEquals("116.40", text(coordinate, R.id.longitude_et));
        ((EditText) coordinate.findViewById(R.id.longitude_et)).setText("116.52");
        ((EditText) coordinate.findViewById(R.id.address_et)).setText("北京市朝阳区酒仙桥路9号");
        shadowOf(coordinate).clickMenuItem(R.id.set_default_ok);
        waitFor(coordinate::isFinishing);
        assertEquals("116.52", project(AUDIT).get("longitude").getAsString());
        assertEquals("北京市朝阳区酒仙桥路9号", project(AUDIT).get("address").getAsString());

        audit.findViewById(R.id.apply_progect_function_rl).performClick();
        ModifyApplyProjectFunctionActivity function = startNext(audit, ModifyApplyProjectFunctionActivity.class);
        ((CheckBox) function.findViewById(R.id.checkbox_3)).setChecked(false);
        ((CheckBox) function.findViewById(R.id.checkbox_5)).setChecked(true);
        shadowOf(function).clickMenuItem(R.id.set_default_ok);
        waitFor(function::isFinishing);
        // apply_type is stored as the comma-joined numbers of the checked boxes: after box 3 is
        // cleared and box 5 is checked, it reads 1,5.
        assertEquals("1,5", project(AUDIT).get("apply_type").getAsString());

        audit.findViewById(R.id.project_level_rl).performClick();
        // idle lets the level picker show so its item can be found and clicked by its text.
        idle();
        clickText(audit.getWindow().getDecorView(), "B级");
        // Picking B级 is stored as level 8, and the row then shows the label.
        waitFor(() -> number(AUDIT, "level") == 8);
        assertEquals("B级", text(audit, R.id.project_level_tv));

        audit.findViewById(R.id.primary_through_btn).performClick();
        PrimaryThroughActivity through = startNext(audit, PrimaryThroughActivity.class);
        ((EditText) through.findViewById(R.id.aces_account_et)).setText("aces_chaoyang");
        clickText(through.getWindow().getDecorView(), "提交");
        // Submitting the pass with an account sets stage_status to 2 and stores the account.
        waitFor(() -> number(AUDIT, "stage_status") == 2);
        assertEquals("aces_chaoyang", project(AUDIT).get("aces_account").getAsString());
        // The confirmation AlertDialog shows only after the server answers, so the test waits for
        // it; its positive button then starts the search screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        startNext(through, SearchActivity.class);

        // the stock structure shown in full, as the project detail opens it
        ModifyInfoShowActivity_WF show = start(ModifyInfoShowActivity_WF.class, new Intent(RuntimeEnvironment.getApplication(),
                ModifyInfoShowActivity_WF.class).putExtra("tile", "股份结构").putExtra("content", "赵六 100%"));
        // The show screen takes its toolbar title from the tile extra and its body from the
        // content extra.
        assertEquals("股份结构", text(show, R.id.toolbar_title_tv));
        assertEquals("赵六 100%", text(show, R.id.manager_info_name_tv));
    }

    @Test
    public void aDeclineNeedsTheFirstAuditStageAndAResubmitSendsTheProjectBack() {
        storeLogin("wf_stage");
        PrimaryAuditActivity audit = startNext(clickInSearch("海淀车公房", R.id.operation_btn), PrimaryAuditActivity.class);
        audit.findViewById(R.id.project_refuse_btn).performClick();
        CommitDataAgainActivity decline = startNext(audit, CommitDataAgainActivity.class);
        // The decline screen asks for a reason through its explain text.
        assertEquals("请输入谢绝原因", text(decline, R.id.explain_tv));
        ((EditText) decline.findViewById(R.id.feedback_context_edit)).setText("场地面积不足");
        clickText(decline.getWindow().getDecorView(), "提交");
        waitFor(decline::isFinishing);
        // A submitted decline sets complete_status to 5 and stores the typed reason as remark.
        assertEquals(5, number("project-stage-decline", "complete_status"));
        assertEquals("场地面积不足", project("project-stage-decline").get("remark").getAsString());

        // Reopening with the decline's own intent repeats it; the project is no longer at a stage
        // that allows it, and the refusal comes back only as a toast.
        CommitDataAgainActivity again = start(CommitDataAgainActivity.class, decline.getIntent());
        clickText(again.getWindow().getDecorView(), "提交");
        waitFor(() -> "项目当前阶段不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));

        CommitDataAgainActivity resubmit = start(CommitDataAgainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommitDataAgainActivity.class).putExtra("project_id", "project-stage-resubmit")
                .putExtra("problem_hint", "请输入文字描述").putExtra("audit_stage", "初选审核"));
        ((EditText) resubmit.findViewById(R.id.feedback_context_edit)).setText("请补充股权结构");
        // With the audit_stage extra 初选审核 the same screen resubmits instead, sending the project
        // back with step_status 4 and project_stage 0.
        clickText(resubmit.getWindow().getDecorView(), "提交");
        waitFor(resubmit::isFinishing);
        assertEquals(4, number("project-stage-resubmit", "step_status"));
        assertEquals(0, number("project-stage-resubmit", "project_stage"));
    }
}
