/*
 * Marks one question on each of six screens, then checks that ShouCangActivity lists them in a
 * fixed order and that each row reopens the marked question without the resume prompt. A second
 * test clears the list and checks the placeholder row. setUp builds the question bank before each
 * test.
 */
package com.exam.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.fcc1.util.DataInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class FavoritesTest {

	@Before
	public void setUp() {
		new DataInitializer(RuntimeEnvironment.getApplication()).initialize();
	}

	@Test
	public void eachFavouriteOpensItsQuestion() {
		// marked in this order, each after stepping to question 2, 3 or 4
		Class<?>[] marked = { NetActivity.class, SelectActivity.class, OperateActivity.class,
				WordActivity.class, ExcelActivity.class, ShowActivity.class };
		for (int i = 0; i < 6; i++) {
			Activity s = Robolectric.buildActivity((Class<Activity>) marked[i]).setup().get();
			// i % 3 gives one to three next clicks, so the screens mark questions 2, 3, 4, 2, 3, 4
			// in turn; nums lists the same numbers in the list's row order.
			for (int k = 0; k <= i % 3; k++) {
				s.findViewById(R.id.my_next).performClick();
			}
			s.findViewById(R.id.my_shoucang).performClick();
		}
		// listed multiple choice first, then by type
		Class<?>[] rows = { SelectActivity.class, OperateActivity.class, WordActivity.class,
				ExcelActivity.class, ShowActivity.class, NetActivity.class };
		int[] nums = { 3, 4, 2, 3, 4, 2 };
		ShouCangActivity f = Robolectric.buildActivity(ShouCangActivity.class).setup().get();
		assertEquals(6, f.count);
		ListView list = f.findViewById(R.id.shoucang_list);
		for (int i = 0; i < 6; i++) {
			list.performItemClick(null, i, i);
			Intent in = shadowOf(f).getNextStartedActivity();
			assertEquals(rows[i].getName(), in.getComponent().getClassName());
			Activity s = Robolectric.buildActivity((Class<Activity>) rows[i], in).setup().get();
			// The multiple-choice screen shows its number as "3、" inside select_question, while
			// the others show "第n/" in their title bar.
			String t = ((TextView) s.findViewById(i == 0 ? R.id.select_question
					: R.id.app_title_textview)).getText().toString();
			assertTrue(t, t.contains(i == 0 ? nums[i] + "、" : "第" + nums[i] + "/"));
		}
		// no resume prompt although each screen has saved progress
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void clearLeavesPlaceholder() {
		// Only one question is marked here, so count is 1 before the clear.
		Robolectric.buildActivity(OperateActivity.class).setup().get()
				.findViewById(R.id.my_shoucang).performClick();
		ShouCangActivity f = Robolectric.buildActivity(ShouCangActivity.class).setup().get();
		assertEquals(1, f.count);
		f.findViewById(R.id.shoucang_clear).performClick();
		assertEquals("收藏试题全部清除", ShadowToast.getTextOfLatestToast());
		ListView list = f.findViewById(R.id.shoucang_list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("暂无收藏记录......!",
				((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
		// The placeholder row is still clickable, but it only shows a toast and starts nothing.
		list.performItemClick(null, 0, 0);
		assertEquals("暂无收藏记录", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(f).getNextStartedActivity());
		f.findViewById(R.id.app_title_back_but).performClick();
		assertTrue(f.isFinishing());
		// reopened: the flags are gone, only the placeholder row
		f = Robolectric.buildActivity(ShouCangActivity.class).setup().get();
		// count is 0 while items still holds the placeholder as its first entry, so count, not the
		// list size, tells whether anything is marked.
		assertEquals(0, f.count);
		assertEquals("暂无收藏记录......!", f.items.get(0).get("title"));
	}
}
