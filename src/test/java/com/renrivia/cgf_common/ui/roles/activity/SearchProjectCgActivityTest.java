/*
 * Robolectric tests of the project search screen and the keyword search screen, each run as a
 * stored staff login against the stub server. A test seeds projects with addProject and starts the
 * activity with a brandType extra. It then finds a project's row in the RecyclerView and clicks
 * one of its buttons. Finally it checks either the next started intent or the project's stored
 * fields, polling with waitFor because loads and posts finish after the click. keySearch types the
 * keyword and fires the IME search action that runs the query.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.model.bean.SearchProjectListCgBean;
import com.renrivia.cgf_common.ui.roles.StaffTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;

public class SearchProjectCgActivityTest extends StaffTestCase {

    @Test
    public void theSearchFiltersByStateAndStageAndOpensTheStart() {
        // Two projects at different stages are seeded: with navCondition 2 only the start project
        // is expected in the listing, which the position check at the end of this block proves.
        String waiting = addProject("project-staff-start", "create_date", "2030-02-01 00:00:01");
        String prepare = addProject("project-staff-prepare", "create_date", "2030-02-01 00:00:02");
        storeLogin("fed");
        Intent intent = new Intent().putExtra("brandType", 5).putExtra("navCondition", 2);
        SearchProjectCgActivity search = start(SearchProjectCgActivity.class, intent);
        RecyclerView list = search.findViewById(R.id.rcy_projectlist);
        row(list, waiting).findViewById(R.id.btn_task).performClick();
        Intent projectStart = nextStarted(search);
        assertEquals(ProjectStartActivity.class.getName(), projectStart.getComponent().getClassName());
        assertEquals(waiting, projectStart.getStringExtra("projectId"));
        assertEquals(5, projectStart.getIntExtra("brandType", 0));
        // A negative position means the project has no row in the list, so the prepare project was
        // filtered out.
        assertTrue(position(list, prepare) < 0);

        search.findViewById(R.id.rel_stage).performClick();
        ListView stages = search.findViewById(R.id.lv_stage);
        // Entry 4 of the stage filter list is the one whose label tv_stage must then show;
        // choosing it brings the prepare project in and drops the start one.
        stages.getAdapter().getView(4, null, stages).findViewById(R.id.tv_filter_name).performClick();
        assertEquals("施工准备", ((android.widget.TextView) search.findViewById(R.id.tv_stage)).getText().toString());
        row(list, prepare);
        assertTrue(position(list, waiting) < 0);

        // The menu item opens the keyword search screen, which must carry the same brandType 5.
        shadowOf(search).clickMenuItem(R.id.set_default_search);
        Intent keys = nextStarted(search);
        assertEquals(KeysSearchProjectCgActivity.class.getName(), keys.getComponent().getClassName());
        assertEquals(5, keys.getIntExtra("brandType", 0));
    }

    @Test
    public void aRefusalSendsTheReasonTyped() {
        String sign = addProject("project-staff-sign", "create_date", "2030-02-02 00:00:01");
        storeLogin("wf_manager");
        SearchProjectCgActivity search = start(SearchProjectCgActivity.class, new Intent().putExtra("brandType", 5));
        RecyclerView list = search.findViewById(R.id.rcy_projectlist);
        row(list, sign).findViewById(R.id.tv_task_refuse).performClick();
        input("场地不符");
        // The reason comes from the input dialog; the wait ends once the server shows
        // complete_status 5, and only then is remark compared with the typed text.
        waitFor(() -> "5".equals(field(sign, "complete_status")));
        assertEquals("场地不符", field(sign, "remark"));
    }

    @Test
    public void theKeySearchFindsAProjectAndActsOnIt() {
        // The name begins with the searched keyword, so the query matches it.
        String found = addProject("project-staff-prepare", "name", "延庆测试别克店", "cancel", 1, "trainExamine", 1);
        KeysSearchProjectCgActivity search = keySearch("延庆测试");
        RecyclerView list = search.findViewById(R.id.rcy_projectlist);
        row(list, found);
        // A count of exactly 1 shows the search returned this project alone.
        assertEquals(1, list.getAdapter().getItemCount());

        row(list, found).findViewById(R.id.tv_task_stop).performClick();
        // positive confirms the stop dialog; the field and the toast are polled separately because
        // the request completes after the click.
        positive();
        waitFor(() -> "1".equals(field(found, "complete_status")));
        waitFor(() -> toasted("终止成功"));
    }

    @Test
    public void anActionOnAKeySearchResultReloadsThatSearch() {
        String stopped = addProject("project-staff-prepare", "name", "密云测试别克店", "cancel", 1, "trainExamine", 1);
        KeysSearchProjectCgActivity search = keySearch("密云测试");
        RecyclerView list = search.findViewById(R.id.rcy_projectlist);
        row(list, stopped).findViewById(R.id.tv_task_stop).performClick();
        // This second matching project is added after the search ran but before the stop is
        // confirmed, so it can appear only if confirming reruns the keyword query.
        String other = addProject("project-staff-prepare", "name", "密云测试别克二店");
        positive();
        waitFor(() -> toasted("终止成功"));
        waitFor(() -> position(list, other) >= 0);
        // Every row after the reload still starts with the keyword, so the reload keeps the search
        // text rather than listing every project.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            assertTrue(((SearchProjectListCgBean.ProjectListBean) row).getName().startsWith("密云测试"));
        }
    }

    /**
     * storeLogin has to run before start so the new screen reads this account.
     */
    private static KeysSearchProjectCgActivity keySearch(String text) {
        storeLogin("wf_manager");
        KeysSearchProjectCgActivity search = start(KeysSearchProjectCgActivity.class, new Intent().putExtra("brandType", 5));
        EditText keyword = search.findViewById(R.id.ed_search);
        keyword.setText(text);
        // Setting the text alone does nothing; the search action is what triggers the query.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }
}
