/*
 * Covers the weekly report and completion flows of WeekUploadActivity, each reached through a list
 * row's button by fromList. The screen itself refuses a weekly report with no remark. Once
 * submitted, the report is stored as a brand_weeklies record with its photo URL, and the remark is
 * also copied onto the project. A completion moves the project to stage 7 with status 4. The
 * examine screen opened after it shows the completion's text and photo, and approving it sets
 * status 9 and complete_status 1.
 */
package com.renrivia.brand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.brand.BrandScreens;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class WeekUploadActivityTest extends BrandScreens {

    /**
     * Reports without a date are skipped, and the last of the rest is taken as the newest by its
     * position. With no matching report, get(-1) throws.
     */
    private static JsonObject lastReport(JsonObject project) {
        List<JsonObject> reports = records("brand_weeklies", w -> w.get("project_id").getAsString().equals(project.get("id").getAsString()) && w.has("date"));
        return reports.get(reports.size() - 1);
    }

    @Test
    public void aWeeklyReportUploadsItsPhotosAndIsSubmittedWithARemark() throws Exception {
        storeLogin("company");
        JsonObject p = copyProject("brand-build", "荔湾别克展厅");
        Intent intent = fromList("荔湾别克展厅", R.id.btn_week);
        assertEquals("week", intent.getStringExtra("type"));
        WeekUploadActivity week = start(WeekUploadActivity.class, intent);
        // The second title of image_type_array labels area 02, the area the photo is uploaded to.
        assertEquals(week.getResources().getStringArray(R.array.image_type_array)[1],
                ((TextView) week.findViewById(R.id.tv_area_name02)).getText().toString());
        pickAndUpload(week, R.id.btn_pic02);
        assertEquals(1, ((GridView) week.findViewById(R.id.gv02)).getAdapter().getCount());

        week.findViewById(R.id.btn_sub).performClick();
        // The missing remark is caught by the screen without a request, so the toast is read at
        // once.
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        ((EditText) week.findViewById(R.id.edt_beizhu)).setText("地面铺装完成");
        week.findViewById(R.id.btn_sub).performClick();
        waitFor(week::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        JsonObject report = lastReport(p);
        assertEquals("地面铺装完成", report.get("remark").getAsString());
        assertEquals(6, report.get("projectStage").getAsInt());
        // The photo uploaded through area 02's button is stored as file_2, pointing under the test
        // server's files path.
        assertTrue(report.get("file_2").getAsString().startsWith(server.url() + "/files/"));
        assertEquals("地面铺装完成", p.get("remark").getAsString());
    }

    @Test
    public void aCompletionIsSubmittedAndThenPassesItsExamination() throws Exception {
        storeLogin("company");
        JsonObject p = copyProject("brand-complete", "宝安别克展厅");
        WeekUploadActivity complete = start(WeekUploadActivity.class, fromList("宝安别克展厅", R.id.btn_complete));
        pickAndUpload(complete, R.id.btn_pic01);
        ((EditText) complete.findViewById(R.id.edt_beizhu)).setText("竣工");
        complete.findViewById(R.id.btn_sub).performClick();
        waitFor(complete::isFinishing);
        assertEquals(4, p.get("stage_status").getAsInt());
        assertEquals(7, p.get("project_stage").getAsInt());
        assertEquals(7, lastReport(p).get("projectStage").getAsInt());

        WeekUploadActivity examine = start(WeekUploadActivity.class, fromList("宝安别克展厅", R.id.btn_examine));
        assertEquals("竣工", ((TextView) examine.findViewById(R.id.tv_describe)).getText().toString());
        GridView photos = examine.findViewById(R.id.gv01);
        // The photos load after the screen opens, so the adapter may still be null while the test
        // waits.
        waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1);
        examine.findViewById(R.id.btn_examine_ok).performClick();
        waitFor(examine::isFinishing);
        assertEquals(9, p.get("stage_status").getAsInt());
        assertEquals(1, p.get("complete_status").getAsInt());
    }
}
