/*
 * Runs a shake event screen. onCreate links the views, attaches the click, animation and shake
 * listeners, and requests the event info for the "shake_id" passed in the launching intent. Api
 * replies arrive in CallBack objects, and timed work runs in Handler and TimerTask objects. All of
 * these are built with this activity and reach its state through the public fields and static
 * accessors. startVibrato hides the two shake layouts and posts a comShake request for the same
 * id, while scheduleShake ticks every 3 seconds on the timer installed by setTimer. Shake
 * detection is stopped on resume, pause, stop and back, and both timers are cancelled in
 * onDestroy.
 */
package com.landarex.app.shake;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.CityType;
import com.landarex.app.type.Rule;
import com.landarex.app.type.TimeDiff;
import com.landarex.app.type.x_restanrant$res;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.ShakeListener;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;

import unnamed.ShakeDsRuleCallBack;
import unnamed.ShakeDsCallClickListener;
import unnamed.ShakeDsDescClickListener;
import unnamed.ShakeDsShareClickListener;
import unnamed.ShakeDsAnimationListener;
import unnamed.ShakeAnimOutListener;
import unnamed.ShakeDsShakeListener;
import unnamed.ShakeDsHideRuleClickListener;
import unnamed.ShakeDsHideLayoutClickListener;
import unnamed.ShakeDsHideResultClickListener;
import unnamed.ShakeDsLocationListener;
import unnamed.ShakeDsTimeDiffCallBack;
import unnamed.ShakeDsTickTask;
import unnamed.ShakeDsResultCallBack;
import unnamed.ShakeDsCityTypeCallBack;
import unnamed.ShakeDsShareInfoCallBack;
import unnamed.ShakeDsUserInfoCallBack;
import unnamed.ShakeDsFlagHandler;
import unnamed.ShakeDsCountdownHandler;
import unnamed.ShakeDsHuoDongCloseListener;

public class ShakeofDsHuoDongActivity extends FLActivity {

	private RelativeLayout shakeLayoutTop;
	private RelativeLayout shakeLayoutBottom;
	private Button detailButton;
	private LinearLayout resultContainer;
	private ImageButton backButton;
	private ImageView shakeResultImage;
	private ImageView shakeTopImage;
	private ImageView shakeBottomImage;
	/**
	 * Holds the timer for the repeating tick task; setTimer cancels the previous one before
	 * replacing it, scheduleShake needs it non-null, and onDestroy cancels it.
	 */
	private Timer scheduleTimer;
	private ImageView logoImage;
	/**
	 * Title and subtitle are only stored and read through the static accessors below; shakeId is
	 * read from the "shake_id" intent extra in linkUiVar and keys both Api requests.
	 */
	private String cachedTitle, cachedSubtitle, shakeId;

	private Animation shakeAnimIn;
	private Animation shakeAnimOut;
	// 是否允许摇
	boolean shaking = true;
	// 是否允许开启速度
	public boolean vibrating = false;
	// 开始震动延时
	private int shakeDelayMs = 500;
	// 两次震动间隔
	private int shakeIntervalMs = 500;
	// 是否正在定位
	boolean locating = false;
	Animation flashAnimation;

	public Vibrator vibrator;
	public ShakeListener shakeListener;
	public MediaPlayer mediaPlayer;
	ActivityManager activityManager;
	String packageName;
	// 提示内容
	public TextView descText;
	public TextView pointsText, countText, timeText, rankText;
	TextView titleText;
	// 按钮
	public LinearLayout prizeLayout, rulesLayout, historyLayout,
			shareLayout;
	LinearLayout tipLayout;
	// 倒计时handler
	public Handler uiHandler;
	// 摇奖网点信息
	public CityType cityType;
	public Rule rule;
	public x_restanrant$res restaurant;
	public TimeDiff timeDiff;
	public long startTime;
	/**
	 * Cancelled in onDestroy when non-null; this class never creates it, so it stays null unless
	 * assigned from outside.
	 */
	public Timer countdownTimer;

	// 加载游戏信息
	CallBack shakeInfoCallBack = new ShakeDsTimeDiffCallBack(this);
	/**
	 * CallBack fields are initialized with the instance before onCreate runs; this one receives
	 * the comShake reply from startVibrato, while shakeInfoCallBack receives the getShakeInfo
	 * reply from ensureUi.
	 */
	CallBack shakeCallBack = new ShakeDsResultCallBack(this);
	public CallBack loadCallBack = new ShakeDsCityTypeCallBack(this);
	public CallBack extraCallBack = new ShakeDsShareInfoCallBack(this);
	public CallBack errorCallBack = new ShakeDsUserInfoCallBack(this);
	public CallBack defaultCallBack = new ShakeDsRuleCallBack(this);

	/**
	 * Opened in linkUiVar as the private "user" preferences file, so getPrefs returns null if
	 * called before onCreate.
	 */
	private SharedPreferences prefs;

	/**
	 * Static accessors let code holding an activity reference read or write its private fields;
	 * each touches one field only, except that setTimer also cancels the old timer.
	 */
	public static ImageView getResultImage(ShakeofDsHuoDongActivity activity) {
		return activity.shakeResultImage;
	}

	public static ImageView getBottomImage(ShakeofDsHuoDongActivity activity) {
		return activity.shakeBottomImage;
	}

	public static RelativeLayout getTipLayout(ShakeofDsHuoDongActivity activity) {
		return activity.shakeLayoutBottom;
	}

	public static RelativeLayout getTopLayout(ShakeofDsHuoDongActivity activity) {
		return activity.shakeLayoutTop;
	}

	public static Animation getAnimIn(ShakeofDsHuoDongActivity activity) {
		return activity.shakeAnimIn;
	}

	/**
	 * Cancels any timer already installed before storing the new one, so at most one schedule
	 * timer is held; passing null cancels the current timer and clears the field.
	 */
	public static void setTimer(ShakeofDsHuoDongActivity activity, Timer timer) {
		if (activity.scheduleTimer != null)
			activity.scheduleTimer.cancel();
		activity.scheduleTimer = timer;
	}

	public static void setCachedTitle(ShakeofDsHuoDongActivity activity,
			String cachedTitle) {
		activity.cachedTitle = cachedTitle;
	}

	public static String getCachedTitle(ShakeofDsHuoDongActivity activity) {
		return activity.cachedTitle;
	}

	public static void setCachedSubtitle(ShakeofDsHuoDongActivity activity,
			String cachedTitle) {
		activity.cachedSubtitle = cachedTitle;
	}

	public static String getCachedSubtitle(ShakeofDsHuoDongActivity activity) {
		return activity.cachedSubtitle;
	}

	public static SharedPreferences getPrefs(ShakeofDsHuoDongActivity activity) {
		return activity.prefs;
	}

	public static LinearLayout getResultContainer(
			ShakeofDsHuoDongActivity activity) {
		return activity.resultContainer;
	}

	public static String getShakeId(ShakeofDsHuoDongActivity activity) {
		return activity.shakeId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = TAG;
		setContentView(R.layout.yaojiangdash2);

		// Order matters: linkUiVar creates the views, animations and ShakeListener that
		// bindListener attaches listeners to, and reads the shakeId that ensureUi sends; swapping
		// the calls would hit null fields.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	protected void onResume() {
		super.onResume();
		// Stops shake detection each time the screen comes to the foreground; this class never
		// calls start on the listener.
		shakeListener.stop();
	}

	@Override
	public void linkUiVar() {
		uiHandler = new ShakeDsCountdownHandler(this);
		ImageView back = (ImageView) findViewById(R.id.x_close_lay);
		back.setOnClickListener(new ShakeDsHuoDongCloseListener(this));
		activityManager = (ActivityManager) this
				.getSystemService(Context.ACTIVITY_SERVICE);
		packageName = this.getPackageName();

		shakeTopImage = (ImageView) findViewById(R.id.yao_tip_uppic);
		shakeBottomImage = (ImageView) findViewById(R.id.yao_tip_downpic);
		flashAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);
		shakeTopImage.startAnimation(flashAnimation);
		shakeLayoutTop = (RelativeLayout) findViewById(R.id.wrapper_layout_top);
		shakeLayoutBottom = (RelativeLayout) findViewById(R.id.wrapper_layout_bottom);

		shakeAnimIn = AnimationUtils.loadAnimation(this, R.anim.scale_in);
		shakeAnimOut = AnimationUtils.loadAnimation(this, R.anim.scale_out);
		// 初始化声音、震动对象
		vibrator = (Vibrator) getApplicationContext().getSystemService(
				VIBRATOR_SERVICE);

		// Built on the application context; it must exist before bindListener registers
		// ShakeDsShakeListener on it and before onResume calls stop on it.
		shakeListener = new ShakeListener(getApplicationContext());

		resultContainer = (LinearLayout) findViewById(R.id.result_layout);
		logoImage = (ImageView) findViewById(R.id.yao_logo_img);

		// sp对象
		prefs = getSharedPreferences("user",
				android.content.Context.MODE_PRIVATE);
		prizeLayout = (LinearLayout) findViewById(R.id.submit_btn);
		historyLayout = (LinearLayout) findViewById(R.id.history_btn);
		shareLayout = (LinearLayout) findViewById(R.id.x_share_wechat_lay);
		rulesLayout = (LinearLayout) findViewById(R.id.rule_btn);
		backButton = (ImageButton) findViewById(R.id.title_back);
		detailButton = (Button) findViewById(R.id.yao_detail_btn);
		// setFlags replaces the paint's whole flag set with the underline flag alone, rather than
		// adding underline to the flags already set.
		detailButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tipLayout = (LinearLayout) findViewById(R.id.category_city_lay);
		descText = (TextView) findViewById(R.id.yao_title_downtext);

		pointsText = (TextView) findViewById(R.id.pointsTv);
		titleText = (TextView) findViewById(R.id.title_info);
		// Null when the intent carries no "shake_id" extra; the value is then passed as is to
		// getShakeInfo and comShake.
		shakeId = getIntent().getStringExtra("shake_id");
		shakeResultImage = (ImageView) findViewById(R.id.upimg);
		countText = (TextView) findViewById(R.id.counttext);
		timeText = (TextView) findViewById(R.id.timetext);
		rankText = (TextView) findViewById(R.id.ranktext);
	}

	@Override
	public void bindListener() {
		shareLayout.setOnClickListener(new ShakeDsCallClickListener(this));
		// 规则
		detailButton.setOnClickListener(new ShakeDsDescClickListener(this));
		backButton.setOnClickListener(new ShakeDsShareClickListener(this));
		shakeAnimIn.setAnimationListener(new ShakeDsAnimationListener(this));
		shakeAnimOut.setAnimationListener(new ShakeAnimOutListener(this));
		shakeListener.setOnShakeListener(new ShakeDsShakeListener(this));
		rulesLayout.setOnClickListener(new ShakeDsHideRuleClickListener(this));
		prizeLayout.setOnClickListener(new ShakeDsHideLayoutClickListener(this));
		historyLayout
				.setOnClickListener(new ShakeDsHideResultClickListener(this));
	}

	/**
	 * Only the back key is consumed; other keys go to the default handling. Only
	 * the first back press (repeat count 0) finishes the screen; held-key repeats are ignored.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// 退出
			this.finish();
			// finish() only schedules teardown, so the stop call after it still runs within this
			// key event.
			shakeListener.stop();
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Hides both shake layouts and posts comShake for shakeId; the outcome is handled in
	 * shakeCallBack rather than returned here.
	 */
	public void startVibrato() {
		shakeLayoutTop.setVisibility(View.GONE);
		shakeLayoutBottom.setVisibility(View.GONE);
		new Api(shakeCallBack, mApp).comShake(shakeId);
	}

	@Override
	public void ensureUi() {
		// Sends getShakeInfo for shakeId; the reply is handled in shakeInfoCallBack, not returned
		// here.
		new Api(shakeInfoCallBack, mApp).getShakeInfo(shakeId);
	}

	/**
	 * Shows a loading layout through mActivity, cast to FLActivity, then asks the application for
	 * a location delivered to ShakeDsLocationListener.
	 */
	public void getloc() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		mApp.requestLocation(new ShakeDsLocationListener(this));
	}

	// 倒数计时器
	public static void scheduleShake(final ShakeofDsHuoDongActivity activity) {
		// Runs ShakeDsTickTask after 3000 ms and every 3000 ms after that. scheduleTimer must
		// already be set through setTimer, or this throws NullPointerException; a cancelled Timer
		// throws IllegalStateException, so setTimer must receive a fresh Timer.
		activity.scheduleTimer.schedule(new ShakeDsTickTask(activity), 3000,
				3000);
	}

	private Handler loopHandler = new ShakeDsFlagHandler(this);

	public static Handler getLoopHandler(ShakeofDsHuoDongActivity activity) {
		return activity.loopHandler;
	}

	// 判断是否在后台中
	public static boolean isApplicationBroughtToBackground(final Context context) {
		// Checks only the top task from getRunningTasks(1): true when its top activity's package
		// does not start with this app's package name, false when it does or when no task comes
		// back. Being a prefix test, a package made of this app's package plus ".extra" also
		// counts as this app.
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (!topActivity.getPackageName().startsWith(
					context.getPackageName())) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Detection is stopped here and in onPause, so it is off whenever the screen is not visible.
	 */
	protected void onStop() {
		super.onStop();
		shakeListener.stop();
	}

	protected void onPause() {
		super.onPause();
		shakeListener.stop();
	}

	protected void onDestroy() {
		super.onDestroy();
		// Each timer is null-checked because either may never have been created during this
		// screen's life.
		if (countdownTimer != null)
			countdownTimer.cancel();
		if (scheduleTimer != null)
			scheduleTimer.cancel();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 with RESULT_CANCELED hides the prize button.
		if (requestCode == 0 && resultCode == RESULT_CANCELED) {
			prizeLayout.setVisibility(View.GONE);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public String setmoneyString(String str) {
		// Parses the text to a double and formats it with at least one integer digit, exactly two
		// decimals and no grouping: "7.1" gives "7.10" and "1234" gives "1234.00".
		double m = MsStringUtils.str2double(str);
		DecimalFormat df = new DecimalFormat("######0.00");
		return df.format(m);
	}
}
