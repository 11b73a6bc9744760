/*
 * Shows the tips page from the app's assets in a zoomable WebView, with the same layout and view
 * ids as the syllabus screen. initViews must run before bindListeners and setupWebView, since both
 * dereference the fields it fills. Back first steps through the WebView's own history and closes
 * the screen only once there is none.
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
 * 考试技巧页面
 */
public class JiQiaoActivity extends Activity {
	private TextView titleView;

	private ImageView backButton;
	private WebView webView;

	private void initViews(){
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		webView = (WebView) findViewById(R.id.activity_finance_web);

		titleView.setText("考试技巧");
	}

	private void bindListeners(){
		webView.setWebViewClient(new JiQiaoWebViewClient(this));

		webView.setWebChromeClient(new JiQiaoChromeClient(this));

		backButton.setOnClickListener(new JiQiaoCloseListener(this));
	}

	private void setupWebView(){
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);

		webView.loadUrl("file:///android_asset/jiqiao.html");
	}

	@Override
	public void onBackPressed() {
		// When the WebView has a previous page, Back goes there and the activity stays open.
		if(webView.canGoBack()){
			webView.goBack();
		}else{
			super.onBackPressed();
		}
	}

	Dialog loadingDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jiqiao);

		this.initViews();
		this.bindListeners();
		this.setupWebView();
	}
}
