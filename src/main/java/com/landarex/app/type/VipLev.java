/*
 * Holds a member's level and point figures in private string fields reached only through getter
 * and setter pairs, which store and return values unchanged with no parsing or checks.
 * Numeric-looking values such as integral and vipLevel stay strings, so callers convert them and
 * handle null when a field was never set.
 */
package com.landarex.app.type;

public class VipLev {
	private String integral;

	private String vipLevel;

	private String ljswjf;
	private String ljfwjf;
	private String displayName;
	private String integralReality;
	private String mayswjf;
	private String mayfwjf;

	public String getLjswjf() {
		return ljswjf;
	}

	public void setLjswjf(String ljswjf) {
		this.ljswjf = ljswjf;
	}

	public String getLjfwjf() {
		return ljfwjf;
	}

	public void setLjfwjf(String ljfwjf) {
		this.ljfwjf = ljfwjf;
	}

	/**
	 * This getter for vipLevel sits apart from its setter further down; the two still form one
	 * pair.
	 */
	public String getVipLevel() {
		return vipLevel;
	}

	public String getMayswjf() {
		return mayswjf;
	}

	public void setMayswjf(String mayswjf) {
		this.mayswjf = mayswjf;
	}

	public String getMayfwjf() {
		return mayfwjf;
	}

	public void setMayfwjf(String mayfwjf) {
		this.mayfwjf = mayfwjf;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getIntegralReality() {
		return integralReality;
	}

	public void setIntegralReality(String integralReality) {
		this.integralReality = integralReality;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

}
