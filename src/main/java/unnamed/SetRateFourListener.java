/*
 * Click handler that sets the overall rate to 4, the value CommentSubmitClickListener later sends
 * with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetRateFourListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetRateFourListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setRate(activity, 4);
        // Rate stars 1 to 4 are selected and star 5 is cleared, so the row matches the score
        // whatever it showed before.
        CommentActivity.getRateStar1(activity).setSelected(true);
        CommentActivity.getRateStar2(activity).setSelected(true);
        CommentActivity.getRateStar3(activity).setSelected(true);
        CommentActivity.getRateStar4(activity).setSelected(true);
        CommentActivity.getRateStar5(activity).setSelected(false);
    }
}
