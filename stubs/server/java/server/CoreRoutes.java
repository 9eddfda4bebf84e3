/*
 * Stand-in server: the endpoints of the home, nearby and city screens.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class CoreRoutes {

	static void register(StandInServer server) {
		// the city nearest to lat, lng
		server.on("new:common/getGpsCity", request -> {
			double lat = Double.parseDouble(request.require("lat"));
			double lng = Double.parseDouble(request.require("lng"));
			JsonObject nearest = null;
			double best = Double.MAX_VALUE;
			for (JsonElement element : server.store.list("cities")) {
				JsonObject city = element.getAsJsonObject();
				double dLat = city.get("baidu_lat").getAsDouble() - lat;
				double dLng = city.get("baidu_lng").getAsDouble() - lng;
				if (dLat * dLat + dLng * dLng < best) {
					best = dLat * dLat + dLng * dLng;
					nearest = city;
				}
			}
			if (nearest == null) {
				throw new Fail("未找到所在城市");
			}
			return nearest;
		});
	}
}
