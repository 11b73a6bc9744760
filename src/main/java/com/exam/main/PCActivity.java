/*
 * Shows a remote page in a WebView with a title and a back button. onCreate looks up the views and
 * attaches the page clients and back listener. Only then does it enable JavaScript and zoom and
 * start loading, so the clients are in place for the first load. Back steps through the WebView
 * history first and leaves the screen only when none remains.
 */
package com.exam.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class PCActivity extends Activity {
	private TextView titleView;

	private ImageView backButton;
	private WebView webView;

	private void initViews(){
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		webView = (WebView) findViewById(R.id.activity_finance_web);
		
		titleView.setText("电脑端模拟软件下载地址");
	}
	
	private void bindListeners(){	
		webView.setWebViewClient(new PcWebViewClient(this));

		webView.setWebChromeClient(new PcWebChromeClient(this));
		
		backButton.setOnClickListener(new PcMainMenuListener(this));
	}
	
	private void setupWebView(){
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		
		webView.loadUrl("http://203.0.113.10/office1.html");
	}
	
	@Override
	public void onBackPressed() {
		System.out.println("－－－后退－－－");
		if(webView.canGoBack()){
			webView.goBack();
		}else{
			this.finish();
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
