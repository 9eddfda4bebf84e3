package com.landarex.app.food;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers of the food tests: time that runs, the next screen, list rows and texts. */
class Meals {

	/** Runs the main looper, its clock moving on, until the condition holds. */
	static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static void signIn() {
		((MainApplication) RuntimeEnvironment.getApplication()).setPreference("local.token", "t-13800000000");
	}

	/** The "user" preferences the list screens read their city from. */
	static void inCity(int cityId) {
		RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putInt("cityid", cityId).commit();
	}

	/** Clicks the view and starts the screen that the click opened, with the intent it sent. */
	static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
		from.findViewById(viewId).performClick();
		return start(from, screen);
	}

	/** Starts the screen that the activity opened last, with the intent it sent. */
	static <T extends Activity> T start(Activity from, Class<T> screen) {
		Intent intent = started(from);
		if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("expected " + screen.getSimpleName() + ", got " + intent);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent started(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	/** The rows a pull-to-refresh list shows, built as the list view builds them. */
	static List<View> rows(PullToRefreshListView list) {
		ListView view = list.getRefreshableView();
		ListAdapter adapter = view.getAdapter();
		List<View> rows = new ArrayList<View>();
		if (adapter == null) {
			return rows;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItemViewType(i) >= 0 && !(i < view.getHeaderViewsCount() || i >= adapter.getCount() - view.getFooterViewsCount())) {
				rows.add(adapter.getView(i, null, view));
			}
		}
		return rows;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The children of a layout the screen fills. */
	static List<View> children(Activity activity, int id) {
		ViewGroup group = (ViewGroup) activity.findViewById(id);
		List<View> children = new ArrayList<View>();
		for (int i = 0; i < group.getChildCount(); i++) {
			children.add(group.getChildAt(i));
		}
		return children;
	}
}
