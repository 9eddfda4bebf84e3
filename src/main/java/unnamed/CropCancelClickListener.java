package unnamed;

import android.view.View;

import com.landarex.app.cropimage.CropImage;

/** Leaves the picture as it was: the caller gets RESULT_CANCELED. */
public final class CropCancelClickListener implements View.OnClickListener {
	final CropImage activity;

	public CropCancelClickListener(CropImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Calling finish() without setResult is what gives the caller RESULT_CANCELED.
		activity.finish();
	}
}
