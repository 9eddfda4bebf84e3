/*
 * Holds one flight order's cities, codes, dates, price, id, state and flight details, plus an Info
 * list of in_fli legs giving ports, port names and start time.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class OrderInFli
{
	public String StartCity;
	public String EndCity;
	public String StartCityCode;
	public String EndCityCode;
	public String StartDate;
	public String orderPrice;
	public String OrderId;
	public String OrderState;
	public String OrderDate;
	/** a domestic order's flight, cabin and arrival */
	public String FlightNo;
	public String CabinName;
	public String ArriveTime;
	
	public ArrayList<in_fli> Info;

	public class in_fli 
	{
		public String startPort;
		public String startTime;
		public String endPort;
		public String startPortName;
		public String endPortName;
	}

}
