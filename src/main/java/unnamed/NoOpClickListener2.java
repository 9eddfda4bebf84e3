/*
 * Click handler with an empty onClick, so a click on the view it is attached to has no effect.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CommentActivity;

public final class NoOpClickListener2 implements View.OnClickListener {
	final CommentActivity activity;

    public NoOpClickListener2(CommentActivity comment) {
        activity = comment;
    }

    public final void onClick(View view) {
    }
}
