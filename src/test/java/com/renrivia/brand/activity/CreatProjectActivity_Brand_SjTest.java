/*
 * Drives the brand project creation form through three flows: a new project built from typed
 * fields plus dialog choices, an existing dealer chosen through the search screen and saved again,
 * and two refusals. Each test logs in as a company, starts the form with a brandType extra and
 * waits for the company field to load before touching anything. Each test then clicks the commit
 * button. Results are checked through toasts, through the form's own fields, and through the
 * stored project records. The helpers below set or read views by id, so they assume those ids are
 * an EditText or TextView in the form's layout.
 */
package com.renrivia.brand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.brand.BrandScreens;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CreatProjectActivity_Brand_SjTest extends BrandScreens {

    private static void type(CreatProjectActivity_Brand_Sj form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static String text(CreatProjectActivity_Brand_Sj form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /**
     * Sets every typed field but leaves the province, dot and exhibition choices alone. The name
     * is a parameter so that a test can pass an empty one and reach the server's missing-name
     * refusal.
     */
    private static void fill(CreatProjectActivity_Brand_Sj form, String name) {
        type(form, R.id.edt_dealer, name);
        type(form, R.id.et_address, "天河区黄埔大道1号");
        type(form, R.id.et_contacts, "黎明");
        type(form, R.id.et_phone, "13600000001");
        type(form, R.id.et_xiaoshou, "S2001");
        type(form, R.id.et_shouhou, "A2001");
        type(form, R.id.et_touzi, "黎明");
    }

    @Test
    public void aNewBrandProjectTakesTheFormAndTheChosenOptions() {
        storeLogin("company");
        CreatProjectActivity_Brand_Sj form = start(CreatProjectActivity_Brand_Sj.class, new Intent().putExtra("brandType", 2));
        // The company field is filled after the form starts, so the test waits for the default
        // company's text before choosing anything or committing.
        waitFor(() -> text(form, R.id.tv_company).equals("普赛")); // the brand's default company
        form.findViewById(R.id.rel_provice).performClick();
        pick(null, 2); // 广东省, 广州市
        assertEquals("广东省", text(form, R.id.tv_province));
        assertEquals("广州市", text(form, R.id.tv_city));
        form.findViewById(R.id.rel_dot).performClick();
        pick(null, 1);
        form.findViewById(R.id.rel_exhibition_type).performClick();
        pick(null, 2);
        fill(form, "黄埔别克展厅");
        form.findViewById(R.id.btn_commitProject).performClick();
        waitFor(() -> ShadowToast.showedToast("创建成功"));

        // Exactly one stored project with this name shows the commit created it once. The field
        // checks trace each input: brandType 2 from the intent becomes brand_type, the option at
        // index 1 of the dot dialog stores dotType "2", index 2 of the exhibition dialog stores
        // "3", and the default company becomes manage_company "4" with its manager_id.
        List<JsonObject> made = projects(p -> p.get("name").getAsString().equals("黄埔别克展厅"));
        assertEquals(1, made.size());
        JsonObject p = made.get(0);
        assertEquals(2, p.get("brand_type").getAsInt());
        assertEquals("广州市", p.get("city").getAsString());
        assertEquals("2", p.get("dotType").getAsString());
        assertEquals("3", p.get("exhibitionCategory").getAsString());
        assertEquals("4", p.get("manage_company").getAsString());
        assertEquals("member-company2", p.get("manager_id").getAsString());
        // After a successful create the dealer field is empty again.
        assertEquals("", text(form, R.id.edt_dealer));
    }

    @Test
    public void anExistingDealerFoundBySearchFillsTheFormAndIsSaved() {
        storeLogin("company");
        // The returned copy is read again after saving, when contactsIphone is checked. That check
        // relies on this object being the record the save updates.
        JsonObject dealer = copyProject("brand-design", "望京别克展厅");
        CreatProjectActivity_Brand_Sj form = start(CreatProjectActivity_Brand_Sj.class, new Intent().putExtra("brandType", 2));
        waitFor(() -> !text(form, R.id.tv_company).isEmpty());
        form.findViewById(R.id.search_layout).performClick();
        // The intent the form launched is captured rather than followed. The test then starts the
        // search screen from it by hand, after checking that brandType 2 was passed on.
        Intent searchIntent = nextStarted(form);
        assertEquals(2, searchIntent.getIntExtra("brandType", 0));
        SearchProjectActivity search = start(SearchProjectActivity.class, searchIntent);
        EditText key = search.findViewById(R.id.ed_search);
        key.setText("望京");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = search.findViewById(R.id.list_project);
        waitFor(() -> found.getAdapter().getCount() == 1);
        found.performItemClick(null, 0, 0);
        // Clicking the single match finishes the search screen and fills the form with that
        // dealer's name, province and phone.
        assertTrue(search.isFinishing());
        assertEquals("望京别克展厅", text(form, R.id.edt_dealer));
        assertEquals("北京市", text(form, R.id.tv_province));
        assertEquals("13700000001", text(form, R.id.et_phone));

        type(form, R.id.et_phone, "13600000009");
        // Committing a dealer that already exists shows a save toast rather than a create toast.
        // The count of projects with that name stays at one, so no duplicate is made.
        form.findViewById(R.id.btn_commitProject).performClick();
        waitFor(() -> ShadowToast.showedToast("保存成功"));
        assertEquals("13600000009", dealer.get("contactsIphone").getAsString());
        assertEquals(1, projects(p -> p.get("name").getAsString().equals("望京别克展厅")).size());
    }

    @Test
    public void anEmptyNameOrNoCompanyIsRefused() {
        storeLogin("company");
        CreatProjectActivity_Brand_Sj form = start(CreatProjectActivity_Brand_Sj.class, new Intent().putExtra("brandType", 2));
        waitFor(() -> !text(form, R.id.tv_company).isEmpty());
        fill(form, "");
        form.findViewById(R.id.btn_commitProject).performClick();
        // An empty name passes the form's own checks; the refusal comes from the server and its
        // message is shown as a toast.
        waitFor(() -> ShadowToast.showedToast("缺少参数: name"));

        // A brand with no management company leaves none chosen: the form itself refuses.
        CreatProjectActivity_Brand_Sj noBrand = start(CreatProjectActivity_Brand_Sj.class, new Intent());
        fill(noBrand, "无品牌展厅");
        noBrand.findViewById(R.id.btn_commitProject).performClick();
        // This refusal comes from the form itself without a request, so the latest toast is read
        // at once with no waiting.
        assertEquals("请选择管理公司!", ShadowToast.getTextOfLatestToast());
    }
}
