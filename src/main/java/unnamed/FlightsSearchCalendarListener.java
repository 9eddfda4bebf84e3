/*
 * Opens CalendarActivity from the flight search screen with the extra type set to "flightsgo".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.flights.FlightsSearchActivity;

// 去程日期
public final class FlightsSearchCalendarListener implements View.OnClickListener {
	final FlightsSearchActivity searchActivity;

	public FlightsSearchCalendarListener(FlightsSearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.searchActivity.mActivity, CalendarActivity.class);
		intent.putExtra("type", "flightsgo");
		// startActivity is used rather than a result request, so no chosen date comes back through
		// this listener.
		this.searchActivity.mActivity.startActivity(intent);
	}
}
