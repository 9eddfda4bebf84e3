// Stand-in for the Baidu location SDK: one position fix with its address, or, with a locType other
// than the four fix types, no fix.
package com.baidu.location;

public class BDLocation {
	/** A position found by satellite. */
	public static final int TypeGpsLocation = 61;
	/** A position kept from an earlier fix. */
	public static final int TypeCacheLocation = 65;
	/** A position found offline. */
	public static final int TypeOffLineLocation = 66;
	/** A position found through the network. */
	public static final int TypeNetWorkLocation = 161;

	private int locType;
	private double latitude;
	private double longitude;
	private String addrStr;
	private String city;
	private String cityCode;
	private String province;

	public int getLocType() {
		return locType;
	}

	public void setLocType(int locType) {
		this.locType = locType;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public void setAddrStr(String addrStr) {
		this.addrStr = addrStr;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}
}
