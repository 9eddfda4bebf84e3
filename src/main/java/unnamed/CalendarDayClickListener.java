/*
 * Handles a tap on one calendar day. It clears every day's selection, marks this day, and
 * refreshes the adapter. It then shows the formatted date in a toast and broadcasts two formatted
 * forms of it with the "to.setTime" action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.landarex.app.restaurant.CalendarAdapter;
import com.landarex.app.type.CalendarDaybean;

public final class CalendarDayClickListener implements View.OnClickListener {
	final CalendarAdapter adapter;
	private final boolean selected;
	private final CalendarDaybean day;
	
	public CalendarDayClickListener(CalendarAdapter a, boolean s, CalendarDaybean d) {
		adapter = a;
		selected = s;
		day = d;
	}

	@Override
	public void onClick(View paramView) {
		// Tapping a day that is already selected does nothing, so no repeat toast or broadcast is
		// sent.
		if (!selected) {
			// Deselecting every day first leaves this day as the only one marked selected after
			// the refresh.
			for (int i = 0; i < CalendarAdapter.getDayList(adapter).size(); i++) {
				((CalendarDaybean) CalendarAdapter.getDayList(adapter).get(i)).setSelect(false);
			}
			day.setSelect(true);
			adapter.notifyDataSetChanged();
			// The day's time string must parse as a long, or Long.parseLong throws before the
			// toast and broadcast happen.
			Toast.makeText(
					CalendarAdapter.getContext(adapter),
					CalendarAdapter.formatDayTime(Long.parseLong(day.getTime())), 
					Toast.LENGTH_LONG).show();
			Intent intent = new Intent()
					.setAction("to.setTime");
			intent.putExtra("time", CalendarAdapter
					.formatDayTime2(Long.parseLong(day.getTime())));
			intent.putExtra("time2", CalendarAdapter
					.formatDayTime3(Long.parseLong(day.getTime())));
			paramView.getContext().sendBroadcast(intent);
		}
		return;
	}

}
