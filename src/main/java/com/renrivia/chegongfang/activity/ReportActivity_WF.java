/*
 * Shows a web page in a custom WebView. The address comes from the launching intent's "url" extra,
 * and the toolbar title is chosen by its "tag" extra. A progress bar is shown while each page
 * loads and is removed when the page finishes.
 */
package com.renrivia.chegongfang.activity;

import android.graphics.Bitmap;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.CostomerWebview;

public class ReportActivity_WF extends SimpleActivity {

    String url_load = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_report_wf;
    }

    @Override
    protected void initEventAndData() {
        CostomerWebview webView_report = (CostomerWebview) findViewById(R.id.webView_report);
        url_load = getIntent().getStringExtra("url");
        String tag = getIntent().getStringExtra("tag");

        // The tag extra must be present, since a switch on a null String throws
        // NullPointerException. "problem" gets an empty title, and any other tag skips initToolBar
        // here.
        switch (tag) {
            case "report":
                initToolBar("报表", true);
                break;
            case "problem":
                initToolBar("", true);
                break;
            case "opened":
                initToolBar("开业上线", true);
                break;
        }

        webView_report.loadUrl(url_load);
        webView_report.setListener(this, new CostomerWebview.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
                createProgressBar();
            }

            @Override
            public void onPageFinished(String url) {
                dismissProgressbar();
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

            }

            @Override
            public void onExternalPageRequest(String url) {

            }
        });
    }
}
