/*
 * Groups a list of Room entries with a hotelid and the tm1 and tm2 strings.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class Hotelroom {
	
	public String tm1;
	public String tm2;
	public ArrayList<Room> rooms;
	public String hotelid;
}
