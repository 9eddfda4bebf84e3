package com.landarex.app.cropimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.CropCancelClickListener;
import unnamed.CropSaveClickListener;

/**
 * Crops the picture at "image-path" to the largest centred part of the aspect aspectX:aspectY
 * (the whole picture without one) and shows it; saving writes it back over the same file and
 * returns RESULT_OK with "image-path".
 */
public class CropImage extends FLActivity {
	/** Longest side of the picture that is read. */
	private static final int MAX_SIDE = 1024;

	private String imagePath;
	private Bitmap cropped;
	private ImageView imageView;
	private View saveButton;
	private View cancelButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cropimage);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		imageView = (ImageView) findViewById(R.id.crop_image);
		saveButton = findViewById(R.id.crop_save);
		cancelButton = findViewById(R.id.crop_cancel);
	}

	@Override
	public void bindListener() {
		saveButton.setOnClickListener(new CropSaveClickListener(this));
		cancelButton.setOnClickListener(new CropCancelClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		imagePath = intent.getStringExtra("image-path");
		// 0, the default, skips the crop and keeps the whole picture.
		int aspectX = intent.getIntExtra("aspectX", 0);
		int aspectY = intent.getIntExtra("aspectY", 0);

		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size, not the pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		options.inSampleSize = 1;
		// Halves until the longer side is at most 1024: 4000x3000 gives inSampleSize 4, so
		// 1000x750. An unreadable file leaves outWidth at -1; the loop stops at 1 and the decode
		// below returns null.
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap picture = BitmapFactory.decodeFile(imagePath, options);
		if (picture == null) {
			showMessage("图片读取失败");
			finish();
			return;
		}
		int width = picture.getWidth();
		int height = picture.getHeight();
		if (aspectX > 0 && aspectY > 0) {
			// Multiplies across instead of dividing. 1000x750 at 1:1 is wider than the aspect, so
			// width becomes 750.
			if (width * aspectY > height * aspectX) {
				width = height * aspectX / aspectY;
			} else {
				height = width * aspectY / aspectX;
			}
		}
		// Centres the cut: 1000x750 cut to 750x750 starts at x 125, y 0.
		cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
				(picture.getHeight() - height) / 2, width, height);
		imageView.setImageBitmap(cropped);
	}

	/**
	 * Writes the cropped picture over the file and hands its path back, as the result to the
	 * screen that asked for it (the profile uploads it) and by the "avatar" broadcast that the
	 * comment and return forms wait for.
	 */
	public void save() {
		try {
			FileOutputStream out = new FileOutputStream(imagePath);
			// Always JPEG at quality 90, written over the original file whatever its format.
			cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			showMessage("保存失败");
			return;
		}
		setResult(RESULT_OK, new Intent().putExtra("image-path", imagePath));
		sendBroadcast(new Intent("avatar").putExtra("image-path", imagePath));
		finish();
	}
}
