/*
 * Cart line held entirely as strings, with a getter and setter for each field. Counts, limits,
 * prices and the isclick flag are never parsed here, so callers do any check or arithmetic on the
 * text themselves.
 */
package com.landarex.app.type;

/**
 * One line of the points-mall shopping cart or checkout (Net4Json.getJf_Cartlist, getJf_Jszx).
 */
public class Jf_Sp_Cart {
	/**
	 * isclick is text, so any test of it compares strings, and null means it was never set.
	 */
	private String isclick;
	private String buyType;
	private String spec;
	/**
	 * num, stock, numLimit, convertStockAll and buyStockAll are independent strings; nothing here
	 * keeps num within numLimit or within stock.
	 */
	private String num;
	private String price;
	private String stock;
	private String convertStockAll;
	private String color;
	private String name;
	/**
	 * stockId, goodId and shoppingcartId are three separate identifiers, and this class derives
	 * none of them from another.
	 */
	private String stockId;
	private String buyStockAll;
	private String goodId;
	private String numLimit;
	private String pic;
	private String goodtype;
	private String shoppingcartId;

	public String getIsclick() {
		return isclick;
	}

	public void setIsclick(String isclick) {
		this.isclick = isclick;
	}

	public String getBuyType() {
		return buyType;
	}

	public void setBuyType(String buyType) {
		this.buyType = buyType;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getNum() {
		return num;
	}

	/**
	 * Setting num changes only this field; no other field, such as price, is recomputed.
	 */
	public void setNum(String num) {
		this.num = num;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	public String getConvertStockAll() {
		return convertStockAll;
	}

	public void setConvertStockAll(String convertStockAll) {
		this.convertStockAll = convertStockAll;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStockId() {
		return stockId;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	public String getBuyStockAll() {
		return buyStockAll;
	}

	public void setBuyStockAll(String buyStockAll) {
		this.buyStockAll = buyStockAll;
	}

	public String getGoodId() {
		return goodId;
	}

	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}

	public String getNumLimit() {
		return numLimit;
	}

	public void setNumLimit(String numLimit) {
		this.numLimit = numLimit;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getGoodtype() {
		return goodtype;
	}

	public void setGoodtype(String goodtype) {
		this.goodtype = goodtype;
	}

	public String getShoppingcartId() {
		return shoppingcartId;
	}

	public void setShoppingcartId(String shoppingcartId) {
		this.shoppingcartId = shoppingcartId;
	}
}
