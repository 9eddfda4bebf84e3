/*
 * Click handler that sets the environment rating to its lowest value, 1, which
 * CommentSubmitClickListener later sends with the comment.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class SetEnvirOneListener implements View.OnClickListener {
	final CommentActivity activity;

    public SetEnvirOneListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        CommentActivity.setEnvir(activity, 1);
        // Only star 1 stays selected; stars 2 to 5 are cleared so an earlier higher choice no
        // longer shows.
        CommentActivity.getEnvirStar1(activity).setSelected(true);
        CommentActivity.getEnvirStar2(activity).setSelected(false);
        CommentActivity.getEnvirStar3(activity).setSelected(false);
        CommentActivity.getEnvirStar4(activity).setSelected(false);
        CommentActivity.getEnvirStar5(activity).setSelected(false);
    }
}
