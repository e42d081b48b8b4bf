/*
 * Follows a project from the visa review to its start. Passing the review sets the project's stage
 * status. The start screen refuses to proceed without a management company, then saves the
 * company, a new name and a later status. The last test reloads the company list with one company
 * fewer and checks that the company picked afterwards is the one submitted. That test edits server
 * records in place and restores them in a finally block.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.StageTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VisaStartUpActivityTest extends StageTestCase {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theVisaReviewPassesTheProjectToItsStart() {
        storeLogin("wf_stage");
        // clickInSearch finds the project by name and taps its operation button, which starts the
        // review screen.
        PrimaryAuditActivity review = startNext(clickInSearch("浦东车公房", R.id.operation_btn), PrimaryAuditActivity.class);
        waitFor(() -> "浦东汽车服务有限公司".equals(text(review, R.id.company_theme_apply_tv)));
        assertEquals("审核通过", text(review, R.id.primary_through_btn));
        review.findViewById(R.id.primary_through_btn).performClick();
        waitFor(review::isFinishing);
        // Passing the review sets stage_status to 3.
        assertEquals(3, number("project-stage-visa", "stage_status"));
    }

    @Test
    public void theStartNeedsAManagementCompany() {
        storeLogin("wf_stage");
        VisaStartUpActivity start = startNext(clickInSearch("天河车公房", R.id.operation_btn), VisaStartUpActivity.class);
        waitFor(() -> "天河汽车服务有限公司".equals(text(start, R.id.company_theme_apply_tv)));
        start.findViewById(R.id.address_rl).performClick();
        ModifyInfoActivity_WF_STARTUP address = startNext(start, ModifyInfoActivity_WF_STARTUP.class);
        // The address row opens an editor showing the project's current address.
        assertEquals(project("project-stage-start").get("address").getAsString(), text(address, R.id.manager_info_tv));

        clickText(start.getWindow().getDecorView(), "启动");
        // Starting before a company is picked only toasts.
        assertEquals("请选择项目管理公司", ShadowToast.getTextOfLatestToast());
        start.findViewById(R.id.project_manager_company_rl).performClick();
        // The company list shows asynchronously after the row is tapped, so idle runs it before
        // the name is clicked.
        idle();
        clickText(start.getWindow().getDecorView(), "华建管理公司");
        // Picking a company hides the row's warning mark.
        assertEquals(View.GONE, start.findViewById(R.id.exclamation_mark_img1).getVisibility());
        ((EditText) start.findViewById(R.id.project_reset_name_et)).setText("天河旗舰店");
        clickText(start.getWindow().getDecorView(), "启动");
        ((MaterialDialog) latestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(start::isFinishing);
        // After the start, the project has stage status 13, the picked company's member id and the
        // edited name.
        assertEquals(13, number("project-stage-start", "stage_status"));
        assertEquals("member-stage-company", project("project-stage-start").get("company").getAsString());
        assertEquals("天河旗舰店", project("project-stage-start").get("name").getAsString());
    }

    @Test
    public void theCompanyPickedAfterAReloadIsTheOneSubmitted() throws Exception {
        storeLogin("wf_stage");
        JsonObject project = project("project-stage-start");
        // A deep copy keeps the original fields so the finally block can restore the shared
        // record.
        JsonObject before = project.deepCopy();
        JsonObject other = server.find("members", "id", "member-company");
        JsonElement role = other.get("roleId");
        // The screen's company-name array is read by reflection to tell when the reload has
        // finished.
        java.lang.reflect.Field names = VisaStartUpActivity.class.getDeclaredField("managerCompanyArray");
        names.setAccessible(true);
        try {
            // Status 3 is the one a passed review leaves, and it lets the start screen open for
            // this project.
            project.addProperty("stage_status", 3);
            VisaStartUpActivity start = start(VisaStartUpActivity.class, new Intent().putExtra("project_id", "project-stage-start"));
            waitFor(() -> "天河汽车服务有限公司".equals(text(start, R.id.company_theme_apply_tv)));
            // the server's company list loses a company, and the screen reloads it on resume
            other.addProperty("roleId", "0");
            start.onResume();
            waitFor(() -> {
                try {
                    return ((String[]) names.get(start)).length == 1;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
            start.findViewById(R.id.project_manager_company_rl).performClick();
            idle();
            clickText(start.getWindow().getDecorView(), "华建管理公司");
            clickText(start.getWindow().getDecorView(), "启动");
            ((MaterialDialog) latestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            waitFor(start::isFinishing);
            // The stored id must belong to the company picked by name, even though the list shrank
            // after the first load.
            assertEquals("member-stage-company", project.get("company").getAsString());
        } finally {
            // Restores the role and then rebuilds the project in place, because the server object
            // is shared with later tests.
            other.add("roleId", role);
            // Keys are copied into a set first because removing while iterating the live key set
            // would fail.
            for (String key : new java.util.HashSet<>(project.keySet())) project.remove(key);
            for (java.util.Map.Entry<String, JsonElement> e : before.entrySet()) project.add(e.getKey(), e.getValue());
        }
    }
}
