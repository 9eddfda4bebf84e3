// Stand-in for the Baidu map SDK: one change to the map status, made by MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
	private final Float zoom;
	private final LatLng target;
	private final LatLngBounds bounds;

	MapStatusUpdate(Float zoom, LatLng target, LatLngBounds bounds) {
		this.zoom = zoom;
		this.target = target;
		this.bounds = bounds;
	}

	MapStatus applyTo(MapStatus status) {
		if (zoom != null) {
			return new MapStatus(status.target, zoom, status.bound);
		}
		if (bounds != null) {
			return new MapStatus(bounds.getCenter(), status.zoom, bounds);
		}
		return new MapStatus(target, status.zoom, null);
	}
}
