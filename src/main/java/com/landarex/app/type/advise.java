/*
 * Pairs an id with a title, and toString returns the title, throwing if it is null.
 */
package com.landarex.app.type;

public class advise {
	public int id;
	public String title;
	public String toString(){
		return title.toString();
	}
}
