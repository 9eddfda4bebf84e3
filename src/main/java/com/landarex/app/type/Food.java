package com.landarex.app.type;

import java.io.Serializable;

/**
 * A dish of a restaurant or takeout menu; num is the count the user picked. Restaurant menus name
 * the category categoryID, takeout menus categoryId.
 */
public class Food implements Serializable {
	public String id;
	public String foodID;
	public String name;
	public String price;
	public String pics;
	public String largepic;
	/**
	 * Both spellings exist as separate fields. Read the one the menu kind fills, because the other
	 * stays null.
	 */
	public String categoryID;
	public String categoryId;
	public String categoryName;
	/**
	 * Starts at 0 with either constructor; setNum holds the user's count.
	 */
	public int num;

	/**
	 * Only largepic is set here; name, price and the ids stay null.
	 */
	public Food(String largepic) {
		this.largepic = largepic;
	}

	public Food(String name, String price, String pics) {
		this.name = name;
		this.price = price;
		this.pics = pics;
	}

	public String getId() {
		return id;
	}

	public String getFoodID() {
		return foodID;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPics() {
		return pics;
	}

	public String getLargepic() {
		return largepic;
	}

	public String getCategoryID() {
		return categoryID;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
