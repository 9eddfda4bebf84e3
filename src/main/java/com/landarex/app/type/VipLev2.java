/*
 * Holds a member's current level, the next level and the cost to reach it, all as private strings
 * behind plain getter and setter pairs that neither validate nor convert. upCost in particular
 * must be parsed before any comparison or arithmetic.
 */
package com.landarex.app.type;

public class VipLev2 {
	private String currentVipLevel;

	private String currentVipName;

	private String nextVipLevel;

	private String nextVipName;

	private String upCost;

	public String getCurrentVipLevel() {
		return currentVipLevel;
	}

	public void setCurrentVipLevel(String currentVipLevel) {
		this.currentVipLevel = currentVipLevel;
	}

	public String getCurrentVipName() {
		return currentVipName;
	}

	public void setCurrentVipName(String currentVipName) {
		this.currentVipName = currentVipName;
	}

	public String getNextVipLevel() {
		return nextVipLevel;
	}

	public void setNextVipLevel(String nextVipLevel) {
		this.nextVipLevel = nextVipLevel;
	}

	public String getNextVipName() {
		return nextVipName;
	}

	public void setNextVipName(String nextVipName) {
		this.nextVipName = nextVipName;
	}

	public String getUpCost() {
		return upCost;
	}

	public void setUpCost(String upCost) {
		this.upCost = upCost;
	}

}
