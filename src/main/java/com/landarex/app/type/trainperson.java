/*
 * Holds a list of person entries; items stays null until a caller assigns it.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class trainperson {
	public ArrayList<trainperson$persontp> items;

	public trainperson() {
	}
}
