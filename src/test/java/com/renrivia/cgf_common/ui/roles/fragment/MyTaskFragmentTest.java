/*
 * Robolectric tests of the task tabs on the staff home screen. openMyTasks logs in, opens the
 * home's tab, finds MyTaskFragment and waits until its tab layout has the number of tabs that
 * account gets. list then fetches a child fragment by class and code and returns its RecyclerView.
 * Each test seeds projects, clicks row buttons and checks the started screens, dialogs, toasts and
 * stored server fields. shadowStarted keeps the latest started intent in lastIntent, so a wait can
 * poll for a screen started after a request and the test can read its extras afterwards.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.brand.activity.DesignWeekUploadActivity;
import com.renrivia.brand.activity.ProjectDetailActivity_brand;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.ui.roles.StaffTestCase;
import com.renrivia.cgf_common.ui.roles.activity.ConstructPrepareActivity;
import com.renrivia.cgf_common.ui.roles.activity.RolesManActivity;
import com.renrivia.cgf_common.ui.roles.activity.SignFinishActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ReportActivity_WF;
import com.renrivia.chegongfang.activity.ShowCompletedActivity_WF;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

public class MyTaskFragmentTest extends StaffTestCase {
    /**
     * Set by openMyTasks, which every test must call before list, row actions or shadowStarted.
     */
    private RolesManActivity home;
    private MyTaskFragment myTask;

    private void openMyTasks(String account, int tabs) {
        storeLogin(account);
        home = start(RolesManActivity.class, new Intent());
        tab(home, 1);
        myTask = fragment(home.getSupportFragmentManager(), MyTaskFragment.class, -1);
        TabLayout tabLayout = myTask.getView().findViewById(R.id.tl_my_task);
        // The expected count differs by account: 4 for wf_manager, 6 for company2 and 7 for fed in
        // these tests.
        waitFor(() -> tabLayout.getTabCount() == tabs);
    }

    private RecyclerView list(Class<? extends android.support.v4.app.Fragment> type, int code, int listId) {
        return fragment(myTask.getChildFragmentManager(), type, code).getView().findViewById(listId);
    }

    @Test
    public void theEngineerTabListsTheRolesTasksAndRunsTheirActions() {
        String sign = addProject("project-staff-sign", "create_date", "2030-01-01 00:00:01");
        openMyTasks("wf_manager", 4);
        RecyclerView list = list(TaskTabFragment.class, 5, R.id.rv_task_info);

        // For wf_manager the sign project's main button opens the sign finish screen with that
        // project's id.
        row(list, sign).findViewById(R.id.btn_task).performClick();
        Intent signFinish = nextStarted(home);
        assertEquals(SignFinishActivity.class.getName(), signFinish.getComponent().getClassName());
        assertEquals(sign, signFinish.getStringExtra("projectId"));

        row(list, sign).findViewById(R.id.tv_task_refuse).performClick();
        input("场地不符");
        // A successful refusal removes the row, so the wait ends when its position turns negative;
        // the stored fields and the toast are checked after that.
        waitFor(() -> position(list, sign) < 0);
        assertEquals("5", field(sign, "complete_status"));
        assertEquals("场地不符", field(sign, "remark"));
        assertTrue(toasted("谢绝成功"));
    }

    @Test
    public void theTrainingAndStopActionsAndTheServersRefusal() {
        // Two prepare projects with the same flags: one for the training and stop actions, one
        // that the server reports stopped behind the screen's back.
        String train = addProject("project-staff-prepare", "create_date", "2030-01-02 00:00:02", "trainExamine", 1, "cancel", 1);
        String stopped = addProject("project-staff-prepare", "create_date", "2030-01-02 00:00:03", "trainExamine", 1, "cancel", 1);
        openMyTasks("wf_manager", 4);
        RecyclerView list = list(TaskTabFragment.class, 5, R.id.rv_task_info);

        row(list, train).findViewById(R.id.btn_task).performClick();
        // The browser starts after a request, so the wait polls shadowStarted rather than reading
        // the next intent once.
        waitFor(() -> shadowStarted(CostomerBrowserActivity.class) != null);

        row(list, train).findViewById(R.id.tv_task_stop).performClick();
        positive();
        waitFor(() -> toasted("终止成功"));
        assertEquals("1", field(train, "complete_status"));

        // The row is fetched before the server change, so it still offers stop; once the server
        // reports the project stopped, confirming must give that refusal toast.
        View row = row(list, stopped);
        server.find("projects", "id", stopped).addProperty("complete_status", 1);
        row.findViewById(R.id.tv_task_stop).performClick();
        positive();
        waitFor(() -> toasted("项目已停止"));
    }

    private Intent lastIntent;

    private Intent shadowStarted(Class<?> type) {
        Intent next = nextStarted(home);
        // A null from nextStarted keeps the intent seen earlier, so once the wanted screen has
        // started, later polls still match it.
        if (next != null) lastIntent = next;
        return lastIntent != null && lastIntent.getComponent().getClassName().equals(type.getName()) ? lastIntent : null;
    }

    @Test
    public void theProjectManagerStartsConstructionAndOpensThePrepareWeekly() {
        String prepare = addProject("project-staff-prepare", "create_date", "2030-01-03 00:00:01");
        openMyTasks("company2", 6);
        RecyclerView list = list(TaskTabFragment.class, 5, R.id.rv_task_info);
        row(list, prepare).findViewById(R.id.tv_task_prepare_weekly).performClick();
        Intent weekly = nextStarted(home);
        assertEquals(ConstructPrepareActivity.class.getName(), weekly.getComponent().getClassName());
        assertEquals(prepare, weekly.getStringExtra("projectId"));

        // The main button asks for confirmation, then moves stage_status to 10 and shows its
        // toast.
        row(list, prepare).findViewById(R.id.btn_task).performClick();
        positive();
        waitFor(() -> "10".equals(field(prepare, "stage_status")));
        waitFor(() -> toasted("开工操作成功"));
    }

    @Test
    public void theBrandTabChangesAProjectAndOpensItsScreens() {
        String brand = addProject("brand-design", "create_date", "2030-01-04 00:00:01", "stage_status", 7, "project_stage", 3,
                "fed_id", "member-fed", "lever_change", 0, "field_change", 0, "stock_right", 0);
        openMyTasks("fed", 7);
        RecyclerView list = list(TaskTabBrandFragment.class, 2, R.id.rv_task_info_brand);

        row(list, brand).findViewById(R.id.btn_week).performClick();
        Intent week = nextStarted(home);
        assertEquals(DesignWeekUploadActivity.class.getName(), week.getComponent().getClassName());
        // The week upload screen gets the whole project as a serializable HashMap, whose id must
        // be this project's.
        assertEquals(brand, ((HashMap<?, ?>) week.getSerializableExtra("data")).get("id"));
        row(list, brand).performClick();
        Intent detail = nextStarted(home);
        assertEquals(ProjectDetailActivity_brand.class.getName(), detail.getComponent().getClassName());
        assertEquals(brand, detail.getStringExtra("id"));

        row(list, brand).findViewById(R.id.tv_task_brand_change).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // The change dialog checks its input in order, change type and then email; with the third
        // box checked and an email filled, submitting stores field_change 1.
        MaterialDialog change = dialog();
        positive();
        assertEquals("请选择变更方式", toast());
        LinearLayout boxes = change.getCustomView().findViewById(R.id.ll_dialog_test);
        ((CheckBox) boxes.getChildAt(2)).setChecked(true);
        positive();
        assertEquals("请输入邮箱", toast());
        ((EditText) change.getCustomView().findViewById(R.id.et_dialog_change)).setText("fed@example.com");
        positive();
        waitFor(() -> toasted("提交成功"));
        assertEquals("1", field(brand, "field_change"));
    }

    /** A CGF project of the older screens' seed at the given stage, with nothing stopped or changed yet. */
    private static String cgfProject(String created, int stageStatus, int projectStage) {
        // Overrides the project-stage-review seed so only create_date, stage_status and
        // project_stage vary between projects.
        return addProject("project-stage-review", "create_date", created, "stage_status", stageStatus, "project_stage", projectStage,
                "complete_status", 0, "lever_change", 0, "field_change", 0, "stock_right", 0, "open_examine", 0, "cancel", 1, "change1", 1);
    }

    @Test
    public void theCgfTabRunsItsRowActions() {
        // confirm and refused share stage_status 13: confirm is confirmed and later stopped, while
        // refused is refused.
        String confirm = cgfProject("2030-01-05 00:00:01", 13, 2);
        String sign = cgfProject("2030-01-05 00:00:02", 6, 2);
        String review = cgfProject("2030-01-05 00:00:03", 4, 7);
        String refused = cgfProject("2030-01-05 00:00:04", 13, 2);
        openMyTasks("fed", 7);
        RecyclerView list = list(TaskTabCGFFragment.class, 1, R.id.rv_task_info_cgf);

        row(list, confirm).findViewById(R.id.operation_btn).performClick();
        positive();
        waitFor(() -> "6".equals(field(confirm, "stage_status")));

        row(list, sign).findViewById(R.id.operation_btn).performClick();
        // An empty batch is rejected with a toast, so the button has to be clicked again for a
        // second input.
        input("");
        assertEquals("批次不能为空", toast());
        row(list, sign).findViewById(R.id.operation_btn).performClick();
        input("12");
        waitFor(() -> "7".equals(field(sign, "stage_status")));

        // The stop dialog is answered through its selection callback with index 1, which stores
        // complete_status 1 and type 2.
        row(list, confirm).findViewById(R.id.tv_task_cgf_project_stop).performClick();
        dialog().onItemSelected(dialog(), new View(home), 1, "资金问题", false);
        waitFor(() -> "1".equals(field(confirm, "complete_status")));
        assertEquals("2", field(confirm, "type"));

        // review's main button starts the completed-work screen after a request; its data extra
        // must carry file_list1.
        row(list, review).findViewById(R.id.operation_btn).performClick();
        waitFor(() -> shadowStarted(ShowCompletedActivity_WF.class) != null);
        assertEquals(review, lastIntent.getStringExtra("project_id"));
        assertTrue(lastIntent.getStringExtra("data").contains("file_list1"));

        row(list, refused).findViewById(R.id.operation_btn_2).performClick();
        input("资料不全");
        waitFor(() -> "5".equals(field(refused, "complete_status")));

        row(list, review).findViewById(R.id.tv_task_cgf_change).performClick();
        // Waits until the change dialog holds its three options, then selects index 1, which
        // stores field_change 1.
        waitFor(() -> dialog().getItems() != null && dialog().getItems().size() == 3);
        dialog().setSelectedIndices(new Integer[]{1});
        positive();
        waitFor(() -> "1".equals(field(review, "field_change")));

        row(list, review).findViewById(R.id.tv_open_examine).performClick();
        waitFor(() -> shadowStarted(ReportActivity_WF.class) != null);
        assertEquals("opened", lastIntent.getStringExtra("tag"));
    }
}
