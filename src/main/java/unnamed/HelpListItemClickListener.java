/*
 * Opens UserHelp3Activity for one Tip of a list, passing that Tip's id and title as the "id" and
 * "title" extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.type.Tip;
import com.landarex.app.user.UserHelp3Activity;
import com.landarex.app.user.UserHelpListActivity;

import java.util.ArrayList;

public final class HelpListItemClickListener implements View.OnClickListener {
	final UserHelpListActivity activity;
	private final ArrayList items;
	/**
	 * Fixed at construction; the element is read at click time and cast to Tip, so the list must
	 * hold Tip objects and the index must still be in range.
	 */
	private final int position;
	public HelpListItemClickListener(UserHelpListActivity activity, ArrayList items, int position) {
		this.activity = activity;
		this.items = items;
		this.position=  position;
	}
    @Override
    public final void onClick(View v) {
    	Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserHelp3Activity.class);
		intent.putExtra("id", ((Tip)items.get(position)).id);
		intent.putExtra("title", ((Tip)items.get(position)).title);
		activity.mActivity.startActivity(intent);
    }

}
