/*
 * Holds a points and balance summary with a list of history entries, each giving use type, time,
 * value changes, detail and shop name, all as strings.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class point
{
	public String integral; //0",
	public String balance;  //0",

	public ArrayList<pointType> items;

	public class pointType
	{
		public String useType; // 6",
		public String createTime; // 2013-09-02 10:47:13",
		public String kbVal; // 0",
		public String detail; // 签到进积分",
		public String integralVal; // 5",
		public String shopname;
	}
}
