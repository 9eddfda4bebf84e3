/*
 * Holds a response with a string code, a message and an int data value.
 */
package com.landarex.app.type;

public class HotelOrder {
	
	public String code;
	public String msg;
	public int data;
	
}
