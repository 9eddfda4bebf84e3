/*
 * Save button of the crop screen; it passes the work to the activity's save method.
 */
package unnamed;

import android.view.View;

import com.landarex.app.cropimage.CropImage;

/** Saves the cropped picture. */
public final class CropSaveClickListener implements View.OnClickListener {
	final CropImage activity;

	public CropSaveClickListener(CropImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.save();
	}
}
