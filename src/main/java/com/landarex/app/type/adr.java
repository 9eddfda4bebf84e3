/*
 * Holds one delivery address in public fields, each with a matching getter. The id is an int and
 * defaults to 0 when never assigned, while the text fields default to null. Serializable, so an
 * address can be passed between screens.
 */
package com.landarex.app.type;

import java.io.Serializable;

/**
 * A delivery address of the user.
 */
public class adr implements Serializable {
	public int id;
	public String name;
	public String mobile;
	public String province;
	public String city;
	public String district;
	public String street;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getMobile() {
		return mobile;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getStreet() {
		return street;
	}
}
