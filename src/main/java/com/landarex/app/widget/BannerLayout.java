package com.landarex.app.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.landarex.app.R;
import com.landarex.app.type.HomeBanner;

import java.util.ArrayList;

/**
 * Image carousel: shows the pictures of the banners one after another, moving on by itself every
 * few seconds. The numbered variants are the same carousel at a fixed height in dp.
 */
public class BannerLayout extends FrameLayout {
	private final int heightDp;
	private ViewFlipper flipper;

	public BannerLayout(Context context, AttributeSet attrs) {
		// Used when inflated from XML. The height 0 leaves the size to the layout attributes.
		this(context, attrs, 0);
	}

	/** heightDp 0 leaves the height to the layout that holds the banner. */
	protected BannerLayout(Context context, AttributeSet attrs, int heightDp) {
		super(context, attrs);
		this.heightDp = heightDp;
		LayoutInflater.from(context).inflate(R.layout.widget_banner_layout, this);
		flipper = (ViewFlipper) findViewById(R.id.banner_flipper);
		// 4000 ms between pictures, with the platform fade in and fade out.
		flipper.setFlipInterval(4000);
		flipper.setInAnimation(context, android.R.anim.fade_in);
		flipper.setOutAnimation(context, android.R.anim.fade_out);
	}

	/** Sizes the banner to its height in dp on the activity's screen. */
	public void update(Activity activity) {
		if (heightDp > 0) {
			// dp to px, e.g. 160 dp at density 2.0 is 320 px and 190 dp at 1.5 is 285 px.
			flipper.getLayoutParams().height = Math.round(heightDp
					* activity.getResources().getDisplayMetrics().density);
			flipper.requestLayout();
		}
	}

	/** Shows the banners' pictures in place of the ones shown before. */
	public void refresh(ArrayList<HomeBanner> banners) {
		// Stops flipping before the children are removed, so the flipper does not advance while it
		// is being refilled.
		flipper.stopFlipping();
		flipper.removeAllViews();
		for (HomeBanner banner : banners) {
			ImageView image = new ImageView(getContext());
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The placeholder is shown until the picture loads, and stays if loading fails.
			UrlImageViewHelper.setUrlDrawable(image, banner.picture, R.drawable.default_bg640x320);
			flipper.addView(image);
		}
		// Zero or one banner stays still. Flipping starts only with two or more pictures.
		if (banners.size() > 1) {
			flipper.startFlipping();
		}
	}
}
