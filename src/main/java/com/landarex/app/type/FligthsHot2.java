/*
 * Holds the same four city strings as FligthsHot1 for two cities, with the second city's fields
 * ending in 2.
 */
package com.landarex.app.type;

public class FligthsHot2{
	
	public String CityNameE;
	
	public String ShotPY;
	
	public String CityName;
	
	public String CityCode;
	
	public String CityNameE2;
	
	public String ShotPY2;
	
	public String CityName2;
	
	public String CityCode2;
	
	/**
	 * The constructor takes all four values for the first city and then the four for the second,
	 * in field order.
	 */
	public FligthsHot2(String cityNameE, String shotPY, String cityName,
			String cityCode, String cityNameE2, String shotPY2, String cityName2,
			String cityCode2) {
		super();
		CityNameE = cityNameE;
		ShotPY = shotPY;
		CityName = cityName;
		CityCode = cityCode;
		CityNameE2 = cityNameE2;
		ShotPY2 = shotPY2;
		CityName2 = cityName2;
		CityCode2 = cityCode2;
	}

	
}
