/*
 * Starts SplashActivity as the launcher would, waits for it to finish, and reads the intent it
 * started, to check where the app goes with no login and with a login stored for each kind of
 * member. storeLogin writes the login that the splash then reads through the app's data manager.
 * The routing test loops over a table of accounts and expected home screens.
 */
package com.renrivia.cgf_common.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;
import com.renrivia.cgf_common.ui.roles.activity.RolesManActivity;
import com.renrivia.chegongfang.activity.MainActivity;

import org.junit.Test;

public class SplashActivityTest extends AppTestCase {

    /**
     * Shared by the routing tests: the next activity is read only once the splash is finishing.
     */
    private Intent startFromLauncher() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(splash::isFinishing);
        return nextStarted(splash);
    }

    @Test
    public void noLoginOpensTheLoginScreen() {
        Intent next = startFromLauncher();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());
        // The login screen is told it was opened from the splash through the previous_flag extra.
        assertEquals("loading", next.getStringExtra("previous_flag"));
    }

    @Test
    public void aStoredLoginIsWhatTheNextStartReads() {
        // Checks that a stored login round-trips through the data manager with the same member id
        // and token.
        LoginBean stored = storeLogin("dealer_2s");
        LoginBean read = App.getAppComponent().getDataManager().getLoginInfo();
        assertTrue(App.getAppComponent().getDataManager().getLoginState());
        assertNotNull(read);
        assertEquals(stored.getMember_info().getId(), read.getMember_info().getId());
        assertEquals(stored.getToken(), read.getToken());
    }

    @Test
    public void aStoredLoginWithoutMemberInfoEndsTheStartWithoutACrash() {
        // A login whose member info is null must still let the splash finish; the test passes if
        // no exception is thrown.
        LoginBean stored = storeLogin("dealer_2s");
        stored.setMember_info(null);
        App.getAppComponent().getDataManager().setLoginInfo(stored);
        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(splash::isFinishing);
    }

    @Test
    public void aStoredLoginOpensTheHomeOfItsRoleAndBrandType() {
        // Each row pairs an account with the home it should open: cgf dealers go to MainActivity,
        // 2S and mixed dealers to the dealer home, and the fed account to RolesManActivity.
        String[][] cases = {
                {"dealer_cgf", MainActivity.class.getName()},
                {"dealer_2s", DealerHomeActivity.class.getName()},
                {"dealer_both", DealerHomeActivity.class.getName()},
                {"fed", RolesManActivity.class.getName()},
        };
        for (String[] c : cases) {
            String id = storeLogin(c[0]).getMember_info().getId();
            // The account is passed as the assertion message so a failing row names itself.
            assertEquals(c[0], c[1], startFromLauncher().getComponent().getClassName());
            // The push alias is expected to be the member's id.
            assertEquals("push alias", id, LogoutTest.pushAlias());
        }
    }
}
