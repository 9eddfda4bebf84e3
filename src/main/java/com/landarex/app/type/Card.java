/*
 * Bank card entry held as four public strings: id, bank, real name and card number.
 */
package com.landarex.app.type;

public class Card {
	public String id;

	public String bank;

	public String realName;

	public String cardNo;

}
