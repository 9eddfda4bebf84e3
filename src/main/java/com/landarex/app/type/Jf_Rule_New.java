/*
 * Holds one rule's title and detail as plain strings, with a getter and setter for each.
 */
package com.landarex.app.type;

/**
 * Points rule text (Net4Json.getRuleNew).
 */
public class Jf_Rule_New {
	private String title;
	private String detail;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
