/*
 * Follows a dealer's application from the form to a submitted application. The apply screen shows
 * each section's completion status and refuses to submit until the first-trial info is filled. The
 * first-trial screen refuses to commit without a site type and gathers values from pickers, two
 * child screens and plain fields. Child screens reach their parent only through returnResult,
 * which the parent needs before it shows the new values, so every child is returned before the
 * next step reads the parent.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.StageTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ProgectApplyActivityTest extends StageTestCase {

    /**
     * Reads a TextView's text by id; the cast fails if the id names another kind of view.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theDealerFillsTheFirstTrialInfoAndSubmitsTheApplication() {
        storeLogin("dealer_stage");
        ProgectApplyActivity apply = start(ProgectApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProgectApplyActivity.class));
        // The status texts are filled after the application data loads, so the first check waits
        // for one of them.
        waitFor(() -> "已完成".equals(text(apply, R.id.image_status_tv)));
        assertEquals("未完成", text(apply, R.id.step_status_tv));
        assertEquals("已完成", text(apply, R.id.address_status_tv));
        apply.findViewById(R.id.commit).performClick();
        // Submitting before the first-trial info is filled only shows this toast.
        assertEquals("请填写项目初审信息", ShadowToast.getTextOfLatestToast());

        apply.findViewById(R.id.progect_info_input_rl).performClick();
        ProgectInfoFirstTrail trail = startNext(apply, ProgectInfoFirstTrail.class);
        // The first-trial screen is prefilled with the company name.
        assertEquals("高峰汽车服务有限公司", text(trail, R.id.company_name_tv));
        trail.findViewById(R.id.btn_commit).performClick();
        // With every field still empty, the first refusal names the site type.
        assertEquals("请选择拟选场地性质", ShadowToast.getTextOfLatestToast());
        trail.findViewById(R.id.site_properties_rl).performClick();
        // idle lets the picker dialog show so its item can be clicked by its text.
        idle();
        clickText(trail.getWindow().getDecorView(), "租赁物业");
        trail.findViewById(R.id.construction_mode_rl).performClick();
        idle();
        clickText(trail.getWindow().getDecorView(), "改建");

        trail.findViewById(R.id.stock_structure_rl).performClick();
        InputStockStructureActivity stock = startNext(trail, InputStockStructureActivity.class);
        ((EditText) stock.findViewById(R.id.stock_structure_edit)).setText("高峰 60%，孔亮 40%");
        shadowOf(stock).clickMenuItem(R.id.set_default_finish);
        // The stock text reaches the trial screen only when the child's result is passed back.
        returnResult(trail, stock);

        trail.findViewById(R.id.manager_progect_rl).performClick();
        ModifyInfoActivity contact = startNext(trail, ModifyInfoActivity.class);
        ((EditText) contact.findViewById(R.id.manager_info_et)).setText("高峰华");
        shadowOf(contact).clickMenuItem(R.id.set_default_ok);
        waitFor(contact::isFinishing);
        // The contact screen writes the name to the record itself; returnResult then puts it in
        // the trial screen's row.
        assertEquals("高峰华", project("project-stage-apply").get("contacts_name").getAsString());
        returnResult(trail, contact);
        assertEquals("高峰华", text(trail, R.id.manager_progect_tv));

        int[] fields = {R.id.investor_et, R.id.phone_investor_et, R.id.size_building_et, R.id.street_width_et,
                R.id.nearest_point_et, R.id.building_depth_et};
        // Values pair with fields by index, so both arrays must keep the same order and length.
        String[] values = {"高峰", "13900000001", "800", "25", "3", "40"};
        for (int i = 0; i < fields.length; i++) ((EditText) trail.findViewById(fields[i])).setText(values[i]);
        ((CheckBox) trail.findViewById(R.id.checkbox_2)).setChecked(true);
        ((CheckBox) trail.findViewById(R.id.checkbox_4)).setChecked(true);
        trail.findViewById(R.id.btn_commit).performClick();
        waitFor(trail::isFinishing);
        // The picked labels are stored as numbers: 租赁物业 as site_properties 4 and 改建 as
        // construction_method 2; the checked boxes 2 and 4 give apply_type 2,4.
        assertEquals(4, number("project-stage-apply", "site_properties"));
        assertEquals(2, number("project-stage-apply", "construction_method"));
        assertEquals("2,4", project("project-stage-apply").get("apply_type").getAsString());
        assertEquals("高峰 60%，孔亮 40%", project("project-stage-apply").get("stock_structure").getAsString());
        returnResult(apply, trail);
        // Once the trial screen's result comes back, its section shows 已完成.
        assertEquals("已完成", text(apply, R.id.step_status_tv));

        // With the first-trial info filled, the click opens a MaterialDialog whose positive button
        // submits and finishes the screen.
        apply.findViewById(R.id.commit).performClick();
        ((MaterialDialog) latestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(apply::isFinishing);
        assertEquals("项目申请已提交", ShadowToast.getTextOfLatestToast());
        // Submission sets stage_status 1, step_status 3 and trial_status 1.
        assertEquals(1, number("project-stage-apply", "stage_status"));
        assertEquals(3, number("project-stage-apply", "step_status"));
        assertTrue(number("project-stage-apply", "trial_status") == 1);
    }
}
