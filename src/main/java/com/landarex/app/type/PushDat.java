/*
 * Holds a success int and a PushDetail with title, description, code, data and type strings, all
 * starting null.
 */
package com.landarex.app.type;

public class PushDat
{
	public PushDetail data;

	public int success;

	public class PushDetail
	{
		public String title = null;

		public String description = null;

		public String code = null;

		public String data = null;

		public String type = null;
	}
}
