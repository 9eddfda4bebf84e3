/*
 * City record like CityType, but with a String id; its only constructor sets id and name.
 */
package com.landarex.app.type;

public class CityType2 {

	public String id;
	public String name;
	
	public String cName;
	
	public String cid;
	
	public String hot;
	
	public String ishot;
	
	//城市拼音简写
	public String suoxie;
	
	public String abcd;//abcd分类
	
	public String code;
	
	public String pinyin;
	
	public String baidu_lat;
	
	public String baidu_lng;

	public CityType2(String id,String name){
		this.id=id;
		this.name=name;
	}
	
	public String getSuoxie() {
		return suoxie;
	}
	
	/**
	 * toString calls name.toString(), so an object whose name is null throws NullPointerException
	 * here.
	 */
	@Override
	public String toString() {
		return name.toString();
	}
	
}
