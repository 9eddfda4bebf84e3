/*
 * Click handler that gives the service rating its top value, 5, which CommentSubmitClickListener
 * later sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetServFiveListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetServFiveListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setServ(activity, 5);
        // All five service stars are selected, filling the row even after a lower choice had
        // cleared some.
        CommentActivity.getServStar1(activity).setSelected(true);
        CommentActivity.getServStar2(activity).setSelected(true);
        CommentActivity.getServStar3(activity).setSelected(true);
        CommentActivity.getServStar4(activity).setSelected(true);
        CommentActivity.getServStar5(activity).setSelected(true);
    }
}
