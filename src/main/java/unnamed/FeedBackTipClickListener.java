/*
 * Handles a click on one entry of a list. It shows the entry as a message, switches the activity
 * to its picture layout, marks the first flag true and copies the entry into the count text.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserFeedBackActivity;

import java.util.ArrayList;

public final class FeedBackTipClickListener implements View.OnClickListener {
	final UserFeedBackActivity activity;
	private final ArrayList items;
	/**
	 * Fixed at construction, so the click reads whatever element sits at this index when it fires;
	 * the element must be a String, and the index must still be in range.
	 */
	private final int position;
	public FeedBackTipClickListener(UserFeedBackActivity activity, ArrayList items, int position) {
		this.activity = activity;
		this.items = items;
		this.position=  position;
	}
    @Override
    public final void onClick(View v) {
    	activity.showMessage((String)this.items.get(position));
    	UserFeedBackActivity.getPicLayout(activity).setVisibility(View.VISIBLE);
    	UserFeedBackActivity.getTypeLayout(activity).setVisibility(View.GONE);
    	UserFeedBackActivity.setFirst(activity, true);
    	UserFeedBackActivity.getCountText(activity).setText((CharSequence) this.items.get(position));
    }

}
