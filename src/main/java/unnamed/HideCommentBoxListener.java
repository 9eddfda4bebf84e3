/*
 * Click handler that only hides the photo panel: it starts no capture or pick and leaves the photo
 * list untouched.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class HideCommentBoxListener implements View.OnClickListener {
	final CommentActivity activity;

	public HideCommentBoxListener(CommentActivity CommentActivity) {
		activity = CommentActivity;
	}

	public final void onClick(View view) {
		CommentActivity.getPhotoPanel(activity).setVisibility(View.GONE);
	}
}
