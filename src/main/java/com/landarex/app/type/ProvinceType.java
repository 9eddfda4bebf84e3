/*
 * Holds province ids and names; toString returns name, which must be non-null when it is called.
 */
package com.landarex.app.type;

public class ProvinceType {
	public int   id;
	public String  ProvinceID;
	public String  name;
	public String   ProvinceName;
	
	@Override
	public String toString()
	{
		return name.toString();
	}
}
