/*
 * Click handler that starts the camera capture through CommentActivity.takePhoto and then hides
 * the photo panel.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class HideAfterResetListener implements View.OnClickListener {
	final CommentActivity activity;

	public HideAfterResetListener(CommentActivity CommentActivity) {
		activity = CommentActivity;
	}

	public final void onClick(View view) {
		CommentActivity.takePhoto(activity);
		// This hides the same panel that ShowPanelListener and ShowSecondPanelListener reveal.
		CommentActivity.getPhotoPanel(activity).setVisibility(View.GONE);
	}
}
