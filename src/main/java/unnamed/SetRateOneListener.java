/*
 * Click handler that sets the overall rate to its lowest value, 1, which
 * CommentSubmitClickListener later sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetRateOneListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetRateOneListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setRate(activity, 1);
        // Only rate star 1 stays selected; stars 2 to 5 are cleared so an earlier higher choice no
        // longer shows.
        CommentActivity.getRateStar1(activity).setSelected(true);
        CommentActivity.getRateStar2(activity).setSelected(false);
        CommentActivity.getRateStar3(activity).setSelected(false);
        CommentActivity.getRateStar4(activity).setSelected(false);
        CommentActivity.getRateStar5(activity).setSelected(false);
    }
}
