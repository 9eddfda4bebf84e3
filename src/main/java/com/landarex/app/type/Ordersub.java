package com.landarex.app.type;

/**
 * Answer to an order submit: success "1" with payType and orderId, or "0" with a message (Net4Json.getOrdersub).
 */
public class Ordersub {
	private String paytype;
	private String orderid;
	/**
	 * success is compared as the text "1" or "0", not as a boolean. Read paytype and orderid only
	 * when it is "1".
	 */
	private String success;
	private String message;

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
