/*
 * Extends the HotCity shape to three string codes; the seven-argument String form fills code1 to
 * code3 plus all three names, while the int forms fill only the numeric ids they take.
 */
package com.landarex.app.type;

public class HotCity3 
{
	public int fir_id;
	public String fir_name;
	public int sec_id;
	public String sec_name;
	public int thr_id;
	public String thr_name;
	public String code1;
	public String code2;
	public String code3;
	public int type;
	
	/**
	 * Overloads are told apart by parameter types: three leading Strings select this form and
	 * three leading ints select the last one, and only this form leaves every numeric id at 0.
	 */
	public HotCity3(String firid, String secid, String thrid, String fname, String sname, String tname, int ftype)
	{
		this.code1 = firid;
		this.code2 = secid;
		this.code3 = thrid;
		this.fir_name = fname;
		this.sec_name = sname;
		this.thr_name = tname;
		this.type = ftype;
	}
	
	public  HotCity3(int firid, String fname, int ftype)
	{
		this.fir_id = firid;
		this.fir_name = fname;
		this.type = ftype;
	}
	
	public HotCity3(int firid, int secid, String fname, String sname, int ftype)
	{
		this.fir_id = firid;
		this.sec_id = secid;
		this.fir_name = fname;
		this.sec_name = sname;
		this.type = ftype;
	}
	
	public HotCity3(int firid, int secid, int thrid, String fname, String sname, String tname, int ftype)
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
