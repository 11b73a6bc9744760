/*
 * Chrome client for the JiQiao web view. Its alert hook only passes each call to the default
 * WebChromeClient handling, so page alerts behave as if it were not overridden.
 */
package com.exam.main;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class JiQiaoChromeClient extends WebChromeClient {
	final JiQiaoActivity activity;
	JiQiaoChromeClient(JiQiaoActivity activity) {
		this.activity = activity;
	}
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return super.onJsAlert(view, url, message, result);
	}
}
