package com.landarex.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Starts the app: the stand-in server, then MainActivity as the launcher starts it, on
 * Robolectric; prints what the first screen shows once its answers have arrived. Run it with
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// The server must be running before the activity is built, because the first screen sends
		// its requests during setup.
		StandInServer.start();
		// MainActivity's tabs start their screens through LocalActivityManager, and under
		// Robolectric that launch fails unless this has run first.
		TabHostSupport.enable();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainActivity host = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		// This takes about two seconds in all. Answers arrive on worker threads, so the main
		// looper is drained again and again, with real sleeps between, so their posts can land.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		StringBuilder screen = new StringBuilder();
		print(host.getWindow().getDecorView(), screen);
		System.out.println("== " + host.getClass().getSimpleName() + " ==\n" + screen);
	}

	/** The texts of the shown views, one a line, in layout order. */
	private static void print(View view, StringBuilder screen) {
		// A hidden or gone view is skipped together with everything inside it.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			String text = ((TextView) view).getText().toString().trim();
			if (!text.isEmpty()) {
				screen.append(text.replace('\n', ' ')).append('\n');
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), screen);
			}
		}
	}
}
