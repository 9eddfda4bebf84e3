/*
 * One ordered dish line: food and meal names, price, pictures and count, all held as text and tied
 * to its x_order_res.
 */
package com.landarex.app.type;

public class x_order_res$fd
	{
		final x_order_res parent;

		public x_order_res$fd(x_order_res parent) {
			this.parent = parent;
		}
		public String foodName;
		public String price;
		public String mealName;
		public String pics;
		public String num;
	}
