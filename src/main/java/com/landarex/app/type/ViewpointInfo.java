/*
 * Holds one sight's detail fields, sharing names with Viewpoint except SeneryID and adding
 * BuyNotice, Location and Summary, all as strings.
 */
package com.landarex.app.type;

public class ViewpointInfo
{
	public String Grade; //":10,
	public String BuyNotice; //":"凭二维码入园","
	public String SeneryName; //":"中国航空博物馆","
	public String Location;  //":"北京昌平北七家长回路北延87号北京昌平奥特莱斯,奥特莱斯","
	public String MainPicture; //":"/images/Sight/D0b22a67f100.jpg","
	public String Price;   //":56,
	public String Address; //":"北京昌平北七家长回路北延87号北京昌平奥特莱斯","
	public String Summary; //":"中国航空博物馆位于\";
}
