/*
 * Holds one train order as public string fields plus a list of passengers; amounts and dates stay
 * strings in the formats noted beside each field, so callers parse them.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class TrainType
{		
	public String	TrainNo		;//":"G212","
	public String	SDate		;//"SDate":"2013-08-26 08:00","
	public String	ETime		;//"ETime":"2013-08-26 12:29",
	public String	SCity		;//"SCity":"上海","
	public String	ECity		;//"ECity":"北京",
	public String	Amount		;//"Amount":"693.0",
	public String	Name		;//"Name":"G212",
	public String	Mobile		;
	public String	STime		;//"STime":"08:00"
	public ArrayList<PsgInfo> PsgInfo;

	/**
	 * Non-static inner class: creating one by hand needs an enclosing TrainType, as in order.new
	 * PsgInfo().
	 */
	public class PsgInfo {
		public String	CardNo		;
		public String	IncAmount	;
		public String	Phone		;
		public String	PsgName		;
		public String	Saleprice	;
		public String	SeatType	;//"8","
		public String	TicketType	;//"4"
	}
}
