/*
 * Shows the syllabus page from the app's assets in a WebView with zoom controls. onCreate runs
 * initViews, bindListeners and setupWebView in that order, because the later two use the view
 * fields that initViews fills. The back key walks back through the WebView's own history before it
 * closes the screen.
 */
package com.exam.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 考试大纲页面
 */
public class DaGangActivity extends Activity {
	private TextView titleView;

	private ImageView backButton;
	private WebView webView;

	private void initViews(){
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		webView = (WebView) findViewById(R.id.activity_finance_web);

		titleView.setText("考试大纲");
	}

	private void bindListeners(){
		webView.setWebViewClient(new DaGangWebViewClient(this));

		webView.setWebChromeClient(new DaGangChromeClient(this));

		backButton.setOnClickListener(new DaGangCloseListener(this));
	}

	private void setupWebView(){
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);

		webView.loadUrl("file:///android_asset/dagang.html");
	}

	@Override
	public void onBackPressed() {
		// Only when the WebView has no earlier page does Back fall through to the default close.
		if(webView.canGoBack()){
			webView.goBack();
		}else{
			super.onBackPressed();
		}
	}

	Dialog progressDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same layout and view ids as JiQiaoActivity.
		setContentView(R.layout.activity_jiqiao);

		this.initViews();
		this.bindListeners();
		this.setupWebView();
	}
}
