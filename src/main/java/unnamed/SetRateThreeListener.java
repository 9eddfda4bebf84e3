/*
 * Click handler that sets the overall rate to 3, the value CommentSubmitClickListener later sends
 * with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetRateThreeListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetRateThreeListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setRate(activity, 3);
        // Rate stars 1 to 3 are selected and stars 4 and 5 are cleared, so the number of lit stars
        // equals the score just stored.
        CommentActivity.getRateStar1(activity).setSelected(true);
        CommentActivity.getRateStar2(activity).setSelected(true);
        CommentActivity.getRateStar3(activity).setSelected(true);
        CommentActivity.getRateStar4(activity).setSelected(false);
        CommentActivity.getRateStar5(activity).setSelected(false);
    }
}
