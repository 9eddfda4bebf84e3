/*
 * Keeps one expiry moment as nine separate string fields, each with its own getter and setter.
 * Nothing here converts between them or keeps them consistent, so if the source disagrees the
 * fields disagree too, and each reader decides which field to use. All values are text and start
 * null, so callers parse and null-check whatever they read. The class is Serializable, so it can
 * be stored inside other serialized objects.
 */
package com.landarex.app.type;

import java.io.Serializable;

/**
 * Expiry time of an order line, as the server serialises a java.util.Date (Net4Json).
 */
public class UseExpireTime implements Serializable {
	private String nanos;
	private String time;
	private String sec;
	private String hou;
	private String mon;
	private String year;
	private String timeoff;
	private String day;
	private String date;

	public String getNanos() {
		return nanos;
	}

	public void setNanos(String nanos) {
		this.nanos = nanos;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getSec() {
		return sec;
	}

	public void setSec(String sec) {
		this.sec = sec;
	}

	public String getHou() {
		return hou;
	}

	public void setHou(String hou) {
		this.hou = hou;
	}

	public String getMon() {
		return mon;
	}

	public void setMon(String mon) {
		this.mon = mon;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getTimeoff() {
		return timeoff;
	}

	public void setTimeoff(String timeoff) {
		this.timeoff = timeoff;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
