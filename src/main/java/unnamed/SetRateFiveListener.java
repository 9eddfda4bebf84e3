/*
 * Click handler that gives the overall rate its top value, 5, which CommentSubmitClickListener
 * later sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetRateFiveListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetRateFiveListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setRate(activity, 5);
        // All five rate stars are selected, filling the row even after a lower choice had cleared
        // some.
        CommentActivity.getRateStar1(activity).setSelected(true);
        CommentActivity.getRateStar2(activity).setSelected(true);
        CommentActivity.getRateStar3(activity).setSelected(true);
        CommentActivity.getRateStar4(activity).setSelected(true);
        CommentActivity.getRateStar5(activity).setSelected(true);
    }
}
