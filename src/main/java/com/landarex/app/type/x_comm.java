/*
 * Wraps a list of comment records; items stays null until a caller assigns it.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class x_comm {

	public ArrayList<x_comm$co> items;
	public x_comm() {
	}

}
