// Stand-in for the Baidu map SDK: a bubble shown above a map position (nothing is drawn); it keeps
// the listener that a tap on the bubble reaches (BaiduMap.performInfoWindowClick).
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {
	final OnInfoWindowClickListener listener;

	public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
		this.listener = listener;
	}

	public InfoWindow(View view, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
		this.listener = listener;
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick();
	}
}
