/*
 * Wraps a list of Zjjl entries, each a KBnum and mobile string.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class Shake_Zjjl
{
	public ArrayList<Zjjl> items;

	public class Zjjl 
	{
		public String KBnum;
		public String mobile;
	}
}
