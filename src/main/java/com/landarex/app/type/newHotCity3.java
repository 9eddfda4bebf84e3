/*
 * Holds three id and name pairs plus an int type; the constructor takes the three ids first, then
 * the three names, then the type.
 */
package com.landarex.app.type;

public class newHotCity3 {
	public String fir_id,fir_name ;
	public String sec_id,sec_name ;
	public String thr_id,thr_name ;
	public int type ;
	public newHotCity3(String fid,String sid,String tid,String fname,String sname,String tname,int t){
		this.fir_id = fid;
		this.sec_id = sid;
		this.thr_id = tid;
		this.fir_name = fname;
		this.sec_name = sname;
		this.thr_name = tname;
		this.type = t;
	}
}
