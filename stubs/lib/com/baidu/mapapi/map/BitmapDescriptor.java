// Stand-in for the Baidu map SDK: an image for the map (nothing is drawn).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
	BitmapDescriptor() {
	}

	/**
	 * Empty; Baidu's frees the bitmap.
	 */
	public void recycle() {
	}
}
