/*
 * Serializable holder for one time slot's display text and its number-like text, bound at
 * construction to the time that owns it.
 */
package com.landarex.app.type;

import java.io.Serializable;

public class time$timeArray implements Serializable//时间段
{
	private static final long serialVersionUID = 1L;
	private String timeStr;
	private String timeInt;
	/**
	 * Set once in the constructor; because time is Serializable, the owner is written along with
	 * each slot.
	 */
	final time parent;

	public time$timeArray(time parent) {
		this.parent = parent;
	}

	public String getTimeStr() {
		return timeStr;
	}

	public void setTimeStr(String timeStr) {
		this.timeStr = timeStr;
	}

	public String getTimeInt() {
		return timeInt;
	}

	public void setTimeInt(String timeInt) {
		this.timeInt = timeInt;
	}

}
