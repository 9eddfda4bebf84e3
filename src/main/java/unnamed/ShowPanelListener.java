/*
 * Click handler that reveals the photo panel, which HideAfterResetListener, HideAfterClearListener
 * and HideCommentBoxListener hide again.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class ShowPanelListener implements View.OnClickListener {
	final CommentActivity activity;

    public ShowPanelListener(CommentActivity activity2) {
        activity = activity2;
    }

    public final void onClick(View view) {
        CommentActivity.getPhotoPanel(activity).setVisibility(View.VISIBLE);
    }
}
