/*
 * Click handler that sets the taste rating to its lowest value, 1, which
 * CommentSubmitClickListener later sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetTasteOneListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetTasteOneListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setTaste(activity, 1);
        // Only taste star 1 stays selected; stars 2 to 5 are cleared so an earlier higher choice
        // no longer shows.
        CommentActivity.getTasteStar1(activity).setSelected(true);
        CommentActivity.getTasteStar2(activity).setSelected(false);
        CommentActivity.getTasteStar3(activity).setSelected(false);
        CommentActivity.getTasteStar4(activity).setSelected(false);
        CommentActivity.getTasteStar5(activity).setSelected(false);
    }
}
