/*
 * Carries either a mall goods item or an exchange order in one Serializable class, with public
 * fields readable directly or through getters. Price and integral are the only fields with
 * setters. The two nested classes also implement Serializable, so the whole object, lists
 * included, can travel through Java serialization. Both nested classes are static, so each Review
 * or times entry is serialized without a hidden reference to an outer MallInfo. All values are
 * kept as strings, so callers parse numbers and times themselves and must handle null for any
 * field the source left out.
 */
package com.landarex.app.type;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A points-mall goods item, or an exchange order with its goods, address and status times.
 */
public class MallInfo implements Serializable {
	public String id;
	public String name;
	public String price;
	public String integral;
	public String old_price;
	public String pics;
	public String pic;
	public String buy_type;
	public String type;
	public String status;
	public String pay_status;
	public String order_sn;
	public String create_time;
	public String info;
	public String mobile;
	public String relation;
	public String province;
	public String city;
	public String district;
	public String street;
	public String num;
	public String param1;
	public String param2;
	public String Is;
	public String On;
	/**
	 * Held as text, so it is parsed before any arithmetic.
	 */
	public String reviewCount;
	public String total;
	/**
	 * Null until assigned; a screen that reads it must check for null before iterating.
	 */
	public ArrayList<Review> r;
	/**
	 * getTimes returns this reference, so it is null when no times were set and an empty list when
	 * the source had none.
	 */
	public ArrayList<times> times;

	/**
	 * A status time of an order: type 1 ordered, 2 sent, 3 confirmed, 4 used, 5 cancelled, 6
	 * expired; time in milliseconds.
	 */
	public static class times implements Serializable {
		/**
		 * Both stay strings; a caller that orders or formats the entries parses time as a long
		 * first.
		 */
		public String type;
		public String time;

		public String getType() {
			return type;
		}

		public String getTime() {
			return time;
		}
	}

	/**
	 * A review of the goods.
	 */
	public static class Review implements Serializable {
		public String total;
		public String nickname;
		public String object;
		public String review;
	}

	/** Toggles the favourite mark On ("1" = favourite). */
	public void like() {
		// Only the exact string "1" counts as set: "1" becomes "0", while "0", null or any other
		// value becomes "1".
		On = "1".equals(On) ? "0" : "1";
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getOld_price() {
		return old_price;
	}

	public String getPics() {
		return pics;
	}

	public String getPic() {
		return pic;
	}

	public String getBuy_type() {
		return buy_type;
	}

	public String getType() {
		return type;
	}

	public String getStatus() {
		return status;
	}

	public String getPay_status() {
		return pay_status;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getInfo() {
		return info;
	}

	public String getMobile() {
		return mobile;
	}

	public String getRelation() {
		return relation;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getStreet() {
		return street;
	}

	public ArrayList<times> getTimes() {
		return times;
	}
}
