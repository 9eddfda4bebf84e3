/*
 * Serializable wrapper that keeps a reqdata list of Hodels and is tied to the Hodel passed to its
 * constructor.
 */
package com.landarex.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class   Hodel$HodelListBeanMsg implements Serializable {
  

    /**
     * The final back-reference is set once; serializing this object also writes that Hodel, and
     * Java serialization handles the cycle if that Hodel's listMsg points back here.
     */
    final Hodel hodel;

	public   Hodel$HodelListBeanMsg(Hodel hodel) {
		super();
		this.hodel = hodel;
	}
	
	public ArrayList<Hodels> getReqdata() {
		return reqdata;
	}
	public void setReqdata(ArrayList<Hodels> reqdata) {
		this.reqdata = reqdata;
	}
	private ArrayList<Hodels> reqdata;

}
