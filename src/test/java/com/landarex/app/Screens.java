package com.landarex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the screen tests: sign-in, fields, list rows, the next screen. */
public class Screens {

	public static MainApplication app() {
		return (MainApplication) RuntimeEnvironment.getApplication();
	}

	/** Signs in as the seed's user 13800000000, as the sign-in screen keeps it. */
	public static void signIn() {
		// The token and the stored PHONE carry the same number and are both set.
		app().setPreference("local.token", "t-13800000000");
		app().getSharedPreferences("user", 0).edit().putString("PHONE", "13800000000").commit();
	}

	/** The city the home screen found, or the city picker chose, as they keep it. */
	public static void inCity(int cityId) {
		app().getSharedPreferences("user", 0).edit().putInt("cityid", cityId).commit();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	public static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	public static void waitForToast(String text) {
		// Polls until the latest toast has exactly this text; earlier toasts do not count.
		Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	public static List<View> rows(PullToRefreshListView list) {
		return rows(list.getRefreshableView());
	}

	/** The rows the list shows, without headers and footers. */
	public static List<View> rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// Headers and footers wrap the adapter; unwrapping drops them, so index 0 is the first
		// data row.
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		List<View> rows = new ArrayList<View>();
		// Each row is built fresh with no recycled view; a null adapter gives an empty list.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.add(adapter.getView(i, null, list));
		}
		return rows;
	}

	/** The children of a layout the screen fills. */
	public static List<View> children(Activity activity, int id) {
		ViewGroup group = (ViewGroup) activity.findViewById(id);
		List<View> children = new ArrayList<View>();
		for (int i = 0; i < group.getChildCount(); i++) {
			children.add(group.getChildAt(i));
		}
		return children;
	}

	/** The screen the activity started last (null when none). */
	public static Intent next(Activity activity) {
		// Each call takes the intent off Robolectric's record, so calling again gives a different
		// one or null.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The class name of the screen the activity started last (null when none). */
	public static String nextName(Activity activity) {
		Intent intent = next(activity);
		// A null intent gives null rather than failing on getComponent.
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** Waits for the activity to start a screen of that class and gives its intent. */
	public static Intent waitForStart(Activity activity, Class<?> target) {
		Intent[] found = new Intent[1];
		Wait.until(() -> {
			Intent intent = next(activity);
			// Intents of other classes are consumed while searching, so later calls will not see
			// them.
			while (intent != null && !intent.getComponent().getClassName().equals(target.getName())) {
				intent = next(activity);
			}
			// The array carries the match out of the lambda, whose captured locals must be
			// effectively final.
			found[0] = intent;
			return intent != null;
		});
		return found[0];
	}

	/** Starts the screen that the activity opened last, with the intent it sent. */
	public static <T extends Activity> T start(Activity from, Class<T> screen) {
		Intent intent = next(from);
		// Fails naming what actually started, null included, instead of building the wrong screen.
		if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("expected " + screen.getSimpleName() + ", got " + intent);
		}
		// setup() runs the lifecycle through to a resumed, visible screen, with the sender's
		// extras.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Clicks the view and starts the screen that the click opened, with the intent it sent. */
	public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
		click(from, viewId);
		// The click must start the screen synchronously, since start reads the next intent
		// straight away.
		return start(from, screen);
	}
}
