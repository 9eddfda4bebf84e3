/*
 * Holds trip times, cities, dates and a contact name and mobile, plus a psgInfo list with each
 * person's names, card type, card number and qianfadi.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class PersonInso
{
	public String sTime;
	public String eTime;
	public String sCity;
	public String eCity;
	public String sDate;
	public String eDate;
	public String contactor;
	public String mobile;
	public ArrayList<PsgInfo> psgInfo;

	public class PsgInfo 
	{
		public String surname;
		public String givenname;
		public String cardType;
		public String cardNo;
		public String qianfadi;
	}

}
