/*
 * Holds one picture entry: a title and the pic500 string.
 */
package com.landarex.app.type;

public class Hotelpiture {
	
	public String title;
	public String pic500;
	
}
