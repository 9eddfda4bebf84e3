/*
 * Click handler that sets the service rating to 3, the value CommentSubmitClickListener later
 * sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetServThreeListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetServThreeListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setServ(activity, 3);
        // Service stars 1 to 3 are selected and stars 4 and 5 are cleared, so the number of lit
        // stars equals the score just stored.
        CommentActivity.getServStar1(activity).setSelected(true);
        CommentActivity.getServStar2(activity).setSelected(true);
        CommentActivity.getServStar3(activity).setSelected(true);
        CommentActivity.getServStar4(activity).setSelected(false);
        CommentActivity.getServStar5(activity).setSelected(false);
    }
}
