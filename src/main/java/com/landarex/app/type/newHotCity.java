/*
 * Holds one id and name with an int type, set by the constructor.
 */
package com.landarex.app.type;

public class newHotCity {
	public String fir_id,fir_name ;
	public int type ;
	public newHotCity(String i,String f,int t){
		this.fir_id = i; this.fir_name = f; this.type = t;
	}
}
