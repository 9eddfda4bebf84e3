/*
 * Click handler that sets the service rating to 2, the value CommentSubmitClickListener later
 * sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetServTwoListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetServTwoListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setServ(activity, 2);
        // Service stars 1 and 2 are selected and stars 3 to 5 are cleared, so an earlier higher
        // score no longer shows.
        CommentActivity.getServStar1(activity).setSelected(true);
        CommentActivity.getServStar2(activity).setSelected(true);
        CommentActivity.getServStar3(activity).setSelected(false);
        CommentActivity.getServStar4(activity).setSelected(false);
        CommentActivity.getServStar5(activity).setSelected(false);
    }
}
