/*
 * Order holder in two shapes. The fields from id to xxlist describe an order with its list of
 * lines, and the fields from orderId to price hold a single line in flat form. The first group has
 * getters and setters; the second has only getters, so its values can arrive only through
 * reflection such as Gson and cannot be set from code. Because the class is Serializable, a whole
 * order can be passed between screens, but that also requires every object in xxlist to serialize.
 */
package com.landarex.app.type;

import java.io.Serializable;
import java.util.List;

/**
 * A points-mall order with its lines (Net4Json.getJf_Orderlist).
 */
public class Jf_Order_LB implements Serializable {
	/**
	 * id and orderSn are separate strings, and this class keeps no link between them.
	 */
	private String id;
	private String creatTime;
	private String validateCode;
	private String status;
	private String paysta;
	private String deliveryType;
	private String receiver;
	private String address;
	private String allPostage;
	private String addressid;
	private String receiverP;
	private String pickpho;
	private String pickadr;
	private String payType;
	private String orderSn;
	/**
	 * setXxlist stores the list it is given rather than a copy, so later changes to that list show
	 * through getXxlist.
	 */
	private List<Jf_Order_XX> xxlist;
	// the single-line order form of the order list (Gson)
	private String orderId;
	/**
	 * butType and buyType are different fields, and each getter returns only its own one.
	 */
	private String butType;
	private String buyType;
	private String type;
	private String canCancel;
	private String canExchange;
	private String name;
	private String pic;
	private String color;
	private String spec;
	/**
	 * num, postage, integral and price are stored as text, so any sum or count needs parsing by
	 * the caller.
	 */
	private String num;
	private String postage;
	private String integral;
	private String price;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCreatTime() {
		return creatTime;
	}

	public void setCreatTime(String creatTime) {
		this.creatTime = creatTime;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPaysta() {
		return paysta;
	}

	public void setPaysta(String paysta) {
		this.paysta = paysta;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAllPostage() {
		return allPostage;
	}

	public void setAllPostage(String allPostage) {
		this.allPostage = allPostage;
	}

	public String getAddressid() {
		return addressid;
	}

	public void setAddressid(String addressid) {
		this.addressid = addressid;
	}

	public String getReceiverP() {
		return receiverP;
	}

	public void setReceiverP(String receiverP) {
		this.receiverP = receiverP;
	}

	public String getPickpho() {
		return pickpho;
	}

	public void setPickpho(String pickpho) {
		this.pickpho = pickpho;
	}

	public String getPickadr() {
		return pickadr;
	}

	public void setPickadr(String pickadr) {
		this.pickadr = pickadr;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public List<Jf_Order_XX> getXxlist() {
		return xxlist;
	}

	public void setXxlist(List<Jf_Order_XX> xxlist) {
		this.xxlist = xxlist;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getButType() {
		return butType;
	}

	public String getBuyType() {
		return buyType;
	}

	public String getType() {
		return type;
	}

	public String getCanCancel() {
		return canCancel;
	}

	public String getCanExchange() {
		return canExchange;
	}

	public String getName() {
		return name;
	}

	public String getPic() {
		return pic;
	}

	public String getColor() {
		return color;
	}

	public String getSpec() {
		return spec;
	}

	public String getNum() {
		return num;
	}

	public String getPostage() {
		return postage;
	}

	public String getIntegral() {
		return integral;
	}

	public String getPrice() {
		return price;
	}
}
