/*
 * Opens the two calendar screens with a "type" extra and checks the broadcast each one sends when
 * a day cell is tapped. open builds the screen with that extra. pick finds the grid cells for a
 * day of month, clicks them and reads the newest intent the application has broadcast. Each type
 * gets its own action and extras: a date text with a weekday, a date text alone, or separate year,
 * month and day parts.
 */
package com.landarex.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.landarex.app.R;
import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.calendar.CalendarActivity2;
import com.landarex.app.type.CalendarDaybean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** The calendars hand the picked day back by the broadcast their caller's type asks for. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1; a Wednesday
	 * (4) reads index 3.
	 */
	private static final String[] WEEKDAYS = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

	private CalendarActivity open(Class<? extends CalendarActivity> screen, String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Touches the cell of the day of month; the last broadcast, or null when none was sent. */
	private Intent pick(CalendarActivity activity, int dayOfMonth) {
		GridView grid = (GridView) activity.findViewById(R.id.calendar_grid);
		ListAdapter adapter = grid.getAdapter();
		// Every cell whose day matches is clicked, not only the first; null cells are skipped.
		for (int i = 0; i < adapter.getCount(); i++) {
			CalendarDaybean day = (CalendarDaybean) adapter.getItem(i);
			if (day != null && day.getDay_of_month() == dayOfMonth) {
				grid.performItemClick(null, i, i);
			}
		}
		// The broadcast list belongs to the application and grows during the test, so only the
		// last entry counts; an empty list means no tapped cell broadcast anything.
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		return sent.isEmpty() ? null : sent.get(sent.size() - 1);
	}

	@Test
	public void hotelJoinDateReturnsTodayAsToSetjoin() {
		CalendarActivity activity = open(CalendarActivity.class, "join");
		Calendar today = Calendar.getInstance();
		Intent sent = pick(activity, today.get(Calendar.DAY_OF_MONTH));
		assertEquals("to.setjoin", sent.getAction());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()), sent.getStringExtra("time"));
		assertEquals(WEEKDAYS[today.get(Calendar.DAY_OF_WEEK) - 1], sent.getStringExtra("dayweek"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pastDaysArePickedOnlyByTheOrderCalendar() {
		CalendarActivity hotel = open(CalendarActivity.class, "back");
		hotel.findViewById(R.id.calendar_prev).performClick();
		// The hotel calendar refuses a day of last month, so nothing has been broadcast in this
		// test yet and pick returns null.
		assertNull(pick(hotel, 1));

		CalendarActivity2 orders = (CalendarActivity2) open(CalendarActivity2.class, "back2");
		orders.findViewById(R.id.calendar_prev).performClick();
		Intent sent = pick(orders, 1);
		// Expected date is the first of the previous month: one month back from now, then day 1.
		Calendar first = Calendar.getInstance();
		first.add(Calendar.MONTH, -1);
		first.set(Calendar.DAY_OF_MONTH, 1);
		assertEquals("to.setback2", sent.getAction());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(first.getTime()), sent.getStringExtra("time"));
	}

	@Test
	public void flightAndCardExpiryDatesComeAsParts() {
		CalendarActivity flights = open(CalendarActivity.class, "flightsgo");
		flights.findViewById(R.id.calendar_next).performClick();
		Intent sent = pick(flights, 9);
		Calendar day = Calendar.getInstance();
		day.set(Calendar.DAY_OF_MONTH, 1);
		day.add(Calendar.MONTH, 1);
		day.set(Calendar.DAY_OF_MONTH, 9);
		assertEquals("to.setgotime", sent.getAction());
		assertEquals(String.valueOf(day.get(Calendar.YEAR)), sent.getStringExtra("year"));
		assertEquals(new SimpleDateFormat("MM").format(day.getTime()), sent.getStringExtra("month"));
		// The day part is zero-padded to two digits.
		assertEquals("09", sent.getStringExtra("day"));

		CalendarActivity card = open(CalendarActivity.class, "HotelOrder");
		card.findViewById(R.id.calendar_next).performClick();
		sent = pick(card, 9);
		assertEquals("to.hotel.order", sent.getAction());
		assertEquals(new SimpleDateFormat("MM").format(day.getTime()), sent.getStringExtra("month"));
	}
}
