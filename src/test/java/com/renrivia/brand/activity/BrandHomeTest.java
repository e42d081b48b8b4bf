/*
 * Drives the two brand home screens under Robolectric: the fed member's home, started for brand
 * type 2, and the company member's home. Each test logs in with storeLogin, taps the bottom
 * buttons, waits with showing until the expected tab alone is visible, then waits with rows until
 * its list holds as many rows as the server's projects that match the tab's filter. The company
 * test also stores an account, so that signing out opens Login2Activity with that account name.
 */
package com.renrivia.brand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.brand.BrandScreens;
import com.renrivia.brand.fragment.MyHomeTabFrgment_Brand;
import com.renrivia.brand.fragment.MyTabFrgment_Brand;
import com.renrivia.brand.fragment.MyTaskTabFrgment_Brand;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.model.bean.AccountBean;
import com.renrivia.cgf_common.ui.main.activity.Login2Activity;
import com.renrivia.chegongfang.R;

import org.junit.Test;

import java.util.Arrays;

public class BrandHomeTest extends BrandScreens {

    /** The tab showing now, once it is the only one of the three that shows. */
    private static <T extends Fragment> T showing(FragmentActivity home, Class<T> type) {
        // A visible fragment of the wanted type adds 1 and any other visible one adds 100, so
        // shown is 1 only when the wanted tab alone is showing; the wanted tab plus one leftover
        // tab gives 101, and the wait goes on.
        waitFor(() -> {
            int shown = 0;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) shown += type.isInstance(f) ? 1 : 100;
            }
            return shown == 1;
        });
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        throw new AssertionError();
    }

    private static int rows(Fragment tab, int expected) {
        ListView list = tab.getView().findViewById(R.id.listview);
        waitFor(() -> {
            // Scrolling to the last row makes the list load its next page, so the count grows
            // until it reaches expected; an adapter not set yet throws, and waitFor takes that as
            // not yet.
            list.setSelection(list.getAdapter().getCount() - 1); // to the end, where the next page loads
            return list.getAdapter().getCount() == expected;
        });
        return expected;
    }

    @Test
    public void theFedHomeShowsItsBrandAndSwitchesBetweenItsTabs() {
        storeLogin("fed");
        MainFedActivity_Brand home = start(MainFedActivity_Brand.class, new Intent().putExtra("brandType", 2));
        Fragment tasks = showing(home, MyTaskTabFrgment_Brand.class);
        ImageView icon = tasks.getView().findViewById(R.id.iv_brand_icon);
        assertEquals(AppConfig.iconBrandArray[1], shadowOf(icon.getDrawable()).getCreatedFromResId());
        home.findViewById(R.id.projectlist_btn).performClick();
        rows(showing(home, MyHomeTabFrgment_Brand.class), brandProjects(2).size());
        home.findViewById(R.id.my_btn).performClick();
        Fragment me = showing(home, MyTabFrgment_Brand.class);
        assertEquals("fed", ((TextView) me.getView().findViewById(R.id.user_name_tv)).getText().toString());
        home.findViewById(R.id.my_progect_btn).performClick();
        showing(home, MyTaskTabFrgment_Brand.class);
    }

    @Test
    public void theCompanyHomeListsEveryBrandAndSignsOut() {
        storeLogin("company");
        AccountBean account = new AccountBean(); // kept by the login screen as LoginPresenter keeps it
        account.account = "company";
        account.password = "123456";
        App.getAppComponent().getDataManager().setAccountInfo(account);
        MainCompanyActivity_Brand home = start(MainCompanyActivity_Brand.class, new Intent());
        // The task tab counts only brand projects managed by member-company in stage status 4, 5,
        // 7, 9 or 11; str turns a missing field into an empty string, so a project without one
        // never matches.
        rows(showing(home, MyTaskTabFrgment_Brand.class), projects(p -> str(p, "member_brandcate").equals("0")
                && str(p, "manager_id").equals("member-company")
                && Arrays.asList("4", "5", "7", "9", "11").contains(str(p, "stage_status"))).size());
        home.findViewById(R.id.projectlist_btn).performClick();
        int all = rows(showing(home, MyHomeTabFrgment_Brand.class), projects(p -> str(p, "member_brandcate").equals("0")).size());
        // The company's project tab filters on member_brandcate alone, so it shows brand projects
        // of every brand type and must hold more rows than brand type 2 alone.
        assertTrue(all > brandProjects(2).size());
        home.findViewById(R.id.my_btn).performClick();
        showing(home, MyTabFrgment_Brand.class).getView().findViewById(R.id.exit_safe_btn).performClick();
        Intent login = nextStarted(home);
        assertEquals(Login2Activity.class.getName(), login.getComponent().getClassName());
        assertEquals("company", login.getStringExtra("account"));
        assertFalse(App.getInstance().isLogin());
    }
}
