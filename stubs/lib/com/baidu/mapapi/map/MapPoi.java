// Stand-in for the Baidu map SDK: a point of interest drawn by the map itself; this map draws
// none, so none is ever made.
package com.baidu.mapapi.map;

public final class MapPoi {
	private MapPoi() {
	}
}
