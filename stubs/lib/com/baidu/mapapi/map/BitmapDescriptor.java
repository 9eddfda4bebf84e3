// Stand-in for the Baidu map SDK: an image for the map, kept as the drawable id or the view it was
// made from.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {
	private final int resourceId;
	private View view;

	BitmapDescriptor(int resourceId, View view) {
		this.resourceId = resourceId;
		this.view = view;
	}

	/** The drawable id, 0 when made from a view. */
	public int getResourceId() {
		return resourceId;
	}

	/** The view it was made from, null when made from a drawable or once recycled. */
	public View getView() {
		return view;
	}

	public void recycle() {
		view = null;
	}
}
