/*
 * Runs the shake screen for a single order, whose id, price and type arrive in the launching
 * intent. On create it binds views and listeners, draws a QR code from the stored phone number and
 * the order id, and calls getZjInfo for that order. While the screen is resumed, a 3000 ms timer
 * task and the shake sensor listener run, and onPause stops both. startVibrato hides the shake and
 * result layouts and sends the getHongbao request through orderCallBack. Static accessors let
 * helper objects built with this activity read its private views and order state.
 */
package com.landarex.app.shake;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.ScrollForeverTextView;
import com.landarex.app.widget.ShakeListener;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;

import unnamed.ShakeRuleCallBack;
import unnamed.ShareClickListener;
import unnamed.ShowViewAnimationListenerKb;
import unnamed.KbZoomOutAnimationListener;
import unnamed.KbShakeListener;
import unnamed.HideViewClickListener;
import unnamed.HideResultClickListener;
import unnamed.KbLocationListener;
import unnamed.KbShakeTimerTask;
import unnamed.WinnerListCallBack;
import unnamed.HongBaoResultCallBack;
import unnamed.KbCityTypeCallBack;
import unnamed.ShakeKbShareCallBack;
import unnamed.ShakeKbUserInfoCallBack;
import unnamed.ShakeKbFlagHandler;
import unnamed.ShakeKbCloseClickListener;
import unnamed.ShakeKbSmClickListener;

public class ShakeOfKbActivity extends FLActivity {

	ActivityManager activityManager;
	String packageName;
	boolean active = true;
	private ScrollForeverTextView scrollText;
	private RelativeLayout resultLayout;
	private RelativeLayout shakeLayout;// 摇床动画
	public boolean visible = true;

	private int shakeState = 0;

	private ImageView radarImage;// 雷达，摇床动画
	Animation shakeAnimation;
	private Animation zoomInAnimation;
	private Animation zoomOutAnimation;
	public Vibrator vibrator; // 定义震动
	public ShakeListener shakeListener;// 定义摇一摇监听
	private Button linkButton;
	public MediaPlayer mediaPlayer;
	private Timer shakeTimer;// 定时器
	private SharedPreferences userPrefs;

	private LinearLayout hongbaoLayout;
	public LinearLayout hintLayout;
	LinearLayout closeLayout;
	/**
	 * 订单ID
	 */
	private String orderId;
	/**
	 * Starts at 0, but linkUiVar replaces it with the intent's "type" extra, which defaults to 1
	 * when absent.
	 */
	private int orderType = 0;
	private String orderPrice;
	private ImageButton backButton;
	/**
	 * 红包二维码
	 */
	private ImageView qrImage;
	private String cityCode;
	private String cityName;
	public LinearLayout historyLayout;
	public TextView cityNameText, countText;
	public com.landarex.app.type.CityType cityType;
	public com.landarex.app.type.Rule rule;
	public com.landarex.app.type.HongBao hongbao;
	public com.landarex.app.type.Shake_Zjjl zjjl;

	/**
	 * The QR bitmap size in pixels. createQRImage allocates qrWidth * qrHeight ints, which is
	 * 250000 for 500 by 500.
	 */
	private int qrWidth = 500;// 二维码宽度
	private int qrHeight = 500; // 二维码高度

	Bitmap qrBitmap; // 生成二维码图像

	boolean loading = false;

	public CallBack shakeRuleCallBack = new ShakeRuleCallBack(this);
	public CallBack rulesCallBack = new ShakeKbShareCallBack(this);
	public CallBack userInfoCallBack = new ShakeKbUserInfoCallBack(this);

	/**
	 * Bound to the main looper because the activity is constructed on the main thread. Other
	 * classes reach it through getHandler.
	 */
	private Handler handler = new ShakeKbFlagHandler(this);

	/**
	 * Each static accessor reads or writes one private field for helper objects constructed with
	 * this activity.
	 */
	public static ScrollForeverTextView getScrollText(ShakeOfKbActivity activity) {
		return activity.scrollText;
	}

	public static RelativeLayout getResultLayout(ShakeOfKbActivity activity) {
		return activity.resultLayout;
	}

	public static RelativeLayout getShakeLayout(ShakeOfKbActivity activity) {
		return activity.shakeLayout;
	}

	public static Animation getZoomInAnimation(ShakeOfKbActivity activity) {
		return activity.zoomInAnimation;
	}

	public static void setCityCode(ShakeOfKbActivity activity, String cityCode) {
		activity.cityCode = cityCode;
	}

	public static String getCityCode(ShakeOfKbActivity activity) {
		return activity.cityCode;
	}

	public static void setCityName(ShakeOfKbActivity activity, String cityName) {
		activity.cityName = cityName;
	}

	public static String getCityName(ShakeOfKbActivity activity) {
		return activity.cityName;
	}

	public static SharedPreferences getUserPrefs(ShakeOfKbActivity activity) {
		return activity.userPrefs;
	}

	public static LinearLayout getHongbaoLayout(ShakeOfKbActivity activity) {
		return activity.hongbaoLayout;
	}

	public static String getOrderId(ShakeOfKbActivity activity) {
		return activity.orderId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// linkUiVar must run first: it loads the order fields and preferences that ensureUi uses
		// to build the QR text and the getZjInfo request.
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.ac_shake_kb_center);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	protected void onResume() {
		super.onResume();
		shakeTimer = new Timer();
		// A new Timer is made on every resume and onPause cancels it; a task first runs
		// 3000 ms after resume and then every 3000 ms.
		shakeTimer.schedule(new KbShakeTimerTask(this), 3000, 3000);
		shakeListener.start();
	}

	@Override
	public void linkUiVar() {

		ImageView closeImage = (ImageView) findViewById(R.id.close_image);
		closeImage.setOnClickListener(new ShakeKbCloseClickListener(this));
		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		packageName = getPackageName();
		radarImage = (ImageView) findViewById(R.id.radar_image);
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
		radarImage.startAnimation(shakeAnimation);
		shakeLayout = (RelativeLayout) findViewById(R.id.shake_layout);

		// The result layout is the view with id shakeShopshuoming, and every startVibrato call
		// hides it again.
		resultLayout = (RelativeLayout) findViewById(R.id.shakeShopshuoming);

		zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);// 放大动画
		zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomout);// 缩小动画
		vibrator = (Vibrator) getApplicationContext().getSystemService(
				Service.VIBRATOR_SERVICE);// 震动的效果
		shakeListener = new ShakeListener(getApplicationContext()); // 检测手机摇动部分
		// 红包
		hongbaoLayout = (LinearLayout) findViewById(R.id.hongbao_layout);
		qrImage = (ImageView) findViewById(R.id.qr_image);
		// This must be assigned before ensureUi reads its "PHONE" entry.
		userPrefs = getSharedPreferences("user", MODE_PRIVATE);
		// 摇一摇提示
		hintLayout = (LinearLayout) findViewById(R.id.hint_layout);
		historyLayout = (LinearLayout) findViewById(R.id.llayoutSm);

		backButton = (ImageButton) findViewById(R.id.btnshare);

		linkButton = (Button) findViewById(R.id.link_button);
		// setFlags replaces all of the paint's flags, so the link text becomes underlined and any
		// other flags are cleared.
		linkButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		closeLayout = (LinearLayout) findViewById(R.id.history_layout);

		scrollText = (ScrollForeverTextView) findViewById(R.id.scroll_toptext);

		cityNameText = (TextView) findViewById(R.id.shake_sm);
		countText = (TextView) findViewById(R.id.text_hb);
		// The order fields are read from the launching intent here, before ensureUi and
		// startVibrato use orderId and orderType.
		orderId = getIntent().getStringExtra("id");
		orderPrice = getIntent().getStringExtra("price");
		orderType = getIntent().getIntExtra("type", 1);
	}

	@Override
	public void bindListener() {
		// 链接
		linkButton.setOnClickListener(new ShakeKbSmClickListener(this));
		backButton.setOnClickListener(new ShareClickListener(this));

		// 开启动画监听
		zoomInAnimation.setAnimationListener(new ShowViewAnimationListenerKb(
				this));
		// 关闭动画
		zoomOutAnimation
				.setAnimationListener(new KbZoomOutAnimationListener(this));
		// 设置监听器，该处实现的是ShakeListener文件中定义的OnShakeListener接口，并实现了接口中的onShake方法

		shakeListener.setOnShakeListener(new KbShakeListener(this));

		// Both layouts receive listener objects that hold this activity. They need the views bound
		// by linkUiVar.
		historyLayout.setOnClickListener(new HideViewClickListener(this));

		hintLayout.setOnClickListener(new HideResultClickListener(this));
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
	 * 摇红包结果回调
	 */
	CallBack orderCallBack = new HongBaoResultCallBack(this);
	/**
	 * Public so other classes can use it. orderCallBack and zjInfoCallBack are the ones this class
	 * sends, from startVibrato and ensureUi.
	 */
	public CallBack cityCallBack = new KbCityTypeCallBack(this);
	CallBack zjInfoCallBack = new WinnerListCallBack(this);

	public void startVibrato() {
		// Hides both the shake layout and the result layout before asking for the order's hongbao
		// with the id and type taken from the intent.
		shakeLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.GONE);
		new Api(orderCallBack, mApp).getHongbao(orderId, orderType);
	}

	/**
	 * Truncates before scaling: 1234 divided by 100 gives 12, which divided by 10.0 gives "1.2km".
	 * 0 gives "0.0km".
	 */
	public String getDis(int distance) {
		double sd = 0;
		sd = distance / 100 / 10.0;
		return sd + "km";
	}

	/**
	 * "1" to "5" select the matching cityshake label drawable. Empty or null text is treated as 0
	 * and gives shake_default, as does any other number.
	 */
	public int getImagename(String num) {
		int i = 0;
		if (TextUtils.isEmpty(num)) {
			i = 0;
		} else {
			i = MsStringUtils.str2int(num);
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
		// The QR text joins the stored "PHONE" value (empty when unset), type 0 and orderId.
		// Because the prefix is fixed, createQRImage never receives empty text from this call.
		createQRImage("http://new.ordering.example/Yuyue_F/user/login.do?tel=" + userPrefs.getString("PHONE", "") + "&type=" + 0 + "&orderId=" + orderId);

		// Api is constructed here without mApp, unlike the getHongbao request in startVibrato.
		new Api(zjInfoCallBack).getZjInfo(orderId);
	}

	/**
	 * 获取经纬度
	 */
	public void getloc() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// The loading layout is shown first. The location request then receives a listener object
		// that holds this activity.
		mApp.requestLocation(new KbLocationListener(this));
	}

	public static Handler getHandler(ShakeOfKbActivity uiActivity) {
		return uiActivity.handler;
	}

	/**
	 * 判断程序是否在后台运行
	 * 
	 * @param context
	 * @return true在后台运行，false在前台运行
	 */
	public static boolean isApplicationBroughtToBackground(Context context) {
		// Returns true only when the top task's top activity belongs to a package whose name does
		// not start with this app's package name. An empty task list gives false.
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
		shakeListener.stop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the sensor listener and then cancels the Timer created by onResume. The next
		// resume creates a new Timer.
		shakeListener.stop();
		shakeTimer.cancel();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When the child screen started with request code 0 returns cancelled, the hint layout is
		// hidden.
		if (requestCode == 0 && resultCode == RESULT_CANCELED) {
			hintLayout.setVisibility(View.GONE);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 生成二维码
	 * 
	 * @param string
	 *            二维码内容
	 */
	public void createQRImage(String string) {
		// Encodes the text as a qrWidth by qrHeight QR_CODE matrix with a UTF-8 character set
		// hint. It then copies the matrix into a bitmap, one pixel per cell.
		try {
			// Null or empty text returns at once and leaves the current image unchanged.
			if (string == null || "".equals(string) || string.length() < 1) {
				return;
			}

			// 构造编码主类
			// 需要引入core包
			QRCodeWriter writer = new QRCodeWriter();
			Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

			// 开始利用二维码数据创建Bitmap图片，分别设为黑（0xFF000000）白（0xFFFFFFFF）两色
			BitMatrix matrix = writer.encode(string, BarcodeFormat.QR_CODE,
					qrWidth, qrHeight, hst);

			// The pixels are stored row by row: the pixel at x, y sits at y * qrWidth + x. For
			// example, x=3, y=2 in a 500-wide image is index 1003.
			int[] pixels = new int[qrWidth * qrHeight];

			// 利用二维码数据生成Bitmap图
			for (int y = 0; y < qrHeight; y++) {
				for (int x = 0; x < qrWidth; x++) {
					if (matrix.get(x, y))
						pixels[y * qrWidth + x] = 0xff000000;
					else
						pixels[y * qrWidth + x] = 0xffffffff;
				}
			}
			// 生成二维码图片的格式，使用ARGB_8888
			qrBitmap = Bitmap.createBitmap(qrWidth, qrHeight,
					Bitmap.Config.ARGB_8888);
			// The stride equals qrWidth because the rows in the array are packed back to back with
			// no padding.
			qrBitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight);
			// 显示到一个ImageView上面
			qrImage.setImageBitmap(qrBitmap);
		} catch (WriterException e) {
			// On a WriterException, the stack trace is printed and qrImage keeps its previous
			// bitmap.
			e.printStackTrace();
		}
	}
	/**
	 * Parses the amount and formats it with exactly two decimals and at least one integer digit,
	 * so "5" gives "5.00" and "0.5" gives "0.50". DecimalFormat uses the default locale, so the
	 * decimal separator may not be a dot.
	 */
	@Override
	public String setmoneyString(String money) {
		double num = MsStringUtils.str2double(money);
		DecimalFormat decimalFormat=new DecimalFormat("######0.00");
		String result=decimalFormat.format(num);
		return result;
	}
}
