/*
 * Click handler that starts photo picking through CommentActivity.pickPhoto and then hides the
 * photo panel.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class HideAfterClearListener implements View.OnClickListener {
	final CommentActivity activity;

	public HideAfterClearListener(CommentActivity CommentActivity) {
		activity = CommentActivity;
	}

	public final void onClick(View view) {
		CommentActivity.pickPhoto(activity);
		// This hides the same panel that ShowPanelListener and ShowSecondPanelListener reveal.
		CommentActivity.getPhotoPanel(activity).setVisibility(View.GONE);
	}
}
