/*
 * Describes one flight's route and its planned and actual times as public string fields with
 * getters. The times and the state stay unparsed text, so comparing planned with actual is the
 * caller's job, and each field is null when the source left it out.
 */
package com.landarex.app.type;

import java.io.Serializable;

/**
 * Status of one flight: planned and real departure and arrival times.
 */
public class flights_c implements Serializable {
	public String flightno;
	public String scity;
	public String ecity;
	public String planfly;
	public String planreach;
	public String realfly;
	public String realreach;
	public String state;

	public String getFlightno() {
		return flightno;
	}

	public String getScity() {
		return scity;
	}

	public String getEcity() {
		return ecity;
	}

	public String getPlanfly() {
		return planfly;
	}

	public String getPlanreach() {
		return planreach;
	}

	public String getRealfly() {
		return realfly;
	}

	public String getRealreach() {
		return realreach;
	}

	public String getState() {
		return state;
	}
}
