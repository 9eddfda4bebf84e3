/*
 * Holds a title, id and keywords; toString returns title, so title must be non-null when it is
 * called.
 */
package com.landarex.app.type;

public class Tip
{
	public String title;
	public int id;
	public String keywords;

	public Tip( String name )
	{
		super();
		this.title = name;
	}

	@Override
	public String toString()
	{
		return title.toString();
	}
}
