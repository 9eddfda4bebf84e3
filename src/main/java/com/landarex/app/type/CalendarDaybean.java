/*
 * Holds one calendar day cell: its date text, the month text, the day-of-month number, and flags
 * for whether the day has already passed and whether it is selected.
 */
package com.landarex.app.type;

public class CalendarDaybean {

	/**
	 * The two strings start empty rather than null, day_of_month starts at 0 and both flags start
	 * false until their setters run.
	 */
	private String time = "";

	private String nowMonth = "";

	private int day_of_month;

	private boolean isTimeOver;// 日期是否已过

	private boolean isSelect = false;// 是否被选中

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public boolean isTimeOver() {
		return isTimeOver;
	}

	public void setTimeOver(boolean isTimeOver) {
		this.isTimeOver = isTimeOver;
	}

	public int getDay_of_month() {
		return day_of_month;
	}

	public void setDay_of_month(int day_of_month) {
		this.day_of_month = day_of_month;
	}

	public String getNowMonth() {
		return nowMonth;
	}

	public void setNowMonth(String nowMonth) {
		this.nowMonth = nowMonth;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
