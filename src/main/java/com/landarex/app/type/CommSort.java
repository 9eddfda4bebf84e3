/*
 * Two public strings, id and name, with no behaviour.
 */
package com.landarex.app.type;

public class CommSort {

	public String id;
	public String name;
}
