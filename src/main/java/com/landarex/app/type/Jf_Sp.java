/*
 * One holder for both goods and categories, with a getter and setter for each field. Any field a
 * given source does not fill stays null.
 */
package com.landarex.app.type;

import java.util.List;

/**
 * Points-mall goods item or category (Net4Json.getJf_sp, getJf_sp2, getJf_BigCate, getJf_smCate).
 */
public class Jf_Sp {
	private String id;
	/**
	 * price and integral are separate strings, and both are kept as text without parsing.
	 */
	private String price;
	private String name;
	private String pic;
	private String integral;
	private String vipLevel;
	private String description;
	private List<Sub> subs;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<Sub> getSubs() {
		return subs;
	}

	/**
	 * setSubs keeps the list it is given rather than a copy, so edits to that list show through
	 * getSubs.
	 */
	public void setSubs(List<Sub> subs) {
		this.subs = subs;
	}
}
