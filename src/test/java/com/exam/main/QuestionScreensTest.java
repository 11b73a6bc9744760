/*
 * Runs the same checks over the five question screens listed in SCREENS. These cover opening on
 * question 1 with styled text, paging limits at 1 and 119, the jump dialog, marking a question in
 * the oprator table, resuming saved progress and the donation prompt. click and press idle the
 * main looper after each tap so posted work finishes. dialog always returns the latest dialog
 * shown in the test. The "fc" preference "donation" decides whether prompts appear, and donate
 * writes it before each scenario.
 */
package com.exam.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.fcc1.db.Database;
import com.fcc1.util.AppConfig;
import com.fcc1.util.DataInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The five question screens, each driven the same way: screen, title prefix, typeid,
 * progress key.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {
	static final Object[][] SCREENS = {
			{ OperateActivity.class, "基本操作题", 1, "operateNum" },
			{ WordActivity.class, "字处理题", 2, "wordNum" },
			{ ExcelActivity.class, "电子表格题", 3, "excelNum" },
			{ ShowActivity.class, "演示文稿题", 4, "showNum" },
			{ NetActivity.class, "上网题", 5, "netNum" } };

	Context app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		new DataInitializer(app).initialize();
	}

	void donate(boolean open) {
		app.getSharedPreferences("fc", 0).edit().putString("donation", open ? "open" : "").commit();
	}

	@SuppressWarnings("unchecked")
	ActivityController<? extends Activity> open(Object[] s, String item) {
		// The "item" extra is added only when given; the tests pass "ShouCanag" to open the screen
		// as if from the favourites list.
		Intent intent = new Intent(app, (Class<? extends Activity>) s[0]);
		if (item != null)
			intent.putExtra("item", item);
		return Robolectric.buildActivity((Class<? extends Activity>) s[0], intent).setup();
	}

	String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	String title(Object[] s, int n) {
		// For OperateActivity and question 3 this gives "基本操作题（第3/119题)", with a full-width
		// opening bracket and a plain closing one.
		return s[1] + "（第" + n + "/119题)";
	}

	void click(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	boolean dialogShowing() {
		return dialog() != null && dialog().isShowing();
	}

	void press(int button) {
		dialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	void jump(Activity a, String input) {
		// Opens the title bar's dialog, types into etnumber and presses the positive button; the
		// screen should ignore input that is not a number from 1 to 119.
		click(a, R.id.app_title_chouti);
		((EditText) dialog().findViewById(R.id.etnumber)).setText(input);
		press(DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void opensOnFirstQuestionAsFormattedText() {
		for (Object[] s : SCREENS) {
			Activity a = open(s, null).get();
			assertEquals(title(s, 1), text(a, R.id.app_title_textview));
			Spanned q = (Spanned) ((TextView) a.findViewById(R.id.opTitle)).getText();
			Spanned e = (Spanned) ((TextView) a.findViewById(R.id.opExplain)).getText();
			assertTrue(q.length() > 0);
			assertEquals(1, e.getSpans(0, e.length(), StyleSpan.class).length);
			ImageSpan[] images = q.getSpans(0, q.length(), ImageSpan.class);
			// only question 1 of typeid 1 carries the image marker
			assertEquals(s[2].equals(1) ? 1 : 0, images.length);
			if (images.length > 0) {
				assertEquals("pic1.png", images[0].getSource());
				assertEquals(60, images[0].getDrawable().getIntrinsicWidth());
			}
		}
	}

	@Test
	public void nextAndPreviousStopAtBothEnds() {
		// The donation is set first so that passing question 4 or jumping to 119 brings no prompt
		// dialog.
		donate(true);
		for (Object[] s : SCREENS) {
			Activity a = open(s, null).get();
			click(a, R.id.my_next);
			assertEquals(title(s, 2), text(a, R.id.app_title_textview));
			click(a, R.id.my_last);
			assertEquals(title(s, 1), text(a, R.id.app_title_textview));
			click(a, R.id.my_last);
			assertEquals(title(s, 1), text(a, R.id.app_title_textview));
			assertEquals("当前为第一题,不能再往前翻！", ShadowToast.getTextOfLatestToast());

			jump(a, "119");
			click(a, R.id.my_next);
			assertEquals(title(s, 119), text(a, R.id.app_title_textview));
			assertEquals("当前为最后一题,不能再往后翻！", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void jumpDialogTakesOnlyNumbersInRange() {
		donate(true);
		for (Object[] s : SCREENS) {
			Activity a = open(s, null).get();
			String first = text(a, R.id.opTitle);
			jump(a, "3");
			assertEquals(title(s, 3), text(a, R.id.app_title_textview));
			assertEquals("提示：您选择的是第3题试题！", ShadowToast.getTextOfLatestToast());
			String third = text(a, R.id.opTitle);
			assertNotEquals(first, third);
			// "200" is too large, "0" too small, "abc" not a number and "" empty; each must leave
			// both the title and the question text at 3, and the first argument names the failing
			// input.
			for (String bad : new String[] { "200", "0", "abc", "" }) {
				jump(a, bad);
				assertEquals(bad, title(s, 3), text(a, R.id.app_title_textview));
				assertEquals(bad, third, text(a, R.id.opTitle));
			}
		}
	}

	@Test
	public void favouriteFlagsTheQuestion() {
		for (Object[] s : SCREENS) {
			Activity a = open(s, null).get();
			click(a, R.id.my_shoucang);
			assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
			Database db = new Database(app);
			db.open();
			// When no row matches, query gives null and c.getCount() throws instead of failing the
			// assertion; with a match, c already sits on its first row, so getInt(0) reads
			// paper_num directly.
			Cursor c = db.query(false, "oprator", new String[] { "paper_num" },
					"shoucang=1 and typeid=?", new String[] { String.valueOf(s[2]) }, null, null, null, null);
			assertEquals(1, c.getCount());
			assertEquals(1, c.getInt(0));
			c.close();
			db.close();
		}
	}

	@Test
	public void reopeningOffersTheSavedQuestion() {
		donate(true);
		for (Object[] s : SCREENS) {
			ActivityController<? extends Activity> c = open(s, null);
			click(c.get(), R.id.my_next);
			click(c.get(), R.id.my_next);
			// Two next clicks reach question 3; destroying the controller lets the screen save it
			// under the progress key before the screen is reopened.
			c.pause().stop().destroy();

			Activity a = open(s, null).get();
			assertTrue(dialogShowing());
			assertEquals("您上次已经做到第3套，你是否接着上次位置开始做题",
					shadowOf(dialog()).getMessage().toString());
			// The negative button starts at question 1, while the positive button on the next
			// opening resumes at the saved question.
			press(DialogInterface.BUTTON_NEGATIVE);
			assertEquals(title(s, 1), text(a, R.id.app_title_textview));

			c = open(s, null);
			press(DialogInterface.BUTTON_POSITIVE);
			assertEquals(title(s, 3), text(c.get(), R.id.app_title_textview));

			// next on the last question saves 119, not 120
			jump(c.get(), "119");
			click(c.get(), R.id.my_next);
			c.pause().stop().destroy();
			assertEquals(119, app.getSharedPreferences("fc", 0).getInt((String) s[3], 0));
			a = open(s, null).get();
			press(DialogInterface.BUTTON_POSITIVE);
			assertEquals(title(s, 119), text(a, R.id.app_title_textview));

			// from the favourites list: the chosen question, no prompt
			AppConfig.operateId = 4;
			a = open(s, "ShouCanag").get();
			assertEquals(title(s, 4), text(a, R.id.app_title_textview));
			assertFalse(dialogShowing());
		}
	}

	@Test
	public void donationPromptFromQuestionFiveOrJumpTen() {
		for (Object[] s : SCREENS) {
			// The preference is cleared for each screen, because the end of every loop round sets
			// it to "open".
			donate(false);
			Activity a = open(s, null).get();
			for (int i = 0; i < 3; i++)
				click(a, R.id.my_next);
			// Questions 2 to 4 bring no prompt; the fourth next reaches question 5 and shows the
			// prompt, whose positive button opens JuanZengActivity.
			assertFalse(dialogShowing());
			click(a, R.id.my_next);
			assertEquals(title(s, 5), text(a, R.id.app_title_textview));
			assertTrue(dialogShowing());
			assertEquals("友情打赏提醒", shadowOf(dialog()).getTitle().toString());
			press(DialogInterface.BUTTON_POSITIVE);
			assertEquals(JuanZengActivity.class.getName(),
					shadowOf(a).getNextStartedActivity().getComponent().getClassName());

			// progress is saved now: open from the favourites list to skip the resume prompt
			AppConfig.operateId = 1;
			a = open(s, "ShouCanag").get();
			// A jump to 9 brings no prompt but a jump to 10 does, and its negative button gives a
			// toast.
			jump(a, "9");
			assertFalse(dialogShowing());
			jump(a, "10");
			assertTrue(dialogShowing());
			press(DialogInterface.BUTTON_NEGATIVE);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您太残忍了"));

			donate(true);
			a = open(s, "ShouCanag").get();
			// With the donation set, neither stepping to question 5 nor jumping to 10 prompts.
			for (int i = 0; i < 4; i++)
				click(a, R.id.my_next);
			jump(a, "10");
			assertFalse(dialogShowing());
		}
	}
}
