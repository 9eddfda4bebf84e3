/*
 * Wraps a list of goods entries; each entry keeps prices, integral, pictures, times and status as
 * strings.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class Mall
{
	
	public ArrayList<mall> items;

	public class mall 
	{
		public String id;
		public String pics;
		public String name;
		public String price;
		public String old_price;
		public String integral;
		public String pic;
		public String createTime;
		public String modifyTime;
		public String status;
		public String buy_type;
		public String content;
	}
	
}
