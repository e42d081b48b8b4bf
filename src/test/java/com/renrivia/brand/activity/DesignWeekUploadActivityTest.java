/*
 * Exercises the design-stage weekly report screen and the examine screen's rejection. The design
 * test loads a copied project, changes its dot type and exhibition area, uploads one drawing and
 * submits. It then checks both the project's changed fields and the single brand_weeklies record
 * made for it. The examine test rejects twice. The first rejection has no reason; the server
 * refuses it and stage_status stays 4. The second rejection has a reason; stage_status becomes 11,
 * backUpdate becomes 1 and the reason is stored as the remark.
 */
package com.renrivia.brand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.renrivia.brand.BrandScreens;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class DesignWeekUploadActivityTest extends BrandScreens {

    @Test
    public void theDesignCompanysWeeklyKeepsItsParametersAndDrawings() throws Exception {
        storeLogin("designer");
        JsonObject p = copyProject("brand-design", "顺义别克展厅");
        DesignWeekUploadActivity design = start(DesignWeekUploadActivity.class, fromList("顺义别克展厅", R.id.btn_week));
        EditText area = design.findViewById(R.id.et_exhibition_area);
        // The area field is filled from the stored project once loading ends, so the test waits
        // for that value before editing it.
        waitFor(() -> area.getText().toString().equals("800"));
        assertEquals("直营店", ((TextView) design.findViewById(R.id.property_tv)).getText().toString());
        design.findViewById(R.id.property_ll).performClick();
        pick(null, 1); // 加盟店
        area.setText("850");
        // One picked and uploaded file shows up as exactly one entry in the drawing grid.
        pickAndUpload(design, R.id.btn_add);
        assertEquals(1, ((GridView) design.findViewById(R.id.gv_design_paper)).getAdapter().getCount());
        ((EditText) design.findViewById(R.id.edt_describe)).setText("效果图定稿");
        design.findViewById(R.id.btn_sub).performClick();
        waitFor(design::isFinishing);

        assertEquals("2", p.get("dotType").getAsString());
        assertEquals("850", p.get("exhibitionArea").getAsString());
        // Filtering on this copy's id keeps other projects' reports out. The single report carries
        // the description as remark, stage 3, and the drawing as file_7, a URL on the test server.
        List<JsonObject> reports = records("brand_weeklies", w -> w.get("project_id").getAsString().equals(p.get("id").getAsString()));
        assertEquals(1, reports.size());
        assertEquals("效果图定稿", reports.get(0).get("remark").getAsString());
        assertEquals(3, reports.get(0).get("projectStage").getAsInt());
        assertTrue(reports.get(0).get("file_7").getAsString().startsWith(server.url()));
    }

    @Test
    public void reworkIsRequestedWithAReason() {
        storeLogin("company");
        JsonObject p = copyProject("brand-examine", "静安别克展厅");
        WeekUploadActivity examine = start(WeekUploadActivity.class, fromList("静安别克展厅", R.id.btn_examine));
        examine.findViewById(R.id.btn_examine_no).performClick();
        MaterialDialog reason = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirming with an empty input sends no reason; the server's refusal comes back as a
        // toast and stage_status is still 4.
        reason.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> ShadowToast.showedToast("缺少参数: remark"));
        assertEquals(4, p.get("stage_status").getAsInt());

        examine.findViewById(R.id.btn_examine_no).performClick();
        reason = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The second attempt has a reason, so the screen finishes. The project now holds
        // stage_status 11, backUpdate 1 and that reason as its remark.
        reason.getInputEditText().setText("门头颜色不符");
        reason.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(examine::isFinishing);
        assertEquals(11, p.get("stage_status").getAsInt());
        assertEquals(1, p.get("backUpdate").getAsInt());
        assertEquals("门头颜色不符", p.get("remark").getAsString());
    }
}
