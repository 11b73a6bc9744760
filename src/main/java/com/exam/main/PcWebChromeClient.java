/*
 * WebChromeClient for PCActivity whose onJsAlert defers entirely to the default implementation, so
 * JavaScript alerts get standard handling.
 */
package com.exam.main;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PcWebChromeClient extends WebChromeClient {

    final PCActivity activity;

    PcWebChromeClient(PCActivity activity) {
        this.activity = activity;
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
