/*
 * Exercises DealerHomeActivity for accounts of different dealer kinds. home() logs in and starts
 * the screen, tab() taps a bottom-bar entry by its child position, and page() finds the fragment
 * of a given type so that isHidden shows which page is on screen. A 2S-only account gets no home
 * selector and no CGF page. An account with both kinds switches homes with radio buttons, and its
 * help page loads a different URL for each home. The last tests follow the download list and the
 * "my" page into the screens they start, including a satisfaction survey whose score is read back
 * from the server's project record.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.cgf_common.ui.distributor.fragment.Dealer2SFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerCGFFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerDataDownloadFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerHelpFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerMyFragment;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.FeedBackActivity;
import com.renrivia.chegongfang.activity.PasswordResetActivity;
import com.renrivia.chegongfang.activity.PersonalInfoActivity;
import com.renrivia.chegongfang.activity.SatisfactionSurveyActivity;
import com.renrivia.chegongfang.activity.ViewDataActivity;

import org.junit.Test;

public class DealerHomeActivityTest extends DealerTestCase {

    /**
     * Taps the bar's child views in order, so in these tests position 0 is the home, 1 is help, 2
     * is the download page and 3 is the "my" page.
     */
    static void tab(DealerHomeActivity home, int position) {
        ((ViewGroup) home.findViewById(R.id.bb_dealer_home)).getChildAt(position).performClick();
        // idle runs the posted work, so the fragment switch is complete before the assertions.
        idle();
    }

    @Test
    public void aTwoSDealerHasTheTwoSHomeAndSwitchesTabs() {
        DealerHomeActivity home = home("dealer_2s");
        assertEquals(View.GONE, home.findViewById(R.id.ll_dealer_select).getVisibility());
        assertFalse(page(home, Dealer2SFragment.class).isHidden());
        // page returns null when the fragment manager holds no fragment of that type, so the CGF
        // page was never added for this account.
        assertNull(page(home, DealerCGFFragment.class));

        tab(home, 2);
        assertTrue(page(home, Dealer2SFragment.class).isHidden());
        assertFalse(page(home, DealerDataDownloadFragment.class).isHidden());
        assertEquals("资料下载", ((TextView) home.findViewById(R.id.tv_dealer_title)).getText().toString());
        tab(home, 0);
        assertFalse(page(home, Dealer2SFragment.class).isHidden());
        assertTrue(page(home, DealerDataDownloadFragment.class).isHidden());
    }

    @Test
    public void aDealerWithBothSwitchesBetweenTheTwoHomesAndTheirHelp() {
        DealerHomeActivity home = home("dealer_both");
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_dealer_select).getVisibility());
        assertFalse(page(home, Dealer2SFragment.class).isHidden());
        // Both home fragments are added for this account, and the CGF one stays hidden until it is
        // selected.
        assertTrue(page(home, DealerCGFFragment.class).isHidden());

        click(home, R.id.rb_dealer_cgf);
        idle();
        assertFalse(page(home, DealerCGFFragment.class).isHidden());
        assertTrue(page(home, Dealer2SFragment.class).isHidden());

        tab(home, 1);
        assertFalse(page(home, DealerHelpFragment.class).isHidden());
        assertTrue(page(home, DealerCGFFragment.class).isHidden());
        WebView web = home.findViewById(R.id.webView_costomer);
        // Help under the CGF home loads APP_HTTP_PROBLEM. After switching to the 2S home, the same
        // WebView loads CG_PROBLEAM, so help follows the home selected last.
        assertEquals(AppConfig.APP_HTTP_PROBLEM, shadowOf(web).getLastLoadedUrl());

        click(home, R.id.rb_dealer_2s);
        idle();
        assertFalse(page(home, Dealer2SFragment.class).isHidden());
        tab(home, 1);
        assertEquals(AppConfig.CG_PROBLEAM, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theDownloadListOpensTheTappedFile() {
        DealerHomeActivity home = home("dealer_2s");
        tab(home, 2);
        ListView list = home.findViewById(R.id.download_data_list);
        String[] names = home.getResources().getStringArray(R.array.download_file_name);
        assertEquals(names.length, list.getAdapter().getCount());
        // Clicks position 1 with id 1. The started ViewDataActivity must receive that position as
        // its extra.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewDataActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from position 0.
        assertEquals(1, next.getIntExtra("position", -1));
    }

    @Test
    public void myPageShowsTheAccountAndOpensItsScreens() {
        DealerHomeActivity home = home("dealer_weekly");
        tab(home, 3);
        assertFalse(page(home, DealerMyFragment.class).isHidden());
        assertEquals("dealer_weekly", ((TextView) home.findViewById(R.id.tv_dealer_my_account)).getText().toString());
        int[] rows = {R.id.rl_dealer_my_data, R.id.rl_dealer_my_reset, R.id.rl_dealer_my_feedback};
        Class<?>[] screens = {PersonalInfoActivity.class, PasswordResetActivity.class, FeedBackActivity.class};
        // getNextStartedActivity also removes the intent it returns, so each row's check sees only
        // the intent that its own tap started.
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The survey opens only once the completion data is in (stage 7).
        click(home, R.id.rel_grade_feedback);
        // No intent is started for an account whose project is not at that stage; the refusal
        // appears as a toast instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("项目提交竣工资料后才能对管理公司打分", toast());

        // A 2S-only dealer at stage 7 rates the management company of its 2S project.
        home = home("dealer_finish");
        tab(home, 3);
        click(home, R.id.rel_grade_feedback);
        Intent survey = shadowOf(home).getNextStartedActivity();
        assertEquals(SatisfactionSurveyActivity.class.getName(), survey.getComponent().getClassName());
        SatisfactionSurveyActivity rate = start(SatisfactionSurveyActivity.class, survey);
        // The text becoming GONE is taken as the sign that the survey's data arrived and the bars
        // can be rated.
        waitFor(() -> rate.findViewById(R.id.feedback_context_tv).getVisibility() == View.GONE);
        for (int bar : new int[]{R.id.ratingBar1, R.id.ratingBar2, R.id.ratingBar3, R.id.ratingBar4}) {
            ((RatingBar) rate.findViewById(bar)).setRating(4);
        }
        click(rate, R.id.commit_btn);
        waitFor(rate::isFinishing);
        // All four bars are set to 4, so talk_score must read 4 whichever bar it comes from.
        assertEquals(4, server.find("projects", "id", "project-2s-finish").getAsJsonObject("satisfaction").get("talk_score").getAsInt());
    }
}
