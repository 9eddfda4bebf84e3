/*
 * Holds table fields; each constructor fills a different one or two of them and leaves the rest at
 * 0 or null.
 */
package com.landarex.app.type;

public class TableSort
{
	
	public String name;
	public String id;
	
	public String tableName;
	public String seatingNum;
	public String canContainNum;
	public int tableType;
	public String tableTypeStr;
	public int lowestConsume;
	public String minConsume;
	public int tableID;
	public String remark;
	

	public TableSort(String name, String id)
	{
		this.name = name;
		this.id = id;
	}
	
	/**
	 * Chosen over the (String, String) form when the second argument is an int, e.g. new
	 * TableSort("x", 2) sets tableTypeStr to "x" and tableType to 2.
	 */
	public TableSort(String tableTypeStr, int tableType)
	{
		this.tableTypeStr=tableTypeStr;
		this.tableType=tableType;
	}
	
	public TableSort(String tableTypeStr)
	{
		this.tableTypeStr=tableTypeStr;
	}
	
}
