/*
 * Holds one city entry: index letter, Chinese and English names, code, country, pinyin
 * abbreviation and EnglishName.
 */
package com.landarex.app.type;

public class Incity {
	/**
	 * 地区展示在listview中的索引字母
	 */
	public String first;
	/**
	 * 城市名称，中文
	 */
	public  String CityName;
	/**
	 * 城市名称,英文
	 */
	public  String CityNameE;	
	/**
	 * 城市代码
	 */
	public  String CityCode;
	/**
	 * 国家名称
	 */
	public  String CountryName;
	/**
	 * 拼音简写
	 */
	public String PinYinJianCheng;
	public String EnglishName;
	
}
