/*
 * Holds four review counts as strings through plain getters and setters. Nothing checks that good,
 * medium and poor add up to allCount, and every value stays text, so callers parse each one and
 * handle null.
 */
package com.landarex.app.type;

/**
 * Review counts of a goods item (Net4Json.getJf_pjCount).
 */
public class PingJiaCount {
	private String allCount;
	private String good;
	private String medium;
	private String poor;

	public String getAllCount() {
		return allCount;
	}

	public void setAllCount(String allCount) {
		this.allCount = allCount;
	}

	public String getGood() {
		return good;
	}

	public void setGood(String good) {
		this.good = good;
	}

	public String getMedium() {
		return medium;
	}

	public void setMedium(String medium) {
		this.medium = medium;
	}

	public String getPoor() {
		return poor;
	}

	public void setPoor(String poor) {
		this.poor = poor;
	}
}
