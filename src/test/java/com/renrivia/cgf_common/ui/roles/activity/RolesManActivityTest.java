/*
 * Tests the staff home: which brand cards it shows, the counts in each card's grid of categories,
 * the searches its cells and "all" links open, and the report and problem pages on the other tabs.
 * grid waits until a card's pager holds its grid, and count builds each cell through the adapter
 * to read a category's count. Tabs are switched with tab, which clicks the bottom bar's child at
 * the given position.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.renrivia.brand.activity.CreatProjectActivity_Brand_Sj;
import com.renrivia.cgf_common.ui.roles.StaffTestCase;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ReportActivity_WF;
import com.renrivia.chegongfang.activity.SearchActivity;

import org.junit.Test;

import java.net.URL;
import java.util.Scanner;

public class RolesManActivityTest extends StaffTestCase {

    /**
     * Waits until the pager has laid out a page holding gv_classify, then returns the first one
     * found.
     */
    private static GridView grid(RolesManActivity home, int pager) {
        View page = home.findViewById(pager);
        waitFor(() -> page.findViewById(R.id.gv_classify) != null);
        return page.findViewById(R.id.gv_classify);
    }

    /**
     * Each cell is built with getView and no view to reuse, so counts can be read without the grid
     * being laid out; a missing label fails with its name.
     */
    private static String count(GridView grid, String label) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (label.contentEquals(((TextView) cell.findViewById(R.id.tv_classify_name)).getText())) {
                return ((TextView) cell.findViewById(R.id.tv_classify_count)).getText().toString();
            }
        }
        throw new AssertionError("no cell " + label);
    }

    @Test
    public void homeShowsTheRoleCardsAndRefreshesTheCounts() {
        storeLogin("wf_manager");
        RolesManActivity home = start(RolesManActivity.class, new Intent());
        waitFor(() -> home.findViewById(R.id.cdv_bk).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cdv_cgf).getVisibility());
        GridView bk = grid(home, R.id.vper_bk);
        // The count is read before a project is added in the waiting-to-start stage; after
        // switching tabs away and back it must grow by one.
        int waiting = Integer.parseInt(count(bk, "待启动"));
        addProject("project-staff-start");

        // leaving the home tab and coming back asks for the counts again
        tab(home, 1);
        tab(home, 0);
        waitFor(() -> count(bk, "待启动").equals(String.valueOf(waiting + 1)));
    }

    @Test
    public void theCellsAndCardsOpenTheirSearches() {
        storeLogin("fed");
        RolesManActivity home = start(RolesManActivity.class, new Intent());
        GridView bk = grid(home, R.id.vper_bk);
        // Cell 1 of the bk grid opens the project search with brandType 5 and navCondition 2.
        bk.performItemClick(null, 1, 1);
        Intent search = nextStarted(home);
        assertEquals(SearchProjectCgActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(5, search.getIntExtra("brandType", 0));
        assertEquals(2, search.getIntExtra("navCondition", 0));

        GridView cgf = grid(home, R.id.vper_cgf);
        // Cell 0 of the cgf grid opens the older SearchActivity, which reads the condition from
        // the nav_condition key instead.
        cgf.performItemClick(null, 0, 0);
        Intent older = nextStarted(home);
        assertEquals(SearchActivity.class.getName(), older.getComponent().getClassName());
        assertEquals(2, older.getIntExtra("nav_condition", 0));

        // Called only to wait until the xfl card's pager is ready.
        grid(home, R.id.vper_xfl);
        home.findViewById(R.id.tv_xfl_all).performClick();
        assertEquals(SearchProjectCgActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        ((android.support.v4.view.ViewPager) home.findViewById(R.id.vper_xfl)).setCurrentItem(1);
        waitFor(() -> ((android.support.v4.view.ViewPager) home.findViewById(R.id.vper_xfl)).getCurrentItem() == 1);
        home.findViewById(R.id.tv_xfl_all).performClick();
        Intent sjSearch = nextStarted(home);
        assertEquals(com.renrivia.brand.activity.SearchProjectActivity_Sj.class.getName(), sjSearch.getComponent().getClassName());
        assertEquals(3, sjSearch.getIntExtra("brandType", 0));
    }

    @Test
    public void aCardWithOnlyTheUpgradePageOpensTheUpgradeSearch() {
        // The company login sees a card with only the upgrade page, so its "all" link opens the Sj
        // search.
        storeLogin("company");
        RolesManActivity home = start(RolesManActivity.class, new Intent());
        grid(home, R.id.vper_kdlk);
        home.findViewById(R.id.tv_kdlk_all).performClick();
        assertEquals(com.renrivia.brand.activity.SearchProjectActivity_Sj.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void theReportAndProblemPagesShowTheServersState() throws Exception {
        storeLogin("wf_manager");
        RolesManActivity home = start(RolesManActivity.class, new Intent());
        // Tab 2 holds the stage report entry; its page must list a project known to be in the
        // server's records.
        tab(home, 2);
        home.findViewById(R.id.linear_jieduan).performClick();
        Intent report = nextStarted(home);
        assertEquals(ReportActivity_WF.class.getName(), report.getComponent().getClassName());
        String page = new Scanner(new URL(report.getStringExtra("url")).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page, page.contains("怀柔别克店"));

        // Tab 3 holds the problem entry and the user's name, which shows the login account.
        tab(home, 3);
        home.findViewById(R.id.rel_problem).performClick();
        Intent problem = nextStarted(home);
        assertEquals("problem", problem.getStringExtra("tag"));
        assertTrue(new Scanner(new URL(problem.getStringExtra("url")).openStream(), "UTF-8").useDelimiter("\\A").next().contains("问题反馈"));
        assertEquals("wf_manager", ((TextView) home.findViewById(R.id.user_name_tv)).getText().toString());
    }
}
