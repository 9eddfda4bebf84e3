// Stand-in for the Baidu map SDK: a bubble shown above a map position (nothing is drawn).
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {
	public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
	}

	public InfoWindow(View view, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick();
	}
}
