/*
 * Keeps every link opened inside the same WebView, and closes the activity's progress dialog when
 * a page finishes loading.
 */
package com.exam.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Description:WebViewClient
 *
 */
class DaGangWebViewClient extends WebViewClient {
    final DaGangActivity activity;

    DaGangWebViewClient(DaGangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished (WebView view, String url){

        // The dialog may never have been created, so a null check guards the dismiss call.
        if(activity.progressDialog != null ){
            activity.progressDialog.dismiss();
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Returning true after loading the URL ourselves tells the WebView the navigation is
        // handled, so no external browser is launched.
        view.loadUrl(url);

        return true;
    }
}
