/*
 * Runs the shake screen. On create it binds the views, attaches click, animation and shake
 * listeners, then shows a loading layout and requests a location. While the screen is resumed, a
 * 3000 ms timer task and the shake sensor listener run, and onPause stops both. startVibrato hides
 * the shake layout and sends one shake request through shakeCallBack, using the stored coordinates
 * and city ids and picking local or cross-area ids from mode. Helper objects built with this
 * activity reach its private views and state through the static accessors.
 */
package com.landarex.app.shake;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.ShakeListener;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.List;
import java.util.Timer;

import unnamed.ShakeResultCallBack;
import unnamed.FirstRunDismissListener;
import unnamed.ShowViewAnimationListener;
import unnamed.ZoomOutAnimationListener;
import unnamed.ShakeNumListener;
import unnamed.ShakeResultClickListener;
import unnamed.ShakeResultActionListener;
import unnamed.ShakeLocationListener;
import unnamed.ShakeTimerTask;
import unnamed.RestaurantShakeCallBack;
import unnamed.CityTypeCallBack;
import unnamed.UserIntegralCallBack;
import unnamed.ShakeEnableHandler;
import unnamed.ExitClickListener;
import unnamed.LocalTabClickListener;
import unnamed.CrossAreaTabClickListener;
import unnamed.SelectCityClickListener;

public class ShakeActivity extends FLActivity {

	public SharedPreferences cityPrefs;
	ActivityManager activityManager;
	String packageName;
	boolean active = true;
	private ImageView backgroundImage;// 背景图
	private RelativeLayout shakeLayout;// 摇床动画
	public boolean visible = true;
	public boolean loading = false;

	private ImageView radarImage;// 雷达，摇床动画
	Animation shakeAnimation;
	private Animation zoomInAnimation;
	private Animation zoomOutAnimation;
	public Vibrator vibrator; // 定义震动
	public ShakeListener shakeListener;// 定义摇一摇监听

	public MediaPlayer mediaPlayer;
	private Timer shakeTimer;// 定时器
	private SharedPreferences userPrefs;
	// 摇一摇有结果
	private LinearLayout resultLayout;
	public LinearLayout hintLayout;
	// 摇一摇无结果
	private LinearLayout emptyLayout;

	private TextView distanceText;
	private TextView nameText;
	private TextView priceText;
	private TextView addressText;
	private TextView tipText;
	private TextView phoneText;
	private TextView timeText;
	private ImageView shakeImage;// 图标
	private Button confirmButton;// 马上抢

	private TextView scoreText;

	private TextView titleText;

	private Button shakeButton;
	private Button rulesButton;

	private Button backButton;

	private TextView countText;
	private TextView statusText;
	public LinearLayout closeLayout;
	public LinearLayout historyLayout;
	public TextView cityNameText;
	public com.landarex.app.type.x_restanrant$res restaurantRes;

	public com.landarex.app.type.CityType cityType;

	/**
	 * Coordinates are kept as strings and stay null until setLatitude and setLongitude store them.
	 * startVibrato passes them to the shake request unchanged.
	 */
	private String latitude;// 纬度
	private String longitude;// 经度
	/**
	 * Only 0 and 1 have a case in startVibrato, so any other value sends no request.
	 */
	private int mode = 0;// 摇一摇类型 0本地 1跨区域

	/**
	 * Fields are set when the activity is constructed on the main thread, so this handler is bound
	 * to the main looper. Other classes reach it through getHandler.
	 */
	private Handler handler = new ShakeEnableHandler(this);

	/**
	 * These static accessors let helper objects constructed with this activity read or write its
	 * private fields directly. Each accessor touches exactly one field and does nothing else.
	 */
	public static Button getShakeButton(ShakeActivity activity) {
		return activity.shakeButton;
	}

	public static Button getRulesButton(ShakeActivity activity) {
		return activity.rulesButton;
	}

	public static RelativeLayout getShakeLayout(ShakeActivity activity) {
		return activity.shakeLayout;
	}

	public static Animation getZoomInAnimation(ShakeActivity activity) {
		return activity.zoomInAnimation;
	}

	public static void setLatitude(ShakeActivity activity, String latitude) {
		activity.latitude = latitude;
	}

	public static String getLatitude(ShakeActivity activity) {
		return activity.latitude;
	}

	public static void setLongitude(ShakeActivity activity, String longitude) {
		activity.longitude = longitude;
	}

	public static String getLongitude(ShakeActivity activity) {
		return activity.longitude;
	}

	public static TextView getTitleText(ShakeActivity activity) {
		return activity.titleText;
	}

	public static TextView getDistanceText(ShakeActivity activity) {
		return activity.distanceText;
	}

	public static TextView getNameText(ShakeActivity activity) {
		return activity.nameText;
	}

	public static TextView getPriceText(ShakeActivity activity) {
		return activity.priceText;
	}

	public static TextView getAddressText(ShakeActivity activity) {
		return activity.addressText;
	}

	public static TextView getPhoneText(ShakeActivity activity) {
		return activity.phoneText;
	}

	public static TextView getTimeText(ShakeActivity activity) {
		return activity.timeText;
	}

	public static TextView getScoreText(ShakeActivity activity) {
		return activity.scoreText;
	}

	public static TextView getCountText(ShakeActivity activity) {
		return activity.countText;
	}

	public static TextView getStatusText(ShakeActivity activity) {
		return activity.statusText;
	}

	public static TextView getTipText(ShakeActivity activity) {
		return activity.tipText;
	}

	public static ImageView getBackgroundImage(ShakeActivity activity) {
		return activity.backgroundImage;
	}

	public static ImageView getShakeImage(ShakeActivity activity) {
		return activity.shakeImage;
	}

	public static Button getConfirmButton(ShakeActivity activity) {
		return activity.confirmButton;
	}

	public static SharedPreferences getUserPrefs(ShakeActivity activity) {
		return activity.userPrefs;
	}

	public static LinearLayout getResultLayout(ShakeActivity activity) {
		return activity.resultLayout;
	}

	public static LinearLayout getEmptyLayout(ShakeActivity activity) {
		return activity.emptyLayout;
	}

	/**
	 * Changing mode changes which city ids the next startVibrato call sends.
	 */
	public static void setMode(ShakeActivity activity, int mode) {
		activity.mode = mode;
	}

	public static int getMode(ShakeActivity activity) {
		return activity.mode;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order matters here. linkUiVar fills the view fields, bindListener attaches listeners
		// to them, and only then does ensureUi start the location lookup.
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.ac_shake);
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	protected void onResume() {
		super.onResume();
		shakeTimer = new Timer();
		// A new Timer is made on every resume and onPause cancels it, so a task
		// first runs 3000 ms after resume and then every 3000 ms.
		shakeTimer.schedule(new ShakeTimerTask(this), 3000, 3000);
		shakeListener.start();

		// This runs on every resume, so the label shows the current "cityname2" preference, or
		// stays blank when that value was never saved.
		cityNameText.setText(userPrefs.getString("cityname2", ""));
	}

	@Override
	public void linkUiVar() {

		ImageView closeImage = (ImageView) findViewById(R.id.close_image);
		closeImage.setOnClickListener(new ExitClickListener(this));
		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		packageName = getPackageName();
		radarImage = (ImageView) findViewById(R.id.radar_image);
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
		// The radar animation starts as soon as the view is bound, before any listener is
		// attached.
		radarImage.startAnimation(shakeAnimation);
		shakeLayout = (RelativeLayout) findViewById(R.id.shake_layout);
		zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);// 放大动画
		zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomout);// 缩小动画
		// The vibrator and the ShakeListener are both obtained from the application context rather
		// than from this activity.
		vibrator = (Vibrator) getApplicationContext().getSystemService(
				Service.VIBRATOR_SERVICE);// 震动的效果
		shakeListener = new ShakeListener(getApplicationContext()); // 检测手机摇动部分
		// 摇一摇有结果展示
		titleText = (TextView) findViewById(R.id.title_text);
		// 距离
		distanceText = (TextView) findViewById(R.id.distance_text);
		tipText = (TextView) findViewById(R.id.tip_text);
		nameText = (TextView) findViewById(R.id.name_text);
		priceText = (TextView) findViewById(R.id.price_text);
		addressText = (TextView) findViewById(R.id.address_text);
		phoneText = (TextView) findViewById(R.id.phone_text);
		timeText = (TextView) findViewById(R.id.time_text);
		scoreText = (TextView) findViewById(R.id.score_text);
		countText = (TextView) findViewById(R.id.count_text);
		statusText = (TextView) findViewById(R.id.status_text);
		// 图片
		shakeImage = (ImageView) findViewById(R.id.shake_image);
		shakeButton = (Button) findViewById(R.id.local_button);
		rulesButton = (Button) findViewById(R.id.rules_button);

		// The local tab starts selected, which matches the default mode of 0.
		shakeButton.setSelected(true);
		// 当前城市
		cityNameText = (TextView) findViewById(R.id.city_name_text);
		// 背景图片
		backgroundImage = (ImageView) findViewById(R.id.background_image);
		// 马上抢按钮
		confirmButton = (Button) findViewById(R.id.confirm_button);
		// 返回按钮
		backButton = (Button) findViewById(R.id.back_btn);
		// The "user" preferences file supplies "cityid", "cityid2" and "cityname2", which onResume
		// and startVibrato read.
		userPrefs = getSharedPreferences("user", MODE_PRIVATE);

		tipText = (TextView) findViewById(R.id.tip_text);

		resultLayout = (LinearLayout) findViewById(R.id.result_layout);

		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);

		// 摇一摇提示
		hintLayout = (LinearLayout) findViewById(R.id.hint_layout);
		// 关闭提示
		closeLayout = (LinearLayout) findViewById(R.id.close_layout);
		historyLayout = (LinearLayout) findViewById(R.id.history_layout);
	}

	@Override
	public void bindListener() {
		// Each listener is given this activity. bindListener must run after linkUiVar, because
		// every field it uses is null before that.
		shakeButton.setOnClickListener(new LocalTabClickListener(this));

		rulesButton.setOnClickListener(new CrossAreaTabClickListener(this));

		closeLayout.setOnClickListener(new SelectCityClickListener(this));

		historyLayout.setOnClickListener(new FirstRunDismissListener(this));

		// 开启动画监听
		zoomInAnimation.setAnimationListener(new ShowViewAnimationListener(
				this));
		// 关闭动画
		zoomOutAnimation.setAnimationListener(new ZoomOutAnimationListener(
				this));
		// 设置监听器，该处实现的是ShakeListener文件中定义的OnShakeListener接口，并实现了接口中的onShake方法

		shakeListener.setOnShakeListener(new ShakeNumListener(this));

		// 马上抢
		confirmButton.setOnClickListener(new ShakeResultClickListener(this));

		hintLayout.setOnClickListener(new ShakeResultActionListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press finishes the activity and stops the sensor listener. Auto-repeated
		// back events are consumed and do nothing.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			shakeListener.stop();
		}
		// Only the back key is consumed; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

	/**
	 * 监听摇一摇返回结果回调
	 */

	CallBack shakeCallBack = new ShakeResultCallBack(this);
	/**
	 * These callbacks are public so other classes can pass them to requests. In this class, only
	 * shakeCallBack is sent, by startVibrato.
	 */
	public CallBack restaurantCallBack = new RestaurantShakeCallBack(this);
	public CallBack cityTypeCallBack = new CityTypeCallBack(this);
	public CallBack integralCallBack = new UserIntegralCallBack(this);

	public void startVibrato() {
		// Hides the shake layout, then sends a single request whose city arguments depend on mode.
		shakeLayout.setVisibility(View.GONE);
		switch (mode) {
		// Local mode sends the stored "cityid" both as the target city and as the last argument,
		// using 0 when it is unset.
		case 0:
			// 本地
			new Api(shakeCallBack, mApp).shake(latitude, longitude,
					userPrefs.getInt("cityid", 0), mode,
					userPrefs.getInt("cityid", 0));

			break;
		case 1:
			// 跨区域
			String cityLog = "ctiyid2" + userPrefs.getInt("cityid2", 0);
			String fallbackCityLog = "ctiyid2,ctiyid"
					+ userPrefs.getInt("cityid2",
							userPrefs.getInt("cityid", 0));
			// Cross-area mode targets "cityid2", falling back to "cityid" and then to 0, while the
			// last argument stays "cityid". For example, with "cityid2" unset and "cityid" set to
			// 7, both arguments are 7.
			new Api(shakeCallBack, mApp).shake(latitude, longitude,
					userPrefs.getInt("cityid2",
							userPrefs.getInt("cityid", 0)), mode,
					userPrefs.getInt("cityid", 0));
			break;
		}

	}

	/**
	 * Scales the distance down by 1000 to one decimal place, truncating first. The integer
	 * division by 100 drops the remainder, so 1234 becomes 12 and then 1.2, giving "1.2km".
	 * Likewise 999 gives "0.9km" and 0 gives "0.0km".
	 */
	public String getDis(int distance) {
		double sd = distance / 100 / 10.0;
		return sd + "km";
	}

	/**
	 * Maps a label number given as text to a drawable. "1" to "5" select the matching cityshake
	 * label. Empty or null text is treated as 0 and falls to shake_default, as does any number
	 * outside 1 to 5.
	 */
	public int getImagename(String name) {
		int i = 0;
		if (TextUtils.isEmpty(name)) {
			i = 0;
		} else {
			i = MsStringUtils.str2int(name);
		}
		int image;
		switch (i) {
		case 1:
			image = R.drawable.cityshake_label1;
			break;
		case 2:
			image = R.drawable.cityshake_label2;
			break;
		case 3:
			image = R.drawable.cityshake_label3;
			break;
		case 4:
			image = R.drawable.cityshake_label4;
			break;
		case 5:
			image = R.drawable.cityshake_label5;
			break;
		default:
			image = R.drawable.shake_default;
			break;
		}
		return image;
	}

	@Override
	public void ensureUi() {
		// ensureUi only starts the location lookup. startVibrato later sends whatever coordinates
		// have been stored by the time it runs.
		getloc();
	}

	/**
	 * 获取经纬度
	 */
	public void getloc() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// The loading layout is shown first. The location request then receives a listener object
		// that holds this activity.
		mApp.requestLocation(new ShakeLocationListener(this));
	}

	public static Handler getHandler(ShakeActivity uiActivity) {
		return uiActivity.handler;
	}

	/**
	 * 判断程序是否在后台运行
	 * 
	 * @param context
	 * @return true在后台运行，false在前台运行
	 */
	public static boolean isApplicationBroughtToBackground(Context context) {
		// Asks only for the top running task. Returns true when that task's top activity package
		// does not start with this app's package name. Returns false when the list is empty or
		// when this app is on top.
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (!topActivity.getPackageName().startsWith(context.getPackageName())) {
				return true;

			}
		}
		return false;

	}

	@Override
	protected void onStop() {
		super.onStop();
		// stop() is also called in onPause and on back, so it can run more than once while the
		// screen closes.
		shakeListener.stop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancelling here pairs with the new Timer created in onResume. A cancelled Timer is never
		// rescheduled; the next resume replaces it.
		shakeTimer.cancel();
		shakeListener.stop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The hint is also hidden when the child screen is backed out of.
		if (requestCode == 0 && resultCode == RESULT_CANCELED) {
			hintLayout.setVisibility(View.GONE);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
