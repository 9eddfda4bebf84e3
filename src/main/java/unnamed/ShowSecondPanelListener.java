/*
 * Click handler with the same effect as ShowPanelListener: it shows the same photo panel, so it
 * can be attached to a different view.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class ShowSecondPanelListener implements View.OnClickListener {
	final CommentActivity activity;

    public ShowSecondPanelListener(CommentActivity activity2) {
        activity = activity2;
    }

    public final void onClick(View view) {
        CommentActivity.getPhotoPanel(activity).setVisibility(View.VISIBLE);
    }
}
