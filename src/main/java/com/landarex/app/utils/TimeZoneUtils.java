/*
 * Turns a millisecond duration into countdown text.
 */
package com.landarex.app.utils;

/**
 * Countdown texts.
 */
public class TimeZoneUtils {

	/** A duration in milliseconds as "d天h时m分s秒". */
	public static String formatDuring(long ms) {
		// 90061000 ms gives 1天1时1分1秒; leftover milliseconds are dropped, and a negative input
		// gives negative parts.
		long days = ms / (1000 * 60 * 60 * 24);
		long hours = (ms % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
		long minutes = (ms % (1000 * 60 * 60)) / (1000 * 60);
		long seconds = (ms % (1000 * 60)) / 1000;
		return days + "天" + hours + "时" + minutes + "分" + seconds + "秒";
	}
}
