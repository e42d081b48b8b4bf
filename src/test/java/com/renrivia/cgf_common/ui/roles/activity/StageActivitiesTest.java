/*
 * Robolectric tests that drive each stage screen of a project the way staff use it. Each test
 * fills fields and trips each validation toast in turn, then confirms the dialog and checks the
 * stage_status and other fields the stub server stored. The helpers read and type into views by id
 * and pick the preselected date in the date dialog. Other helpers wait out the screens'
 * one-click-a-second guard and seed a weekly report with one picture into the server's
 * dealer_weeklies and files lists. The weekly and its file are tied through weeklyId and a shared
 * id prefix, which the last test relies on.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.renrivia.cgf_common.ui.distributor.activity.UploadImageActivity;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.cgf_common.ui.roles.StaffTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.StubServer;

public class StageActivitiesTest extends StaffTestCase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The screens' buttons take one click a second. */
    private static void clickAgain(Activity a, int id) {
        // Polls until more than 1100 ms have passed since the call, a margin over the one-second
        // guard, so the click is not dropped as a repeat.
        long from = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - from > 1100);
        click(a.findViewById(id));
    }

    /** Picks today's date in the open date picker. */
    private static void pickDate() {
        // Clicks the button labelled 确定 in the newest dialog, accepting whatever date the picker
        // shows.
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /** A submitted, unchecked weekly of the project stage, with one picture, as the dealer leaves it. */
    private static String addWeekly(String projectId, int projectStage) {
        // The weekly gets a fresh id; its picture takes that id plus "-1" and points back through
        // weeklyId, so a test can find the file as weekly + "-1".
        JsonObject w = new JsonObject();
        String id = StubServer.newId();
        w.addProperty("id", id);
        w.addProperty("projectId", projectId);
        w.addProperty("projectStage", projectStage);
        w.addProperty("remark", "本周进度");
        w.addProperty("createDate", "2030-01-01 00:00:00");
        w.addProperty("status", 1);
        w.addProperty("checkStatus", 0);
        server.list("dealer_weeklies").add(w);
        JsonObject f = new JsonObject();
        f.addProperty("id", id + "-1");
        f.addProperty("project_id", projectId);
        f.addProperty("project_stage", projectStage);
        f.addProperty("weeklyId", id);
        // With these classification and type values the picture lands in the outdoor list of the
        // verify screens, where the tests below wait for one entry.
        f.addProperty("classification", 1);
        f.addProperty("type", 1);
        // The address is the stub server's own sample image, so image loading stays on that
        // server.
        f.addProperty("address", server.url() + "/files/sample.png");
        server.list("files").add(f);
        return id;
    }

    @Test
    public void theProjectStartTakesTheCompanyAndItsPeople() {
        String id = addProject("project-staff-start");
        storeLogin("fed");
        Intent intent = new Intent().putExtra("projectId", id).putExtra("brandType", 5);
        ProjectStartActivity projectStart = start(ProjectStartActivity.class, intent);
        // Waits until the project details have loaded into the manager field; the company and
        // designer fields come from the same load.
        waitFor(() -> "冯雪".equals(text(projectStart, R.id.tv_project_start_manager)));
        assertEquals("华北建设管理公司", text(projectStart, R.id.tv_project_start_manager_company));
        assertEquals("郑浩", text(projectStart, R.id.tv_project_start_design));

        click(projectStart.findViewById(R.id.tv_project_start_manager_company));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The company dialog's selection callback is called directly with index 1 and its label;
        // that reloads the people for the chosen company, so the test waits for the designer field
        // to change.
        dialog().onItemSelected(dialog(), new android.view.View(projectStart), 1, "华东建设管理公司", false);
        waitFor(() -> "许晴".equals(text(projectStart, R.id.tv_project_start_design)));
        assertEquals("邓超", text(projectStart, R.id.tv_project_start_manager));

        // An empty name must be rejected with a toast before any confirmation dialog appears.
        type(projectStart, R.id.et_project_start, "");
        click(projectStart.findViewById(R.id.btn_project_start_commit));
        assertEquals("请修改项目名称", toast());
        type(projectStart, R.id.et_project_start, "顺义别克新店");
        // clickAgain is needed because the commit button was clicked less than a second ago and
        // the guard would drop this click.
        clickAgain(projectStart, R.id.btn_project_start_commit);
        positive();
        waitFor(projectStart::isFinishing);
        // After the server accepts, the screen finishes with RESULT_OK; stage_status moves to 7,
        // and the second company's code 2, its designer and the new name are stored.
        assertEquals(Activity.RESULT_OK, shadowOf(projectStart).getResultCode());
        assertEquals("7", field(id, "stage_status"));
        assertEquals("2", field(id, "company_code"));
        assertEquals("member-designer-2", field(id, "designer"));
        assertEquals("顺义别克新店", field(id, "name"));
    }

    @Test
    public void theSignFinishNeedsBatchAndDate() {
        String id = addProject("project-staff-sign");
        storeLogin("wf_manager");
        SignFinishActivity sign = start(SignFinishActivity.class, new Intent().putExtra("projectId", id));
        // Each missing input gives its own toast in a fixed order: the batch is checked before the
        // time.
        click(sign.findViewById(R.id.tv_sign_finish_sign));
        assertEquals("请输入批次", toast());
        type(sign, R.id.et_sign_finish_batch, "12");
        click(sign.findViewById(R.id.tv_sign_finish_sign));
        assertEquals("请选择时间", toast());
        click(sign.findViewById(R.id.ll_sign_finish_time));
        pickDate();
        click(sign.findViewById(R.id.tv_sign_finish_sign));
        waitFor(sign::isFinishing);
        assertEquals("3", field(id, "stage_status"));
        assertEquals("12", field(id, "batchNumber"));
        // signTime must equal the text the screen displays after picking, so the stored value has
        // the displayed format.
        assertEquals(text(sign, R.id.tv_sign_finish_time), field(id, "signTime"));
    }

    @Test
    public void theWeeklyReportsOfDesignAndConstructionPreparation() {
        String prepare = addProject("project-staff-prepare");
        storeLogin("company2");
        ConstructPrepareActivity prepareWeekly = start(ConstructPrepareActivity.class, new Intent().putExtra("projectId", prepare));
        // Submitting without a description is rejected; with a description and a date the commit
        // shows a confirmation dialog.
        click(prepareWeekly.findViewById(R.id.btn_construct_prepare));
        assertEquals("请输入描述", toast());
        type(prepareWeekly, R.id.et_construct_prepare, "场地已清理");
        click(prepareWeekly.findViewById(R.id.tv_operate_time));
        pickDate();
        clickAgain(prepareWeekly, R.id.btn_construct_prepare);
        positive();
        waitFor(prepareWeekly::isFinishing);
        // Comparing with the displayed date rather than a fixed string keeps the test independent
        // of the day it runs.
        assertEquals(text(prepareWeekly, R.id.tv_operate_time), field(prepare, "operateTime"));
        // The first dealer_weeklies entry for the project is read and its JSON searched for the
        // typed description.
        assertTrue(server.all("dealer_weeklies", "projectId", prepare).get(0).toString().contains("场地已清理"));

        String design = addProject("project-staff-design");
        Intent intent = new Intent().putExtra("projectId", design).putExtra("projectCode", "XFL-2018-01");
        DesignWeeklyActivity designWeekly = start(DesignWeeklyActivity.class, intent);
        assertEquals("XFL-2018-01", text(designWeekly, R.id.et_design_weekly_project_id));
        type(designWeekly, R.id.et_design_weekly_des, "平面图第二稿");
        // A plain click suffices: nothing on this new screen has been clicked yet, so the guard
        // does not apply.
        click(designWeekly.findViewById(R.id.btn_design_weekly_commit));
        positive();
        waitFor(designWeekly::isFinishing);
        assertTrue(server.all("dealer_weeklies", "projectId", design).get(0).toString().contains("平面图第二稿"));
    }

    @Test
    public void theDesignFinishShowsTheDrawingsAndUploadsMore() {
        String design = addProject("project-staff-design");
        Intent intent = new Intent().putExtra("projectId", design).putExtra("projectName", "昌平雪佛兰店").putExtra("projectStage", 3);
        storeLogin("designer");
        DesignFinishActivity finish = start(DesignFinishActivity.class, intent);
        // Description is checked before drawings; the second commit follows within a second, hence
        // clickAgain.
        click(finish.findViewById(R.id.btn_design_finish_commit));
        assertEquals("请填写描述", toast());
        type(finish, R.id.et_design_finish_describe, "方案定稿");
        type(finish, R.id.et_design_finish_showroom_area, "650");
        clickAgain(finish, R.id.btn_design_finish_commit);
        assertEquals("请上传图纸", toast());

        // Tapping upload starts the image picker; the test answers that intent itself with one
        // picked path, shaped as the picker returns it.
        click(finish.findViewById(R.id.tv_upload_drawing));
        Intent picker = nextStarted(finish);
        ArrayList<ImageItem> picked = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = "/sdcard/drawing.png";
        picked.add(item);
        shadowOf(finish).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        // Receiving the picked images makes the screen start the upload screen with type 22 and
        // the project's id and stage, 3 from the intent.
        Intent upload = nextStarted(finish);
        assertEquals(UploadImageActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(22, upload.getIntExtra("type", 0));
        assertEquals(design, upload.getStringExtra("projectId"));
        assertEquals(3, upload.getIntExtra("projectStage", 0));

        // the upload screen stores the drawing; the design screen then shows it and can finish
        JsonObject drawing = new JsonObject();
        // classification 22 matches the type the upload intent carried, so the restarted screen
        // lists this file as its one drawing.
        drawing.addProperty("id", design + "-drawing");
        drawing.addProperty("project_id", design);
        drawing.addProperty("classification", 22);
        drawing.addProperty("type", 1);
        drawing.addProperty("address", server.url() + "/files/sample.png");
        server.list("files").add(drawing);
        // A new instance with the same intent is started so the drawings are read again from the
        // server.
        DesignFinishActivity again = start(DesignFinishActivity.class, intent);
        RecyclerView drawings = again.findViewById(R.id.rv_upload_drawing);
        waitFor(() -> drawings.getAdapter().getItemCount() == 1);
        // Every field is typed again because the new instance starts without the earlier input.
        type(again, R.id.et_design_finish_project_id, "XFL-2018-01");
        type(again, R.id.et_design_finish_describe, "方案定稿");
        type(again, R.id.et_design_finish_showroom_area, "650");
        clickAgain(again, R.id.btn_design_finish_commit);
        positive();
        waitFor(again::isFinishing);
        assertEquals("9", field(design, "stage_status"));
        assertEquals("650", field(design, "exhibitionArea"));
    }

    @Test
    public void theWeeklyVerifyShowsThePicturesAndPassesOrFails() {
        String passed = addProject("project-staff-build");
        String weekly = addWeekly(passed, 6);
        storeLogin("company2");
        WeeklyVerifyActivity verify = start(WeeklyVerifyActivity.class, new Intent().putExtra("projectId", passed));
        RecyclerView outdoor = verify.findViewById(R.id.rv_weekly_verify_outdoor);
        // Tapping the picture must start the image browser before pass is pressed.
        tapEntry(outdoor, 1, 0);
        assertEquals(ImgTypeBrowserActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
        click(verify.findViewById(R.id.btn_weekly_verify_pass));
        positive();
        waitFor(verify::isFinishing);
        // Passing stores checkStatus 1 on the weekly record itself, not on the project.
        assertEquals("1", StubServer.str(server.find("dealer_weeklies", "id", weekly), "checkStatus"));

        // A second project and weekly keep the fail path apart from the weekly already passed.
        String failed = addProject("project-staff-build");
        String second = addWeekly(failed, 6);
        WeeklyVerifyActivity again = start(WeeklyVerifyActivity.class, new Intent().putExtra("projectId", failed));
        // Waits until the one picture is listed, i.e. the weekly has loaded, before typing the
        // reason and failing.
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.rv_weekly_verify_outdoor)).getAdapter().getItemCount() == 1);
        type(again, R.id.et_weekly_verify, "照片不清晰");
        click(again.findViewById(R.id.btn_weekly_verify_fail));
        positive();
        waitFor(again::isFinishing);
        // Failing stores checkStatus 2 and the typed text as checkReason.
        assertEquals("2", StubServer.str(server.find("dealer_weeklies", "id", second), "checkStatus"));
        assertEquals("照片不清晰", StubServer.str(server.find("dealer_weeklies", "id", second), "checkReason"));
    }

    @Test
    public void theCompletionGoesThroughEachCheckOrBackToTheDealer() {
        String id = addProject("project-staff-check");
        // The stage-7 weekly supplies the one outdoor picture both verify screens wait for.
        addWeekly(id, 7);
        storeLogin("company2");
        CompletionVerifyActivity verify = start(CompletionVerifyActivity.class, new Intent().putExtra("projectId", id));
        waitFor(() -> ((RecyclerView) verify.findViewById(R.id.rv_completion_verify_outdoor)).getAdapter().getItemCount() == 1);
        click(verify.findViewById(R.id.btn_completion_verify_pass));
        positive();
        waitFor(verify::isFinishing);
        // company2's pass moves stage_status to 4; the fed account then opens the same project and
        // fails it with a reason from the input dialog, which sets stage_status to 10.
        assertEquals("4", field(id, "stage_status"));

        storeLogin("fed");
        CompletionVerifyActivity fed = start(CompletionVerifyActivity.class, new Intent().putExtra("projectId", id));
        waitFor(() -> ((RecyclerView) fed.findViewById(R.id.rv_completion_verify_outdoor)).getAdapter().getItemCount() == 1);
        click(fed.findViewById(R.id.btn_completion_verify_fail));
        input("缺少消防验收");
        waitFor(fed::isFinishing);
        assertEquals("10", field(id, "stage_status"));
    }

    @Test
    public void theLastPictureOfASectionOpensItselfInTheBrowser() {
        String id = addProject("project-staff-check");
        String weekly = addWeekly(id, 7);
        // deepCopy keeps the stage, weekly and classification of the first picture while only id
        // and address change; editing the found object in place would rename the first file
        // instead of adding a second.
        JsonObject second = server.find("files", "id", weekly + "-1").deepCopy();
        second.addProperty("id", weekly + "-2");
        // The query suffix keeps the two addresses distinct so the browser's position can be
        // matched to one picture.
        second.addProperty("address", server.url() + "/files/sample.png?second");
        server.list("files").add(second);
        storeLogin("company2");
        CompletionVerifyActivity verify = start(CompletionVerifyActivity.class, new Intent().putExtra("projectId", id));
        RecyclerView outdoor = verify.findViewById(R.id.rv_completion_verify_outdoor);
        // Taps the second and last of the two entries.
        tapEntry(outdoor, 2, 1);
        Intent browse = nextStarted(verify);
        ArrayList<String> images = browse.getStringArrayListExtra("img");
        assertEquals(2, images.size());
        // The browser gets the whole section's two images, and the position extra must index the
        // tapped picture rather than the first.
        assertEquals(server.url() + "/files/sample.png?second", images.get(browse.getIntExtra("position", -1)));
    }
}
