/*
 * Checks the project detail screen for a manager login against the stub server's records: its
 * header, stage colours, tabs, and the screens and dialogs it opens. openDetail logs in and waits
 * for the project name before returning. started waits for the next started intent and checks its
 * class; a test then starts that intent itself to look at the child screen. clickText finds a
 * button by label for dialogs whose buttons have no id, and get fetches a page over HTTP. Where
 * the data decides a count, the expected number is read from the server store.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.fragment.AllstageInfoFrament_WF;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class ProjectDetailedActivityTest extends AppTestCase {

    /**
     * Waits until the project name is non-empty, the sign that the detail data is bound; tests
     * read other fields only after this.
     */
    static ProjectDetailedActivity openDetail(String projectId) {
        storeLogin("wf_manager");
        ProjectDetailedActivity detail = start(ProjectDetailedActivity.class, new Intent().putExtra("project_id", projectId));
        waitFor(() -> text(detail, R.id.tv_project_name).length() > 0);
        return detail;
    }

    /**
     * Returns an empty string when the view is absent, so waitFor can poll for views a tab has not
     * built yet without failing.
     */
    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /**
     * Waits for an activity to be started from the given one, takes its intent and asserts it
     * names the expected class; the caller starts it if it needs the screen.
     */
    static Intent started(Activity from, Class<?> expected) {
        waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent next = nextStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks the button showing the given text in a view tree (the picker's confirm button has no id). */
    static boolean clickText(View root, String label) {
        // Depth-first search: the first matching button in child order is clicked and true
        // returned at once, so later matches are never clicked; contentEquals compares the label
        // with the button's CharSequence text directly.
        if (root instanceof Button && label.contentEquals(((Button) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), label)) return true;
            }
        }
        // Also reached for a view with the label that is not a Button, such as a plain TextView,
        // which is never clicked.
        return false;
    }

    static String get(String address) throws Exception {
        // Reads the whole response body as UTF-8: the \A delimiter matches only at the start of
        // input, so next returns all of it; an empty body makes next throw NoSuchElementException.
        try (InputStream in = new URL(address).openStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    @Test
    public void detailShowsTheProjectAndEachInfoTab() {
        ProjectDetailedActivity detail = openDetail("project-info-1");
        assertEquals("东直门车公房", text(detail, R.id.tv_project_name));
        assertEquals("竣工", text(detail, R.id.tv_build));
        assertEquals("北京市北京市东城区", text(detail, R.id.area_tv));
        assertEquals("预 2018-09-30", text(detail, R.id.tv_complete_create));
        // a stage's state shows as its colour: black done, orange not yet
        int black = detail.getResources().getColor(R.color.black);
        int orange = detail.getResources().getColor(R.color.orange);
        assertEquals(black, ((TextView) detail.findViewById(R.id.tv_construction_status)).getCurrentTextColor());
        assertEquals(orange, ((TextView) detail.findViewById(R.id.tv_completed_examine_status)).getCurrentTextColor());

        // each tab, with the texts it shows (the pager keeps only its neighbours' views)
        Object[][] tabs = {
                {R.id.ll_tab2, R.id.tv_apply_company, "东直门汽车服务有限公司", R.id.tv_investor_name, "黄磊"},
                {R.id.ll_tab3, R.id.tv_function, "快修快保/钣喷", R.id.tv_level, "A级"},
                {R.id.ll_tab4, R.id.tv_technician_name, "王明", R.id.tv_company, "周杰", R.id.tv_fed, "赵磊", R.id.tv_dealer_account, "info_dealer"},
                {R.id.ll_tab5, R.id.tv_total_area, "800 平方米", R.id.tv_repair_station, "6 个"},
        };
        // Each row holds a tab id, then pairs of view id and expected text; the first pair is
        // waited for, and the rest are asserted at once, which assumes they are bound together.
        for (Object[] tab : tabs) {
            detail.findViewById((Integer) tab[0]).performClick();
            waitFor(() -> tab[2].equals(text(detail, (Integer) tab[1])));
            // i starts at 3 and steps by 2, so a five-element row checks only the pair at 3 and 4,
            // and the nine-element tab4 row checks 3–4, 5–6 and 7–8.
            for (int i = 3; i < tab.length; i += 2) {
                assertEquals(tab[i + 1], text(detail, (Integer) tab[i]));
            }
        }
    }

    @Test
    public void allStagesTabOpensTheFilesOfADoneStage() {
        ProjectDetailedActivity detail = openDetail("project-info-1");
        detail.findViewById(R.id.tv_preparation_status).performClick();
        Intent pictures = started(detail, ShowPlaceImgsActivity_WF.class);
        ShowPlaceImgsActivity_WF shown = start(ShowPlaceImgsActivity_WF.class, pictures);
        // The outdoor picture list holds one item.
        assertEquals(1, ((android.support.v7.widget.RecyclerView) shown.findViewById(R.id.rv_show_place_outdoor)).getAdapter().getItemCount());

        detail.findViewById(R.id.tv_completed_status).performClick();
        ShowCompletedActivity_WF completed = start(ShowCompletedActivity_WF.class, started(detail, ShowCompletedActivity_WF.class));
        // Waits until the grid exists before reading its adapter.
        waitFor(() -> completed.findViewById(R.id.gridView) != null);
        assertEquals(1, ((GridView) completed.findViewById(R.id.gridView)).getAdapter().getCount());
        assertEquals(View.VISIBLE, completed.findViewById(R.id.iv_play).getVisibility());
    }

    @Test
    public void aStageUnderWayFoldsAmongTheUnfinished() {
        // at stage 3 the visa is done and the design under way
        ProjectDetailedActivity detail = openDetail("project-info-2");
        // For project-info-2 the visa row shows and the design row is hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rel_visa).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rel_design).getVisibility());
    }

    @Test
    public void constructionStateFilesShowTheConstructionPictures() {
        ProjectDetailedActivity detail = openDetail("project-info-1");
        detail.findViewById(R.id.tv_construction_status).performClick();
        ConstructStateFiles files = start(ConstructStateFiles.class, started(detail, ConstructStateFiles.class));
        GridView grid = files.findViewById(R.id.gv_file_list);
        assertEquals(1, grid.getAdapter().getCount());
        // Clicking the first file starts the image viewer, whose array extra holds the picture's
        // name.
        grid.performItemClick(null, 0, 0);
        Intent image = started(files, ShowImageActivity.class);
        assertTrue(image.getStringExtra("array").contains("sample.png"));
    }

    @Test
    public void weeklySearchListsTheReportsOfAStage() {
        ProjectDetailedActivity detail = openDetail("project-info-1");
        // The all-stages fragment is found by type among the attached fragments; get throws if
        // none is attached.
        AllstageInfoFrament_WF stages = (AllstageInfoFrament_WF) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllstageInfoFrament_WF).findFirst().get();
        // Calling doPostHttp directly with stage 6 starts the weekly report screen.
        stages.doPostHttp("6");
        SearchweeklyActivity weekly = start(SearchweeklyActivity.class, started(detail, SearchweeklyActivity.class));
        assertEquals("施工周报", text(weekly, R.id.toolbar_title_tv));
        ListView list = weekly.findViewById(R.id.lv_weekly);
        // The expected row count is counted from the server's weeklies for this project at stage
        // 6, so the check follows the stub data.
        assertEquals(server.all("weeklies", "project_id", "project-info-1").stream().filter(w -> w.get("project_stage").getAsInt() == 6).count(),
                list.getAdapter().getCount());
        // getView builds row 0 with no recycled view so its remark can be read.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("主体施工完成", ((TextView) row.findViewById(R.id.tv_remark)).getText().toString());
    }

    @Test
    public void roleTabChangesTheNetworkManager() {
        ProjectDetailedActivity detail = openDetail("project-info-2");
        detail.findViewById(R.id.ll_tab4).performClick();
        // The technician shown before the change is 李强.
        waitFor(() -> "李强".equals(text(detail, R.id.tv_technician_name)));
        // the manager list arrives after the tab: the row opens its picker once it has
        waitFor(() -> {
            detail.findViewById(R.id.rel_technician).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's confirm button is found by label; assertTrue fails if no button matched.
        assertTrue(clickText(picker.getWindow().getDecorView(), "确定"));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button of the following AlertDialog confirms; the row then shows the new
        // name and the record holds that manager's id.
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> "王明".equals(text(detail, R.id.tv_technician_name)));
        assertEquals("71367a441b5511e78ba000163e00154d", server.find("projects", "id", "project-info-2").get("technician").getAsString());
    }

    @Test
    public void trainingOpensTheTrainingPageAndTheTraineeList() throws Exception {
        ProjectDetailedActivity detail = openDetail("project-info-2");
        detail.findViewById(R.id.rl_train).performClick();
        Intent page = started(detail, CostomerBrowserActivity.class);
        // The browser page's url extra is fetched over HTTP and its body must contain the project
        // name.
        assertTrue(get(page.getStringExtra("url")).contains("安定门车公房"));

        // getTrainData is called directly and starts the trainee list screen.
        detail.getTrainData();
        ShowTrainingRegistrationActivity trainees = start(ShowTrainingRegistrationActivity.class, started(detail, ShowTrainingRegistrationActivity.class));
        LinearLayout rows = trainees.findViewById(R.id.items_container);
        // The container holds two rows once the trainees load; the first shows 店长.
        waitFor(() -> rows.getChildCount() == 2);
        View manager = rows.getChildAt(0);
        assertEquals("店长", ((TextView) manager.findViewById(R.id.train_people_type)).getText().toString());
        assertEquals("林峰", ((TextView) manager.findViewById(R.id.name_et)).getText().toString());
        // Deleting and confirming empties the name field, and no trainee of type 1 remains on the
        // server for this project.
        manager.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) manager.findViewById(R.id.name_et)).getText().length() == 0);
        assertTrue(server.all("trainees", "project_id", "project-info-2").stream().noneMatch(t -> t.get("type").getAsInt() == 1));
    }
}
