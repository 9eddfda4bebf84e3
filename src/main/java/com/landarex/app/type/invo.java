/*
 * Pairs an int id with a title, both set by the constructor.
 */
package com.landarex.app.type;

public class invo
{
	public invo(int id,String title)
	{
		this.id = id;
		this.title = title;
	}
	public int id;
	public String title;
}
