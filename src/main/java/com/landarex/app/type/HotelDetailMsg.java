package com.landarex.app.type;

/**
 * Hotel detail from the supplier gateway (hotelinfo).
 */
public class HotelDetailMsg {
	/**
	 * Public fields with no accessors; any field not filled stays null.
	 */
	public String hotelname;
	public String address;
	public String content;
	public String kaiye;
	public String service;
}
