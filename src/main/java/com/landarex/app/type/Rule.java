package com.landarex.app.type;

/**
 * Rules text of a shake or of the points: desc (red-packet shake) or info (shake event).
 */
public class Rule {
	/**
	 * Only the field the source sends is filled, and the other stays null.
	 */
	public String desc;
	public String info;

	public String getDesc() {
		return desc;
	}

	public String getInfo() {
		return info;
	}
}
