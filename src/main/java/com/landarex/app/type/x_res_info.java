/*
 * Public-field record of one shop's details held as text, plus a picture list, a food list and one
 * comment. Every field starts null. Flags such as isOpenAllHours, isweb and iswaimai are strings,
 * so callers must compare text values rather than booleans.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class x_res_info {
	public String bookingNotice;
	public String goodComment;
	public String name;
	public String consumeNum;
	public String deliverUp;
	public String phone;
	public String mobile;
	public String serviceCharge;
	public String shopHours;
	public String shopLevel;
	public String isOpenAllHours; //24时营业 1是0否
	public String busInfo;      //公交信息
	public String maxPic;
	public String firstPic;
	public String introduce;  //简介
	public String perCapitaConsume; //人均消费
	public String features; //餐厅特色
	public String atmospheres; //餐厅环境
	public String isweb; //在线订餐 :  true
	public String iswaimai; //外卖 : true
	public String address; 
	public String tackOutNotes;//外卖说明
	public String lat;
	public String lng;
	public String id;
	public String pics;
	public String collect;

	public ArrayList<String> pictures;
	public ArrayList<x_res_info$fd> foods;
	
	public String tackoutNotice;//配送注意事项：<br />
								//1. <br />
								//2. <br />
								//3. <br />
	
	public x_res_info() {
	}
	public String pic_num;
	
	/**
	 * A single comment object, not a list; it stays null when none is set.
	 */
	public x_res_info$com comment;
	
	
}
