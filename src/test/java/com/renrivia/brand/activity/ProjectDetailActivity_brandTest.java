/*
 * Checks the brand project detail screen. It shows a stored project's people and attributes, and
 * each picker and the dealer dialog save their field to the stored record. A project with no
 * manager can still take a new management company, and the history menu leads to the weekly
 * reports and their images. open returns only once the dealer name is shown, so every test starts
 * from a loaded screen. The waitFor overload polls the stored project for one field's string
 * value.
 */
package com.renrivia.brand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.brand.BrandScreens;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ShowImageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProjectDetailActivity_brandTest extends BrandScreens {

    private static String text(ProjectDetailActivity_brand detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static ProjectDetailActivity_brand open(JsonObject project) {
        ProjectDetailActivity_brand detail = start(ProjectDetailActivity_brand.class,
                new Intent().putExtra("id", project.get("id").getAsString()).putExtra("brandType", 2));
        waitFor(() -> text(detail, R.id.dealer_name_tv).equals(project.get("name").getAsString()));
        return detail;
    }

    /**
     * The has check keeps the poll from failing while the field is still missing, as it is after
     * manager_id is removed in the second test.
     */
    private static void waitFor(JsonObject p, String field, String value) {
        waitFor(() -> p.has(field) && value.equals(p.get(field).getAsString()));
    }

    @Test
    public void theDetailShowsTheProjectAndSavesEachEdit() {
        storeLogin("company");
        JsonObject p = copyProject("brand-build", "越秀别克展厅");
        ProjectDetailActivity_brand detail = open(p);
        assertEquals("度设", text(detail, R.id.manager_company_tv));
        assertEquals("周杰 13900000005", text(detail, R.id.manage_tv));
        assertEquals("郑浩 13900000008", text(detail, R.id.design_tv));
        assertEquals("罗斌 13700000002", text(detail, R.id.dealer_phone_tv));
        assertEquals("加盟店", text(detail, R.id.property_tv));
        assertEquals("城市展厅", text(detail, R.id.exhibition_type_tv));
        assertEquals("1200㎡", text(detail, R.id.exhibition_size_tv));

        detail.findViewById(R.id.property_ll).performClick();
        Dialog shown = pick(null, 0);
        // Index 0 of the dot dialog stores dotType "1", and index 0 of the exhibition dialog below
        // stores exhibitionCategory "1".
        waitFor(p, "dotType", "1");
        detail.findViewById(R.id.exhibition_type_ll).performClick();
        shown = pick(shown, 0);
        waitFor(p, "exhibitionCategory", "1");
        detail.findViewById(R.id.fed_exchange_btn).performClick();
        shown = pick(shown, 1); // 赵磊, 孙丽
        waitFor(p, "fed_id", "member-fed-lead");
        detail.findViewById(R.id.project_manage_btn).performClick();
        shown = pick(shown, 1); // 周杰, 孔亮
        waitFor(p, "manager_id", "staff-manager-3b");
        assertEquals("孔亮 13900000012", text(detail, R.id.manage_tv));

        // Picking the second company stores manage_company "4". It also resets the people: the
        // design line reloads to that company's designer and manager_id becomes member-company2.
        // The designer pick that follows therefore chooses among the new company's staff.
        detail.findViewById(R.id.manager_company_ll).performClick();
        shown = pick(shown, 1); // 度设, 普赛
        waitFor(p, "manage_company", "4");
        waitFor(() -> text(detail, R.id.design_tv).equals("何平 13900000010"));
        assertEquals("member-company2", p.get("manager_id").getAsString());
        detail.findViewById(R.id.project_design_btn).performClick();
        pick(shown, 1); // 何平, 吕娜
        waitFor(p, "designer_id", "staff-designer-4b");

        detail.findViewById(R.id.dealer_exchange_btn).performClick();
        ((EditText) detail.dialogSelectBrand.findViewById(R.id.edt_name)).setText("");
        ((EditText) detail.dialogSelectBrand.findViewById(R.id.edt_phone)).setText("13600000002");
        detail.dialogSelectBrand.findViewById(R.id.tv_save).performClick();
        waitFor(() -> ShadowToast.showedToast("缺少参数: name"));
        // The phone is not typed again. The expected dealer line still carries the number typed
        // before the refusal.
        detail.findViewById(R.id.dealer_exchange_btn).performClick();
        ((EditText) detail.dialogSelectBrand.findViewById(R.id.edt_name)).setText("史强");
        detail.dialogSelectBrand.findViewById(R.id.tv_save).performClick();
        waitFor(p, "contactsName", "史强");
        waitFor(() -> text(detail, R.id.dealer_phone_tv).equals("史强 13600000002"));
    }

    @Test
    public void aProjectWithNoManagerYetTakesANewCompany() throws Exception {
        storeLogin("company");
        JsonObject p = copyProject("brand-build", "荔湾别克展厅");
        // manager_id is removed from the copy before the screen opens, so the manager line starts
        // empty. The finally block removes the copy from the server's store whatever the outcome.
        p.remove("manager_id");
        try {
            ProjectDetailActivity_brand detail = open(p);
            assertEquals("", text(detail, R.id.manage_tv));
            detail.findViewById(R.id.manager_company_ll).performClick();
            pick(null, 1); // 度设, 普赛
            waitFor(p, "manage_company", "4");
            assertEquals("普赛", text(detail, R.id.manager_company_tv));
        } finally {
            settle(); // the last answers, before the project goes
            server.db.getAsJsonArray("projects").remove(p);
        }
    }

    @Test
    public void theHistoryMenuOpensTheProjectsWeeklyReports() {
        storeLogin("company");
        ProjectDetailActivity_brand detail = open(record("projects", "brand-build"));
        shadowOf(detail).clickMenuItem(R.id.history);
        Intent history = nextStarted(detail);
        assertEquals(HistoryRecordActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("brand-build", history.getStringExtra("id"));
        HistoryRecordActivity records = start(HistoryRecordActivity.class, history);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Only this project's reports that have a date are counted. The oldest sits at the last
        // position, and its text and first image are checked.
        int reports = records("brand_weeklies", w -> w.get("project_id").getAsString().equals("brand-build") && w.has("date")).size();
        waitFor(() -> list.getAdapter().getItemCount() == reports);
        // RecyclerView lays out rows after the adapter count changes, so the test also waits for
        // the last row's view holder to exist.
        waitFor(() -> list.findViewHolderForAdapterPosition(reports - 1) != null);
        View oldest = list.findViewHolderForAdapterPosition(reports - 1).itemView;
        assertEquals("钢结构完成", ((TextView) oldest.findViewById(R.id.content_tv)).getText().toString());
        ((GridView) oldest.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        Intent image = nextStarted(records);
        assertEquals(ShowImageActivity.class.getName(), image.getComponent().getClassName());
        // Clicking the first image starts the image viewer with an array extra that includes the
        // sample file.
        assertTrue(image.getStringExtra("array").contains("sample.png"));
    }
}
