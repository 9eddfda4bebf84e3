/*
 * Holds an id and a display name as two strings, set and read without checks.
 */
package com.landarex.app.type;

/**
 * Sub-category of a points-mall category (Net4Json.getJf_smCate).
 */
public class Sub {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
