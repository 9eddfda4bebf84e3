/*
 * Holds a currentCity id and name plus a list of openct groups, each a name with its own list of
 * city_lat entries.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class OpenCity
{
	public McurrentCity currentCity;
	public ArrayList<openct> openCity;

	public class McurrentCity 
	{
		public String id;
		public String name;
	}

	public class city_lat 
	{
		public String id;
		public String name;
		public String pinyin;
	}

	public class openct 
	{
		public String name;
		
		public ArrayList<city_lat> items;
	}
}
