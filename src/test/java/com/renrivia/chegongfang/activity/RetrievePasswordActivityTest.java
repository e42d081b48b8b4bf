/*
 * Tests the password retrieval screen: a known account or email gets a mail and the screen
 * finishes, while a blank field or an unknown account gets a toast and the screen stays open. send
 * types the input, clicks the submit view and runs the main looper before returning.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class RetrievePasswordActivityTest extends AppTestCase {

    /** Opened from the login screen's link (the start has set the addresses); sends what is typed. */
    private static RetrievePasswordActivity send(String accountOrEmail) {
        RetrievePasswordActivity screen = start(RetrievePasswordActivity.class, new Intent());
        EditText field = screen.findViewById(R.id.account_email_et);
        field.setText(accountOrEmail);
        // The submit view has no lookup by id here; it is taken as the third child of the field's
        // parent, so reordering that layout breaks the lookup.
        View submit = ((ViewGroup) field.getParent()).getChildAt(2);
        submit.performClick();
        // Running the main looper lets a toast for blank input show before send returns.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theAccountsDetailsAreMailedToItsAddress() {
        // Counting the mails first gives the index of the new mail even when the list already has
        // entries.
        int before = server.list("mails").size();
        RetrievePasswordActivity screen = send("fed@example.com");
        waitFor(screen::isFinishing);
        assertEquals("账号信息已发送到指定邮箱", ShadowToast.getTextOfLatestToast());
        JsonObject mail = server.list("mails").get(before).getAsJsonObject();
        assertEquals("fed@example.com", StubServer.str(mail, "to"));
    }

    @Test
    public void anEmptyFieldOrAnUnknownAccountIsRefused() {
        RetrievePasswordActivity screen = send("  ");
        // Spaces only count as empty and are refused with the input_account_email string.
        assertEquals(screen.getString(R.string.input_account_email), ShadowToast.getTextOfLatestToast());
        screen = send("nobody");
        waitFor(() -> "账号或邮箱不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The unknown account leaves the screen open.
        assertFalse(screen.isFinishing());
    }
}
