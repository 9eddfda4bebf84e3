/*
 * Holds two id and name pairs plus an int type; the constructor takes both ids first, then both
 * names.
 */
package com.landarex.app.type;

public class newHotCity2 {
	public String fir_id,fir_name ;
	public String sec_id,sec_name ;
	public int type ;
	
	public newHotCity2(String f_id,String s_id,String f_name,String s_name,int t)
	{
		this.fir_id   = f_id;
		this.sec_id   = s_id;
		this.fir_name = f_name;
		this.sec_name = s_name;
		this.type     = t;
	}
}
