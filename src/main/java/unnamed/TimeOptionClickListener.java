/*
 * Handles a click on one delivery time option. It writes the entry at position in the given time
 * list into the activity's time text and hides the time selection layer.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutInfoActivity;

import java.util.ArrayList;

public final class TimeOptionClickListener implements View.OnClickListener {
	/**
	 * 定义时间集合点击事件
	 */
	public TimeOptionClickListener(TakeoutInfoActivity activity, ArrayList time,final int position) {
		this.activity = activity;
		this.time = time;
		this.position = position;
		}	
	final TakeoutInfoActivity activity;
	private final ArrayList time;
	private final int position;
	@Override 
	public void onClick(View v) {
		
		// The element must be a CharSequence or the cast throws ClassCastException, and position
		// must be inside the list or get throws.
		activity.textTime.setText((CharSequence)time.get(position));
		TakeoutInfoActivity.getTimeLayout(activity).setVisibility(View.GONE);
	}
}
