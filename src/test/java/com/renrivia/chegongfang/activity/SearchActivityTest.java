/*
 * Exercises the staff search list: drawer filters by stage and province, stopping a project, a
 * minor change, signing with a batch number, the next-step confirmation and keyword search. Each
 * test logs in as the same staff user and acts on rows through their buttons or the row's
 * operation button. Most checks read the server's project record after waitFor, since each action
 * answers later. rowName reads a bound row, so callers first wait until the view holder at that
 * position exists.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.StageTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


public class SearchActivityTest extends StageTestCase {

    private static String rowName(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // wait for it first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.company_name_tv)).getText().toString();
    }

    /**
     * The dialog must be a MaterialDialog or the cast fails.
     */
    private static void positive(Dialog dialog) {
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void theStaffFiltersFoundProjectsAndActsOnThem() {
        storeLogin("wf_stage");
        SearchActivity search = start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("brandType", 1));
        RecyclerView list = search.findViewById(R.id.rcy_project_list);
        // The unfiltered list shows 10 rows.
        waitFor(() -> rows(list) == 10);

        // the stage filter keeps the completed projects
        ListView stages = search.findViewById(R.id.project_right_drawer_second_list);
        // The stage list holds six entries; index 5 is 竣工.
        waitFor(() -> stages.getAdapter().getCount() == 6);
        search.findViewById(R.id.rel_orders).performClick();
        stages.performItemClick(null, 5, 5);
        // The rows the stage filter must keep are counted from the server: this technician's
        // projects with build 5.
        long completed = server.all("projects", "technician", "member-stage-wf").stream().filter(p -> p.get("build").getAsInt() == 5).count();
        waitFor(() -> rows(list) == completed && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("竣工", ((TextView) search.findViewById(R.id.tv_orders)).getText().toString());

        // the province filter keeps the two projects in 浙江省
        ListView provinces = search.findViewById(R.id.project_right_drawer_first_list);
        waitFor(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() > 1);
        search.findViewById(R.id.rel_filters).performClick();
        int zhejiang = 0;
        while (!"浙江省".equals(provinces.getAdapter().getItem(zhejiang))) zhejiang++;
        provinces.performItemClick(null, zhejiang, zhejiang);
        // Both rows must be bound and named before the first one is acted on.
        waitFor(() -> rows(list) == 2 && list.findViewHolderForAdapterPosition(1) != null
                && "余杭车公房".equals(rowName(list, 0)) && "萧山车公房".equals(rowName(list, 1)));

        // stop with a reason, then again: the server refuses a stopped project
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_task_cgf_project_stop).performClick();
        MaterialDialog reasons = (MaterialDialog) latestDialog();
        // Choosing the reason at index 1 is stored as type 2, and the project gets complete_status
        // 1.
        reasons.setSelectedIndex(1);
        positive(reasons);
        waitFor(() -> number("project-stage-stop", "complete_status") == 1);
        assertEquals(2, number("project-stage-stop", "type"));
        waitFor(() -> "项目已终止".equals(ShadowToast.getTextOfLatestToast()));
        // The list is refreshed after the stop, so the row's holder is awaited again before the
        // second click.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_task_cgf_project_stop).performClick();
        MaterialDialog again = (MaterialDialog) latestDialog();
        // The second attempt picks index 0; its refusal arrives only as a toast.
        again.setSelectedIndex(0);
        positive(again);
        waitFor(() -> "项目已停止".equals(ShadowToast.getTextOfLatestToast()));

        // a minor change: the server offers the changes not yet made, the chosen ones are marked
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_task_cgf_change).performClick();
        // Waits until a new dialog replaces the second stop dialog, since the offered changes come
        // from the server first.
        waitFor(() -> latestDialog() != again);
        MaterialDialog changes = (MaterialDialog) latestDialog();
        // Marking indices 0 and 2 sets lever_change and stock_right to 1, and field_change, not
        // chosen, stays absent.
        changes.setSelectedIndices(new Integer[]{0, 2});
        positive(changes);
        waitFor(() -> project("project-stage-stop").has("stock_right"));
        assertEquals(1, number("project-stage-stop", "lever_change"));
        assertEquals(1, number("project-stage-stop", "stock_right"));
        assertTrue(!project("project-stage-stop").has("field_change"));
    }

    @Test
    public void signingNeedsABatchNumberAndMovesTheProjectToDesign() {
        storeLogin("wf_stage");
        clickInSearch("西湖车公房", R.id.operation_btn);
        // Signing opens an AlertDialog that asks for a batch number.
        AlertDialog batch = (AlertDialog) latestDialog();
        // Confirming with the batch number empty is refused with a toast, and stage_status stays
        // 6.
        batch.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("批次不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(6, number("project-stage-sign", "stage_status"));

        clickInSearch("西湖车公房", R.id.operation_btn);
        batch = (AlertDialog) latestDialog();
        ((EditText) batch.findViewById(R.id.number_et)).setText("5");
        // With 5 entered, signing sets stage_status 7, batch_number 5 and project_stage 3.
        batch.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> number("project-stage-sign", "stage_status") == 7);
        assertEquals(5, number("project-stage-sign", "batch_number"));
        assertEquals(3, number("project-stage-sign", "project_stage"));
    }

    @Test
    public void nextStepSendsAConfirmedProjectToSigning() {
        storeLogin("wf_stage");
        clickInSearch("福田车公房", R.id.operation_btn);
        // Confirming the next-step dialog moves stage_status to 6.
        positive(latestDialog());
        waitFor(() -> number("project-stage-confirm", "stage_status") == 6);
    }

    @Test
    public void aKeySearchWithNoMatchShowsNoRows() {
        storeLogin("wf_stage");
        SearchActivity search = start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("brandType", 1));
        // The search menu item starts the keyword search screen.
        shadowOf(search).clickMenuItem(R.id.set_default_search);
        KeysSearchActivity keys = startNext(search, KeysSearchActivity.class);
        RecyclerView list = keys.findViewById(R.id.rcy_project_list);
        // The keyword list shows rows before any search, so an empty list later comes from the
        // search.
        waitFor(() -> rows(list) > 0);
        EditText field = keys.findViewById(R.id.ed_search);
        field.setText("没有这个车公房");
        // The search is sent through the IME search action rather than a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list) == 0);
    }
}
