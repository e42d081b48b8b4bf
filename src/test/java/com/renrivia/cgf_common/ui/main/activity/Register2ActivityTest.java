/*
 * Drives registration from the login screen's link through its steps: brand choice, the optional
 * authority step, the account step and a fill-in form. It then checks the records the server holds
 * and which home the login screen opens next. Every test must call openRegistration first, because
 * it sets the login, registerIntent and register fields that the other helpers read. Steps are
 * looked up as fragments tagged with their class name. in fails when the step isn't shown, pick
 * drives the MaterialDialog pickers, and loginAfterRegistration hands the registration's result
 * back to the login screen using the same intent.
 */
package com.renrivia.cgf_common.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;
import com.renrivia.cgf_common.ui.main.fragment.ApplyBrandFragment;
import com.renrivia.cgf_common.ui.main.fragment.AuthorityFragment;
import com.renrivia.cgf_common.ui.main.fragment.FillInfoFragment;
import com.renrivia.cgf_common.ui.main.fragment.SetAccountFragment;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.MainActivity;
import com.renrivia.chegongfang.fragment.RegisterFragment_cgf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class Register2ActivityTest extends AppTestCase {
    private Login2Activity login;
    private Intent registerIntent;
    private Register2Activity register;

    /** Opens the registration from the login screen's link. */
    private void openRegistration() {
        // The login screen is reached the way the app reaches it, from the splash, so the
        // registration starts from the same state.
        login = Login2ActivityTest.fromSplash();
        click(login.findViewById(R.id.btn_register));
        // The intent is kept because receiveResult in loginAfterRegistration must be given the
        // very intent the login screen started.
        registerIntent = nextStarted(login);
        register = start(Register2Activity.class, registerIntent);
    }

    /** A view of the registration step now shown (each step is tagged with its class name). */
    private View in(Class<? extends Fragment> step, int id) {
        // The tag is the fully qualified name from getName, so looking it up with getSimpleName
        // would find nothing.
        Fragment fragment = register.getSupportFragmentManager().findFragmentByTag(step.getName());
        // The failure message uses the short class name, so a step the flow never reached is named
        // plainly.
        assertNotNull(step.getSimpleName() + " not shown", fragment);
        return fragment.getView().findViewById(id);
    }

    /**
     * The cast fails with a ClassCastException if the id doesn't belong to an EditText.
     */
    private void type(Class<? extends Fragment> step, int id, String text) {
        ((EditText) in(step, id)).setText(text);
    }

    /**
     * The password is fixed at "654321", which the 4S test later reads back from the stored member
     * record.
     */
    private void setAccount(String account) {
        type(SetAccountFragment.class, R.id.et_set_account_account, account);
        type(SetAccountFragment.class, R.id.et_set_account_pwd, "654321");
        click(in(SetAccountFragment.class, R.id.btn_set_account_next));
    }

    /** Taps a picker of the fill-in step and picks the named item of the list the server sent. */
    private void pick(int picker, String item) {
        click(in(FillInfoFragment.class, picker));
        // The test waits until the latest dialog is a showing MaterialDialog, because the list
        // arrives from the server and an earlier dialog could still be the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // indexOf gives -1 when the server didn't send the item, which the assertion turns into a
        // named failure.
        int index = dialog.getItems().indexOf(item);
        assertTrue(item + " not offered", index >= 0);
        // Selecting the index only marks the item; the positive button is what applies the choice
        // to the picker.
        dialog.setSelectedIndex(index);
        click(dialog.getActionButton(DialogAction.POSITIVE));
        // After confirming, the picker's own text must equal the chosen item.
        assertEquals(item, ((TextView) in(FillInfoFragment.class, picker)).getText().toString());
    }

    /** The registration's answer handed back to the login screen, which logs the new member in. */
    private String loginAfterRegistration() {
        // The result code and intent are read only after the registration finishes, since they are
        // set on the way out.
        waitFor(register::isFinishing);
        // The shadow doesn't pass the result back on its own, so it is handed to the login screen
        // here with the registration's result code and intent.
        shadowOf(login).receiveResult(registerIntent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        waitFor(login::isFinishing);
        // Gives the class name of the activity the login screen opens once it has logged the new
        // member in.
        return nextStarted(login).getComponent().getClassName();
    }

    @Test
    public void a4SDealerRegistersWithBrandAndBranchTypeThenLogsIn() {
        openRegistration();
        click(in(ApplyBrandFragment.class, R.id.cv_4S));
        setAccount("new_4s");
        // The fill-in step is added only after the account step's answer comes back, so the test
        // waits for its tag before typing.
        waitFor(() -> register.getSupportFragmentManager().findFragmentByTag(FillInfoFragment.class.getName()) != null);
        type(FillInfoFragment.class, R.id.et_apply_name, "东城四S店有限公司");
        type(FillInfoFragment.class, R.id.et_group_by, "东城集团");
        type(FillInfoFragment.class, R.id.et_project_investor, "钱进");
        type(FillInfoFragment.class, R.id.et_project_manager, "钱进");
        type(FillInfoFragment.class, R.id.et_project_manager_phone, "13800000009");
        type(FillInfoFragment.class, R.id.et_project_manager_email, "qian@example.com");
        // The manager is picked before the brand, because the last test shows the brand picker
        // refuses to open until a manager is chosen.
        pick(R.id.tv_technician_manager, "李强");
        pick(R.id.tv_fill_info_brand, "BK");
        pick(R.id.tv_branch_type, "卫星店");
        click(in(FillInfoFragment.class, R.id.btn_fill_info_commit));

        // A 4S member lands on the dealer home.
        assertEquals(DealerHomeActivity.class.getName(), loginAfterRegistration());
        JsonObject member = server.find("members", "account", "new_4s");
        assertEquals("654321", StubServer.str(member, "password"));
        JsonObject project = server.find("projects", "member_id", StubServer.str(member, "id"));
        // The picked manager is stored as the project's technician id.
        assertEquals("member-wf-2s", StubServer.str(project, "technician"));
        // Picking "BK" is stored as brand_type 5, and the branch type picked next is stored as
        // exhibitionNature "2".
        assertEquals(5, project.get("brand_type").getAsInt());
        assertEquals("2", StubServer.str(project, "exhibitionNature"));
    }

    @Test
    public void anAuthorizedCgfDealerRegistersWithItsManagerThenLogsIn() {
        openRegistration();
        click(in(ApplyBrandFragment.class, R.id.cv_cgf));
        // This choice is what later shows up as authorize_distributor "1" on the project.
        click(in(AuthorityFragment.class, R.id.rb_shangqi));
        click(in(AuthorityFragment.class, R.id.btn_authority_next));
        setAccount("new_cgf");
        // The cgf path ends in RegisterFragment_cgf rather than the fill-in step, so the test
        // waits for that tag.
        waitFor(() -> register.getSupportFragmentManager().findFragmentByTag(RegisterFragment_cgf.class.getName()) != null);
        type(RegisterFragment_cgf.class, R.id.company_theme_apply_et, "北城汽车服务有限公司");
        type(RegisterFragment_cgf.class, R.id.contacts_progect_et, "孙浩");
        type(RegisterFragment_cgf.class, R.id.phone_contacts_et, "13800000010");
        type(RegisterFragment_cgf.class, R.id.email_contacts_et, "sun@example.com");
        click(in(RegisterFragment_cgf.class, R.id.rel_wangfa_selector));
        // This selector's dialog isn't cast to MaterialDialog, so its confirm button is found by
        // its label in the window's view tree.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Once confirmed, the selector shows the manager's name.
        assertEquals("王明", ((TextView) in(RegisterFragment_cgf.class, R.id.tv_wangfa_name)).getText().toString());
        click(in(RegisterFragment_cgf.class, R.id.btn_commit));

        // An authorized cgf member lands on MainActivity, not the dealer home.
        assertEquals(MainActivity.class.getName(), loginAfterRegistration());
        JsonObject member = server.find("members", "account", "new_cgf");
        JsonObject project = server.find("projects", "member_id", StubServer.str(member, "id"));
        assertEquals("1", StubServer.str(project, "authorize_distributor"));
        assertEquals("71367a441b5511e78ba000163e00154d", StubServer.str(project, "technician"));
    }

    @Test
    public void theCgfStepsRefuseNoChoiceAnEmptyOrTakenAccountAndAnEmptyField() {
        openRegistration();
        click(in(ApplyBrandFragment.class, R.id.cv_cgf));
        click(in(AuthorityFragment.class, R.id.btn_authority_next));
        // Pressing next with neither radio button checked shows a toast and keeps the authority
        // step.
        assertEquals("请选择是否为上汽通用授权经销商", ShadowToast.getTextOfLatestToast());
        click(in(AuthorityFragment.class, R.id.rb_deke));
        click(in(AuthorityFragment.class, R.id.btn_authority_next));

        // An empty account is refused with a toast before anything is asked of the server.
        type(SetAccountFragment.class, R.id.et_set_account_account, "");
        click(in(SetAccountFragment.class, R.id.btn_set_account_next));
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        setAccount("dealer_cgf");
        // "dealer_cgf" already exists among the server's members, so the server's refusal arrives
        // as a toast and the form step is never added.
        waitFor(() -> "该账号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(register.getSupportFragmentManager().findFragmentByTag(RegisterFragment_cgf.class.getName()));

        // Not an authorized dealer: the manager is set and the form checks its fields in order.
        setAccount("new_unauthorized");
        waitFor(() -> register.getSupportFragmentManager().findFragmentByTag(RegisterFragment_cgf.class.getName()) != null);
        // On this path the manager is already shown without the selector being opened.
        assertEquals("王明", ((TextView) in(RegisterFragment_cgf.class, R.id.tv_wangfa_name)).getText().toString());
        click(in(RegisterFragment_cgf.class, R.id.btn_commit));
        // The form checks the company name first, so an all-empty form reports that field.
        assertEquals("请填写申请主体公司名称", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void theFillInStepRefusesAnEmptyFieldAndAnUnorderedPick() {
        openRegistration();
        // The 2S-cgf card goes straight to the account step, with no authority step in between.
        click(in(ApplyBrandFragment.class, R.id.cv_2S_cgf));
        setAccount("new_2s_cgf");
        waitFor(() -> register.getSupportFragmentManager().findFragmentByTag(FillInfoFragment.class.getName()) != null);
        click(in(FillInfoFragment.class, R.id.tv_fill_info_brand));
        // The brand picker refuses to open until the manager picker has a value.
        assertEquals("请先选择网发经理", ShadowToast.getTextOfLatestToast());
        click(in(FillInfoFragment.class, R.id.btn_fill_info_commit));
        assertEquals("请填写申请主体名称", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    /**
     * Walks the tree depth-first, checking each view before its children, and returns the first
     * TextView whose text matches or null if none does. contentEquals compares any CharSequence,
     * including styled text.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
