/*
 * Wraps a list of entries; items stays null until a caller assigns it.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class withdarType {

	public ArrayList<withdarType$with> items;

	public withdarType() {
	}
}
