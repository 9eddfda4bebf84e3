package com.landarex.app.type;

import java.util.List;

/**
 * Checkout centre: the two summary items and the cart lines (Net4Json.getJf_Jszx).
 */
public class Jf_JsZx {
	private String item1;
	private String item2;
	/**
	 * Lines of type Jf_Sp_Cart. The setter keeps the list it is given, so later changes to that
	 * list show here.
	 */
	private List<Jf_Sp_Cart> clist;

	public String getItem1() {
		return item1;
	}

	public void setItem1(String item1) {
		this.item1 = item1;
	}

	public String getItem2() {
		return item2;
	}

	public void setItem2(String item2) {
		this.item2 = item2;
	}

	public List<Jf_Sp_Cart> getClist() {
		return clist;
	}

	public void setClist(List<Jf_Sp_Cart> clist) {
		this.clist = clist;
	}
}
