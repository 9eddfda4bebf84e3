/*
 * Lifecycle callbacks that keep MainActivity's static front activity current: each resumed
 * activity, or its parent when it has one, becomes the front, and the front is cleared when that
 * same activity is destroyed; the other callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.landarex.app.MainActivity;

/**
 * Keeps the screen in front for the main screen's progress dialog; a tab stands for its host,
 * whose window the dialog needs.
 */
public final class MainFrontActivityTracker implements Application.ActivityLifecycleCallbacks {
	final MainActivity activity;

	public MainFrontActivityTracker(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onActivityResumed(Activity resumed) {
		// An embedded activity's parent is stored, so when a tab resumes, its host is recorded.
		MainActivity.setFrontActivity(resumed.getParent() != null ? resumed.getParent() : resumed);
	}

	@Override
	public final void onActivityDestroyed(Activity destroyed) {
		// Identity check: a newer front activity is kept.
		if (MainActivity.getFrontActivity() == destroyed) {
			MainActivity.setFrontActivity(null);
		}
	}

	@Override
	public final void onActivityCreated(Activity created, Bundle savedInstanceState) {
	}

	@Override
	public final void onActivityStarted(Activity started) {
	}

	@Override
	public final void onActivityPaused(Activity paused) {
	}

	@Override
	public final void onActivityStopped(Activity stopped) {
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
