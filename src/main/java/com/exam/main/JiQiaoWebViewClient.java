/*
 * Keeps link navigation inside the same WebView and hides the activity's loading dialog once a
 * page finishes.
 */
package com.exam.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class JiQiaoWebViewClient extends WebViewClient {
	final JiQiaoActivity activity;
	JiQiaoWebViewClient(JiQiaoActivity activity) {
		this.activity = activity;
	}
	/**
	 * Loading the URL here and returning true marks the navigation as handled by this view.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
	public void onPageFinished(WebView view, String url) {
		// The null check covers pages that finish when no loading dialog has been set.
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}
}
