/*
 * One order line held as strings plus a usep object, with a getter and setter for each field. It
 * is Serializable so that an order carrying these lines can be serialized whole. Java
 * serialization then also needs usep's type to be Serializable; otherwise writing a non-null usep
 * throws NotSerializableException.
 */
package com.landarex.app.type;

import java.io.Serializable;

/**
 * One line of a points-mall order (Net4Json.getJf_Orderlist).
 */
public class Jf_Order_XX implements Serializable {
	private String spec;
	private String butType;
	/**
	 * num, price and integral are stored as text, so any arithmetic on them needs parsing by the
	 * caller.
	 */
	private String num;
	private String price;
	private String status;
	private String color;
	private String commentStatus;
	private String name;
	private String ingoodId;
	private String pic;
	private String type;
	/**
	 * orderdescid and ingoodId are separate identifiers kept side by side; neither is derived from
	 * the other here.
	 */
	private String orderdescid;
	private String integral;
	private String validateCode;
	private UseExpireTime usep;

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getButType() {
		return butType;
	}

	public void setButType(String butType) {
		this.butType = butType;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getCommentStatus() {
		return commentStatus;
	}

	public void setCommentStatus(String commentStatus) {
		this.commentStatus = commentStatus;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIngoodId() {
		return ingoodId;
	}

	public void setIngoodId(String ingoodId) {
		this.ingoodId = ingoodId;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOrderdescid() {
		return orderdescid;
	}

	public void setOrderdescid(String orderdescid) {
		this.orderdescid = orderdescid;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}

	public UseExpireTime getUsep() {
		return usep;
	}

	/**
	 * The setter stores the given object itself, so later changes to that object are seen through
	 * getUsep.
	 */
	public void setUsep(UseExpireTime usep) {
		this.usep = usep;
	}
}
