/*
 * Loads share data and draws QR codes for the share screen. onCreate links the views and opens the
 * "user" preferences, then binds the share button. ensureUi shows a loading layout and calls
 * common_share with shareCallBack as the receiver. The public fields and getPreferences open the
 * share info, URL, image, layout and preferences to the unnamed callback and listener classes.
 */
package com.landarex.app.user;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.Hashtable;

import unnamed.ShareBackClickListener;
import unnamed.ShareLoadCallback;
import unnamed.UserShareClickListener;

/**
 * 邀请好友：带本人手机号的邀请链接，二维码和分享
 */
public class UserShareActivity extends FLActivity {
	public UserResponse shareInfo;
	public String shareUrl;
	public String shareImage;
	public View shareLayout;
	private ImageView qrImage;
	private SharedPreferences preferences;

	public CallBack shareCallBack = new ShareLoadCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_share);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new ShareBackClickListener(this));
		shareLayout = findViewById(R.id.llayoutShare);
		qrImage = (ImageView) findViewById(R.id.imageQr);
		preferences = getSharedPreferences("user", MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		findViewById(R.id.btnShare).setOnClickListener(new UserShareClickListener(this));
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		new Api(shareCallBack, mApp).common_share();
	}

	/** The text as a black and white QR code. */
	public void createQRImage(String text) {
		// Null or empty text draws nothing and leaves the image view as it was.
		if (text == null || text.length() == 0) {
			return;
		}
		try {
			// The UTF-8 hint makes non-ASCII text go into the code as UTF-8 bytes.
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			int size = 300;
			// Requested at 300 by 300, and each matrix cell becomes one bitmap pixel below.
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
			int[] pixels = new int[size * size];
			for (int y = 0; y < size; y++) {
				for (int x = 0; x < size; x++) {
					// Rows come one after another, so the cell at x 5, y 2 lands at
					// pixels[2*300+5], which is pixels[605]. Set cells are opaque black and all
					// others opaque white.
					pixels[y * size + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
			qrImage.setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	public static SharedPreferences getPreferences(UserShareActivity activity) {
		return activity.preferences;
	}
}
