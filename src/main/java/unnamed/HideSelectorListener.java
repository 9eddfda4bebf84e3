/*
 * Click handler that hides the photo preview, closing it without deleting the selected photo;
 * RemoveItemListener hides it too but also removes the photo.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class HideSelectorListener implements View.OnClickListener {
	final CommentActivity activity;

    public HideSelectorListener(CommentActivity CommentActivity) {
        activity = CommentActivity;
    }

    public final void onClick(View view) {
        CommentActivity.getPhotoPreview(activity).setVisibility(View.GONE);
    }
}
