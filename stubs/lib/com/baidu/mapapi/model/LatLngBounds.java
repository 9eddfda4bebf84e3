// Stand-in for the Baidu map SDK: the smallest box holding a set of points.
package com.baidu.mapapi.model;

public final class LatLngBounds {
	public final LatLng northeast;
	public final LatLng southwest;

	LatLngBounds(LatLng northeast, LatLng southwest) {
		this.northeast = northeast;
		this.southwest = southwest;
	}

	public LatLng getCenter() {
		return new LatLng((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2);
	}

	public static final class Builder {
		private LatLng northeast;
		private LatLng southwest;

		public Builder include(LatLng point) {
			if (northeast == null) {
				northeast = point;
				southwest = point;
			} else {
				northeast = new LatLng(Math.max(northeast.latitude, point.latitude), Math.max(northeast.longitude, point.longitude));
				southwest = new LatLng(Math.min(southwest.latitude, point.latitude), Math.min(southwest.longitude, point.longitude));
			}
			return this;
		}

		/** Throws when no point was included: an empty box has no corners. */
		public LatLngBounds build() {
			if (northeast == null) {
				throw new IllegalStateException("no points included");
			}
			return new LatLngBounds(northeast, southwest);
		}
	}
}
