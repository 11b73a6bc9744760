/*
 * Tests that the home screen opens settings, and that settings opens its sub-pages. In settings,
 * six store buttons each start an ACTION_VIEW intent for an app-store address. When no activity
 * can handle such an intent, the click must leave settings open. The about, syllabus and tips
 * pages each show a title and content and close on back. The open helper clicks a view and checks
 * the class of the recorded intent, then builds that activity from the intent, because Robolectric
 * records starts but does not launch them. assertPage also reads the page's asset file to confirm
 * its content.
 */
package com.exam.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fcc1.util.DataInitializer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 设置界面和它打开的关于、考试大纲、考试技巧页面。 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

	/**
	 * Seeds the same data for every test so the screens open on a filled database.
	 */
	@Before
	public void setUp() {
		new DataInitializer(RuntimeEnvironment.getApplication()).initialize();
	}

	private static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.app_title_textview)).getText().toString();
	}

	/** Opens the screen that the click on id in from starts. */
	private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
		from.findViewById(id).performClick();
		// Each call removes the intent it returns, so each click must be matched by one call.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void assertBackCloses(Activity a) {
		a.findViewById(R.id.app_title_back_but).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void homeOpensSettingsWhoseStoreControlsViewTheirAddressesAndBackCloses() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SetActivity set = open(main, R.id.main_setting_image, SetActivity.class);
		assertEquals("设置", title(set));

		int[] ids = { R.id.set_store_one, R.id.set_store_two, R.id.set_store_three,
				R.id.set_store_four, R.id.set_store_five, R.id.set_store_six };
		String[] apps = { "com.fcc1.main", "com.fcc2.main", "com.fc.main", "com.fcc2access.main",
				"com.fcc2vb.main", "com.fc3net.main" };
		for (int i = 0; i < ids.length; i++) {
			set.findViewById(ids[i]).performClick();
			Intent view = shadowOf(set).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://sj.qq.com/myapp/detail.htm?apkName=" + apps[i], view.getDataString());
		}

		// 没有应用能打开链接时：点击什么也不做，界面留着
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int id : ids) {
			set.findViewById(id).performClick();
		}
		assertFalse(set.isFinishing());

		assertBackCloses(set);
	}

	@Test
	public void aboutSyllabusAndTipsOpenFromSettingsWithTitleAndContentAndBackCloses() {
		SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();

		AboutActivity about = open(set, R.id.set_about, AboutActivity.class);
		assertEquals("关于", title(about));
		ArrayList<View> found = new ArrayList<View>();
		// Collects every view under the window whose text contains the phrase.
		about.getWindow().getDecorView().findViewsWithText(found, "等级考试", View.FIND_VIEWS_WITH_TEXT);
		assertFalse(found.isEmpty());
		assertBackCloses(about);

		assertPage(open(set, R.id.set_dagang, DaGangActivity.class), "考试大纲", "dagang.html", "演示文稿");
		assertPage(open(set, R.id.set_jiqiao, JiQiaoActivity.class), "考试技巧", "jiqiao.html", "保存");
	}

	private static void assertPage(Activity page, String title, String file, String word) {
		assertEquals(title, title(page));
		WebView web = (WebView) page.findViewById(R.id.activity_finance_web);
		assertEquals("file:///android_asset/" + file, shadowOf(web).getLastLoadedUrl());
		try (InputStream in = page.getAssets().open(file)) {
			// The "\A" delimiter makes next() return the whole file as one token; an empty file
			// throws, and the catch turns that into a test failure.
			String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			assertTrue(html.contains(title) && html.contains(word));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		assertBackCloses(page);
	}
}
