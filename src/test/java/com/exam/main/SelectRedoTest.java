/*
 * Robolectric tests of the question screen, SelectActivity, and of the wrong-answer list,
 * ReDoActivity, run against the database that setUp seeds and the "fc" preferences it clears. Each
 * test builds activities itself, clicks their views and then checks three things: the visible
 * texts, public fields such as currentNum and answerLayout, and the SelectItem rows, which the
 * column helper reads directly. The checks depend on the seeded data: question 1's right answer is
 * B, and paging stops at number 500. Dialogs and toasts are read back through Robolectric's
 * shadows. After a dialog button is clicked, the main looper is idled before anything is asserted.
 */
package com.exam.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fcc1.db.Database;
import com.fcc1.util.DataInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectRedoTest {
	/**
	 * Set again in every setUp, so the helpers always use the current test's application.
	 */
	Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Seeds the question bank before any activity opens; all question numbers and answers
		// checked below come from this data.
		new DataInitializer(app).initialize();
		// 已打赏：翻页时不弹打赏提示
		app.getSharedPreferences("fc", 0).edit().clear().putString("donation", "open").commit();
	}

	/**
	 * setup() runs create, start and resume, so onCreate sees the intent's extras before the test
	 * clicks anything.
	 */
	private SelectActivity select(Intent intent) {
		return Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
	}

	/**
	 * Opens its own Database connection and reads one int column of the SelectItem row with the
	 * given id, so checks see what the activity persisted rather than its in-memory state.
	 */
	private int column(String name, int id) {
		Database db = new Database(app);
		db.open();
		Cursor cur = db.query(false, "SelectItem", new String[] { name }, "id=?",
				new String[] { String.valueOf(id) }, null, null, null, null);
		int value = cur.getInt(0);
		cur.close();
		db.close();
		return value;
	}

	private String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void answersShowRightOrWrongAndUntickOthers() {
		SelectActivity a = select(new Intent(app, SelectActivity.class).putExtra("title", "选择题题库"));
		assertEquals("选择题题库", text(a, R.id.app_title_textview));
		assertTrue(text(a, R.id.select_question).startsWith("1、"));
		assertEquals(View.GONE, a.answerLayout.getVisibility());

		// B is question 1's right answer, so flag stays 0.
		a.optionB.performClick();
		assertEquals(View.VISIBLE, a.answerLayout.getVisibility());
		assertEquals("正确", a.resultView.getText().toString());
		assertEquals(0, column("flag", 1));

		// Changing the answer re-evaluates it: A unticks B, shows the wrong-answer text naming B,
		// and sets flag to 1.
		a.optionA.performClick();
		assertEquals("错误，正确答案为：B", a.resultView.getText().toString());
		assertTrue(a.optionA.isChecked());
		assertFalse(a.optionB.isChecked());
		assertEquals(1, column("flag", 1));
	}

	@Test
	public void pagingSavesProgressOfferedOnReturnAndFavourite() {
		SelectActivity a = select(new Intent(app, SelectActivity.class));
		// The preferences were cleared in setUp, so there is no saved progress and no resume
		// dialog.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		// Going back from question 1 leaves currentNum at 1.
		a.findViewById(R.id.my_last).performClick();
		assertEquals(1, a.currentNum);
		a.findViewById(R.id.my_next).performClick();
		a.findViewById(R.id.my_next).performClick();
		assertEquals(3, a.currentNum);
		assertTrue(text(a, R.id.select_question).startsWith("3、"));
		a.findViewById(R.id.my_last).performClick();
		assertTrue(text(a, R.id.select_question).startsWith("2、"));
		// Going back to question 2 leaves selectNum at 3, the highest number reached here.
		assertEquals(3, app.getSharedPreferences("fc", 0).getInt("selectNum", 0));

		// Favouriting applies to the question on screen, which is number 2.
		a.findViewById(R.id.my_shoucang).performClick();
		assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, column("shoucang", 2));

		// Setting the field directly puts the screen on the last number without 500 clicks; next
		// must then refuse and keep 500.
		a.currentNum = 500;
		a.findViewById(R.id.my_next).performClick();
		assertEquals("当前为最后一题,不能再往后翻！", ShadowToast.getTextOfLatestToast());
		assertEquals(500, a.currentNum);

		// 再次进入：询问是否接着第 3 题做
		SelectActivity b = select(new Intent(app, SelectActivity.class));
		// The second activity finds selectNum 3 and offers to resume from it; the positive button
		// moves it there.
		AlertDialog resume = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(resume.isShowing());
		resume.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, b.currentNum);
		assertTrue(text(b, R.id.select_question).startsWith("3、"));
	}

	/**
	 * Opens the number dialog from the title bar button, types the number, confirms, and idles the
	 * looper so the jump completes.
	 */
	private void jump(SelectActivity a, String number) {
		a.findViewById(R.id.app_title_chouti).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) d.findViewById(R.id.etnumber)).setText(number);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void jumpGoesToNumberAndMissingNumbersDoNotBreak() {
		SelectActivity a = select(new Intent(app, SelectActivity.class));
		assertEquals(View.VISIBLE, a.findViewById(R.id.app_title_chouti).getVisibility());
		jump(a, "5");
		assertEquals(5, a.currentNum);
		assertTrue(text(a, R.id.select_question).startsWith("5、"));

		// Both numbers lie outside the bank; the screen shows a placeholder, answer stays
		// non-null, and answering still reveals the answer area.
		for (String n : new String[] { "9999", "0" }) {
			jump(a, n);
			assertEquals("题库中没有第" + n + "题", text(a, R.id.select_question));
			assertNotNull(a.answer);
			a.optionC.performClick();
			assertEquals(View.VISIBLE, a.answerLayout.getVisibility());
		}
		// Refresh reloads the current number, still 0, and shows the same placeholder.
		a.findViewById(R.id.my_refresh).performClick();
		assertEquals("题库中没有第0题", text(a, R.id.select_question));
	}

	@Test
	public void wrongAnswerListRedoAndClear() {
		// 第 1 题答错
		select(new Intent(app, SelectActivity.class)).optionA.performClick();

		// 首页错题按钮打开错题列表
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// getNextStartedActivity only returns the recorded intent, so the test builds ReDoActivity
		// from it.
		main.findViewById(R.id.main_error_image).performClick();
		Intent toRedo = shadowOf(main).getNextStartedActivity();
		assertEquals(ReDoActivity.class.getName(), toRedo.getComponent().getClassName());
		// The controller is kept so that pause and resume can be driven later.
		ActivityController<ReDoActivity> rc = Robolectric.buildActivity(ReDoActivity.class, toRedo).setup();
		ReDoActivity redo = rc.get();
		assertEquals(1, redo.errorCount);
		assertTrue(redo.items.get(0).get("title").startsWith("1、"));
		ListView list = (ListView) redo.findViewById(R.id.redo_list);

		// 点击错题：打开该题，答对后移出列表
		list.performItemClick(null, 0, 0);
		Intent toSelect = shadowOf(redo).getNextStartedActivity();
		assertEquals("ReDo", toSelect.getStringExtra("item"));
		SelectActivity s = select(toSelect);
		assertEquals(1, s.currentNum);
		s.optionB.performClick();
		assertEquals("正确", s.resultView.getText().toString());
		// The pause and resume cycle makes the list reload from the database, so it drops the
		// question that was just answered correctly.
		rc.pause().resume();
		assertEquals(0, redo.errorCount);
		assertEquals("暂无错题记录......!", redo.items.get(0).get("title"));

		// 再答错，清空后点击只提示
		s.optionD.performClick();
		rc.pause().resume();
		assertEquals(1, redo.errorCount);
		// Clearing resets question 1's flag in the database and leaves only the placeholder item.
		redo.findViewById(R.id.redo_clear).performClick();
		assertEquals("暂无错题记录......!", redo.items.get(0).get("title"));
		assertEquals(0, column("flag", 1));
		// Clicking the placeholder only shows a toast and starts nothing.
		list.performItemClick(null, 0, 0);
		assertEquals("你暂时还没有错误试题", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(redo).getNextStartedActivity());
	}
}
