/*
 * Static fields hold values that one screen sets and a later screen reads; each field has a
 * getter, and every field except seachlist has a setter. They live only for the process, start as
 * null or 0 until a setter runs, and are shared by every caller without synchronisation, so the
 * last setter wins. stringToDate is the one helper that holds no state.
 */
package com.landarex.app.utils;

import com.landarex.app.type.Jf_Cart_JsCenter;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.type.Jf_Zt;
import com.landarex.app.type.adr;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * In-memory state shared between screens: what is being paid (category: 0 table booking, 1
 * takeout, 2 train, 3 flight, 4 hotel, 5 exchange, 6 points order, 7 vip, 8 UnionPay one-tap pay),
 * the chosen address and delivery, the points-mall cart, checkout and order.
 */
public class DataUtil {
	/**
	 * Reads as 0 until setCategory runs, which the category list above maps to table booking.
	 */
	private static int category;
	private static adr adr;
	private static int gettype;
	private static Jf_Zt jz;
	private static ArrayList<Jf_Sp_Cart> cartlist;
	private static Jf_Cart_JsCenter cartcenter;
	private static Jf_Order_LB lb;
	private static int paytype;
	/**
	 * The only field made up front and with no setter: it can only be changed in place through the
	 * list getSeachlist returns, and that one list is shared by every caller.
	 */
	private static List<String> seachlist = new ArrayList<String>();
	private static String clickcate;
	private static String orderid;
	private static String ordersn;
	private static String shopId;
	/**
	 * Prices are kept as Strings; any arithmetic needs parsing first.
	 */
	private static String allprice;
	private static String price;
	private static String yhid;

	/** A "yyyy-MM-dd" date; null when the text is not one. */
	public static Date stringToDate(String text) {
		try {
			// A new SimpleDateFormat on each call, since that class keeps parse state between
			// calls. It is lenient by default, so a month of 13 rolls into the next year instead
			// of failing, and text after the day, such as a time, is ignored.
			return new SimpleDateFormat("yyyy-MM-dd").parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	public static int getCategory() {
		return category;
	}

	public static void setCategory(int category) {
		// Plain assignment; nothing here resets a value, so it stays until the next set or the end
		// of the process.
		DataUtil.category = category;
	}

	public static adr getAdr() {
		return adr;
	}

	public static void setAdr(adr adr) {
		DataUtil.adr = adr;
	}

	public static int getGettype() {
		return gettype;
	}

	public static void setGettype(int gettype) {
		DataUtil.gettype = gettype;
	}

	public static Jf_Zt getJz() {
		return jz;
	}

	public static void setJz(Jf_Zt jz) {
		DataUtil.jz = jz;
	}

	public static ArrayList<Jf_Sp_Cart> getCartlist() {
		return cartlist;
	}

	public static void setCartlist(ArrayList<Jf_Sp_Cart> cartlist) {
		DataUtil.cartlist = cartlist;
	}

	public static Jf_Cart_JsCenter getCartcenter() {
		return cartcenter;
	}

	public static void setCartcenter(Jf_Cart_JsCenter cartcenter) {
		DataUtil.cartcenter = cartcenter;
	}

	public static Jf_Order_LB getLb() {
		return lb;
	}

	public static void setLb(Jf_Order_LB lb) {
		DataUtil.lb = lb;
	}

	public static int getPaytype() {
		return paytype;
	}

	public static void setPaytype(int paytype) {
		DataUtil.paytype = paytype;
	}

	public static List<String> getSeachlist() {
		return seachlist;
	}

	public static String getClickcate() {
		return clickcate;
	}

	public static void setClickcate(String clickcate) {
		DataUtil.clickcate = clickcate;
	}

	public static String getOrderid() {
		return orderid;
	}

	public static void setOrderid(String orderid) {
		DataUtil.orderid = orderid;
	}

	public static String getOrdersn() {
		return ordersn;
	}

	public static void setOrdersn(String ordersn) {
		DataUtil.ordersn = ordersn;
	}

	public static String getShopId() {
		return shopId;
	}

	public static void setShopId(String shopId) {
		DataUtil.shopId = shopId;
	}

	public static String getAllprice() {
		return allprice;
	}

	public static void setAllprice(String allprice) {
		DataUtil.allprice = allprice;
	}

	public static String getPrice() {
		return price;
	}

	public static void setPrice(String price) {
		DataUtil.price = price;
	}

	public static String getYhid() {
		return yhid;
	}

	public static void setYhid(String yhid) {
		DataUtil.yhid = yhid;
	}
}
