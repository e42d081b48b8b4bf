/*
 * Runs the home from the splash for "dealer_stage": the splash finishes and starts MainActivity,
 * whose tabs are clicked in turn and checked by one view each. Then a copy of a project under
 * another company is added to the server, so that the search for "高峰" has a row to leave out. The
 * finally block removes the copy, so later tests see the server's project list as it was.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.cgf_common.ui.main.activity.SplashActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.StageTestCase;

import org.junit.Test;

public class MainActivityTest extends StageTestCase {

    @Test
    public void theHomeShowsItsTabsAndItsSearchBoxFindsTheDealersProject() {
        storeLogin("dealer_stage");
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // The splash finishes on its own, and startNext then starts the activity it launched,
        // which must be MainActivity.
        waitFor(splash::isFinishing);
        MainActivity main = startNext(splash, MainActivity.class);
        // the unread notice of the dealer's project marks the message centre
        waitFor(() -> main.findViewById(R.id.msg_count_mark).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.download_btn).performClick();
        waitFor(() -> main.findViewById(R.id.download_data_list) != null);
        // The download tab lists three data files.
        assertEquals(3, ((ListView) main.findViewById(R.id.download_data_list)).getAdapter().getCount());
        main.findViewById(R.id.setting_btn).performClick();
        waitFor(() -> main.findViewById(R.id.tv_dealer_my_account) != null);
        assertEquals("dealer_stage", ((TextView) main.findViewById(R.id.tv_dealer_my_account)).getText().toString());
        main.findViewById(R.id.help_btn).performClick();
        waitFor(() -> main.findViewById(R.id.webView_costomer) != null);

        // a second project of the dealer, which the typed name leaves out
        JsonObject other = project("project-stage-apply").deepCopy();
        // The copy gets a new id and a company name without "高峰", so only the dealer's original
        // project matches.
        other.addProperty("id", "project-stage-other");
        other.addProperty("apply_company", "林地汽车服务有限公司");
        server.list("projects").add(other);
        try {
            EditText search = main.findViewById(R.id.ed_search);
            search.setText("高峰");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The search action on the home starts SearchActivity with the typed name.
            SearchActivity found = startNext(main, SearchActivity.class);
            RecyclerView list = found.findViewById(R.id.rcy_project_list);
            waitFor(() -> rows(list) > 0 && list.findViewHolderForAdapterPosition(0) != null);
            // Exactly one row shows that the copied project was filtered out by name.
            assertEquals(1, rows(list));
            assertEquals("高峰汽车服务有限公司",
                    ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.company_name_tv)).getText().toString());
        } finally {
            server.list("projects").remove(other);
        }
    }
}
