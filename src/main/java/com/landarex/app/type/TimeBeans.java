/*
 * Extends ZBaseBean with a Data payload of days, curTime and a timeArray list of TimeArray
 * entries, each a timeStr and timeInt string, all behind getters and setters.
 */
package com.landarex.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class TimeBeans extends ZBaseBean implements Serializable
{
	
	private Data data;

	public Data getData()
	{
		return data;
	}

	public void setData( Data data )
	{
		this.data = data;
	}

	/**
	 * Data and TimeArray are non-static inner classes, so each needs an enclosing instance to be
	 * created, and serialising one also serialises the object that encloses it.
	 */
	public class Data implements Serializable
	{
		private String days;
		private String curTime;
		private ArrayList<TimeArray> timeArray;

		public String getDays()
		{
			return days;
		}

		public void setDays( String days )
		{
			this.days = days;
		}

		public String getCurTime()
		{
			return curTime;
		}

		public void setCurTime( String curTime )
		{
			this.curTime = curTime;
		}

		public ArrayList<TimeArray> getTimeArray()
		{
			return timeArray;
		}

		public void setTimeArray( ArrayList<TimeArray> timeArray )
		{
			this.timeArray = timeArray;
		}

		public class TimeArray implements Serializable
		{
			private String timeStr;
			private String timeInt;

			public String getTimeStr()
			{
				return timeStr;
			}

			public void setTimeStr( String timeStr )
			{
				this.timeStr = timeStr;
			}

			public String getTimeInt()
			{
				return timeInt;
			}

			public void setTimeInt( String timeInt )
			{
				this.timeInt = timeInt;
			}
		}
	}
	
}
