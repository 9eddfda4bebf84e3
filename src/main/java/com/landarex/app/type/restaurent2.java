/*
 * Serializable bean carrying one seller's listing data: identity, price, address, images, ratings,
 * coordinates, delivery terms and tags. Each private field has a getter that returns the stored
 * reference and a setter that assigns it with no copy or check, so nulls pass through and edits to
 * a returned list show up in this object. Fields can be set in any order. shopInfo lets one
 * instance hold another, and serializing the outer object writes the whole nested chain with it.
 */
package com.landarex.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class restaurent2  implements Serializable{
	/**
	 * Fixed at 1, so Java serialization keeps reading older streams while this value stays the
	 * same; changing it makes previously written instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * id and price are primitives and read as 0 until set, while every other field reads as null
	 * until a setter runs.
	 */
	private long id;
	private int price;
	private String sellerName;
	private String sellerAdd;
	private ArrayList<String>sellerImageUrls;
	private String sellerID;  					//"xxxx",
	private String sellerSmallImageUrls;  					//"xxxx",
	private String isReserve;  					//":0,
	/**
	 * Ratings, spend, coordinates, counts and sales are all kept as text, so callers must parse
	 * them before doing arithmetic: averConsume "30" becomes 30 only after Integer.parseInt.
	 */
	private String appraiseLevel;             //好评 80
	private String averConsume;	      //每人消费 30
	private String gpsX;	      //坐标X
	private String gpsY;	      //坐标Y
	private String gradeCount;		//评论数
	private String mobile;
	private String buyCount;		//销量
	/**
	 * A nested instance of this same class. Java serialization tracks object identity, so an
	 * instance that points back to itself is written once instead of looping.
	 */
	private restaurent2 shopInfo;
	
	

	public String getSellerSmallImageUrls() {
		return sellerSmallImageUrls;
	}


	public void setSellerSmallImageUrls(String sellerSmallImageUrls) {
		this.sellerSmallImageUrls = sellerSmallImageUrls;
	}
	


	public String getSellerName() {
		return sellerName;
	}


	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}


	public String getAppraiseLevel() {
		return appraiseLevel;
	}


	public void setAppraiseLevel(String appraiseLevel) {
		this.appraiseLevel = appraiseLevel;
	}


	public String getAverConsume() {
		return averConsume;
	}


	public void setAverConsume(String averConsume) {
		this.averConsume = averConsume;
	}


	public String getGpsX() {
		return gpsX;
	}


	public void setGpsX(String gpsX) {
		this.gpsX = gpsX;
	}


	public String getGpsY() {
		return gpsY;
	}


	public void setGpsY(String gpsY) {
		this.gpsY = gpsY;	
	}


	public String getBuyCount() {
		return buyCount;
	}


	public void setBuyCount(String buyCount) {
		this.buyCount = buyCount;
	}


	public String getIsReserve() {
		return isReserve;
	}


	public void setIsReserve(String isReserve) {
		this.isReserve = isReserve;
	}



	public String getSellerAdd() {
		return sellerAdd;
	}


	public void setSellerAdd(String sellerAdd) {
		this.sellerAdd = sellerAdd;
	}


	/**
	 * Returns the live list, not a copy, so adding to it changes this object's state.
	 */
	public ArrayList<String> getSellerImageUrls() {
		return sellerImageUrls;
	}


	public void setSellerImageUrls(ArrayList<String> sellerImageUrls) {
		this.sellerImageUrls = sellerImageUrls;
	}


	public String getGradeCount() {
		return gradeCount;
	}


	public void setGradeCount(String gradeCount) {
		this.gradeCount = gradeCount;
	}


	public String getMobile() {
		return mobile;
	}


	public void setMobile(String mobile) {
		this.mobile = mobile;
	}


	public String getSellerID() {
		return sellerID;
	}


	public void setSellerID(String sellerID) {
		this.sellerID = sellerID;
	}


	/**
	 * busInfo is declared at the end of the class body; Java lets methods use fields declared
	 * later in the body.
	 */
	public String getBusInfo() {
		return busInfo;
	}


	public void setBusInfo(String busInfo) {
		this.busInfo = busInfo;
	}


	public String getBuyPoints() {
		return buyPoints;
	}


	public void setBuyPoints(String buyPoints) {
		this.buyPoints = buyPoints;
	}


	public String getTackOutNotes() {
		return tackOutNotes;
	}


	public void setTackOutNotes(String tackOutNotes) {
		this.tackOutNotes = tackOutNotes;
	}


	public String getOpenedTime() {
		return openedTime;
	}


	public void setOpenedTime(String openedTime) {
		this.openedTime = openedTime;
	}


	public ArrayList<String> getAtmospheres() {
		return atmospheres;
	}


	public void setAtmospheres(ArrayList<String> atmospheres) {
		this.atmospheres = atmospheres;
	}


	public ArrayList<String> getFeatures() {
		return features;
	}


	public void setFeatures(ArrayList<String> features) {
		this.features = features;
	}


	public String getDeliverUp() {
		return deliverUp;
	}


	public void setDeliverUp(String deliverUp) {
		this.deliverUp = deliverUp;
	}


	public String getServiceCharge() {
		return serviceCharge;
	}


	public void setServiceCharge(String serviceCharge) {
		this.serviceCharge = serviceCharge;
	}


	public String getTimeInterval() {
		return timeInterval;
	}


	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}

	/**
	 * These fields sit between the methods but are ordinary instance state, and they are
	 * serialized like the fields above.
	 */
	private String buyPoints;		//满100
	private String tackOutNotes;
	private String openedTime;//开业时间
	private ArrayList<String> atmospheres;   //餐厅环境
	private ArrayList<String> features;		//餐厅特色
	private String deliverUp;		//送货起点
	private String serviceCharge;	//配送费
	private String timeInterval;	//配送时间
	private String isTakeout;		//外卖

	public restaurent2 getShopInfo() {
		return shopInfo;
	}


	/**
	 * Stores the reference as given, so one object can be shared by several holders.
	 */
	public void setShopInfo(restaurent2 shopInfo) {
		this.shopInfo = shopInfo;
	}


	public long getId() {
		return id;
	}


	public void setId(long id) {
		this.id = id;
	}


	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}


	public String getIsTakeout() {
		return isTakeout;
	}


	public void setIsTakeout(String isTakeout) {
		this.isTakeout = isTakeout;
	}
	private String busInfo;		//公交信息
	

}
