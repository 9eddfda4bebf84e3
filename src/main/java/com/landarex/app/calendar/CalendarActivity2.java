package com.landarex.app.calendar;

/**
 * The calendar for searching orders by date: past days can be picked, and type join2 / back2
 * sends "to.setjoin2" / "to.setback2" {time, dayweek}.
 */
public class CalendarActivity2 extends CalendarActivity {

	@Override
	protected boolean pastDaysOpen() {
		return true;
	}

	@Override
	protected String dateAction(String type) {
		if ("join2".equals(type)) {
			return "to.setjoin2";
		}
		return "back2".equals(type) ? "to.setback2" : null;
	}
}
