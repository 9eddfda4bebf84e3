/*
 * Carries one restaurant or seller record with its food list, ratings, location, service flags,
 * order state and a linked shop record. Every member besides the constant is a private field with
 * a getter and setter that return or store the value unchanged, with no checks, copies or derived
 * values. A getter therefore gives back exactly what was last set, or null, 0 or 0.0 if nothing
 * was. Most values, including flags, counts and coordinates, stay strings for callers to parse.
 */
package com.landarex.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class restaurent implements Serializable {
	
	/**
	 * Fixed at 1, so serialized instances still load after fields are added or removed; fields
	 * missing from the stream keep their default values.
	 */
	private static final long serialVersionUID = 1L;
	
	
	private ArrayList<Food> foods;	
	
	
	
	
	/**
	 * Returns the stored list itself, not a copy, so changes made through it show up in this
	 * record.
	 */
	public ArrayList<Food> getFoods() {
		return foods;
	}
	/**
	 * Keeps the caller's list reference; later edits to that list also change this record.
	 */
	public void setFoods(ArrayList<Food> foods) {
		this.foods = foods;
	}
	public String getIsOpenAllHours() {
		return isOpenAllHours;
	}
	public void setIsOpenAllHours(String isOpenAllHours) {
		this.isOpenAllHours = isOpenAllHours;
	}
	/**
	 * Stays 0 when never set, so a zero distance cannot be told apart from a missing one.
	 */
	private int distance;
	
	/** 是否开通  全天候营业*/
	private String isOpenAllHours;
	
	public int getDistance() {
		return distance;
	}
	public void setDistance(int distance) {
		this.distance = distance;
	}
	public String getIntegralDesc() {
		return integralDesc;
	}
	public void setIntegralDesc(String integralDesc) {
		this.integralDesc = integralDesc;
	}
	private String integralDesc;
	/**
	 * Spelled intergral and separate from integralDesc above; its getter and setter keep that
	 * spelling.
	 */
	private String intergral;
	public String getIntergral() {
		return intergral;
	}
	public void setIntergral(String intergral) {
		this.intergral = intergral;
	}
	/**
	 * Kept as a string, so any count it holds must be parsed by the caller.
	 */
	private String shakenum;
	public String getShakenum() {
		return shakenum;
	}
	public void setShakenum(String shakenum) {
		this.shakenum = shakenum;
	}
	/** 评论等级分布(5：5星   4：4星   3：3星   2：2星   1：1星)*/
	private String gradeCount; 
	
	/** 评论等级   96:96% 2.3分：2.3分"*/
	private String appraiseLevel; 
	/** 平均消费 5:5元*/
	private String averConsume; 
	/** 经度*/
	private String gpsX; 
	/** 纬度*/
	private String gpsY; 
	/** 中餐,风味小吃-南京,淮扬风味*/
	private ArrayList<String> features; 
	/** 中山东路6号*/
	private String busInfo; 
	/** 订餐相关分类的餐厅可以预约（是：1,否：0）*/
	private String isReserve; 
	/** 订餐相关分类的餐厅有打包服务（是：1,否：0）*/
	private String isTakeout; 
	/** 中山东路6号*/
	private String sellerAdd;
	/** 购买数量	销量比较高的显示*/
	private String buyCount;
	
	/** 商铺图片  包含大小图*/
	private ArrayList<String> sellerImageUrls;
	
	
	/** 商铺小图   X_X格式  第一个参数是显示的用于列表的    第二个参数是打开详情页的*/
	private String sellerSmallImageUrls;
	
	
	/** 电话号码*/
	private String mobile;
	/** 店铺的编号*/
	private String sellerID;
	/** 店名*/
	private String sellerName;
	
	
	/** 创建时间*/
	private String createTime;
	
	/** 购买是有积分*/
	private String buyPoints;
	/** 人均排队信息*/
	private ArrayList<String> atmospheres;
	/** 店铺服务费 购买是有积分*/
	private String serviceCharge;
	/** 0",.已取消订单",.还没付款",.已接单",.已预约",.拒绝订单",.已完成订单",.5",.一部分积分退还",.预约*/	
	private int state;
	
	/** 和我关系 */
	private String relationTel;
	
	/**
	 * Separate from relationTel; each has its own getter and setter, and neither is filled from
	 * the other.
	 */
	private String relation ;
	/** 餐厅所在的区 */
	private String remark ;
	
	
	/** 开门时间(周一,周二,周三)：17:59,"周三,周四,周五：22:59,周六：15:39*/
	private String openedTime;
	
	/** 用户 ID */
	private long id ;
	/**
	 * Kept as a double, unlike the string amounts above, so it defaults to 0.0 and needs no
	 * parsing.
	 */
	private double price;
	/** 外卖 打包费格式*/
	private String tackOutNotes;
	/** 配送时间间隔 外卖超过多少件免费配送*/
	private String timeInterval;
	
	/** 下单商家信息pojo*/
	private restaurent2 shopInfo;
	
	
	
	/**
	 * Set and read only through getDeliverUp and setDeliverUp below, as a raw string.
	 */
	private String deliverUp;
	
	
	
	/**
	 * 商铺小图   X_X格式  第一个参数是显示的用于列表的    第二个参数是打开详情页的
	 */
	public String getSellerSmallImageUrls() {
		// Returns the joined string unsplit; for a value like a_b the caller splits on the
		// underscore, taking a for the list and b for the detail page.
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



	/**
	 * Returns the rating text as stored, so any percent or score inside it must be parsed by the
	 * caller.
	 */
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



	/**
	 * Coordinates come back as strings; parse them with Double.parseDouble and handle null, since
	 * an unset field gives null.
	 */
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



	/**
	 * Returns the flag as a string, so test it with "1".equals(...) rather than ==, which compares
	 * references.
	 */
	public String getIsReserve() {
		return isReserve;
	}



	public void setIsReserve(String isReserve) {
		this.isReserve = isReserve;
	}



	public String getIsTakeout() {
		return isTakeout;
	}



	public void setIsTakeout(String isTakeout) {
		this.isTakeout = isTakeout;
	}



	public String getSellerAdd() {
		return sellerAdd;
	}



	public void setSellerAdd(String sellerAdd) {
		this.sellerAdd = sellerAdd;
	}



	/**
	 * Returns the live list, not a copy; the same holds for the features and atmospheres getters.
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
	 * Stays 0 until set, since it is a primitive long.
	 */
	public long getId() {
		return id;
	}



	public void setId(long id) {
		this.id = id;
	}



	public double getPrice() {
		return price;
	}



	public void setPrice(double price) {
		this.price = price;
	}



	/**
	 * Returns the linked record by reference; callers should check for null, as it stays unset
	 * until setShopInfo runs.
	 */
	public restaurent2 getShopInfo() {
		return shopInfo;
	}



	public void setShopInfo(restaurent2 shopInfo) {
		this.shopInfo = shopInfo;
	}



	public String getCreateTime() {
		return createTime;
	}



	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}



	/**
	 * Stays 0 until set, as an int; read it against the values listed on the field.
	 */
	public int getState() {
		return state;
	}



	public void setState(int state) {
		this.state = state;
	}



	public String getRelation() {
		return relation;
	}



	public void setRelation(String relation) {
		this.relation = relation;
	}



	public String getRelationTel() {
		return relationTel;
	}



	public void setRelationTel(String relationTel) {
		this.relationTel = relationTel;
	}



	public String getRemark() {
		return remark;
	}



	public void setRemark(String remark) {
		this.remark = remark;
	}
}
