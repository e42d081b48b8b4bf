/*
 * Walks projects on the stub server through their construction stages under the "wf_stage" login.
 * It covers a design weekly report followed by design completion, typed figures surviving a trip
 * away from the screen, the construction start, and a construction weekly report with pictures
 * followed by construction completion. Screens are started either with the extras the search list
 * passes or through clickInSearch, which filters the key search by project name and clicks a
 * button on the one matching row. After each submit the test waits for the screen to finish, then
 * reads what the server stored: the project's last weekly report or the project's own fields.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.StageTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConstructionTest extends StageTestCase {

    /**
     * Returns the last weekly report of the project in the order that server.all yields them, or
     * null when the project has none. The tests take it to be the report just submitted.
     */
    private static JsonObject lastWeekly(String projectId) {
        JsonObject last = null;
        for (JsonObject w : server.all("weeklies", "project_id", projectId)) last = w;
        return last;
    }

    @Test
    public void aDesignWeeklyReportThenTheDesignIsCompleted() {
        storeLogin("wf_stage");
        // the design weekly report, started with the extras the search list gives it
        WeeklyNewspaperActivity weekly = start(WeeklyNewspaperActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WeeklyNewspaperActivity.class).putExtra("week_newspaper_stage", "设计周报").putExtra("project_name", "武侯车公房")
                .putExtra("project_id", "project-stage-design"));
        // Opens the build state chooser; idle lets it show before its "延期" option is clicked.
        weekly.findViewById(R.id.build_state_rl).performClick();
        idle();
        clickText(weekly.getWindow().getDecorView(), "延期");
        ((EditText) weekly.findViewById(R.id.feedback_context_edit)).setText("效果图修改中");
        clickText(weekly.getWindow().getDecorView(), "提交");
        waitFor(weekly::isFinishing);
        JsonObject report = lastWeekly("project-stage-design");
        // A design report is stored with project_stage 3, and choosing "延期" gives build_status 0.
        assertEquals(3, report.get("project_stage").getAsInt());
        assertEquals(0, report.get("build_status").getAsInt());
        assertEquals("效果图修改中", report.get("remark").getAsString());

        // On this project's search row, operation_btn starts the design completion screen.
        DesignCompleteActivity design = startNext(clickInSearch("武侯车公房", R.id.operation_btn), DesignCompleteActivity.class);
        int[] fields = {R.id.mechanic_number_et, R.id.reception_area_et, R.id.street_width_et, R.id.et_mentou, R.id.et_biaoshi,
                R.id.et_daoju, R.id.et_fuzhuang, R.id.et_smart, R.id.et_bangongshebei, R.id.et_changyongshebei};
        // Ten fields get "12" while the renovation budget et_zhuangxiu stays empty, so the first
        // commit must stop at the budget toast.
        for (int id : fields) ((EditText) design.findViewById(id)).setText("12");
        design.findViewById(R.id.commit_btn).performClick();
        assertEquals("装修预算不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) design.findViewById(R.id.et_zhuangxiu)).setText("30");
        design.findViewById(R.id.commit_btn).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the budget filled, the commit asks for confirmation first; idle runs the request
        // that the positive button sends.
        idle();
        waitFor(design::isFinishing);
        // Design completion moves stage_status to 9 and stores the typed budget "30", while
        // spray_station is stored as "0".
        assertEquals(9, number("project-stage-design", "stage_status"));
        assertEquals("30", project("project-stage-design").get("renovation").getAsString());
        assertEquals("0", project("project-stage-design").get("spray_station").getAsString());
    }

    @Test
    public void figuresTypedBeforeOpeningThePickerAreKeptOnReturn() throws Exception {
        storeLogin("wf_stage");
        // Built through an ActivityController so that the test can drive the lifecycle steps by
        // hand.
        ActivityController<DesignCompleteActivity> screen = Robolectric.buildActivity(DesignCompleteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DesignCompleteActivity.class).putExtra("project_id", "project-stage-design")
                        .putExtra("project_name", "武侯车公房").putExtra("from", "SearchActivity")).setup();
        EditText width = screen.get().findViewById(R.id.street_width_et);
        // Waits until the screen has filled the width from the server, then appends "5"; a shown
        // "12" would become "125".
        waitFor(() -> width.length() > 0);
        String typed = width.getText() + "5";
        width.setText(typed);
        // away to the picker and back
        screen.pause().stop().restart().start().resume();
        // The short sleep and settle let any reload started on resume finish before the typed text
        // is compared.
        Thread.sleep(200);
        settle();
        assertEquals(typed, width.getText().toString());
    }

    @Test
    public void theConstructionStartsOnceTheSiteHasPictures() {
        storeLogin("wf_stage");
        // With audit_stage "开工完成" and no outdoor pictures on this project, the submit is refused
        // with a toast before anything is sent.
        ConstructionStartActivity empty = start(ConstructionStartActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConstructionStartActivity.class).putExtra("project_id", "project-stage-finish").putExtra("audit_stage", "开工完成"));
        clickText(empty.getWindow().getDecorView(), "提交");
        assertEquals("室外至少一张图", ShadowToast.getTextOfLatestToast());

        ConstructionStartActivity start = startNext(clickInSearch("江汉车公房", R.id.operation_btn), ConstructionStartActivity.class);
        // The start screen is only submitted once gv03 shows the site's pictures loaded from the
        // server.
        waitFor(() -> ((GridView) start.findViewById(R.id.gv03)).getChildCount() > 0);
        clickText(start.getWindow().getDecorView(), "提交");
        waitFor(start::isFinishing);
        // Starting construction sets stage_status to 10 and complete_create to today's date in
        // yyyy-MM-dd form.
        assertEquals(10, number("project-stage-prepare", "stage_status"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), project("project-stage-prepare").get("complete_create").getAsString());
    }

    @Test
    public void aConstructionWeeklyReportCarriesItsPicturesThenTheConstructionCompletes() throws Exception {
        storeLogin("wf_stage");
        // On this project's row, operation_btn_1 opens the construction weekly report rather than
        // the stage action.
        ConstructWeeklyNewspaperActivity weekly = startNext(clickInSearch("雁塔车公房", R.id.operation_btn_1), ConstructWeeklyNewspaperActivity.class);
        clickText(weekly.getWindow().getDecorView(), "提交");
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        GridView grid = weekly.findViewById(R.id.feedback_add_image_grid);
        // A tap at position 0 opens the picker; pickPictures answers it with two files and runs
        // the upload screen it starts.
        grid.performItemClick(grid, 0, 0);
        pickPictures(weekly, "week1.png", "week2.png");
        // Three grid cells means the two picked pictures plus one more cell.
        waitFor(() -> grid.getChildCount() == 3);
        ((EditText) weekly.findViewById(R.id.feedback_context_edit)).setText("主体施工完成");
        clickText(weekly.getWindow().getDecorView(), "提交");
        waitFor(weekly::isFinishing);
        JsonObject report = lastWeekly("project-stage-build");
        // A construction report is stored with project_stage 6, and its file_list holds one entry
        // per picture, each addressed under the stub server's /files/.
        assertEquals(6, report.get("project_stage").getAsInt());
        assertEquals(2, report.getAsJsonArray("file_list").size());
        assertTrue(report.getAsJsonArray("file_list").get(0).getAsJsonObject().get("address").getAsString().startsWith(server.url() + "/files/"));

        // Once the report is in, operation_btn on the same row asks in a MaterialDialog, and its
        // positive button moves stage_status to 11.
        clickInSearch("雁塔车公房", R.id.operation_btn);
        ((MaterialDialog) latestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> number("project-stage-build", "stage_status") == 11);
    }
}
