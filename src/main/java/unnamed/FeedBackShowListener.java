/*
 * On click, shows the activity's picture layout, hides its type layout and sets the first flag to
 * true, the same state the other feedback listeners use for the picture view.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserFeedBackActivity;

public final class FeedBackShowListener implements View.OnClickListener {
	final UserFeedBackActivity activity;
    public FeedBackShowListener(UserFeedBackActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	UserFeedBackActivity.getPicLayout(activity).setVisibility(View.VISIBLE);
    	UserFeedBackActivity.getTypeLayout(activity).setVisibility(View.GONE);
    	UserFeedBackActivity.setFirst(activity, true);
    }

}
