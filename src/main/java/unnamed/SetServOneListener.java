/*
 * Click handler that sets the service rating to its lowest value, 1, which
 * CommentSubmitClickListener later sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetServOneListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetServOneListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setServ(activity, 1);
        // Only service star 1 stays selected; stars 2 to 5 are cleared so an earlier higher choice
        // no longer shows.
        CommentActivity.getServStar1(activity).setSelected(true);
        CommentActivity.getServStar2(activity).setSelected(false);
        CommentActivity.getServStar3(activity).setSelected(false);
        CommentActivity.getServStar4(activity).setSelected(false);
        CommentActivity.getServStar5(activity).setSelected(false);
    }
}
