// Stand-in for the overlay helpers shipped with the Baidu map SDK's samples: puts a group of
// overlays on a BaiduMap, takes them off, and fits the map to them.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
	private final BaiduMap baiduMap;
	private final List<Overlay> overlays = new ArrayList<Overlay>();

	public OverlayManager(BaiduMap baiduMap) {
		this.baiduMap = baiduMap;
	}

	/** The overlays this group puts on the map. */
	public abstract List<OverlayOptions> getOverlayOptions();

	public final void addToMap() {
		removeFromMap();
		for (OverlayOptions options : getOverlayOptions()) {
			overlays.add(baiduMap.addOverlay(options));
		}
	}

	/**
	 * Private here; the SDK samples make removeFromMap public.
	 */
	private void removeFromMap() {
		for (Overlay overlay : overlays) {
			overlay.remove();
		}
		overlays.clear();
	}

	/** Fits the map to this group's markers; does nothing when it has none. */
	public final void zoomToSpan() {
		LatLngBounds.Builder builder = null;
		for (Overlay overlay : overlays) {
			if (overlay instanceof Marker) {
				if (builder == null) {
					builder = new LatLngBounds.Builder();
				}
				builder.include(((Marker) overlay).getPosition());
			}
		}
		if (builder != null) {
			baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
		}
	}
}
