package com.exam.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps navigation inside the WebView and closes the loading dialog when a page has loaded.
 */
class PcWebViewClient extends WebViewClient {

    final PCActivity activity;

    PcWebViewClient(PCActivity activity) {
        this.activity = activity;
    }

    /**
     * Called for every finished page load; loadingDialog may be null.
     */
    public void onPageFinished(WebView view, String url) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * Loading the URL in the same view and returning true keeps links inside this WebView.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
