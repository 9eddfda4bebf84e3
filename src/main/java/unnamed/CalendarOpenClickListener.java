/*
 * Opens the calendar screen from the hotel reservation form, tagging the request with type
 * "HotelOrder"; it uses startActivity, so no result comes back through this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.hotels.HotelResevationWriteActivity;

// 日历打开
public final class CalendarOpenClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	
	public CalendarOpenClickListener(HotelResevationWriteActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, CalendarActivity.class);
		// The "type" extra is the only data sent, and no current date goes with it.
		intent.putExtra("type", "HotelOrder");
		this.activity.mActivity.startActivity(intent);
	}

}
