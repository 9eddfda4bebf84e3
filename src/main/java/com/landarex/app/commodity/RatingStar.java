package com.landarex.app.commodity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.widget.ImageView;

import com.mslibs.utils.MsStringUtils;

/**
 * Draws a score of 0 to 5 as a row of five stars.
 */
public class RatingStar {
	private final Context context;

	public RatingStar(Context context) {
		this.context = context;
	}

	/** The score rounded to whole stars in fullRes, the rest in emptyRes. */
	public void setStar(ImageView view, String score, Activity activity, int fullRes, int emptyRes) {
		// Clamped to 0..5, then rounded: "3.5" gives 4, "7" gives 5, "-1" gives 0.
		int stars = (int) Math.round(Math.max(0, Math.min(5, MsStringUtils.str2double(score))));
		Bitmap full = BitmapFactory.decodeResource(context.getResources(), fullRes);
		Bitmap empty = BitmapFactory.decodeResource(context.getResources(), emptyRes);
		// Empty stars are drawn on the full star's grid, so both images should be the same size.
		Bitmap row = Bitmap.createBitmap(full.getWidth() * 5, full.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(row);
		for (int i = 0; i < 5; i++) {
			canvas.drawBitmap(i < stars ? full : empty, i * full.getWidth(), 0, null);
		}
		view.setImageBitmap(row);
	}
}
