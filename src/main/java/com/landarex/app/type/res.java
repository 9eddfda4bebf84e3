/*
 * Wraps a list of rows whose fields are all strings; createTime and create_time, and shopName and
 * shop_name, are separate fields.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class res {
	public ArrayList<x_res> items  ;

	public class x_res {
		public String createTime,shopAddr,shopName,address,orderState,shop_name,order_id,price;
		public String id,idStr,shakeFlag,create_time;
		public String type;
	}
}
