/*
 * Checks the two screens that load served web pages: the home's help tab and the report screen.
 * Each check compares the URL the web view last loaded with the expected address. For the help
 * page, the test also fetches that address directly and expects an HTML response.
 */
package com.renrivia.chegongfang.activity;

import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.chegongfang.R;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

/** The help tab of the home and the report screen: web pages that the stand-in serves. */
public class WebPagesTest extends AppTestCase {

    @Test
    public void theHelpTabShowsTheServedProblemPage() throws Exception {
        storeLogin("info_dealer");
        MainActivity main = start(MainActivity.class, new Intent());
        ((RadioButton) main.findViewById(R.id.help_btn)).performClick();
        // The help tab's web view is created only after the tab is selected, so the lookup waits
        // for it.
        waitFor(() -> main.findViewById(R.id.webView_costomer) != null);
        WebView page = main.findViewById(R.id.webView_costomer);
        assertEquals(AppConfig.APP_HTTP_PROBLEM, shadowOf(page).getLastLoadedUrl());
        // Fetching the page directly confirms the server answers 200 with HTML.
        HttpURLConnection served = (HttpURLConnection) new URL(AppConfig.APP_HTTP_PROBLEM).openConnection();
        assertEquals(200, served.getResponseCode());
        assertTrue(served.getContentType().startsWith("text/html"));
    }

    @Test
    public void theReportScreenLoadsItsPageUnderItsTitle() {
        storeLogin("wf_manager");
        String url = AppConfig.SERVER_PLATFORM_HTTP_IP + "/project/toReport_stage";
        // The "url" extra is the page the screen loads, and the "report" tag gives it the title
        // 报表.
        ReportActivity_WF report = start(ReportActivity_WF.class, new Intent().putExtra("url", url).putExtra("tag", "report"));
        assertEquals("报表", text(report, R.id.toolbar_title_tv));
        assertEquals(url, shadowOf((WebView) report.findViewById(R.id.webView_report)).getLastLoadedUrl());
    }
}
