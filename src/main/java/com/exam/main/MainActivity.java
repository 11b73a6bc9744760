/*
 * Builds a home screen of icon pages, a side column of buttons and an exam countdown. Items are
 * parsed from the desktop.xml asset by DesktopParser, grouped into pages of eight, and each page
 * is shown as a two-column GridView added to a ScrollLayout. onCreate must fetch the display
 * before initViews, which reads the screen size from it. initViews must run before populatePages,
 * which needs desktopItems, scrollLayout and pageParams. Item clicks and button clicks go to
 * listener objects that are handed this activity.
 */
package com.exam.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Display;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fcc1.data.GridAdapter;
import com.fcc1.util.AppConfig;
import com.fcc1.util.DataInitializer;
import com.fcc1.util.DesktopParser;
import com.fcc1.util.ScrollLayout;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends Activity {

	/***** UI****/

	private GridView pageGrid;
	private GridAdapter adapter = null;
	private List adapters = new ArrayList();
	private RelativeLayout buttonLayout;
	private LinearLayout pageContainer;
	private LinearLayout.LayoutParams pageParams;

	private ScrollLayout scrollLayout;
	private ImageButton settingButton;
	private ImageButton exitButton;
	private ImageButton errorButton;
	private ImageButton favoriteButton;
	private TextView countdownView;

	int currentPage = 0;

	private ArrayList gridViews = new ArrayList();
	private ArrayList pages = new ArrayList();
	private List desktopItems = null;

	private DesktopParser desktopParser;

	private Display display;


	/**
	 * Makes a fresh container and grid for the item list stored in pages at pageIndex, then
	 * appends them to adapters and gridViews. The grid is read back by pageIndex, which is the one
	 * just built only while pages are created in order from 0, as populatePages does.
	 */
	public LinearLayout createPage(int pageIndex) {
		pageContainer = new LinearLayout(this);

		pageGrid = new GridView(this);

		adapter = new GridAdapter(this, (ArrayList) pages.get(pageIndex));
		pageGrid.setAdapter(adapter);

		adapters.add(adapter);

		pageGrid.setNumColumns(2);
		pageGrid.setHorizontalSpacing(0);
		pageGrid.setVerticalSpacing(0);
		pageGrid.setVerticalScrollBarEnabled(false);

		pageGrid.setOnItemClickListener(new MainGridItemListener(this));

		pageGrid.setSelector(R.anim.grid_light);

		gridViews.add(pageGrid);

		pageContainer.addView((View) gridViews.get(pageIndex), pageParams);
		return pageContainer;
	}

	@SuppressLint("NewApi")
	public void initViews() {
		DateFormat format;
		Date examDate, now;
		long days;
		int screenWidth, screenHeight;

		DataInitializer dataInitializer = new DataInitializer(this);
		dataInitializer.initialize();

		countdownView = (TextView) findViewById(R.id.settings_day_context);
		format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		// Any parse or view failure here is swallowed, leaving the countdown text as the layout
		// set it.
		try {
			examDate = format.parse("2019-9-23 8:00:00");
			now = new Date(System.currentTimeMillis());
			// Whole days remaining, truncated by long division: 2.5 days left shows 2, and a date
			// already past gives a negative count.
			days = (examDate.getTime() - now.getTime()) / DateUtils.DAY_IN_MILLIS;
			countdownView.setText("距离2019年9月份NCRE考试还有" + days + "天");
			System.out.println(days+"天");
		} catch (Exception e) {

		}

		// 解析桌面XML文件
		try {
			InputStream stream = this.getAssets().open("desktop.xml");
			desktopParser = new DesktopParser();
			desktopItems = desktopParser.parse(stream);
		} catch (Exception e) {
		}

		// 读取小区域
		scrollLayout = (ScrollLayout) findViewById(R.id.main_scroll_views);
		buttonLayout = (RelativeLayout) findViewById(R.id.main_button_ll);
		settingButton = (ImageButton) findViewById(R.id.main_setting_image);
		exitButton = (ImageButton) findViewById(R.id.main_exit_image);
		errorButton = (ImageButton) findViewById(R.id.main_error_image);
		favoriteButton = (ImageButton) findViewById(R.id.main_shoucang_image);
		

		AppConfig.init(this);

		// 屏幕布局转换
		pageParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		Point size = new Point();
		display.getSize(size);

		screenWidth = size.x;
		screenHeight = size.y;

		System.out.println("屏幕宽度(新方法)" + screenWidth);

		// Margins scale with width, so a 480 pixel wide screen gets a left margin of 480/24 = 20.
		pageParams.leftMargin = screenWidth / 24;
		// 根据屏幕像素设定布局
		if (screenWidth <= 320)
		{
			pageParams.rightMargin = screenWidth / 3;
			buttonLayout.getLayoutParams().height = screenHeight - screenHeight
					/ 6;
		} else if (screenWidth <= 480 && screenWidth > 320) {
			// For width 480 the right margin is (int)(480/3.6) = 133, and with height 800 the
			// button column gets 800 - 800/6 = 800 - 133 = 667.
			pageParams.rightMargin = (int) (screenWidth / 3.6);
			buttonLayout.getLayoutParams().height = screenHeight - screenHeight
					/ 6;
		} else if (screenWidth <= 540 && screenWidth > 480) {
			pageParams.rightMargin = screenWidth / 4;
			buttonLayout.getLayoutParams().height = screenHeight - screenHeight
					/ 5;
		} else {
			pageParams.rightMargin = (int) (screenWidth / 3.6);
			buttonLayout.getLayoutParams().height = screenHeight - screenHeight
					/ 6;
		}

		pageParams.topMargin = 150;
		pageParams.bottomMargin = 100;
		// The button column is exactly as wide as the grid's right margin, so the buttons fill the
		// strip the pages leave free.
		buttonLayout.getLayoutParams().width = pageParams.rightMargin;

		// Old pages are cleared only when a grid already exists, that is when initViews runs again
		// after pages were built, so new pages are not stacked beside them.
		if (pageGrid != null)
			scrollLayout.removeAllViews();

		exitButton.setOnClickListener(new MainExitListener(this));
		settingButton.setOnClickListener(new MainSettingsListener(this));
		errorButton.setOnClickListener(new MainRedoListener(this));
		favoriteButton.setOnClickListener(new MainCollectListener(this));
	}

	/**
	 * Stores the page count in the shared AppConfig.pageCount: 17 items give ceil(17/8.0) = 3.
	 * Page 0 gets the first eight items, then one grid page per counted page is added to
	 * scrollLayout in ascending order, which createPage relies on.
	 */
	public void populatePages() {

		// 计算页面数，每页8个ICON
		AppConfig.pageCount = (int) Math.ceil(desktopItems.size() / 8.0f);

		// 每个页面的内容，即gridview里面的条目集合
		pages = new ArrayList();

		// 初始化一屏内容
		pages.add(new ArrayList());
		for (int j = 0; j < 8; j++) {
			((ArrayList) pages.get(0)).add(desktopItems.get(j));
		}

		// 将显示的内容推到每个屏幕
		for (int pageNum = 0; pageNum < AppConfig.pageCount; ++pageNum) {
			scrollLayout.addView(createPage(pageNum));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// Saved before initViews, which measures the screen through it.
		display = getWindowManager().getDefaultDisplay();

		this.initViews();
		this.populatePages();
	}

}
