/*
 * City record whose public fields callers fill in directly. One constructor sets an int id and
 * name; the other sets cName and cid.
 */
package com.landarex.app.type;

public class CityType {

	public int id;
	
	public String cName;
	
	public String cid;
	
	public String name;
	
	public String hot;
	
	public String ishot;
	
	//城市拼音简写
	public String suoxie;
	
	public String abcd;//abcd分类
	
	public String code;
	
	public String pinyin;
	
	public String baidu_lat;
	
	public String baidu_lng;

	public CityType(int id,String name){
		this.id=id;
		this.name=name;
	}
	
	public String getSuoxie() {
		return suoxie;
	}
	
	public CityType(String cName,String cid){
		this.cName=cName;
		this.cid=cid;
	}
	
	/**
	 * toString returns name, or cName when name is null, so it gives text for objects built by
	 * either constructor.
	 */
	@Override
	public String toString() {
		return name != null ? name : cName;
	}
	
}
