package com.landarex.app.type;

import java.util.ArrayList;

/**
 * One order; every numeric-looking field is a string.
 */
public class x_order_res {
	public String confirm_time;
	public String createTime;
	public String relationTel;
	public String billNo;
	public String shopId;
	public String unitNo;
	public String id;
	public String remark;
	public String relation;
	public String idStr;
	
	public ArrayList<x_order_res$fd> menu;
	public String dinerNum;
	public String seatingNum;
	public String price;
	/**
	 * The state codes run 0 to 6 as strings, so compare them as text, for example "2", not as an
	 * int.
	 */
	public String orderState;  //订单状态   未下单:0   超时未确认:1   订单确认:2  已点餐:3  已付款：4   已撤销:5    点菜失败:6
	public String totalPrice;
	/**
	 * Reuses the nested type MallInfo.times.
	 */
	public ArrayList<MallInfo.times> time;
	
	public x_order_res() {
	}

}
