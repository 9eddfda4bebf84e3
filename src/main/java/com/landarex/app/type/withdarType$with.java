/*
 * Single entry holding creation time, id, bank and card number text, bound to its owning
 * withdarType.
 */
package com.landarex.app.type;

public class withdarType$with{

	final withdarType parent;

	public withdarType$with(withdarType parent) {
		this.parent = parent;
	}
	public String create_time;
	public String id;
	public String bank;
	public String cardNo;
	public String kb;
	}
