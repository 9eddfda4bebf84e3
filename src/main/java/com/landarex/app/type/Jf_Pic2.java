package com.landarex.app.type;

/**
 * A hot or sub category of the points mall, with its picture.
 */
public class Jf_Pic2 {
	/**
	 * Same shape for hot and sub categories; Jf_Pic4 holds lists of these.
	 */
	public String id;
	public String name;
	public String pic;
}
