/*
 * Pairs one FlifhtInfo, held as Base, with its list of FlifhtsSeat, held as CabList. Both classes
 * implement Serializable, so a Flights object can be serialized whole.
 */
package com.landarex.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class Flights implements Serializable{

	private static final long serialVersionUID = 1L;

	private FlifhtInfo Base;
	
	/**
	 * CabList stays null until setCabList is called; the getter returns the stored list itself.
	 */
	private ArrayList<FlifhtsSeat> CabList;

	public FlifhtInfo getBase() {
		return Base;
	}

	public void setBase(FlifhtInfo base) {
		Base = base;
	}

	public ArrayList<FlifhtsSeat> getCabList() {
		return CabList;
	}

	public void setCabList(ArrayList<FlifhtsSeat> cabList) {
		CabList = cabList;
	}


}
