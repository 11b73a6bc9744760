/*
 * Tests the start flow and the home screen. AppStart is the launcher activity; it hands over to
 * MainActivity and finishes. The home grid shows eight labelled entries on its first page, and
 * each entry and button opens its screen. The eighth entry opens PCActivity only once the "fc"
 * preference "donation" is "open". Cancelling the exit dialog leaves the home screen running. The
 * private helpers build the activity, find the grid on the first ScrollLayout page and click an
 * entry by position.
 */
package com.exam.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.fcc1.util.ScrollLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private GridView grid(MainActivity activity) {
		ScrollLayout pages = (ScrollLayout) activity.findViewById(R.id.main_scroll_views);
		// The grid is the first child of the first page, so entries on any later page cannot be
		// reached through this helper.
		return (GridView) ((android.view.ViewGroup) pages.getChildAt(0)).getChildAt(0);
	}

	private Intent clickEntry(MainActivity activity, int position) {
		GridView grid = grid(activity);
		// Passing the child view at that position gives the click a real cell;
		// getNextStartedActivity then returns null when the click starts nothing.
		grid.performItemClick(grid.getChildAt(position), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherStartScreenHandsOverToHome() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Resolves the package's launcher intent and checks that its first match is AppStart.
		ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
		assertEquals(AppStart.class.getName(), info.activityInfo.name);

		AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
		// Idling runs anything AppStart posted to the main looper before the started activity is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());
		// the home screen prepares the data again and finds it ready
		MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertEquals(8, grid(home).getAdapter().getCount());
	}

	@Test
	public void homeShowsCountdownEightEntriesAndFourButtons() {
		MainActivity activity = home();
		String countdown = ((TextView) activity.findViewById(R.id.settings_day_context)).getText().toString();
		assertTrue(countdown, countdown.startsWith("距离2019年9月份NCRE考试还有"));
		GridView grid = grid(activity);
		String[] labels = { "选择题", "基本操作题", "字处理题", "电子表格题", "演示文稿题", "上网题", "打赏", "电脑端模拟软件" };
		// The labels are read from child views, which exist only because setup already ran layout
		// on the grid.
		assertEquals(labels.length, grid.getAdapter().getCount());
		for (int i = 0; i < labels.length; i++) {
			TextView label = (TextView) grid.getChildAt(i).findViewById(R.id.grid_item_text);
			assertEquals(labels[i], label.getText().toString());
		}
		int[] buttons = { R.id.main_setting_image, R.id.main_exit_image, R.id.main_error_image, R.id.main_shoucang_image };
		for (int id : buttons) {
			// isShown needs the view and every ancestor to be visible, so none of these buttons
			// may sit in a hidden container.
			assertTrue(activity.findViewById(id).isShown());
		}
	}

	@Test
	public void gridEntriesOpenTheirScreens() {
		MainActivity activity = home();
		Class<?>[] screens = { SelectActivity.class, OperateActivity.class, WordActivity.class, ExcelActivity.class,
				ShowActivity.class, NetActivity.class, JuanZengActivity.class };
		for (int i = 0; i < screens.length; i++) {
			assertEquals(screens[i].getName(), clickEntry(activity, i).getComponent().getClassName());
		}
	}

	@Test
	public void pcEntryNeedsTheDonation() {
		MainActivity activity = home();
		// The click starts nothing while the preference is unset; commit writes "open" at once, so
		// the same activity's next click sees it.
		assertNull(clickEntry(activity, 7));
		assertEquals("打赏成功后,您将自动获得VIP权限，并免费赠送电脑题库模拟软件,谢谢", ShadowToast.getTextOfLatestToast());

		activity.getSharedPreferences("fc", 0).edit().putString("donation", "open").commit();
		assertEquals(PCActivity.class.getName(), clickEntry(activity, 7).getComponent().getClassName());
	}

	@Test
	public void buttonsShowToastAndOpenScreens() {
		MainActivity activity = home();
		int[] buttons = { R.id.main_setting_image, R.id.main_error_image, R.id.main_shoucang_image };
		String[] toasts = { "设置界面", "错题重做", "我的收藏" };
		Class<?>[] screens = { SetActivity.class, ReDoActivity.class, ShouCangActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			// Reading each started activity right after its click keeps the pops from
			// getNextStartedActivity in step with the clicks.
			activity.findViewById(buttons[i]).performClick();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void exitAsksAndCancelOnlyClosesTheDialog() {
		MainActivity activity = home();
		activity.findViewById(R.id.main_exit_image).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定要退出吗？", shadowOf(dialog).getTitle().toString());
		// 确定 calls System.exit, which would end the test's own JVM: only its presence is checked.
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// Idling lets the dismissal run before isShowing is read.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
