// Stand-in for the Baidu map SDK: a bubble shown above a map position (its pixel offset is not
// kept, as nothing is drawn); performClick stands in for a user's tap on it.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {
	private final BitmapDescriptor bitmap;
	private final View view;
	private final LatLng position;
	private final OnInfoWindowClickListener listener;

	public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
		this(bitmap, null, position, listener);
	}

	public InfoWindow(View view, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
		this(null, view, position, listener);
	}

	private InfoWindow(BitmapDescriptor bitmap, View view, LatLng position, OnInfoWindowClickListener listener) {
		this.bitmap = bitmap;
		this.view = view;
		this.position = position;
		this.listener = listener;
	}

	/** Null when made from a view. */
	public BitmapDescriptor getBitmapDescriptor() {
		return bitmap;
	}

	/** Null when made from a BitmapDescriptor. */
	public View getView() {
		return view;
	}

	public LatLng getPosition() {
		return position;
	}

	/** A tap on the bubble; a window with no listener ignores it. */
	public void performClick() {
		if (listener != null) {
			listener.onInfoWindowClick();
		}
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick();
	}
}
