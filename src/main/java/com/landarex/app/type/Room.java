/*
 * Holds one room's type, title, adsl, floor, notes and supplier, plus its list of Plan entries.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class Room {
	public String roomtype;
	public String title;
	public String adsl;//宽带
	public ArrayList<Plan> plans;
	public String rid;
	public String floor;
	public String notes;
	public String hotelsupplier; 
	
}
