/*
 * Serializable holder with a status string, a totalput string, a Hodel$HodelListBeanMsg and a
 * public reqdata list of Hodels.
 */
package com.landarex.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class Hodel  implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * status starts with a non-null value, so getStatus returns a string until someone calls
	 * setStatus with null.
	 */
	private String status = "";
	
	private String totalput;

	private Hodel$HodelListBeanMsg listMsg;
	    
	    /**
	     * This public reqdata is a separate field from the reqdata inside listMsg, and nothing
	     * here keeps the two lists in sync.
	     */
	    public ArrayList<Hodels> reqdata;



	public String getTotalput() {
		return totalput;
	}

	public void setTotalput(String totalput) {
		this.totalput = totalput;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Hodel$HodelListBeanMsg getListMsg() {
		return listMsg;
	}

	public void setListMsg(Hodel$HodelListBeanMsg listMsg) {
		this.listMsg = listMsg;
	}

}
