/*
 * Click handler that sets the environment rating to 4, the value CommentSubmitClickListener later
 * sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetEnvirFourListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetEnvirFourListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setEnvir(activity, 4);
        // Stars 1 to 4 are selected and star 5 is cleared, so the row matches the score whatever
        // it showed before.
        CommentActivity.getEnvirStar1(activity).setSelected(true);
        CommentActivity.getEnvirStar2(activity).setSelected(true);
        CommentActivity.getEnvirStar3(activity).setSelected(true);
        CommentActivity.getEnvirStar4(activity).setSelected(true);
        CommentActivity.getEnvirStar5(activity).setSelected(false);
    }
}
