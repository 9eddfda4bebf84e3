/*
 * Click handler that sets the taste rating to 3, the value CommentSubmitClickListener later sends
 * with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetTasteThreeListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetTasteThreeListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setTaste(activity, 3);
        // Taste stars 1 to 3 are selected and stars 4 and 5 are cleared, so the number of lit
        // stars equals the score just stored.
        CommentActivity.getTasteStar1(activity).setSelected(true);
        CommentActivity.getTasteStar2(activity).setSelected(true);
        CommentActivity.getTasteStar3(activity).setSelected(true);
        CommentActivity.getTasteStar4(activity).setSelected(false);
        CommentActivity.getTasteStar5(activity).setSelected(false);
    }
}
