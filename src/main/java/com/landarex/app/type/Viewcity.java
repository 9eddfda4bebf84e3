/*
 * Holds a city in two shapes: the four-argument constructor fills the English name, short pinyin,
 * name and code fields, and the two-argument one fills only code and name. All other fields stay
 * null until set directly.
 */
package com.landarex.app.type;

public class Viewcity
{
	public Viewcity(String CityNameE,String ShotPY,String CityName,String CityCode)
	{
		this.CityNameE = CityNameE;
		this.ShotPY = ShotPY;
		this.CityName = CityName;
		this.CityCode = CityCode;
	}
	public Viewcity(String code,String name)
	{
		this.code = code;
		this.name = name;
	}
	public String CityNameE ;// "CityNameE": "Shanghai",
	public String ShotPY ;// "ShotPY": "SH",
	public String CityName ;// "CityName": "上海",
	public String CityCode ;// "CityCode": "021"
	
	public String code ;
	public String name ;
	public String ishot;
	public String pinyin;
	public String suoxie;
}
