/*
 * Closes the screen on click by finishing the activity held in mActivity of the given
 * TimeActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.TimeActivity;

public final class TimeCloseListener  implements View.OnClickListener {
	final TimeActivity	activity;
	public TimeCloseListener(TimeActivity timeActivity)
	{
		this.activity = timeActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
		this.activity.mActivity.finish();
	}

}
