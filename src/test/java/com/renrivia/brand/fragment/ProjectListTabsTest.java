/*
 * Tests the two list tabs of the brand home screen: the project list and the member's task list.
 * The project list is checked for search, province and stage drawers, refresh, paging and removal.
 * open starts the home with brandType 2, clicks a tab button and waits until a visible fragment of
 * the requested class exists. shows computes the expected names from the stored brand 2 projects.
 * It then polls, moving the selection to the last row so the next page loads, until the row count
 * and the set of names both match.
 */
package com.renrivia.brand.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.brand.BrandScreens;
import com.renrivia.brand.activity.MainFedActivity_Brand;
import com.renrivia.brand.activity.WeekUploadActivity;
import com.renrivia.brand.adapter.ProviceListAdapter_Brand;
import com.renrivia.brand.adapter.StageListAdapter_Brand;
import com.renrivia.chegongfang.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

public class ProjectListTabsTest extends BrandScreens {

    private static <T extends Fragment> T open(Class<T> tab, int button) {
        MainFedActivity_Brand home = start(MainFedActivity_Brand.class, new Intent().putExtra("brandType", 2));
        home.findViewById(button).performClick();
        waitFor(() -> find(home, tab) != null);
        return find(home, tab);
    }

    /**
     * Only a visible fragment counts, so a tab that exists but is hidden does not satisfy open.
     */
    private static <T extends Fragment> T find(MainFedActivity_Brand home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        return null;
    }

    /** The names the list shows, once they are the names of the projects that pass the filter. */
    private static void shows(View tab, Predicate<JsonObject> which) {
        ListView list = tab.findViewById(R.id.listview);
        Set<String> expected = new HashSet<>();
        for (JsonObject p : brandProjects(2)) {
            if (which.test(p)) expected.add(p.get("name").getAsString());
        }
        waitFor(() -> {
            list.setSelection(list.getAdapter().getCount() - 1); // to the end, where the next page loads
            return list.getAdapter().getCount() == expected.size() && expected.equals(names(list));
        });
    }

    private static Set<String> names(ListView list) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row's view is built fresh from the adapter, so rows the ListView has not laid
            // out are read too.
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.tv_company_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void theProjectListSearchesFiltersByProvinceAndStageAndRefreshes() {
        storeLogin("fed");
        MyHomeTabFrgment_Brand home = open(MyHomeTabFrgment_Brand.class, R.id.projectlist_btn);
        View tab = home.getView();
        shows(tab, p -> true);
        assertEquals(String.valueOf(brandProjects(2).size()), ((TextView) tab.findViewById(R.id.tv_total)).getText().toString());

        EditText search = tab.findViewById(R.id.ed_search);
        search.setText("天河");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(tab, p -> str(p, "name").contains("天河"));
        tab.findViewById(R.id.tv_cancel).performClick();
        shows(tab, p -> true);

        // The literal ids of @OnClick reach the cases their switch names.
        tab.findViewById(R.id.rel_provice).performClick();
        ListView drawer = tab.findViewById(R.id.lv_provice);
        assertTrue(drawer.getAdapter() instanceof ProviceListAdapter_Brand);
        // Both drawers share the same list view, and the adapter type tells which filter it
        // currently holds. Index 3 is the fourth province entry.
        drawer.performItemClick(null, 3, 3); // 全部, 北京市, 上海市, 广东省
        shows(tab, p -> str(p, "province").equals("广东省"));
        tab.findViewById(R.id.rel_stage).performClick();
        assertTrue(drawer.getAdapter() instanceof StageListAdapter_Brand);
        drawer.performItemClick(null, 3, 3); // 施工: project_stage 6
        assertEquals("施工", ((TextView) tab.findViewById(R.id.tv_stage)).getText().toString());
        shows(tab, p -> str(p, "province").equals("广东省") && str(p, "project_stage").equals("6"));

        JsonObject added = copyProject("brand-build", "番禺别克展厅");
        // A project added after filtering appears on refresh. Both filters still apply, since the
        // expected set requires the province and the stage.
        home.onRefresh();
        shows(tab, p -> str(p, "province").equals("广东省") && str(p, "project_stage").equals("6"));
        assertTrue(names(tab.findViewById(R.id.listview)).contains(str(added, "name")));
    }

    @Test
    public void aLongListLoadsItsNextPage() {
        // Eleven copies are made before login, and the assertion confirms the list then holds more
        // than ten projects for shows to page through.
        for (int i = 0; i < 11; i++) copyProject("brand-design", "分页展厅" + i);
        storeLogin("fed");
        View tab = open(MyHomeTabFrgment_Brand.class, R.id.projectlist_btn).getView();
        assertTrue(brandProjects(2).size() > 10);
        shows(tab, p -> true);
    }

    @Test
    public void theProjectListTabCanBeRemoved() {
        storeLogin("fed");
        MyHomeTabFrgment_Brand home = open(MyHomeTabFrgment_Brand.class, R.id.projectlist_btn);
        shows(home.getView(), p -> true);
        // commitNow removes the fragment synchronously, so the check on the next line already sees
        // it removed.
        home.getFragmentManager().beginTransaction().remove(home).commitNow();
        assertTrue(home.isDetached() || !home.isAdded());
    }

    @Test
    public void myTasksAreTheMembersPendingProjectsAndFilterByStage() {
        storeLogin("fed");
        View tab = open(MyTaskTabFrgment_Brand.class, R.id.my_progect_btn).getView();
        // A task here is a project whose fed_id is member-fed and whose stage_status is one of the
        // five listed values.
        Predicate<JsonObject> mine = p -> str(p, "fed_id").equals("member-fed")
                && Arrays.asList("4", "5", "7", "9", "11").contains(str(p, "stage_status"));
        shows(tab, mine);
        tab.findViewById(R.id.rel_stage).performClick();
        ((ListView) tab.findViewById(R.id.lv_provice)).performItemClick(null, 1, 1); // 设计: project_stage 3
        shows(tab, mine.and(p -> str(p, "project_stage").equals("3")));
    }

    @Test
    public void aRowsWeeklyReportOpensWithTheHomesBrand() {
        storeLogin("fed");
        copyProject("brand-build", "白云周报别克展厅");
        MyHomeTabFrgment_Brand home = open(MyHomeTabFrgment_Brand.class, R.id.projectlist_btn);
        View tab = home.getView();
        ListView list = tab.findViewById(R.id.listview);
        // the whole opening list first, so that no page of it can land on the search's
        shows(tab, p -> true);
        EditText search = tab.findViewById(R.id.ed_search);
        search.setText("白云周报");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(tab, p -> str(p, "name").contains("白云周报"));
        // After the search, the only expected row is at position 0. Its week button starts the
        // weekly screen, passing the home's brandType 2.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_week).performClick();
        Intent week = notNull(nextStarted(home.getActivity()));
        assertEquals(2, week.getIntExtra("brandType", 0));
        WeekUploadActivity report = start(WeekUploadActivity.class, week);
        assertEquals(report.getResources().getStringArray(R.array.image_type_array)[1],
                ((TextView) report.findViewById(R.id.tv_area_name02)).getText().toString());
    }
}
