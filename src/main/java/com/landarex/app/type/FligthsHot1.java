/*
 * Holds four strings for one city, all set together by the only constructor.
 */
package com.landarex.app.type;

public class FligthsHot1 {
	
	public String CityNameE;
	
	public String ShotPY;
	
	public String CityName;
	
	public String CityCode;

	public FligthsHot1(String cityNameE, String shotPY, String cityName, String cityCode) {
		super();
		CityNameE = cityNameE;
		ShotPY = shotPY;
		CityName = cityName;
		CityCode = cityCode;
	}
	
}
