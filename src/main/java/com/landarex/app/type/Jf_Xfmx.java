/*
 * Holds one entry of a points record as six plain strings, each filled and read through a getter
 * and setter that copy the reference without checks or conversion. The two points values stay
 * text, so a caller must parse them itself. Every field starts null until its setter runs, so a
 * missing value reaches readers as null.
 */
package com.landarex.app.type;

/**
 * One row of the points ledger (Net4Json.getXfmxlist).
 */
public class Jf_Xfmx {
	private String id;
	private String time;
	private String detail;
	private String integralVal;
	private String integralRealityVal;
	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getIntegralVal() {
		return integralVal;
	}

	public void setIntegralVal(String integralVal) {
		this.integralVal = integralVal;
	}

	public String getIntegralRealityVal() {
		return integralRealityVal;
	}

	public void setIntegralRealityVal(String integralRealityVal) {
		this.integralRealityVal = integralRealityVal;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
