/*
 * Serializable record of one list entry with id, name, star, picture, service, city name, CBD,
 * price, Haoping, address, X and Y. Every field is a public String that starts non-null and also
 * has a getter and setter.
 */
package com.landarex.app.type;

import java.io.Serializable;

public class Hodels  implements Serializable {
	
	/**
	 * The fields are public and also have accessors, so a direct write and a setter change the
	 * same value. Each getter returns non-null until a setter or a direct write stores null.
	 */
	public String ID = "";

	public String Name = "";
	
	public String Star = "";
	
	public String Picture = "";
	
	public String Service = "";
	
	public String CityName = "";
	
	public String CBD = "";
	
	/**
	 * Price and Haoping are kept as text; callers must parse them before doing any arithmetic.
	 */
	public String Price = "";
	
	public String Haoping = "";
	
	public String Address = "";
	
	/**
	 * X and Y are plain strings with no parsing or range check here.
	 */
	public String X = "";
	
	public String Y = "";
	
	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getStar() {
		return Star;
	}

	public void setStar(String star) {
		Star = star;
	}

	public String getPicture() {
		return Picture;
	}

	public void setPicture(String picture) {
		Picture= picture;
	}

	public String getService() {
		return Service;
	}

	public void setService(String service) {
		Service = service;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getCBD() {
		return CBD;
	}

	public void setCBD(String cBD) {
		CBD = cBD;
	}
	
	
	public String getPrice() {
		return Price;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public String getHaoping() {
		return Haoping;
	}

	public void setHaoping(String haoping) {
		Haoping = haoping;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getX() {
		return X;
	}

	public void setX(String x) {
		X = x;
	}

	public String getY() {
		return Y;
	}

	public void setY(String y) {
		Y = y;
	}
}
