/*
 * Delegates every JavaScript alert in the page to the default WebChromeClient handling, without
 * changing it.
 */
package com.exam.main;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Description:WebChromeClient
 */
class DaGangChromeClient extends WebChromeClient {
    final DaGangActivity activity;

    DaGangChromeClient(DaGangActivity activity) {
        this.activity = activity;
    }

    /**
     * Calling super keeps the platform's default alert behaviour.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
