/*
 * Per-photo click handler that records its fixed position as the selected photo and shows the
 * preview; RemoveItemListener and HideSelectorListener then act on that selection.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class ShowItemListener implements View.OnClickListener {
	final CommentActivity activity;
    private final int position;
    
    public ShowItemListener(CommentActivity activity2, int i) {
        activity = activity2;
        position = i;
    }

    public final void onClick(View view) {
        CommentActivity.setSelectedPhoto(activity, position);
        CommentActivity.getPhotoPreview(activity).setVisibility(View.VISIBLE);
    }
}
