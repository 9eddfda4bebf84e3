/*
 * Loader callback that rounds the image given at construction by the activity's density and shows
 * the bitmap there; the loader's ImageView argument is not used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.landarex.app.mall.JfCategoryActivity;
import com.landarex.app.widget.RoundAngleImageView;

/**
 * Puts the loaded category picture into its rounded image, with corners of 5 density units.
 */
public final class JfSubCategoryImageCallback implements UrlImageViewCallback {
	final JfCategoryActivity activity;
	private final RoundAngleImageView image;

	public JfSubCategoryImageCallback(JfCategoryActivity activity, RoundAngleImageView image) {
		this.activity = activity;
		this.image = image;
	}

	@Override
	public final void onLoaded(ImageView imageView, Bitmap bitmap, String url, boolean loadedFromCache) {
		// When the bitmap is null, the radii and the shown picture stay unchanged.
		if (bitmap != null) {
			// Corner radius is 5 scaled by density: 5 × 2.0 gives 10.
			image.setxRadius(5 * activity.getMetricsDensity());
			image.setyRadius(5 * activity.getMetricsDensity());
			image.setImageBitmap(bitmap);
		}
	}
}
