package com.landarex.app.type;

import java.util.ArrayList;

/**
 * A top category of the points mall with its hot and sub categories.
 */
public class Jf_Pic4 {
	public String id;
	public String name;
	public String pic;
	/**
	 * Either list is null when not filled.
	 */
	public ArrayList<Jf_Pic2> hotCategory;
	public ArrayList<Jf_Pic2> subCategory;
}
