/*
 * Serializable holder for one cabin option of a flight: policy id, cabin name and code, ticket
 * count, fare, discount, minimum ticket count, YouHui, IsSpe and UserRate. All values are Strings
 * with plain getters and setters.
 */
package com.landarex.app.type;

import java.io.Serializable;

public class FlifhtsSeat implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Counts, fares and rates are stored as text without any parsing, so null or non-numeric
	 * values pass through unchanged to whoever reads them.
	 */
	private String PolicyID;
	private String CabinName;
	private String TicketCount;
	private String Fare;
	private String Discount;
	private String MinTicketCount;
	private String Cabin;
	private String YouHui;
	private String IsSpe;
	private String UserRate;
	public String getPolicyID() {
		return PolicyID;
	}
	public void setPolicyID(String policyID) {
		PolicyID = policyID;
	}
	public String getCabinName() {
		return CabinName;
	}
	public void setCabinName(String cabinName) {
		CabinName = cabinName;
	}
	public String getTicketCount() {
		return TicketCount;
	}
	public void setTicketCount(String ticketCount) {
		TicketCount = ticketCount;
	}
	public String getFare() {
		return Fare;
	}
	public void setFare(String fare) {
		Fare = fare;
	}
	public String getDiscount() {
		return Discount;
	}
	public void setDiscount(String discount) {
		Discount = discount;
	}
	public String getMinTicketCount() {
		return MinTicketCount;
	}
	public void setMinTicketCount(String minTicketCount) {
		MinTicketCount = minTicketCount;
	}
	public String getCabin() {
		return Cabin;
	}
	public void setCabin(String cabin) {
		Cabin = cabin;
	}
	public String getYouHui() {
		return YouHui;
	}
	public void setYouHui(String youHui) {
		YouHui = youHui;
	}
	public String getIsSpe() {
		return IsSpe;
	}
	public void setIsSpe(String isSpe) {
		IsSpe = isSpe;
	}
	public String getUserRate() {
		return UserRate;
	}
	public void setUserRate(String userRate) {
		UserRate = userRate;
	}
}
