/*
 * Web page screen: it reads a title and a url from the launching intent, loads the url into the
 * custom web view and registers a JavaScript bridge named android that lets the page open a link
 * externally. The activity forwards its resume, pause and destroy to the web view. The toolbar
 * arrow and the hardware back key both step back through the web history first, and only when none
 * is left do they post a BackEvent on the RxBus and finish. Page callbacks show a progress bar
 * while a page loads and fill an empty toolbar title from the page's own title.
 */
package com.renrivia.cgf_common.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.event.BackEvent;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.CostomerWebview;

import org.json.JSONException;
import org.json.JSONObject;

public class CostomerBrowserActivity extends SimpleActivity implements CostomerWebview.Listener {


    String page_title;
    String page_url = "";
    String reportId = "";
    String salesdesc = "";

    String imgageUrl;
    String text;
    String shraeUrl = "";
    String title;
    String licensePlate;
    private CostomerWebview costomWebview;
    /**
     * Set to each url the web view reports as finished loading.
     */
    private String loadedurl = "";
    private static final String TAG = "CostomerBrowserActivity";

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initEventAndData() {
        // Both extras replace the field defaults; a missing url extra leaves page_url null.
        page_title = getIntent().getStringExtra("title");
        page_url = getIntent().getStringExtra("url");
        initToolBar(page_title, true);
        costomWebview = (CostomerWebview) findViewById(R.id.costom_webview);
        //供网页调用，在系统浏览器中打开链接
        costomWebview.addJavascriptInterface(new SendToJS(), "android");
        // Registered before loadUrl, so the first page's start and finish callbacks already reach
        // this activity.
        costomWebview.setListener(this, this);
        costomWebview.loadUrl(page_url);
    }

    @Override
    protected void onResume() {
        // The web view is resumed, paused and destroyed before the matching super call in each
        // lifecycle method.
        costomWebview.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        costomWebview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        costomWebview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initToolBar(String title, Boolean backUpButtonEnabled) {
        // The whole setup is skipped when the layout has no toolbar; the title goes to the
        // separate title TextView while the toolbar's own title is blanked so it does not also
        // show.
        View view = findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title_tv);
        if (view != null) {
            Toolbar toolbar = (Toolbar) view;
            toolbar.setTitle("");
            toolbarTitle.setText(title);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(backUpButtonEnabled);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The navigation arrow shares the same history-aware back() as the hardware
                    // back key.
                    back();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean possibleTrue;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here (returning true), so the default finish does not run
            // and back() decides instead.
            back();
            possibleTrue = true;
        } else {
            possibleTrue = super.onKeyDown(keyCode, event);
        }
        return possibleTrue;
    }

    /**
     * With history A then B, the first back returns to A; the second finds no history, posts
     * BackEvent and finishes.
     */
    private void back() {
        if (costomWebview != null && costomWebview.canGoBack()) {
            costomWebview.goBack();
        } else {
            RxBus.getDefault().post(new BackEvent());
            finish();
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressed();
        if (!costomWebview.onBackPressed()) {

        }
    }

    @Override
    public void onPageStarted(final String url, Bitmap favicon) {
        Log.i(TAG, "onPageStarted: ---" + url);
        // A progress bar is created on every page start and dismissed in onPageFinished.
        createProgressBar();
    }

    @Override
    public void onPageFinished(String url) {
        Log.i(TAG, "onPageFinished: ---" + url);
        dismissProgressbar();

        loadedurl = url;

        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title_tv);
        // Only an empty title is replaced, so a title passed in the intent wins; without one, the
        // toolbar shows the page's title after the first load.
        if (toolbarTitle.getText().length() == 0) {
            initToolBar(costomWebview.getTitle(), true);
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        Log.i(TAG, "onPageFinished: ---" + failingUrl);

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    private class SendToJS {
        @JavascriptInterface
        public void method(String data) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String name = jsonObject.optString("name");
                String function = jsonObject.optString("function");
                String url = jsonObject.optString("url");
                // optString never returns null for a missing key, so this string switch cannot
                // throw; only "sysBrowser" acts, and any other function value is ignored.
                switch (function) {
                    case "sysBrowser":
                        startActivity(new Intent(
                                "android.intent.action.VIEW", Uri.parse(url)));
                        break;
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed; nothing reaches the page or the user.
                e.printStackTrace();
            }

        }
    }
}
