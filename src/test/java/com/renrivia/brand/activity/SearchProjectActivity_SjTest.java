/*
 * Tests the staff's brand search list. The list opens at a given stage and brand label, supports
 * search, cancel and province and stage filters, pages through long results, opens a row's detail
 * and records a row's change request. shows is the check every test uses. It computes the expected
 * names from the stored brand 2 projects, then polls until the adapter holds exactly those rows.
 * On each poll it scrolls to the last row so that further pages are requested.
 */
package com.renrivia.brand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.renrivia.brand.BrandScreens;
import com.renrivia.cgf_common.model.bean.BrandSjListBean;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class SearchProjectActivity_SjTest extends BrandScreens {

    /**
     * The size check and the set check work together. A duplicated row makes the size larger than
     * the set of names, and a missing row makes the sets differ, so either keeps the poll waiting.
     */
    private static void shows(SearchProjectActivity_Sj screen, Predicate<JsonObject> which) {
        RecyclerView rows = screen.findViewById(R.id.rv_task_info_brand);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        Set<String> expected = new HashSet<>();
        for (JsonObject p : brandProjects(2)) {
            if (which.test(p)) expected.add(p.get("name").getAsString());
        }
        waitFor(() -> {
            rows.scrollToPosition(adapter.getItemCount() - 1); // to the end, where the next page loads
            Set<String> names = new HashSet<>();
            for (Object row : adapter.getData()) names.add(((BrandSjListBean.ProjectListBean) row).getName());
            return adapter.getData().size() == expected.size() && names.equals(expected);
        });
    }

    @Test
    public void theStaffsBrandListOpensAtItsStageSearchesFiltersPagesAndOpensTheDetail() {
        storeLogin("company");
        // Ten extra stage 6 copies make the opening list longer, so paging is exercised along with
        // the filters.
        for (int i = 0; i < 10; i++) copyProject("brand-build", "施工展厅" + i);
        SearchProjectActivity_Sj screen = start(SearchProjectActivity_Sj.class,
                new Intent().putExtra("brandType", 2).putExtra("project_stage", 6));
        assertEquals("别克升级", ((TextView) screen.findViewById(R.id.tv_brand_type)).getText().toString());
        assertEquals("施工", ((TextView) screen.findViewById(R.id.tv_stage)).getText().toString());
        RecyclerView rows = screen.findViewById(R.id.rv_task_info_brand);
        Predicate<JsonObject> building = p -> str(p, "project_stage").equals("6");
        shows(screen, building);

        EditText search = screen.findViewById(R.id.ed_search);
        search.setText("天河");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(screen, building.and(p -> str(p, "name").contains("天河")));
        // Cancelling the search returns to the stage-only list, not to every project.
        screen.findViewById(R.id.tv_cancel).performClick();
        shows(screen, building);
        screen.findViewById(R.id.rel_provice).performClick();
        ((ListView) screen.findViewById(R.id.lv_provice)).performItemClick(null, 1, 1); // 北京市
        shows(screen, building.and(p -> str(p, "province").equals("北京市")));
        screen.findViewById(R.id.rel_stage).performClick();
        ((ListView) screen.findViewById(R.id.lv_provice)).performItemClick(null, 1, 1); // 设计: 3
        // The stage filter replaces stage 6 with 3 and keeps the province, so this predicate drops
        // the building condition.
        shows(screen, p -> str(p, "project_stage").equals("3") && str(p, "province").equals("北京市"));

        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(screen);
        assertEquals(ProjectDetailActivity_brand.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("brandType", 0));
        // Any matching row may come first, so the test only requires the detail's id to belong to
        // some stage 3 project.
        assertTrue(brandProjects(2).stream().anyMatch(p -> str(p, "id").equals(detail.getStringExtra("id"))
                && str(p, "project_stage").equals("3")));
    }

    @Test
    public void aListOfThreePagesLoadsItsThirdPage() throws Exception {
        storeLogin("company");
        List<JsonObject> added = new ArrayList<>();
        // 21 extra copies make the list long enough to need a third page. The finally block
        // removes them whatever the outcome, so later tests see the usual list.
        for (int i = 0; i < 21; i++) added.add(copyProject("brand-build", "三页展厅" + i));
        try {
            SearchProjectActivity_Sj screen = start(SearchProjectActivity_Sj.class,
                    new Intent().putExtra("brandType", 2).putExtra("project_stage", 6));
            shows(screen, p -> str(p, "project_stage").equals("6"));
        } finally {
            settle(); // the list's last answers, before its projects go
            for (JsonObject p : added) server.db.getAsJsonArray("projects").remove(p);
        }
    }

    @Test
    public void aRowsChangeRequestIsRecorded() {
        storeLogin("company");
        JsonObject p = copyProject("brand-build", "变更别克展厅");
        // The three flags start at 0 so that a change is visible. Checking the third box sets
        // field_change to 1 while lever_change stays 0.
        for (String flag : new String[]{"lever_change", "field_change", "stock_right"}) p.addProperty(flag, 0);
        SearchProjectActivity_Sj screen = start(SearchProjectActivity_Sj.class, new Intent().putExtra("brandType", 2));
        listRow(screen, "变更别克展厅").findViewById(R.id.tv_task_brand_change).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog change = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) ((LinearLayout) change.getCustomView().findViewById(R.id.ll_dialog_test)).getChildAt(2)).setChecked(true); // 场地变更
        ((EditText) change.getCustomView().findViewById(R.id.et_dialog_change)).setText("company@example.com");
        change.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "1".equals(str(p, "field_change")));
        assertEquals("0", str(p, "lever_change"));
    }
}
