/*
 * One dish with id, name, price and pictures as text, tied to x_res_info.
 */
package com.landarex.app.type;

public class x_res_info$fd
	{
		final x_res_info parent;

		public x_res_info$fd(x_res_info parent) {
			this.parent = parent;
		}
		public String price;
		public String pics;
		public String id;
		public String name;
	}
