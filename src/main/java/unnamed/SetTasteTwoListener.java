/*
 * Click handler that sets the taste rating to 2, the value CommentSubmitClickListener later sends
 * with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetTasteTwoListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetTasteTwoListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setTaste(activity, 2);
        // Taste stars 1 and 2 are selected and stars 3 to 5 are cleared, so an earlier higher
        // score no longer shows.
        CommentActivity.getTasteStar1(activity).setSelected(true);
        CommentActivity.getTasteStar2(activity).setSelected(true);
        CommentActivity.getTasteStar3(activity).setSelected(false);
        CommentActivity.getTasteStar4(activity).setSelected(false);
        CommentActivity.getTasteStar5(activity).setSelected(false);
    }
}
