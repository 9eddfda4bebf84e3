/*
 * Click handler that gives the environment rating its top value, 5, which
 * CommentSubmitClickListener later sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetEnvirFiveListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetEnvirFiveListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setEnvir(activity, 5);
        // All five stars are selected, so the row shows full even after a lower score had cleared
        // some of them.
        CommentActivity.getEnvirStar1(activity).setSelected(true);
        CommentActivity.getEnvirStar2(activity).setSelected(true);
        CommentActivity.getEnvirStar3(activity).setSelected(true);
        CommentActivity.getEnvirStar4(activity).setSelected(true);
        CommentActivity.getEnvirStar5(activity).setSelected(true);
    }
}
