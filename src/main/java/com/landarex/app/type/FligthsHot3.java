/*
 * Holds the four city strings of FligthsHot1 for three cities, with the fields of the second and
 * third cities ending in 2 and 3.
 */
package com.landarex.app.type;

public class FligthsHot3 {
	
	public String CityNameE;
	
	public String ShotPY;
	
	public String CityName;
	
	public String CityCode;
	
	public String CityNameE2;
	
	public String ShotPY2;
	
	public String CityName2;
	
	public String CityCode2;
	
	public String CityNameE3;
	
	public String ShotPY3;
	
	public String CityName3;
	
	public String CityCode3;
	
	/**
	 * The twelve parameters run in groups of four, one group per city: the first city, then the
	 * second, then the third.
	 */
	public FligthsHot3(String cityNameE, String shotPY, String cityName,
			String cityCode, String cityNameE2, String shotPY2,
			String cityName2, String cityCode2, String cityNameE3,
			String shotPY3, String cityName3, String cityCode3) {
		// The explicit super() calls Object's constructor, which Java would insert anyway.
		super();
		CityNameE = cityNameE;
		ShotPY = shotPY;
		CityName = cityName;
		CityCode = cityCode;
		CityNameE2 = cityNameE2;
		ShotPY2 = shotPY2;
		CityName2 = cityName2;
		CityCode2 = cityCode2;
		CityNameE3 = cityNameE3;
		ShotPY3 = shotPY3;
		CityName3 = cityName3;
		CityCode3 = cityCode3;
	}
	
	
}
