/*
 * Describes one person entry with an id, a type, a name and an ID card number, fixed at
 * construction. Only the selection flag has a setter, so one Person can be ticked and unticked in
 * a list while its identity stays the same. Serializable, so it can be passed between screens.
 */
package com.landarex.app.type;

import java.io.Serializable;

/**
 * A saved passenger (train, flight, hotel), and whether the user has picked it.
 */
public class Person implements Serializable {
	private int id;
	private int type;
	private String name;
	private String idcard;
	private boolean isselect;

	public Person(int id, int type, String name, String idcard, boolean isselect) {
		this.id = id;
		this.type = type;
		this.name = name;
		this.idcard = idcard;
		this.isselect = isselect;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getIdcard() {
		return idcard;
	}

	public boolean isIsselect() {
		return isselect;
	}

	public void setIsselect(boolean isselect) {
		this.isselect = isselect;
	}
}
