/*
 * Click handler that sets the overall rate to 2, the value CommentSubmitClickListener later sends
 * with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetRateTwoListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetRateTwoListener(CommentActivity CommentActivity) {
        activity = CommentActivity;
    }

    public final void onClick(View view) {
        CommentActivity.setRate(activity, 2);
        // Rate stars 1 and 2 are selected and stars 3 to 5 are cleared, so an earlier higher score
        // no longer shows.
        CommentActivity.getRateStar1(activity).setSelected(true);
        CommentActivity.getRateStar2(activity).setSelected(true);
        CommentActivity.getRateStar3(activity).setSelected(false);
        CommentActivity.getRateStar4(activity).setSelected(false);
        CommentActivity.getRateStar5(activity).setSelected(false);
    }
}
