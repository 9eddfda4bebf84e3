/*
 * Gregorian calendar helpers: a leap-year test, a month's day count that takes that test's result,
 * and the weekday of a month's first day. The last two also store their result in instance fields.
 */
package com.landarex.app.calendar;

import java.util.Calendar;

/**
 * 描述： 根据年份判断该年是否为闰年,同时返回该月的天数
 */
public class SpecialCalendar {

	private int daysInMonth = 0; // 声明该月有多少天

	private int weekdayIndex = 0; // 声明该月第一天是星期几

	public boolean isLeapYear(int year) {
		// 2000 is a leap year through the 400 rule, 1900 is not, and 2024 is a leap year through
		// the divisible-by-4 rule.
		if ((((year) % 100) == 0 && ((year) % 400) == 0)
				|| (((year) % 100) != 0 && ((year) % 4) == 0)) { // 判断是闰年
			return true;
		} else {
			return false;
		}
	}

	/*
	 * 返回该月份的天数
	 */
	public int getDaysOfMonth(boolean isleapyear, int month) {
		switch (month) {
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				daysInMonth = 31;
				break;
			case 4:
			case 6:
			case 9:
			case 11:
				daysInMonth = 30;
				break;
			case 2:
				if (isleapyear) {
					daysInMonth = 29; // 闰年的2月份
				} else {
					daysInMonth = 28; // 非闰年的2月份
				}
				break;
		}
		// A month outside 1 to 12 matches no case and returns the previous result, which is 0 on a
		// new instance.
		return daysInMonth;
	}

	/*
	 * 返回该月份第一天的星期
	 * 说明：对于这一天的起始星期，0表示星期日，1表示星期一，以此类推
	 */
	public int getWeekdayOfMonth(int year, int month) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, month - 1, 1);
		weekdayIndex = cal.get(Calendar.DAY_OF_WEEK) - 1;
		return weekdayIndex;
	}
}
