package com.landarex.app.type;

import java.util.ArrayList;

/**
 * Banners of the points mall.
 */
public class Jf_Pic {
	/**
	 * Null until filled; check it before iterating.
	 */
	public ArrayList<onepic> items;

	/**
	 * One banner picture.
	 */
	public static class onepic {
		public String pic;
	}
}
