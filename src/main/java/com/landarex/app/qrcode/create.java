/*
 * Turns text typed into an EditText into a QR code image. The button's CreateClickListener gets
 * the activity and can read the field through getInputEdit. createQRImage encodes the text as a
 * 200×200 ZXing BitMatrix with UTF-8 as the character set. It copies the matrix into a row-major
 * array of black and white ARGB pixels and shows the result as a bitmap in the ImageView.
 */
package com.landarex.app.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import java.util.Hashtable;

import unnamed.CreateClickListener;

public class create extends FLActivity {

	private ImageView qrImageView;
	private EditText inputEdit;
	private Button createButton;
	/**
	 * Pixel size used both for the encoder and for the bitmap, so the matrix and pixel array
	 * always match.
	 */
	private int width = 200;
	private int height = 200;

	public static EditText getInputEdit(create activity) {
		return activity.inputEdit;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.ewm);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		qrImageView = (ImageView) findViewById(R.id.iv_ewm);
		inputEdit = (EditText) findViewById(R.id.et_name);
		createButton = (Button) findViewById(R.id.button_ewm);
	}

	@Override
	public void bindListener() {
		createButton.setOnClickListener(new CreateClickListener(this));
	}

	@Override
	public void ensureUi() {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void createQRImage(String url) {
		try {
			// 判断URL合法性
			if (url == null || "".equals(url) || url.length() < 1) {
				return;
			}
			Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
			// UTF-8 lets non-Latin text, such as Chinese, be encoded correctly.
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// 生成二维矩阵,编码时指定大小
			BitMatrix matrix = new QRCodeWriter().encode(url,
					BarcodeFormat.QR_CODE, width, height, hst);
			// 二维矩阵转为一维像素数组,也就是一直横着排了

			int[] pixels = new int[width * height];
			// Row-major index: with width 200, module (x=5, y=2) goes to pixels[405].
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						// Set modules become opaque black and unset ones opaque white.
						pixels[y * width + x] = 0xff000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);

			// The stride equals width because rows are packed with no padding.
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			qrImageView.setImageBitmap(bitmap);
		} catch (WriterException e) {
			// If encoding fails, the error is only logged and the ImageView keeps its earlier
			// image.
			e.printStackTrace();
		}
	}
}
