package com.landarex.app.type;

import java.util.ArrayList;

/**
 * A page of shake events.
 */
public class HuoDong {
	/**
	 * Null until filled; check it before iterating a page with no events.
	 */
	public ArrayList<HD> items;

	/**
	 * One shake event: its id, picture and title.
	 */
	public static class HD {
		public String shake_id;
		public String image;
		public String title;

		public String getShake_id() {
			return shake_id;
		}

		public String getImage() {
			return image;
		}

		public String getTitle() {
			return title;
		}
	}
}
