/*
 * Wraps a list of Re entries, each holding avatar, kbVal, nickname and signed strings.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class ReType	
{
	public ArrayList<Re> items;

	public class Re 
	{
		public String avatar;
		public String kbVal;
		public String nickname;
		public String signed;
	}
}
