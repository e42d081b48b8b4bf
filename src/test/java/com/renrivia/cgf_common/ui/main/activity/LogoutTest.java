/*
 * Logs each kind of user in through the login screen, opens the home that login starts by its
 * class name, then taps the exit control on that home's "my" page. assertLoggedOut checks that the
 * login screen is started and the home finishes. It also checks that the stored login state and
 * push alias are cleared, that the account name is kept in the field, and that a new splash screen
 * goes to login.
 */
package com.renrivia.cgf_common.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.renrivia.AppTestCase;
import com.renrivia.brand.activity.MainFedActivity_Brand;
import com.renrivia.cgf_common.app.App;
import com.renrivia.chegongfang.R;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

/** Logging out from the "my" page of each home returns to the login screen, and the next start shows it. */
public class LogoutTest extends AppTestCase {

    /** Logs in on the login screen; gives the home it starts. */
    private static Intent logIn(String account) {
        Login2Activity login = Login2ActivityTest.fromSplash();
        Login2ActivityTest.logIn(login, account, "123456");
        // Waits until login has started its home and returns that intent without starting it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return nextStarted(login);
    }

    private static Activity open(Intent home) throws ClassNotFoundException {
        // Starts whichever home class the login chose, taken from the intent's component.
        return start(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home);
    }

    /** The push alias the JPush stand-in holds. */
    static Object pushAlias() {
        try {
            // Reads the static "alias" field of JPushInterface by reflection; any reflective
            // failure fails the test as an AssertionError.
            java.lang.reflect.Field alias = JPushInterface.class.getDeclaredField("alias");
            alias.setAccessible(true);
            return alias.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void assertLoggedOut(Activity home, String account) {
        Intent next = nextStarted(home);
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(App.getAppComponent().getDataManager().getLoginState());
        // Logging out sets the alias to an empty string; after login it holds the member id.
        assertEquals("", pushAlias());
        Login2Activity login = start(Login2Activity.class, next);
        // The login screen is filled in with the account that just logged out.
        assertEquals(account, ((EditText) login.findViewById(R.id.login_user_et)).getText().toString());

        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(splash::isFinishing);
        assertEquals(Login2Activity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aDealerLogsOutFromDealerMyFragment() throws ClassNotFoundException {
        Activity home = open(logIn("dealer_2s"));
        assertEquals("member-dealer-2s", pushAlias());
        // The fourth child of the dealer bottom bar opens the page with the exit control.
        click(((ViewGroup) home.findViewById(R.id.bb_dealer_home)).getChildAt(3));
        click(home.findViewById(R.id.tv_dealer_my_exit));
        assertLoggedOut(home, "dealer_2s");
    }

    @Test
    public void aStaffMemberLogsOutFromRolesMyFragment() throws ClassNotFoundException {
        Activity home = open(logIn("fed"));
        click(((ViewGroup) home.findViewById(R.id.bb_roles_home)).getChildAt(3));
        click(home.findViewById(R.id.exit_safe_btn));
        assertLoggedOut(home, "fed");
    }

    @Test
    public void aBrandMemberLogsOutFromMyTabFrgment_Brand() {
        logIn("fed_lead");
        // The brand home is started directly with brandType 1, not from the intent that login
        // returns.
        Activity home = start(MainFedActivity_Brand.class, new Intent().putExtra("brandType", 1));
        click(home.findViewById(R.id.my_btn));
        click(home.findViewById(R.id.exit_safe_btn));
        assertLoggedOut(home, "fed_lead");
    }
}
