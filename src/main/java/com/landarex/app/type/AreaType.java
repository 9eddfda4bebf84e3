package com.landarex.app.type;

/**
 * An area (or distance) filter entry of a city; the view-point city lists also carry CityID and
 * CityName.
 */
public class AreaType {
	public int id;
	public String name;
	/**
	 * Not set by the constructor; null unless assigned afterwards.
	 */
	public String CityID;
	public String CityName;

	public AreaType(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
