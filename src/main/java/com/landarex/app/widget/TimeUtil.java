package com.landarex.app.widget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Date texts. */
public class TimeUtil {

	/** A server time in Unix seconds as "yyyy-MM-dd HH:mm:ss". */
	public static String formatAllTime(long seconds) {
		// Seconds times 1000 is done in long. The time is formatted in the device's default time
		// zone. A new format is made per call because SimpleDateFormat keeps state while it works.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
	}

	/** A time in milliseconds as "yyyy-MM-dd". */
	public static String formatDayTime(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
	}

	/** Whether the time of day time ("HH-mm") is not before minTime ("HH-mm"); true when either is unreadable. */
	public static boolean compareMinTime(String minTime, String time) {
		SimpleDateFormat format = new SimpleDateFormat("HH-mm");
		try {
			// Equal times count as not before: "11-30" against "11-30" gives true. A null argument
			// is not caught and throws.
			return !format.parse(time).before(format.parse(minTime));
		} catch (ParseException e) {
			return true;
		}
	}
}
