/*
 * Starts the app the way a launcher would and saves what the home screen shows. It looks up the
 * launcher activity and builds it, then idles the main looper so that the start screen's posted
 * hand-over runs. Next it builds the activity named by the intent that the start screen started.
 * It then prints every visible text on the home screen and draws its window into target/home.png.
 */
package com.exam.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (mvn -q test -Dtest=StartApp; not part of the test suite): starts the
 * manifest's launcher activity, lets the start screen hand over, prints the home screen's texts and
 * saves a screenshot as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.exam.main");
		Class<?> startClass = Class.forName(launcher.getComponent().getClassName());
		Activity start = Robolectric.buildActivity(startClass.asSubclass(Activity.class), launcher).setup().get();
		// Runs the start screen's posted work, which is what records the next started intent.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(start).getNextStartedActivity();
		Class<?> homeClass = Class.forName(next.getComponent().getClassName());
		Activity home = Robolectric.buildActivity(homeClass.asSubclass(Activity.class), next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		View root = home.getWindow().getDecorView();
		print(root);
		// Uses the decor view's size after setup laid it out; createBitmap rejects a width or
		// height of zero.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target folder must already exist.
		FileOutputStream out = new FileOutputStream("target/home.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: target/home.png");
	}

	private void print(View view) {
		// isShown also requires every ancestor to be visible; views that are not text views are
		// searched depth-first through their children.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
