package com.landarex.app.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.type.Food;
import com.landarex.app.type.OrderWechatPayResponse;
import com.landarex.app.utils.Preferences;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.AlipayThread;
import unnamed.CancelClickListener;
import unnamed.DeleteConfirmClickListener;
import unnamed.DismissClickListener;
import unnamed.PayResultHandler;
import unnamed.PhoneCallClickListener;
import unnamed.WxPayResultHandler;

/**
 * Base of every screen: the app and the activity as fields, the loading and tips overlays,
 * messages and dialogs, share, call, the Alipay and WeChat payments, the camera and gallery, and
 * money formatting. Subclasses call linkUiVar, bindListener and ensureUi themselves after
 * setContentView.
 */
public class FLActivity extends Activity {
	/**
	 * The request codes tell camera and gallery results apart in onActivityResult.
	 */
	public static final int REQUEST_CODE_GALLERY = 1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 2;

	/**
	 * The name of the runtime subclass, e.g. "ViewpointSearchActivity", so log lines show the
	 * screen.
	 */
	public String TAG = getClass().getSimpleName();
	public Activity mActivity;
	public Context mContext;
	public MainApplication mApp;
	public Application mainApp;
	/** 0 opens the points-mall orders, 1 the VIP upgrade, 2 the restaurant orders, 10 a service error */
	public Handler payHandler;
	private View overlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These fields are set here, so subclasses must call super.onCreate before they use them.
		mActivity = this;
		mContext = this;
		mainApp = getApplication();
		// The cast throws ClassCastException unless the application class is MainApplication.
		mApp = (MainApplication) mainApp;
		payHandler = new WxPayResultHandler(this);
	}

	public void linkUiVar() {
	}

	public void bindListener() {
	}

	public void ensureUi() {
	}

	public void log(String text) {
		Log.d(TAG, text);
	}

	/** Covers the content with a progress bar and the text. */
	public void showLoadingLayout(String text) {
		// showOverlay removes any earlier overlay, so at most one loading or tips overlay is
		// shown.
		View loading = showOverlay(R.layout.over_view_loading);
		((TextView) loading.findViewById(R.id.loading_text)).setText(text);
	}

	public void showLoadingLayout() {
		showLoadingLayout("努力加载……");
	}

	/** Removes the loading or tips overlay. */
	public void dismissLoadingLayout() {
		// Calling this with no overlay shown does nothing.
		if (overlay != null) {
			((ViewGroup) overlay.getParent()).removeView(overlay);
			overlay = null;
		}
	}

	/** Covers the content with a title, a message and a button, such as a retry. */
	public void showTipsLayout(String title, String text, String button, View.OnClickListener listener) {
		View tips = showOverlay(R.layout.over_view_tips);
		((TextView) tips.findViewById(R.id.tips_title)).setText(title);
		((TextView) tips.findViewById(R.id.tips_text)).setText(text);
		Button tipsButton = (Button) tips.findViewById(R.id.tips_button);
		tipsButton.setText(button);
		tipsButton.setOnClickListener(listener);
	}

	private View showOverlay(int layout) {
		// Removes the previous overlay first. The field only tracks the newest, so stacked
		// overlays could not be removed.
		dismissLoadingLayout();
		// Added to android.R.id.content at MATCH_PARENT on both axes, so it covers the whole
		// content area.
		overlay = getLayoutInflater().inflate(layout, null);
		((ViewGroup) findViewById(android.R.id.content)).addView(overlay, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return overlay;
	}

	public void showMessage(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void showAlert(String text) {
		new AlertDialog.Builder(this).setTitle("提示").setMessage(text)
				.setPositiveButton("确定", new DismissClickListener(this)).show();
	}

	/** Offers the text and the link to the apps that can share them. */
	public void showShare(String title, String text, String url, String imageUrl) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// Plain text with a subject. The chooser lets the user pick the receiving app.
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(intent, "分享到"));
	}

	/** Asks before calling the number. */
	public void call(String phone) {
		new AlertDialog.Builder(this).setTitle("拨打电话").setMessage(phone)
				.setPositiveButton("拨打", new PhoneCallClickListener(this, phone))
				.setNegativeButton("取消", new CancelClickListener(this)).show();
	}

	/** Asks before deleting; the callback hears onSuccess when the user agrees. */
	public void del(CallBack onConfirm) {
		new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除吗？")
				.setPositiveButton("确定", new DeleteConfirmClickListener(this, onConfirm))
				.setNegativeButton("取消", new CancelClickListener(this)).show();
	}

	public void sendBroadcast(String action) {
		sendBroadcast(new Intent(action));
	}

	/** Pays the order with Alipay off the main thread; PayResultHandler hears the result. */
	public void alipay(String payInfo, String orderId) {
		new AlipayThread(this, payInfo, new PayResultHandler(this)).start();
	}

	/** Hands the order to WeChat; wxapi.WXPayEntryActivity hears the result. */
	public void wechat_pay(OrderWechatPayResponse response) {
		// The same app id is used to create the API, register it and fill the request.
		String appId = Preferences.getServerInt("WX_APP_ID");
		IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
		// Registration happens before sendReq.
		api.registerApp(appId);
		PayReq req = new PayReq();
		req.appId = appId;
		req.partnerId = response.partnerid;
		req.prepayId = response.prepayid;
		req.nonceStr = response.noncestr;
		// PayReq.timeStamp is a String, so the numeric timestamp is converted.
		req.timeStamp = String.valueOf(response.timestamp);
		req.packageValue = response.packageValue;
		req.sign = response.sign;
		api.sendReq(req);
	}

	public void startCameraIntent() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri uri;
		// With external storage mounted, the photo goes to temp_photo.jpg at its root. Otherwise
		// it goes through InternalStorageContentProvider to temp_photo.jpg in the app's files.
		// Results must be read from the matching place.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg"));
		} else {
			uri = InternalStorageContentProvider.CONTENT_URI;
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		try {
			// Without a camera app the user gets a message instead of a crash.
			startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
		} catch (ActivityNotFoundException e) {
			showMessage("无法打开相机");
		}
	}

	public void startGalleryIntent() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_CODE_GALLERY);
	}

	/** The amount with two decimals, e.g. "3.5" gives "3.50". */
	public String setmoneyString(String money) {
		// The pattern gives at least one integer digit and exactly two decimals. DecimalFormat
		// rounds half-even, so 0.125 gives "0.12".
		return new DecimalFormat("######0.00").format(MsStringUtils.str2double(money));
	}

	/** The amount rounded to two decimals. */
	public double setmoney(double money) {
		// Formats and parses back, so the result is rounded to two decimals half-even, e.g. 0.125
		// gives 0.12.
		return MsStringUtils.str2double(new DecimalFormat("######0.00").format(money));
	}

	public float getMetricsDensity() {
		return getResources().getDisplayMetrics().density;
	}

	/** The screen width in pixels. */
	public int getWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	/** Rows of three that n items fill. */
	public int getline(int n) {
		// Ceiling of n / 3, e.g. 7 gives 3, 6 gives 2 and 0 gives 0.
		return n % 3 == 0 ? n / 3 : n / 3 + 1;
	}

	/** The restaurant categories of the filter panels; the id goes to the server. */
	public ArrayList<Food> getFood() {
		return filter(new String[] { "全部", "中餐", "西餐", "火锅", "快餐", "小吃" });
	}

	/** The sort orders of the filter panels; the id goes to the server. */
	public ArrayList<Food> getType() {
		return filter(new String[] { "默认排序", "离我最近", "人气最高", "人均最低" });
	}

	/**
	 * Ids are positions as strings, "0" for the first name. Reordering the names changes what the
	 * server receives.
	 */
	private static ArrayList<Food> filter(String[] names) {
		ArrayList<Food> items = new ArrayList<Food>();
		for (int i = 0; i < names.length; i++) {
			Food item = new Food(names[i], "", "");
			item.id = String.valueOf(i);
			items.add(item);
		}
		return items;
	}
}
