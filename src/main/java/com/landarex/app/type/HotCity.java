/*
 * Carries a location record with up to three levels of id and name pairs plus a code and an int
 * type; the constructors differ only in which of these they fill, leaving the rest 0 or null.
 */
package com.landarex.app.type;

public class HotCity 
{
	public int fir_id;
	public String fir_name;
	public int sec_id;
	public String sec_name;
	public int thr_id;
	public String thr_name;
	public String code;
	public int type;
	
	public  HotCity(int firid, String fname, int ftype)
	{
		this.fir_id = firid;
		this.fir_name = fname;
		this.type = ftype;
	}
	
	/**
	 * Sets code rather than fir_id, so fir_id stays 0 here.
	 */
	public HotCity(String fname, String fcode, int ftype)
	{
		this.fir_name = fname;
		this.code = fcode;
		this.type = ftype;
	}
	
	public HotCity(int firid, int secid, String fname, String sname, int ftype)
	{
		this.fir_id = firid;
		this.sec_id = secid;
		this.fir_name = fname;
		this.sec_name = sname;
		this.type = ftype;
	}
	
	public HotCity(int firid, int secid, int thrid, String fname, String sname, String tname, int ftype)
	{
		this.fir_id = firid;
		this.sec_id = secid;
		this.thr_id = thrid;
		this.fir_name = fname;
		this.sec_name = sname;
		this.thr_name = tname;
		this.type = ftype;
	}
}
