/*
 * Holds the fields of one banner entry; each constructor fills only a subset (picture, title, id
 * or ad) and leaves every other field at 0 or null.
 */
package com.landarex.app.type;

public class HomeBanner 
{
	public String remark;
	public adver.ad ad;
	
	public String picture;
	public String title;
	public int id;
	public String url;
	public String activity_type;
	public int activity_id;
	public int shop_id;
	public int status;
	public int type;

	public HomeBanner(String type)
	{
		this.picture = type;
	}
	
	public HomeBanner(String type1, String type2)
	{
		this.picture = type1;
		this.title = type2;
	}
	
	public HomeBanner(int type)
	{
		this.id = type;
	}
	
	public HomeBanner(String type1, String type2, adver.ad ads)
	{
		this.picture = type1;
		this.title = type2;
		this.ad = ads;
	}
}
