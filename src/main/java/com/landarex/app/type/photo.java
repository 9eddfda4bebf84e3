package com.landarex.app.type;

/**
 * A dish photo with its name and price.
 */
public class photo {
	public String picture;
	public String name;
	/**
	 * price is an int, unlike the string prices of the other types.
	 */
	public int price;

	public photo(String picture, String name, int price) {
		this.picture = picture;
		this.name = name;
		this.price = price;
	}

	public String getPicture() {
		return picture;
	}

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}
}
