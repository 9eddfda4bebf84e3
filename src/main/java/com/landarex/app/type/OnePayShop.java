/*
 * Wraps a list of OPs entries, each holding shopId, type, price, subPrice, discount, start and end
 * times and status as strings.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class OnePayShop 
{	
	public ArrayList<OPs> items;

	public class OPs 
	{
		public String id; 
		public String shopId; 
		public String type; 
		public String price;
		public String subPrice; 
		public String discount; 
		public String startTime; 
		public String endTime;
		public String status;
		public String content; 
		public String creatorId; 
		public String createTime; 
		public String modifyTime; 
	}
}
