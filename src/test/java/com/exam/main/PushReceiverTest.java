/*
 * Sends JPush broadcasts through the application and checks what MyReceiver logs under the "JPush"
 * tag and which activity it starts. send broadcasts, idles the main looper so delivery happens,
 * then pops the application's next started activity. logged scans that tag's log for a substring.
 * Only an opened notification starts something: AppStart, in a new task, with the extra passed on.
 */
package com.exam.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private Intent send(Intent intent) {
		app.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	private boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush")) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void openedNotificationStartsTheAppInANewTask() {
		Intent started = send(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"paper\":\"7\"}"));
		assertEquals(AppStart.class.getName(), started.getComponent().getClassName());
		// A start from a receiver's context, not an activity, needs FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertEquals("{\"paper\":\"7\"}", started.getStringExtra(JPushInterface.EXTRA_EXTRA));
		assertTrue(logged("value: [paper - 7]"));
	}

	@Test
	public void otherBroadcastsAreLoggedAndStartNothing() {
		assertNull(send(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "r1")));
		assertTrue(logged("接收Registration Id : r1"));
		assertNull(send(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "m1")));
		assertTrue(logged("接收到推送下来的自定义消息: m1"));
		assertNull(send(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 42)));
		assertTrue(logged("通知的ID: 42"));
		assertNull(send(new Intent(JPushInterface.ACTION_RICHPUSH_CALLBACK).putExtra(JPushInterface.EXTRA_EXTRA, "")));
		assertTrue(logged("RICH PUSH CALLBACK"));
		assertNull(send(new Intent(JPushInterface.ACTION_CONNECTION_CHANGE).putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true)));
		assertTrue(logged("connected state change to true"));
	}

	@Test
	public void unknownActionIsLoggedAndMissingExtrasDoNotCrash() {
		MyReceiver receiver = new MyReceiver();
		// Calling onReceive directly delivers an action whatever the receiver's intent filters
		// are.
		receiver.onReceive(app, new Intent("com.exam.main.OTHER").putExtra("k", "v"));
		assertTrue(logged("Unhandled intent - com.exam.main.OTHER"));
		// An opened-notification broadcast without the extra must not throw; the assertion only
		// checks that nothing was started.
		assertNull(send(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)));
	}
}
