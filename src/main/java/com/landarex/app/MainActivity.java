package com.landarex.app;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.landarex.app.mall.TabMallActivity;
import com.landarex.app.tab.TabHome2Activity;
import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.tab.TabNearActivity;

import unnamed.MainFrontActivityTracker;
import unnamed.MainProgressRunnable;
import unnamed.MainReceiver;
import unnamed.MainTabCheckedListener;

/**
 * 主界面: the launcher and the tab host. The tab screens (首页, 附近, 商城, 我的) run inside it
 * through the LocalActivityManager; the radio buttons of the bottom bar switch them. It finishes
 * on "to.main.finish", which the tabs send on Back, and shows 我的 on "tab.my".
 */
public class MainActivity extends ActivityGroup {
	/** The main thread's handler; workers post their results to it. */
	public static Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * The activity in front, as set through setFrontActivity; null until something sets it.
	 */
	private static Activity frontActivity;
	private static ProgressDialog progressDialog;

	/**
	 * TABS and TAB_BUTTONS pair up by index: tab i is shown for button i, so add, remove or
	 * reorder both together.
	 */
	private static final Class<?>[] TABS = { TabHome2Activity.class, TabNearActivity.class,
			TabMallActivity.class, TabMyActivity.class };
	private static final int[] TAB_BUTTONS = { R.id.radiobutton1, R.id.radiobutton2,
			R.id.radiobutton3, R.id.radiobutton4 };

	private FrameLayout tabContent;
	private RadioGroup tabBar;
	private MainFrontActivityTracker frontTracker;
	BroadcastReceiver mainReceiver = null;

	public static Activity getFrontActivity() {
		return frontActivity;
	}

	public static void setFrontActivity(Activity activity) {
		frontActivity = activity;
	}

	public static ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	public static void setProgressDialog(ProgressDialog dialog) {
		progressDialog = dialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Registered on the application, so it hears the lifecycle of every activity, not only
		// this one. onDestroy unregisters it, or the application would keep this activity
		// referenced.
		frontTracker = new MainFrontActivityTracker(this);
		getApplication().registerActivityLifecycleCallbacks(frontTracker);
		linkUiVar();
		bindListener();
		ensureUi();
		mainReceiver = new MainReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.main.finish");
		filter.addAction("tab.my");
		registerReceiver(mainReceiver, filter);
	}

	public void linkUiVar() {
		tabContent = (FrameLayout) findViewById(R.id.tabhost_content);
		tabBar = (RadioGroup) findViewById(R.id.radiogroup);
	}

	public void bindListener() {
		tabBar.setOnCheckedChangeListener(new MainTabCheckedListener(this));
	}

	public void ensureUi() {
		// bindListener has already run, so the checked-change listener hears this first check.
		tabBar.check(R.id.radiobutton1);
	}

	/** Shows the tab of that radio button; a tab's screen is started once, then resumed. */
	public void showTab(int buttonId) {
		for (int i = 0; i < TABS.length; i++) {
			if (TAB_BUTTONS[i] == buttonId) {
				// The class name is the LocalActivityManager id, so each tab has one id.
				Window window = getLocalActivityManager().startActivity(TABS[i].getName(),
						new Intent(this, TABS[i]));
				// Detaches the previous tab's window first. Showing the same tab again would
				// otherwise add a decor view that still has a parent, and addView throws on that.
				tabContent.removeAllViews();
				tabContent.addView(window.getDecorView(), new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
		}
	}

	/** Switches to 我的, where a guest signs in. */
	public void showMyTab() {
		tabBar.check(R.id.radiobutton4);
	}

	/** Shows a progress dialog with the text over the screen in front; any thread may call it. */
	public static void showProgressDialog(String text) {
		// Both calls go through the main thread's queue, so a show and a later dismiss from any
		// threads run in the order they were posted.
		mHandler.post(new MainProgressRunnable(text));
	}

	public static void dismissProgressDialog() {
		mHandler.post(new MainProgressRunnable(null));
	}

	/**
	 * Toast.makeText needs a thread with a Looper, normally the main thread; post to mHandler from
	 * workers.
	 */
	public static void showShortToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver in onCreate; unregistering a receiver that was never
		// registered throws.
		unregisterReceiver(mainReceiver);
		getApplication().unregisterActivityLifecycleCallbacks(frontTracker);
	}
}
