/*
 * Stand-in server: the endpoints of the home, nearby, city and My screens: the city of a position,
 * the home banners and adverts, the restaurants of a city or near a position (the seed's
 * "restaurants", whose rows carry the fields of a restaurant list row plus city_id, area_id and
 * category_id), and the signed-in user's details. image() is the one address of a picture that
 * every area uses.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class CoreRoutes {
	static final String[] USER_INFO = { "token", "nickname", "avatar", "signed", "realName", "gender", "spreadCode",
			"spreadUrl", "boundKB", "kb", "portrait", "provinceName", "cityName", "districtName", "street", "integral" };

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

		// home banners, shaped as a restaurant list
		server.on("new:common/bannerList", request -> {
			JsonArray rows = new JsonArray();
			for (JsonElement element : server.store.list("banners")) {
				JsonObject row = element.getAsJsonObject().deepCopy();
				row.addProperty("pic", image(row.get("pic").getAsString()));
				rows.add(row);
			}
			return page(rows, request);
		});

		// adverts of a city (kdd 3); cityId 0 adverts show in every city
		server.on("kdd:3", request -> {
			String cityId = request.get("cityId");
			JsonArray ads = new JsonArray();
			for (JsonElement element : server.store.list("adverts")) {
				JsonObject advert = element.getAsJsonObject();
				String city = advert.get("cityId").getAsString();
				if (city.equals("0") || city.equals(cityId)) {
					JsonObject picture = new JsonObject();
					picture.addProperty("picture", image(advert.get("picture").getAsString()));
					JsonObject type = new JsonObject();
					type.addProperty("value", advert.get("adType").getAsString());
					JsonObject ad = new JsonObject();
					ad.add("advertisement", picture);
					ad.add("adType", type);
					ad.addProperty("url", advert.get("url").getAsString());
					ads.add(ad);
				}
			}
			JsonObject data = new JsonObject();
			data.add("ad", ads);
			return data;
		});

		// restaurants of a city: area, category, order 1 nearest, 2 most visited, 3 cheapest
		server.on("new:res/getRestaurantList", request -> page(restaurants(server, request, 0), request));

		// restaurants within distance km of lat, lng (every distance when none), nearest first unless
		// another order is asked
		server.on("new:res/getNearbyRestaurantList", request -> {
			double km = request.get("distance").isEmpty() ? Double.POSITIVE_INFINITY : Double.parseDouble(request.get("distance"));
			return page(restaurants(server, request, km), request);
		});

		// the signed-in user's details
		server.on("new:user/info", request -> {
			JsonObject user = request.requireUser();
			JsonObject info = new JsonObject();
			for (String field : USER_INFO) {
				if (user.has(field)) {
					info.add(field, user.get(field));
				}
			}
			if (user.has("avatar") && !user.get("avatar").getAsString().isEmpty()) {
				info.addProperty("avatar", image(user.get("avatar").getAsString()));
			}
			return info;
		});
	}

	/**
	 * The restaurants that match city_id, area_id and category_id (0 or none: all), each with its
	 * distance from lat, lng when given; within km of it (infinite km: any distance) when km is not 0,
	 * and then nearest first unless order 2 or 3 is asked.
	 */
	static JsonArray restaurants(StandInServer server, Request request, double km) throws Fail {
		int cityId = request.getInt("city_id", 0);
		int areaId = request.getInt("area_id", 0);
		int categoryId = request.getInt("category_id", 0);
		boolean located = !request.get("lat").isEmpty() && !request.get("lng").isEmpty()
				&& !request.get("lat").equals("null") && !request.get("lng").equals("null");
		double lat = located ? Double.parseDouble(request.get("lat")) : 0;
		double lng = located ? Double.parseDouble(request.get("lng")) : 0;
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonElement element : server.store.list("restaurants")) {
			JsonObject restaurant = element.getAsJsonObject();
			if ((cityId != 0 && restaurant.get("city_id").getAsInt() != cityId)
					|| (areaId != 0 && restaurant.get("area_id").getAsInt() != areaId)
					|| (categoryId != 0 && restaurant.get("category_id").getAsInt() != categoryId)) {
				continue;
			}
			JsonObject row = restaurant.deepCopy();
			row.addProperty("pic", image(row.get("pic").getAsString()));
			if (located) {
				double metres = metres(lat, lng, row.get("coordinateY").getAsDouble(), row.get("coordinateX").getAsDouble());
				if (km != 0 && metres > km * 1000) {
					continue;
				}
				row.addProperty("metres", metres);
				row.addProperty("distance", metres < 1000 ? Math.round(metres) + "m"
						: String.format(Locale.US, "%.1fkm", metres / 1000));
			}
			rows.add(row);
		}
		int order = request.getInt("order_type", 0);
		if (located && (order == 1 || (km != 0 && order != 2 && order != 3))) {
			rows.sort(Comparator.comparingDouble(row -> row.get("metres").getAsDouble()));
		} else if (order == 2) {
			rows.sort(Comparator.comparingInt((JsonObject row) -> row.get("consumeNum").getAsInt()).reversed());
		} else if (order == 3) {
			rows.sort(Comparator.comparingDouble(row -> row.get("perCapitaConsume").getAsDouble()));
		}
		JsonArray all = new JsonArray();
		for (JsonObject row : rows) {
			row.remove("metres");
			all.add(row);
		}
		return all;
	}

	/** A page of the rows (page from 1, limit rows) with the count of all: {sum, items}. */
	static JsonObject page(JsonArray all, Request request) {
		JsonObject data = new JsonObject();
		data.addProperty("sum", String.valueOf(all.size()));
		data.add("items", Store.page(all, request.getInt("page", 1), request.getInt("limit", 10)));
		return data;
	}

	/** The address of a picture of the image host; no picture stays "". */
	static String image(String name) {
		return name.isEmpty() || name.startsWith("http") ? name : StandInServer.setting("IMG_URL") + "/" + name;
	}

	/** Metres between two positions. */
	static double metres(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
