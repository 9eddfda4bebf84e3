/*
 * Wraps a list of items, each holding one picture string.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class object_info
{
	public ArrayList<obj> items ;

	public class obj
	{
		public String pic;
	}
}
