/*
 * Click handler that sets the environment rating to 2, the value CommentSubmitClickListener later
 * sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetEnvirTwoListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetEnvirTwoListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setEnvir(activity, 2);
        // Stars 1 and 2 are selected and stars 3 to 5 are cleared, so an earlier higher score no
        // longer shows.
        CommentActivity.getEnvirStar1(activity).setSelected(true);
        CommentActivity.getEnvirStar2(activity).setSelected(true);
        CommentActivity.getEnvirStar3(activity).setSelected(false);
        CommentActivity.getEnvirStar4(activity).setSelected(false);
        CommentActivity.getEnvirStar5(activity).setSelected(false);
    }
}
