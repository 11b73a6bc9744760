/*
 * Robolectric tests for JuanZengActivity: the amount presets and the custom amount, the two
 * payment checkboxes acting as one choice, and what a failed or successful payment changes. setUp
 * builds the question bank and then the activity. The helpers pay, homeEntry8 and questionPrompts
 * tap through the app and report what they see. Together they let each payment test check the
 * unlock in three places: the "fc" preference, the eighth home entry and the prompt on question
 * five.
 */
package com.exam.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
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
public class DonationTest {
	JuanZengActivity a;

	@Before
	public void setUp() {
		// The bank is initialised first because the question screen opened by questionPrompts
		// reads it.
		new DataInitializer(RuntimeEnvironment.getApplication()).initialize();
		a = Robolectric.buildActivity(JuanZengActivity.class).setup().get();
	}

	@Test
	public void presetsAndCustomAmount() {
		assertEquals("立即打赏\t10元", a.amountView.getText().toString());
		Button[] b = { a.donate10Button, a.donate15Button, a.donate20Button, a.donate30Button };
		int[] n = { 10, 15, 20, 30 };
		// Clicking in a scrambled order checks that picking one preset clears whichever preset was
		// selected before, and not only the default.
		for (int i : new int[] { 2, 1, 3, 0 }) {
			b[i].performClick();
			assertEquals("立即打赏\t" + n[i] + "元", a.amountView.getText().toString());
			for (int j = 0; j < 4; j++) {
				assertEquals(i == j, b[j].isSelected());
			}
		}
		// Typing an amount updates the label by itself and deselects the presets; clearing the
		// field brings a toast and falls back to 5.
		a.customAmountField.setText("25");
		assertEquals("立即打赏\t25元", a.amountView.getText().toString());
		assertFalse(a.donate10Button.isSelected());
		a.customAmountField.setText("");
		assertEquals("请自定义打赏金额，谢谢", ShadowToast.getTextOfLatestToast());
		assertEquals("立即打赏\t5元", a.amountView.getText().toString());
	}

	@Test
	public void payOptionsAreOneChoice() {
		assertTrue(a.alipayCheck.isChecked());
		// Tapping wechatCheck twice shows that a repeat tap keeps it checked instead of toggling
		// it off; alipayCheck then takes the check back.
		for (CheckBox tapped : new CheckBox[] { a.wechatCheck, a.wechatCheck, a.alipayCheck }) {
			tapped.performClick();
			assertEquals(tapped == a.alipayCheck, a.alipayCheck.isChecked());
			assertEquals(tapped == a.wechatCheck, a.wechatCheck.isChecked());
		}
	}

	@Test
	public void unpaidKeepsPrompts() throws Exception {
		assertEquals("支付失败", pay());
		assertNull(shadowOf(a).getNextStartedActivity());
		// Without a successful payment the "donation" preference stays unset, the eighth home
		// entry starts nothing and shows its toast, and question five still prompts.
		assertEquals("", a.getSharedPreferences("fc", 0).getString("donation", ""));
		assertNull(homeEntry8());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("打赏成功后"));
		assertTrue(questionPrompts());
	}

	@Test
	public void paidOpensPcPage() throws Exception {
		// The finally call runs even when the assertion fails, so the paid answer does not carry
		// into later tests.
		PayTask.answerPaidForTest(true);
		try {
			assertEquals("支付成功,谢谢您的爱", pay());
		} finally {
			PayTask.answerPaidForTest(false);
		}
		assertEquals("open", a.getSharedPreferences("fc", 0).getString("donation", ""));
		Intent pc = shadowOf(a).getNextStartedActivity();
		assertEquals(PCActivity.class.getName(), pc.getComponent().getClassName());
		PCActivity p = Robolectric.buildActivity(PCActivity.class, pc).setup().get();
		assertEquals("电脑端模拟软件下载地址",
				((TextView) p.findViewById(R.id.app_title_textview)).getText().toString());
		p.findViewById(R.id.app_title_back_but).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(p).getNextStartedActivity().getComponent().getClassName());
		// After payment the eighth home entry opens PCActivity and question five no longer
		// prompts.
		assertEquals(PCActivity.class.getName(), homeEntry8().getComponent().getClassName());
		assertFalse(questionPrompts());
	}

	/** Taps the pay button and waits for the payment thread's answer. */
	String pay() throws InterruptedException {
		a.amountView.performClick();
		String toast = ShadowToast.getTextOfLatestToast();
		// The latest toast stays the preparing text until the payment thread posts its answer. The
		// loop idles the main looper every 20 ms for at most 250 rounds, about 5 seconds, and then
		// returns whatever toast is latest.
		for (int i = 0; i < 250 && toast.equals("正在准备支付中……"); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			toast = ShadowToast.getTextOfLatestToast();
		}
		return toast;
	}

	/** Taps the 8th home entry; gives the screen it opens, or null. */
	Intent homeEntry8() {
		MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Only the first page of the scroll layout is used, and its first child is the GridView;
		// position 7 is the eighth entry.
		ViewGroup page = (ViewGroup) ((ViewGroup) m.findViewById(R.id.main_scroll_views)).getChildAt(0);
		((GridView) page.getChildAt(0)).performItemClick(null, 7, 7);
		return shadowOf(m).getNextStartedActivity();
	}

	/** Steps the basic operation screen to question 5: true when the donation prompt shows. */
	boolean questionPrompts() {
		Activity o = Robolectric.buildActivity(OperateActivity.class).setup().get();
		// Four next clicks move from question 1 to 5. Any dialog shown since the test began
		// counts, so the result assumes no other dialog appeared first.
		for (int i = 0; i < 4; i++) {
			o.findViewById(R.id.my_next).performClick();
		}
		return ShadowAlertDialog.getLatestAlertDialog() != null;
	}
}
