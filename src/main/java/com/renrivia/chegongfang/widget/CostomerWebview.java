/*
 * Sets up a WebView with JavaScript, DOM storage and wide-viewport overview layout, and passes its
 * page, error, download and link events to a single Listener, each only while one is set. http and
 * https links load in the view itself; a link with any other scheme goes to onExternalPageRequest
 * and is not loaded. onBackPressed walks the view's own history, and onDestroy drops the listener
 * before stopping and destroying the view.
 */
package com.renrivia.chegongfang.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView with JavaScript on that reports page loads, errors, downloads and links to other
 * schemes to a Listener.
 */
public class CostomerWebview extends WebView {

    /**
     * Null until setListener; every callback checks it, so events before then are dropped.
     */
    private Listener listener;

    public CostomerWebview(Context context) {
        this(context, null);
    }

    public CostomerWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (listener != null) {
                    listener.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (listener != null) {
                    listener.onPageError(errorCode, description, failingUrl);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                if (listener != null) {
                    listener.onExternalPageRequest(url);
                }
                return true;
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (listener != null) {
                    // No file name is derived here, so the listener gets null for it and must use
                    // the content disposition or the url.
                    listener.onDownloadRequested(url, null, mimetype, contentLength, contentDisposition, userAgent);
                }
            }
        });
    }

    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    /**
     * Goes one page back when it can. Returns true when there was nothing to go back to, so the
     * caller may close the screen.
     */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            // False tells the caller the back press was used for page history.
            return false;
        }
        return true;
    }

    public void onDestroy() {
        // Cleared first so callbacks fired while loading stops no longer reach the listener.
        listener = null;
        stopLoading();
        destroy();
    }

    public interface Listener {

        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }
}
