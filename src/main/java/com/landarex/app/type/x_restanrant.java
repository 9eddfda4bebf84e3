/*
 * Holds a sum string and the list of shop entries; both stay null until assigned.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class x_restanrant {
	public String sum;
	public ArrayList<x_restanrant$res> items;
	public x_restanrant() {
	
	}
	
}
