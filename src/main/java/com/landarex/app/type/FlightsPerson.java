/*
 * Passenger record that can be passed in an Intent or Bundle as a Serializable. Every field except
 * select is set once through the constructor and is only read afterwards.
 */
package com.landarex.app.type;

/**
 * International flight passenger; name is "surname/given name", select is 1 when picked for the
 * order.
 */
public class FlightsPerson implements java.io.Serializable {
	private String id;
	private String name;
	private String ptype;
	private String sex;
	private String brithday;
	private String country;
	private String credentials;
	private String qianfadi;
	private String time;
	private String credentials_num;
	private int select;

	/**
	 * The constructor takes eleven positional arguments, ten of them strings, so swapping two
	 * strings still compiles and stores values in the wrong fields.
	 */
	public FlightsPerson(String id, String name, String ptype, String sex, String brithday, String country,
			String credentials, String qianfadi, String time, String credentials_num, int select) {
		this.id = id;
		this.name = name;
		this.ptype = ptype;
		this.sex = sex;
		this.brithday = brithday;
		this.country = country;
		this.credentials = credentials;
		this.qianfadi = qianfadi;
		this.time = time;
		this.credentials_num = credentials_num;
		this.select = select;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getSex() {
		return sex;
	}

	public String getBrithday() {
		return brithday;
	}

	public String getCountry() {
		return country;
	}

	public String getCredentials() {
		return credentials;
	}

	public String getQianfadi() {
		return qianfadi;
	}

	public String getTime() {
		return time;
	}

	public String getCredentials_num() {
		return credentials_num;
	}

	public int getSelect() {
		return select;
	}

	/**
	 * This is the only setter, so picking or unpicking a passenger changes this object in place.
	 */
	public void setSelect(int select) {
		this.select = select;
	}
}
