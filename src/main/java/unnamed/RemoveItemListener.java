/*
 * Deletes the photo chosen in the preview: it hides the preview, removes the selected photo from
 * photos and redraws the list through setCertification.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class RemoveItemListener implements View.OnClickListener {
	final CommentActivity activity;

    public RemoveItemListener(CommentActivity comment) {
        activity = comment;
    }

    public final void onClick(View view) {
        CommentActivity.getPhotoPreview(activity).setVisibility(View.GONE);
        // The selection comes from the last ShowItemListener click.
        activity.photos.remove(CommentActivity.getSelectedPhoto(activity));
        activity.setCertification(activity.photos);
    }
}
