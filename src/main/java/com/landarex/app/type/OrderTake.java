/*
 * Wraps a list of ot entries, each an order's time, total price, state, address, shop name and
 * ids.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class OrderTake
{
	public ArrayList<ot> items;

	public class ot
	{
		public String createTime;
		public String totalPrice;
		public String orderState;
		public String deliveryAddr;
		public String shopName;
		public String id;
		public String idStr;
	}
}
