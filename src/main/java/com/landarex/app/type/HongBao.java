package com.landarex.app.type;

/**
 * Result of a red-packet shake: state "1" when a packet was won, KBnum its amount.
 */
public class HongBao {
	public String KBnum;
	/**
	 * Only "1" means a packet was won. KBnum is text and needs parsing before any arithmetic.
	 */
	public String state;

	public String getKBnum() {
		return KBnum;
	}

	public String getState() {
		return state;
	}
}
