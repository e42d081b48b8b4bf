/*
 * Tests the staff project detail screen: its fields, changing its roles and its managing company,
 * the material, training and map pages it opens, and the picture and video lists. Tests that
 * change a project first copy a seed with addProject, so the edits land on a fresh record. They
 * log in as a role and open the detail with open, which waits until the address is filled as a
 * sign that loading ended. Changes go through the latest dialog with setSelectedIndex and
 * positive, then are checked in the server's record with field and in the screen's text. The
 * started field is set as a side effect of shadowNext.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.cgf_common.ui.main.activity.MapActivity_cg;
import com.renrivia.cgf_common.ui.roles.StaffTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;

import java.net.URL;
import java.util.Scanner;

public class ProjectDetailActivityTest extends StaffTestCase {

    /**
     * The stage extra matters: 6 and 8 allow role changes and the open-project pages, while 2 is
     * refused in the permission test.
     */
    private static ProjectDetailActivity open(String projectId, int stage) {
        Intent intent = new Intent().putExtra("projectId", projectId).putExtra("projectName", "房山别克店").putExtra("projectStage", stage);
        ProjectDetailActivity detail = start(ProjectDetailActivity.class, intent);
        TextView address = detail.findViewById(R.id.tv_project_detail_address);
        waitFor(() -> address.getText().length() > 0);
        return detail;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailShowsTheProjectAndChangesItsRolesAndCompany() {
        String id = addProject("project-staff-build");
        storeLogin("fed");
        ProjectDetailActivity detail = open(id, 6);
        assertEquals("BK-2018-03", text(detail, R.id.tv_project_detail_project_id));
        assertEquals("华北建设管理公司", text(detail, R.id.tv_project_detail_manage_company));

        // Index 0 of the manager list is stored as the project's technician id and shown at the
        // start of the manager line.
        detail.findViewById(R.id.btn_manager_change).performClick();
        dialog().setSelectedIndex(0);
        positive();
        waitFor(() -> toasted("替换成功"));
        assertEquals("71367a441b5511e78ba000163e00154d", field(id, "technician"));
        assertTrue(text(detail, R.id.tv_project_detail_wf_manager).startsWith("王明"));

        // Picking index 1 sets company_code "2" and also replaces the designer with that company's
        // designer, as the next assertions check.
        detail.findViewById(R.id.ll_project_detail_manage_company).performClick();
        dialog().setSelectedIndex(1);
        positive();
        waitFor(() -> toasted("更改管理公司成功"));
        assertEquals("2", field(id, "company_code"));
        assertEquals("member-designer-2", field(id, "designer"));
        assertEquals("华东建设管理公司", text(detail, R.id.tv_project_detail_manage_company));
        assertTrue(text(detail, R.id.tv_project_detail_designer).startsWith("许晴"));
    }

    @Test
    public void aDesignerPickedAfterTheCompanyChangeShowsTheirPhone() {
        String id = addProject("project-staff-build");
        storeLogin("fed");
        ProjectDetailActivity detail = open(id, 6);
        detail.findViewById(R.id.ll_project_detail_manage_company).performClick();
        dialog().setSelectedIndex(1);
        positive();
        waitFor(() -> toasted("更改管理公司成功"));

        detail.findViewById(R.id.btn_designer_edit).performClick();
        dialog().setSelectedIndex(0);
        positive();
        waitFor(() -> toasted("替换成功"));
        assertEquals("member-designer-2", field(id, "designer"));
        assertEquals("许晴 13700000032", text(detail, R.id.tv_project_detail_designer));
    }

    @Test
    public void rolesCannotChangeBeforeTheStartAndTheManagerOnlyByItsRoles() {
        String id = addProject("project-staff-start");
        storeLogin("designer");
        // Stage 2 is before the start, so the role change is refused; the designer login also
        // lacks the right to change the manager.
        ProjectDetailActivity detail = open(id, 2);
        click(detail.findViewById(R.id.btn_fed_change));
        assertEquals("该阶段无法替换该角色", toast());
        detail.findViewById(R.id.btn_manager_change).performClick();
        assertEquals("您没有修改网发经理权限", toast());
    }

    @Test
    public void theMaterialTrainingAndMapPagesOpen() throws Exception {
        storeLogin("wf_manager");
        ProjectDetailActivity detail = open("project-staff-open", 8);
        // The open-project seed at stage 8 shows the opened state in the weekly line.
        assertEquals("已开业", text(detail, R.id.tv_project_detail_weekly));
        detail.findViewById(R.id.ll_project_detail_material_process).performClick();
        // shadowNext sets started as a side effect, so once this wait ends started holds the
        // browser intent.
        waitFor(() -> detail.isFinishing() || shadowNext(detail, CostomerBrowserActivity.class));
        assertEquals("物料", started.getStringExtra("title"));
        // The \A delimiter makes the Scanner return the whole response as one token, so page is
        // the full page the browser would load.
        String page = new Scanner(new URL(started.getStringExtra("url")).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page, page.contains("华北建设管理公司") && page.contains("800"));
        // Starting the browser with that intent checks it can open without failing.
        start(CostomerBrowserActivity.class, started);

        detail.findViewById(R.id.ll_project_detail_train_process).performClick();
        waitFor(() -> shadowNext(detail, CostomerBrowserActivity.class));
        assertEquals("培训", started.getStringExtra("title"));

        detail.findViewById(R.id.tv_project_detail_address).performClick();
        assertTrue(shadowNext(detail, MapActivity_cg.class));
        MapActivity_cg map = start(MapActivity_cg.class, started);
        assertFalse(map.isFinishing());
        // The project carries coordinates, so the map must not report them missing.
        assertFalse(toasted("缺失经纬度数据"));
    }

    /**
     * The last intent that matched the class given to shadowNext; it is read after the waits
     * above.
     */
    private Intent started;

    /**
     * Keeps the next intent only when it targets the expected class, and returns true only if that
     * intent is the one just kept; an intent to another class leaves started as it was and returns
     * false.
     */
    private boolean shadowNext(android.app.Activity from, Class<?> type) {
        Intent next = nextStarted(from);
        if (next != null && next.getComponent().getClassName().equals(type.getName())) started = next;
        return next != null && started == next;
    }

    @Test
    public void thePicturesOpenInTheBrowserByTypeAndTheVideosShow() {
        String id = addProject("project-staff-open");
        // The file is classification 1, type 1, so it belongs in the outdoor picture list.
        JsonObject file = new JsonObject();
        file.addProperty("id", id + "-site");
        file.addProperty("project_id", id);
        file.addProperty("project_stage", 0);
        file.addProperty("classification", 1);
        file.addProperty("type", 1);
        file.addProperty("address", server.url() + "/files/sample.png");
        server.list("files").add(file);
        storeLogin("wf_manager");
        ProjectDetailPicActivity pictures = start(ProjectDetailPicActivity.class, new Intent().putExtra("projectId", id));
        RecyclerView outdoor = pictures.findViewById(R.id.rv_detail_outdoor_pic);
        // The test waits for exactly one entry, then taps position 0.
        tapEntry(outdoor, 1, 0);
        Intent browse = nextStarted(pictures);
        assertEquals(ImgTypeBrowserActivity.class.getName(), browse.getComponent().getClassName());
        ImgTypeBrowserActivity browser = start(ImgTypeBrowserActivity.class, browse);
        assertEquals("室外", ((TextView) browser.findViewById(R.id.toolbar_title_tv)).getText().toString());
        // "1/1" means the tapped picture is the first of one.
        assertEquals("1/1", ((TextView) browser.findViewById(R.id.tv_img_type_count)).getText().toString());

        // The same file is relabelled as classification 27, type 2, which the video screen's drive
        // list is expected to show as one entry.
        file.addProperty("classification", 27);
        file.addProperty("type", 2);
        ProjectDetailVideoActivity videos = start(ProjectDetailVideoActivity.class, new Intent().putExtra("projectId", id));
        RecyclerView drive = videos.findViewById(R.id.rv_project_video_drive);
        waitFor(() -> drive.getAdapter().getItemCount() == 1);
    }
}
