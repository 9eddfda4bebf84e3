/*
 * Public-field pair of a key and its string items; unlike time, it is not Serializable.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class timeList {
	public String key;
	public ArrayList<String> items;
	public timeList() {
	}
}
