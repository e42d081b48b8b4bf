/*
 * Tests the cgf project detail screen: the pages its rows open, changing the dealer flag and the
 * technician, and the picture browser. open starts the screen with the project_id extra and waits
 * until the applying company is shown. next keeps each started intent in last, so after a wait the
 * test reads the intent that ended it. Edits are made on a copy from addProject and checked in the
 * server's record with field.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.ui.roles.StaffTestCase;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ShowPlaceImgsActivity_WF;
import com.renrivia.chegongfang.activity.ShowSketchActivity_WF;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class ProjectDetailCGFActivityTest extends StaffTestCase {

    private static ProjectDetailCGFActivity open(String projectId) {
        ProjectDetailCGFActivity detail = start(ProjectDetailCGFActivity.class, new Intent().putExtra("project_id", projectId));
        TextView company = detail.findViewById(R.id.tv_apply_company);
        waitFor(() -> company.getText().length() > 0);
        return detail;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailOpensItsTrainingPicturesAndProcess() {
        storeLogin("fed");
        ProjectDetailCGFActivity detail = open("project-stage-audit");
        // The screen shows the applying company exactly as the server's record holds it.
        assertEquals(field("project-stage-audit", "apply_company"), text(detail, R.id.tv_apply_company));

        click(detail.findViewById(R.id.ll_project_detail_train_process_cgf));
        // The wait ends on either the server's success toast or a started activity, and the intent
        // is then read from last.
        waitFor(() -> toasted("获取成功") || next(detail) != null);
        Intent training = last;
        assertEquals(CostomerBrowserActivity.class.getName(), training.getComponent().getClassName());
        assertEquals("培训", training.getStringExtra("title"));

        click(detail.findViewById(R.id.ll_place_pictures));
        waitFor(() -> next(detail) != null);
        assertEquals(ShowPlaceImgsActivity_WF.class.getName(), last.getComponent().getClassName());
        // The place-picture screen receives the pictures as a string extra that contains the
        // file_list1 key.
        assertTrue(last.getStringExtra("imgdata").contains("file_list1"));

        click(detail.findViewById(R.id.ll_caotu));
        waitFor(() -> next(detail) != null);
        assertEquals(ShowSketchActivity_WF.class.getName(), last.getComponent().getClassName());
        assertTrue(last.getStringExtra("catudata").contains("file_list"));

        click(detail.findViewById(R.id.ll_project_detail_material_process_cgf));
        waitFor(() -> next(detail) != null);
        assertEquals("物料", last.getStringExtra("title"));

        click(detail.findViewById(R.id.ll_project_detail_process_cgf));
        // The process row is read straight after the click, without a wait.
        Intent process = nextStarted(detail);
        assertEquals(ProjectDetailCGFProcessActivity.class.getName(), process.getComponent().getClassName());
        ProjectDetailCGFProcessActivity processScreen = start(ProjectDetailCGFProcessActivity.class, process);
        // The process screen is done loading once it has put a fragment in fl_cgf_process.
        waitFor(() -> processScreen.getSupportFragmentManager().findFragmentById(R.id.fl_cgf_process) != null);
    }

    /**
     * The last non-null intent seen by next.
     */
    private Intent last;

    /**
     * Returns whatever nextStarted gave, so callers can wait on non-null, but only a non-null
     * intent replaces last.
     */
    private Intent next(android.app.Activity from) {
        Intent next = nextStarted(from);
        if (next != null) last = next;
        return next;
    }

    @Test
    public void theDetailChangesTheTechnicianAndTheShangqiDealer() {
        // A copy with authorize_distributor 2 shows "否"; picking index 0 switches it to "是" and
        // stores "1".
        String id = addProject("project-stage-audit", "authorize_distributor", 2);
        storeLogin("fed");
        ProjectDetailCGFActivity detail = open(id);
        assertEquals("否", text(detail, R.id.tv_is_shangqi));
        click(detail.findViewById(R.id.btn_is_shangqi_change));
        dialog().setSelectedIndex(0);
        positive();
        waitFor(() -> "是".equals(text(detail, R.id.tv_is_shangqi)));
        assertEquals("1", field(id, "authorize_distributor"));

        // The current dialog is kept so the wait below can tell the technician picker from the
        // dialog just used.
        android.app.Dialog shown = dialog();
        click(detail.findViewById(R.id.tv_technician_name));
        waitFor(() -> ShadowDialog.getLatestDialog() != shown);
        // Item 0's text is read before choosing, so the label can be checked without knowing the
        // list's contents.
        String chosen = dialog().getItems().get(0).toString();
        dialog().setSelectedIndex(0);
        positive();
        waitFor(() -> toasted("修改成功"));
        assertEquals(chosen, text(detail, R.id.tv_technician_name));
        assertNotNull(field(id, "technician"));
    }

    @Test
    public void thePictureBrowserShowsTheTypeOfEachPicture() {
        ArrayList<ImgBrowserEntity> pictures = new ArrayList<>();
        for (String type : new String[]{"室外", "接待"}) {
            ImgBrowserEntity picture = new ImgBrowserEntity();
            picture.url = server.url() + "/files/sample.png";
            picture.typeName = type;
            pictures.add(picture);
        }
        // The list is wrapped with Parcels to go into the intent; position 1 is zero-based, so the
        // second picture is shown: its type as the title and "2/2" as the count.
        Intent intent = new Intent().putExtra("img", Parcels.wrap(pictures)).putExtra("position", 1);
        PicBrowserCGFActivity browser = start(PicBrowserCGFActivity.class, intent);
        assertEquals("接待", text(browser, R.id.toolbar_title_tv));
        assertEquals("2/2", text(browser, R.id.tv_img_type_count_cgf));
    }
}
