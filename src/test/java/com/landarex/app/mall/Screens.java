package com.landarex.app.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Helpers of the mall tests: time that runs, list rows, texts, the next screen, the store. */
class Screens {
	static StandInServer server;

	static void start() {
		server = StandInServer.start();
		JfPayxGonoActivity.lastClickTime = 0;
	}

	/** Runs the main looper, its clock moving on, until the condition holds. */
	static void until(BooleanSupplier condition) {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			if (i > 1500) {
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

	static List<View> rows(PullToRefreshListView list) {
		return rows(list.getRefreshableView());
	}

	/** The rows the list shows, without headers and footers. */
	static List<View> rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		List<View> rows = new ArrayList<View>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.add(adapter.getView(i, null, list));
		}
		return rows;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The screen the activity started last. */
	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Waits for the activity to start a screen of that class and gives its intent. */
	static Intent waitForStart(Activity activity, Class<?> target) {
		Intent[] found = new Intent[1];
		until(() -> {
			Intent intent = next(activity);
			while (intent != null && !intent.getComponent().getClassName().equals(target.getName())) {
				intent = next(activity);
			}
			found[0] = intent;
			return intent != null;
		});
		return found[0];
	}

	static void waitForToast(String text) {
		until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** A field of a row of the stand-in server's store. */
	static String stored(String collection, String field, String value, String key) {
		return server.store.find(collection, field, value).get(key).getAsString();
	}
}
