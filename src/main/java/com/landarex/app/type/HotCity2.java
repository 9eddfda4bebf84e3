/*
 * Has the same record shape as HotCity but with two string codes; each constructor fills one
 * combination of fields and leaves the others at 0 or null, so readers must know which form built
 * the object.
 */
package com.landarex.app.type;

public class HotCity2 
{
	public int fir_id;
	public String fir_name;
	public int sec_id;
	public String sec_name;
	public int thr_id;
	public String thr_name;
	public String code1;
	public String code2;
	public int type;
	
	/**
	 * Despite the parameter names, the two String ids go into code1 and code2, and fir_id and
	 * sec_id stay 0.
	 */
	public HotCity2(String firid, String secid, String fname, String sname, int ftype)
	{
		this.code1 = firid;
		this.code2 = secid;
		this.fir_name = fname;
		this.sec_name = sname;
		this.type = ftype;
	}
	
	public  HotCity2(int firid, String fname, int ftype)
	{
		this.fir_id = firid;
		this.fir_name = fname;
		this.type = ftype;
	}
	
	public HotCity2(int firid, int secid, String fname, String sname, int ftype)
	{
		this.fir_id = firid;
		this.sec_id = secid;
		this.fir_name = fname;
		this.sec_name = sname;
		this.type = ftype;
	}
	
	public HotCity2(int firid, int secid, int thrid, String fname, String sname, String tname, int ftype)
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
