/*
 * Holds a single timeDiff string.
 */
package com.landarex.app.type;

public class TimeDiff 
{
	public String timeDiff;
}
