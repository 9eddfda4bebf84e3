/*
 * Holds a phone and an address string, each behind a getter and setter.
 */
package com.landarex.app.type;

public class Jf_Zt {
	private String pho;//电话
	private String adr;//地址

	public String getAdr() {
		return adr;
	}

	public void setAdr(String adr) {
		this.adr = adr;
	}

	public String getPho() {
		return pho;
	}

	public void setPho(String pho) {
		this.pho = pho;
	}
}
