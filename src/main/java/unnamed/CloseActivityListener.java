/*
 * Click handler that closes the comment screen by finishing its mActivity; nothing on the form is
 * saved or submitted first.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class CloseActivityListener implements View.OnClickListener {
	private final CommentActivity activity;

    public CloseActivityListener(CommentActivity take_photos_Activity) {
        activity = take_photos_Activity;
    }

    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
