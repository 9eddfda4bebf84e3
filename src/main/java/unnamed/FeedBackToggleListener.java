/*
 * Toggles the feedback screen between its picture and type layouts, using the activity's first
 * flag, which these listeners keep true while the picture layout is shown.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserFeedBackActivity;

public final class FeedBackToggleListener implements View.OnClickListener {
	final UserFeedBackActivity activity;
    public FeedBackToggleListener(UserFeedBackActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        // True means the picture layout is up, so switch to the type layout, clear the flag, then
        // pass imagePaths to setCertification; otherwise show the picture layout again and set the
        // flag.
        if (UserFeedBackActivity.isFirst(activity)) {
        	UserFeedBackActivity.getPicLayout(activity).setVisibility(View.GONE);
        	UserFeedBackActivity.getTypeLayout(activity).setVisibility(View.VISIBLE);
        	UserFeedBackActivity.setFirst(activity, false);
        	
        	activity.setCertification(activity.imagePaths);
        } else {
        	UserFeedBackActivity.getPicLayout(activity).setVisibility(View.VISIBLE);
        	UserFeedBackActivity.getTypeLayout(activity).setVisibility(View.GONE);
        	UserFeedBackActivity.setFirst(activity, true);
        }
    }

}
