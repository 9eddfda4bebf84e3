/*
 * Serializable holder for one flight's base data: oil and tax charges, departure and arrival
 * times, carrier name, start and end port names and codes, flight number, plane type and model,
 * airline code and minimum ticket count. Every value is a String with a getter and setter. Fields
 * keep upper-case names, and each setter assigns its lower-case parameter to the field without
 * using this.
 */
package com.landarex.app.type;

import java.io.Serializable;

public class FlifhtInfo implements Serializable{
	/**
	 * A fixed serialVersionUID stops Java serialization from computing one from the class shape,
	 * so streams stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Times and amounts such as Oil, Tax and OffTime are kept as text; nothing here parses or
	 * checks them, so callers must convert them themselves and handle null or malformed values.
	 */
	private String Oil;
	private String Tax;
	private String OffTime;
	private String ArriveTime;
	private String CarrinerName;
	private String StartPortName;
	private String EndPortName;
	private String FlightNo;
	private String PlaneType;
	private String PlaneModel;
	private String AirLineCode;
	/**
	 * MinTicketCount also appears on FlifhtsSeat as a separate field; the two are not linked.
	 */
	private String MinTicketCount;
	private String StartPort;
	private String EndPort;
	public String getOil() {
		return Oil;
	}
	public void setOil(String oil) {
		Oil = oil;
	}
	public String getTax() {
		return Tax;
	}
	public void setTax(String tax) {
		Tax = tax;
	}
	public String getOffTime() {
		return OffTime;
	}
	public void setOffTime(String offTime) {
		OffTime = offTime;
	}
	public String getArriveTime() {
		return ArriveTime;
	}
	public void setArriveTime(String arriveTime) {
		ArriveTime = arriveTime;
	}
	public String getCarrinerName() {
		return CarrinerName;
	}
	public void setCarrinerName(String carrinerName) {
		CarrinerName = carrinerName;
	}
	public String getStartPortName() {
		return StartPortName;
	}
	public void setStartPortName(String startPortName) {
		StartPortName = startPortName;
	}
	public String getEndPortName() {
		return EndPortName;
	}
	public void setEndPortName(String endPortName) {
		EndPortName = endPortName;
	}
	public String getFlightNo() {
		return FlightNo;
	}
	public void setFlightNo(String flightNo) {
		FlightNo = flightNo;
	}
	public String getPlaneType() {
		return PlaneType;
	}
	public void setPlaneType(String planeType) {
		PlaneType = planeType;
	}
	public String getPlaneModel() {
		return PlaneModel;
	}
	public void setPlaneModel(String planeModel) {
		PlaneModel = planeModel;
	}
	public String getAirLineCode() {
		return AirLineCode;
	}
	public void setAirLineCode(String airLineCode) {
		AirLineCode = airLineCode;
	}
	public String getMinTicketCount() {
		return MinTicketCount;
	}
	public void setMinTicketCount(String minTicketCount) {
		MinTicketCount = minTicketCount;
	}
	public String getStartPort() {
		return StartPort;
	}
	public void setStartPort(String startPort) {
		StartPort = startPort;
	}
	public String getEndPort() {
		return EndPort;
	}
	public void setEndPort(String endPort) {
		EndPort = endPort;
	}
	
    }
