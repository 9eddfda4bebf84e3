/*
 * Runs a return-or-exchange request screen for an order. The launching Intent supplies the shop
 * id, order id, a type and the "cantui"/"canhuan" flags, and the flags decide which sections are
 * visible. Clicks are handled by separate listener classes that are given this activity and reach
 * its private fields through the static accessors further down. Attached images are drawn from
 * imagePaths as rows of thumbnails with an add tile. A photo from the gallery or the camera goes
 * through mFileTemp, then a crop screen, and each step's result returns to onActivityResult.
 * onCreate must build the metrics and temp file before the views, and the "avatar" receiver it
 * registers is removed in onDestroy.
 */
package com.landarex.app.mall;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.cropimage.CropImage;
import com.landarex.app.type.ResponseObject;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.InternalStorageContentProvider;
import com.mslibs.api.CallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.UploadCallBack;
import unnamed.OptionLClickListener;
import unnamed.OptionMClickListener;
import unnamed.OptionNClickListener;
import unnamed.OptionOClickListener;
import unnamed.OptionPClickListener;
import unnamed.ExchangeLayoutClickListener;
import unnamed.FLayoutClickListener;
import unnamed.ConfirmButtonClickListener;
import unnamed.XLayoutClickListener;
import unnamed.WLayoutClickListener;
import unnamed.AvatarHandler;
import unnamed.ButtonCClickListener;
import unnamed.ButtonDClickListener;
import unnamed.ButtonGClickListener;
import unnamed.ImageItemClickListener;
import unnamed.AddImageClickListener;
import unnamed.EmptyImageClickListener;
import unnamed.AvatarReceiver;
import unnamed.ResultCallBack;
import unnamed.BackClickListener2;
import unnamed.ApplyTypeClickListener;
import unnamed.CouponClickListener;
import unnamed.CouponTwoClickListener;
import unnamed.RefundTypeClickListener;
import unnamed.RefundReasonClickListener;

public class TuihuanActivity extends FLActivity{
	/**
	 * Source list for the thumbnail grid; setCertification clears the container and rebuilds every
	 * row from this list, so it must be called again after the list changes.
	 */
	public ArrayList<String> imagePaths = new ArrayList<String>();
	private LinearLayout exchangeLayout,fLayout,returnLayout,exchangeOptionLayout,refundLayout,remarkLayout;
	private EditText remarkEdit;
	private Button buttonC,buttonD,confirmButton,buttonG;
	/**
	 * Read and written only through the static setPendingIndex and getPendingIndex; its meaning is
	 * set by the classes that call them.
	 */
	private int pendingIndex;
	private LayoutInflater layoutInflater;
	private String shopId,orderId;
	private int entryType;
	private LinearLayout imageContainer;
	private TextView refundTypeText,refundReasonText,refundAmountText,refundStatusText,refundTimeText,exchangeTypeText,exchangeReasonText,applyTypeText;
	private LinearLayout couponTwoLayout;
	private LinearLayout couponLayout;
	private ScrollView scrollView;
	private String canCancel,canExchange;
	/**
	 * Starts empty rather than null; changed only through the static accessors.
	 */
	private String selectedValueInit="";
	public ResponseObject responseObject;

	/**
	 * These three request codes tell onActivityResult which step of the pick, capture and crop
	 * chain has returned.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

	/**
	 * Shared image file: a gallery pick is copied into it, its file URI is the camera output when
	 * storage is mounted, and startCrop passes its path to the crop screen.
	 */
	private File mFileTemp;
	DisplayMetrics dm;

	private BroadcastReceiver avatarReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The metrics must be filled before ensureUi, because setCertification sizes tiles with
		// dm.density and wraps rows at dm.widthPixels.
		dm = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Uses external storage when it is mounted and the app's files directory otherwise;
		// captureImage repeats the same check to choose the camera output URI.
		String state = Environment.getExternalStorageState();
		if(Environment.MEDIA_MOUNTED.equals(state)) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(),TEMP_PHOTO_FILE_NAME);
		}else{
			mFileTemp = new File(getFilesDir(),TEMP_PHOTO_FILE_NAME);

		}
		// The layout must be set before linkUiVar, since findViewById finds nothing until then;
		// bindListener needs the fields linkUiVar assigns, and ensureUi needs imageContainer.
		setContentView(R.layout.activity_tuihuan);
		layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();

		avatarReceiver = new AvatarReceiver(this);
		IntentFilter avatarFilter = new IntentFilter();
		avatarFilter.addAction("avatar");
		// From API 33 the RECEIVER_NOT_EXPORTED overload is used so that the receiver does not get
		// broadcasts from other apps; older versions only have the two-argument form.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(avatarReceiver, avatarFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(avatarReceiver, avatarFilter);
		}

	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener2(this));
		remarkEdit=(EditText)findViewById(R.id.tuihuan_context);
		confirmButton=(Button)findViewById(R.id.confirm_button);
		imageContainer=(LinearLayout)findViewById(R.id.commentImages);
		buttonC=(Button)findViewById(R.id.evaluation_button_c);
		buttonD=(Button)findViewById(R.id.evaluation_button_d);
		refundLayout = (LinearLayout) findViewById(R.id.tuihuan_refund_open);
		remarkLayout=(LinearLayout)findViewById(R.id.shrtext);
		fLayout=(LinearLayout)findViewById(R.id.image_f);
		buttonG=(Button)findViewById(R.id.tuihuan_button_g);
		exchangeLayout=(LinearLayout)findViewById(R.id.exchange_open);
		returnLayout=(LinearLayout)findViewById(R.id.return_open);
		refundTypeText=(TextView)findViewById(R.id.return_type_text);
		refundReasonText=(TextView)findViewById(R.id.return_reason_text);
		refundAmountText=(TextView)findViewById(R.id.return_amount_text);
		refundStatusText=(TextView)findViewById(R.id.return_status_text);
		refundTimeText=(TextView)findViewById(R.id.return_time_text);
		exchangeTypeText=(TextView)findViewById(R.id.exchange_type_text);
		exchangeReasonText=(TextView)findViewById(R.id.exchange_reason_text);
		applyTypeText=(TextView)findViewById(R.id.apply_type_text);
		couponLayout=(LinearLayout)findViewById(R.id.coupon_open);
		couponTwoLayout=(LinearLayout)findViewById(R.id.coupon_two_open);
		exchangeOptionLayout=(LinearLayout)findViewById(R.id.exchange_option_open);
		scrollView=(ScrollView)findViewById(R.id.scroll_view);
		// Comparing with "1".equals(...) cannot throw when an extra is missing. Example:
		// cantui="0" and canhuan="1" shows only exchangeOptionLayout. cantui="1" shows the scroll
		// view whatever canhuan is. Any other value, null included, hides all three sections, and
		// exchangeLayout is hidden in every branch.
		canCancel = getIntent().getStringExtra("cantui");
		canExchange =getIntent().getStringExtra("canhuan");
		if("1".equals(canCancel)&&"1".equals(canExchange)){
			scrollView.setVisibility(View.VISIBLE);
			exchangeOptionLayout.setVisibility(View.GONE);
			exchangeLayout.setVisibility(View.GONE);
		}else if("0".equals(canCancel)&&"1".equals(canExchange)){
			scrollView.setVisibility(View.GONE);
			exchangeOptionLayout.setVisibility(View.VISIBLE);
			exchangeLayout.setVisibility(View.GONE);
		}else if("1".equals(canCancel)&&"0".equals(canExchange)){
			scrollView.setVisibility(View.VISIBLE);
			exchangeOptionLayout.setVisibility(View.GONE);
			exchangeLayout.setVisibility(View.GONE);

		}else{
			scrollView.setVisibility(View.GONE);
			exchangeOptionLayout.setVisibility(View.GONE);
			exchangeLayout.setVisibility(View.GONE);
		}

	}

	@Override
	public void bindListener() {
		// Every listener is given this activity so it can call back into it or read its state
		// through the static accessors.
		applyTypeText.setOnClickListener(new ApplyTypeClickListener(this));
		couponLayout.setOnClickListener(new CouponClickListener(this));
		couponTwoLayout.setOnClickListener(new CouponTwoClickListener(this));
		refundTypeText.setOnClickListener(new RefundTypeClickListener(this));
		refundReasonText.setOnClickListener(new RefundReasonClickListener(this));
		refundAmountText.setOnClickListener(new OptionLClickListener(this));
		refundStatusText.setOnClickListener(new OptionMClickListener(this));
		refundTimeText.setOnClickListener(new OptionNClickListener(this));
		exchangeTypeText.setOnClickListener(new OptionOClickListener(this));
		exchangeReasonText.setOnClickListener(new OptionPClickListener(this));
		exchangeLayout.setOnClickListener(new ExchangeLayoutClickListener(this));
		fLayout.setOnClickListener(new FLayoutClickListener(this));
		// The names cross over here: buttonG gets ConfirmButtonClickListener, while confirmButton
		// further down gets ButtonGClickListener.
		buttonG.setOnClickListener(new ConfirmButtonClickListener(this));
		remarkLayout.setOnClickListener(new XLayoutClickListener(this));
		refundLayout.setOnClickListener(new WLayoutClickListener(this));
		buttonC.setOnClickListener(new ButtonCClickListener(this));
		buttonD.setOnClickListener(new ButtonDClickListener(this));
		confirmButton.setOnClickListener(new ButtonGClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent=this.getIntent();
		shopId=intent.getStringExtra("shopId");
		orderId=intent.getStringExtra("order_id");
		// entryType is -1 when the Intent has no "type" extra.
		entryType=intent.getIntExtra("type",-1);
		// imagePaths is still empty here, so the first render shows only the wide add tile.
		setCertification(imagePaths);
	}
	/**
	 * Wraps thumbnails into horizontal rows inside imageContainer. Each 50dp tile is counted as
	 * 65dp against the screen width, and a new row starts when the next tile would not fit.
	 * Example: at width 720px and density 2 each tile counts 130px; five tiles use 650px, and a
	 * sixth would reach 780px, so it starts a second row.
	 */
	public void setCertification(ArrayList<String> mImg) {
		imageContainer.removeAllViews();
		int seg = dm.widthPixels; // 容器中放得下元素的“宽度”
		int containerWidth = 0; // 容器已经装了元素的“宽度”
		LinearLayout tempLL;
		tempLL = new LinearLayout(mContext);
		LayoutParams pp = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// The 10dp top margin spaces each row from the one above it.
		pp.topMargin = (int) (10 * dm.density);
		tempLL.setLayoutParams(pp);
		tempLL.setOrientation(LinearLayout.HORIZONTAL);
		imageContainer.addView(tempLL);
		for (int i = 0; i < mImg.size(); i++) {

			ImageView imageView = new ImageView(mContext);
			LayoutParams p = new LayoutParams(
					(int)(50*dm.density),
					(int)(50*dm.density));
			p.leftMargin = (int) (10 * dm.density);
			imageView.setLayoutParams(p);
			AsyncImageUtils.setImagePicasso(mContext,
					imageView, mImg.get(i),R.drawable.default_square_100, 100,100);
			// The loop index is copied into a final local so that each tile's listener keeps its
			// own position in the list.
			final int f = i;
			imageView.setOnClickListener(new ImageItemClickListener(this,f));

			// 验证元素能否放入容器
			int tempW = ((int) ((50 + 15) * dm.density));
			if (containerWidth + tempW > seg) { // 不能放入容器
				// 新建容器
				tempLL = new LinearLayout(mContext);
				pp = new LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				pp.topMargin = (int) (10 * dm.density);
				tempLL.setLayoutParams(pp);
				tempLL.setOrientation(LinearLayout.HORIZONTAL);
				// 把新建的容器加入到父容器
				imageContainer.addView(tempLL);
				containerWidth = 0;
			}
			// 向容器中加入元素
			tempLL.addView(imageView);
			containerWidth += tempW;

			// 加入添加图片的元素
			if (i == mImg.size() - 1 && i < 8) {
				ImageView iv = new ImageView(mContext);
				LayoutParams ppp = new LayoutParams(
						(int)(50*dm.density),
						(int)(50*dm.density));
				ppp.leftMargin = (int) (10 * dm.density);
				iv.setLayoutParams(ppp);
				iv.setImageResource(R.drawable.add_evaluate_image);
				iv.setOnClickListener(new AddImageClickListener(this));
				// 验证元素能否放入容器
				int tempWW = ((int) ((50 + 15) * dm.density));
				if (containerWidth + tempWW > seg) { // 不能放入容器
					// 新建容器
					tempLL = new LinearLayout(mContext);
					LayoutParams pppp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					pppp.topMargin = (int) (10 * dm.density);
					tempLL.setLayoutParams(pppp);
					tempLL.setOrientation(LinearLayout.HORIZONTAL);
					// 把新建的容器加入到父容器
					imageContainer.addView(tempLL);
					containerWidth = 0;
				}
				// 向容器中加入元素
				tempLL.addView(iv);
				containerWidth += tempWW;
			}
		}
		// With no images the loop adds nothing to the first row, so a 62x50dp add tile with its
		// own listener is put there instead.
		if(mImg.size() == 0){
			ImageView iv = new ImageView(mContext);
			LayoutParams ppp = new LayoutParams(
					(int)(62*dm.density),
					(int)(50*dm.density));
			ppp.leftMargin = (int) (6 * dm.density);
			iv.setLayoutParams(ppp);
			iv.setImageResource(R.drawable.add_evaluate_image);
			iv.setOnClickListener(new EmptyImageClickListener(this));
			tempLL.addView(iv);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * Opens the system picker for any image type; its result comes back under
	 * REQUEST_CODE_GALLERY.
	 */
	public static void pickImageFromGallery(TuihuanActivity activity) {
		Intent intent = new Intent(Intent.ACTION_PICK);;
		intent.setType("image/*");
		activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
	}
	/**
	 * Asks the camera to write the photo to mFileTemp when storage is mounted, or to
	 * InternalStorageContentProvider.CONTENT_URI otherwise, and to return under
	 * REQUEST_CODE_TAKE_PICTURE.
	 */
	public static void captureImage(TuihuanActivity activity) {
		//调用系统的拍照功能
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			String state = Environment.getExternalStorageState();
			Uri outputFileUri = null;
			if(Environment.MEDIA_MOUNTED.equals(state)) {
				outputFileUri = Uri.fromFile(activity.mFileTemp);
			}else{
				outputFileUri = InternalStorageContentProvider.CONTENT_URI;
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
			intent.putExtra("return-data", true);
			activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
		} catch (ActivityNotFoundException e) {
			//do nothing
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Results that are not RESULT_OK are dropped, and super.onActivityResult is not called for
		// them.
		if(resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_CODE_GALLERY) {
				try {
					// The picked content is copied into mFileTemp so that the crop screen receives
					// a plain file path. Any exception, such as a null intent, is swallowed and
					// the crop does not start.
					InputStream inputStream = getContentResolver().openInputStream(intent.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(mFileTemp);
					copyStream(inputStream, fileOutputStream);
					fileOutputStream.close();
					inputStream.close();
					startCrop();
				} catch (Exception e) {
				}
			} else if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
				// The camera has already written to the output URI, so the crop starts straight
				// from mFileTemp.
				startCrop();
			} else if (requestCode == REQUEST_CODE_CROP_IMAGE) {
				// The crop screen returns its result under "image-path". When that extra is null
				// the method returns before calling super.
				String path = intent.getStringExtra("image-path");
				if (path != null) {
					showMessage("set avatar 2");
				} else
					return;
			}
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}
	/**
	 * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here, so the
	 * caller must close both.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}
	private void startCrop() {
		// Sends the crop screen the temp file path, with scaling on and a 1:1 aspect ratio, so the
		// result is square.
		Intent intent = new Intent(this, CropImage.class);
		intent.putExtra("image-path", mFileTemp.getPath());
		intent.putExtra("scale", true);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	}
	/**
	 * These static accessors let the listener and callback classes read and change private state;
	 * each takes the activity instance explicitly.
	 */
	public static String getOrderId(TuihuanActivity activity){
		return activity.orderId;
	}
	public static EditText getRemarkEdit(TuihuanActivity activity){
		return activity.remarkEdit;
	}
	public static LinearLayout getExchangeLayout(TuihuanActivity activity){
		return activity.exchangeLayout;
	}
	public static LinearLayout getReturnLayout(TuihuanActivity activity){
		return activity.returnLayout;
	}
	public static LinearLayout getExchangeOptionLayout(TuihuanActivity activity){
		return activity.exchangeOptionLayout;
	}
	public static LinearLayout getRefundLayout(TuihuanActivity activity){
		return activity.refundLayout;
	}
	public static ScrollView getScrollView(TuihuanActivity activity){
		return activity.scrollView;
	}
	public static File getFileTemp(TuihuanActivity activity){
		return activity.mFileTemp;
	}
	public static LinearLayout getFLayout(TuihuanActivity activity){
		return activity.fLayout;
	}
	public static void setPendingIndex(TuihuanActivity activity, int index){
		activity.pendingIndex = index;
	}
	public static int getPendingIndex(TuihuanActivity activity){
		return activity.pendingIndex;
	}
	public static void setSelectedValueInit(TuihuanActivity activity, String value){
		activity.selectedValueInit = value;
	}
	public static String getSelectedValueInit(TuihuanActivity activity){
		return activity.selectedValueInit;
	}
	public static String getCanCancel(TuihuanActivity activity){
		return activity.canCancel;
	}
	public static String getCanExchange(TuihuanActivity activity){
		return activity.canExchange;
	}
	/**
	 * The callbacks and handler are built during field initialization, before onCreate, and each
	 * keeps a reference to this activity.
	 */
	CallBack uploadCallBack = new UploadCallBack(this);

	public Handler handler = new AvatarHandler(this);

	public CallBack resultCallBack = new ResultCallBack(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate; without it the registered receiver
		// would be left behind when the activity is destroyed.
		unregisterReceiver(avatarReceiver);
	}
}
