/*
 * Click handler that gives the taste rating its top value, 5, which CommentSubmitClickListener
 * later sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetTasteFiveListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetTasteFiveListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setTaste(activity, 5);
        // All five taste stars are selected, so the row shows full even after a lower score had
        // cleared some of them.
        CommentActivity.getTasteStar1(activity).setSelected(true);
        CommentActivity.getTasteStar2(activity).setSelected(true);
        CommentActivity.getTasteStar3(activity).setSelected(true);
        CommentActivity.getTasteStar4(activity).setSelected(true);
        CommentActivity.getTasteStar5(activity).setSelected(true);
    }
}
