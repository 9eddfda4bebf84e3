/*
 * Holds an order's id, type, price and unpaid amount as four strings with plain getters and
 * setters. Money values stay text and are not validated here, so a caller parses them and handles
 * null itself.
 */
package com.landarex.app.type;

/**
 * First unpaid one-tap-pay order of a shop (Net4Json.getOnePay).
 */
public class OnePay {
	private String id;
	private String orderType;
	private String price;
	private String unpayMoney;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getUnpayMoney() {
		return unpayMoney;
	}

	public void setUnpayMoney(String unpayMoney) {
		this.unpayMoney = unpayMoney;
	}
}
