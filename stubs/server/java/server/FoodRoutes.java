/*
 * Stand-in server: the endpoints of the food screens: restaurant and takeout-shop lists, search
 * and favourites (over core.json's "restaurants"), a restaurant's detail, dishes, photos,
 * comments and offers, the booking times and free tables, table bookings and takeout orders
 * (collections "resOrders" and "takeoutOrders", which the user's order lists show), the user's
 * invoice titles and delivery addresses, the provinces, cities and areas, and the older kdd
 * calls of the same data. Its seed is data/food.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

class FoodRoutes {

	static void register(StandInServer server) {
		// lists
		server.on("new:takeout/getTakeoutList", r -> CoreRoutes.page(takeout(CoreRoutes.restaurants(server, r, 0)), r));
		server.on("new:res/getRestaurantSearchList", r -> CoreRoutes.page(search(server, r), r));
		server.on("new:takeout/getTakeoutSearchList", r -> CoreRoutes.page(takeout(search(server, r)), r));
		server.on("new:user/collect", r -> {
			String user = userId(r.requireUser());
			JsonArray rows = new JsonArray();
			for (JsonElement row : CoreRoutes.restaurants(server, r, 0)) {
				if (collected(server, user, id(row))) {
					rows.add(row);
				}
			}
			return CoreRoutes.page(rows, r);
		});
		server.on("new:res/getResPromptList", r -> hotKeys(server, r, "res"));
		server.on("new:takeout/getTakeoutPromptList", r -> hotKeys(server, r, "takeout"));

		// a restaurant
		server.on("new:res/getRestaurantInfo", r -> info(server, r));
		server.on("new:res/getShopName", r -> {
			JsonObject shop = restaurant(server, r.require("id"));
			JsonObject name = new JsonObject();
			name.add("id", shop.get("id"));
			name.add("name", shop.get("name"));
			return name;
		});
		server.on("new:res/resCollect", r -> collect(server, userId(r.requireUser()), r.require("id"), true));
		server.on("new:res/resCancelCollect", r -> collect(server, userId(r.requireUser()), r.require("id"), false));
		server.on("new:res/getComList", r -> {
			restaurant(server, r.require("id"));
			JsonObject data = new JsonObject();
			data.add("items", Store.page(rows(server, "comments", "shopId", r.get("id")), r.getInt("page", 1), r.getInt("limit", 10)));
			return data;
		});
		server.on("new:res/getRestaurantPictures", r -> pictures(server, restaurant(server, r.require("id"))));
		server.on("new:res/promotionProcessing", r -> {
			restaurant(server, r.require("shopId"));
			JsonObject data = new JsonObject();
			data.add("items", rows(server, "promotions", "shopId", r.get("shopId")));
			return data;
		});

		// menus
		server.on("new:res/getResFood", r -> foods(server, restaurant(server, r.require("id")), r.get("cate_id")));
		server.on("new:res/getResCategory", r -> categories(server, restaurant(server, r.require("id"))));
		server.on("new:takeout/getTakeoutFood", r -> foods(server, takeoutShop(server, r.require("id")), r.get("cate_id")));
		server.on("new:takeout/getTakeoutCategory", r -> categories(server, takeoutShop(server, r.require("id"))));

		// table booking
		server.on("new:res/getResTimeList", r -> {
			bookable(server, r.require("id"));
			return server.store.list("bookTimes");
		});
		server.on("new:res/getTableCate", r -> server.store.list("tableCategories"));
		server.on("new:res/getResTable", r -> freeTables(server, bookable(server, r.require("id")), r.require("day"), r.require("time"),
				r.get("cate_id")));
		server.on("new:res/resBook", r -> book(server, r));

		// takeout orders
		server.on("new:takeout/getTakeoutTimeList", r -> {
			takeoutShop(server, r.require("id"));
			return server.store.list("takeoutTimes");
		});
		server.on("new:takeout/takeoutBook", r -> takeoutOrder(server, r));

		// invoice titles
		server.on("new:takeout/getInvoiceList", r -> mine(server, "invoices", userId(r.requireUser())));
		server.on("new:takeout/addInvoice", r -> {
			JsonObject invoice = new JsonObject();
			invoice.addProperty("user_id", userId(r.requireUser()));
			invoice.addProperty("title", r.require("title"));
			return server.store.insert("invoices", invoice);
		});
		server.on("new:takeout/delInvoice", r -> {
			server.store.list("invoices").remove(own(server, "invoices", r.require("id"), userId(r.requireUser())));
			return "";
		});
		server.on("kdd:42", r -> {
			JsonObject invoice = own(server, "invoices", r.require("id"), userId(r.keyUser()));
			invoice.addProperty("title", r.require("title"));
			return invoice;
		});

		// delivery addresses, at most ten a user
		server.on("new:takeout/getAddressList", r -> mine(server, "addresses", userId(r.requireUser())));
		server.on("new:takeout/addAddress", r -> {
			String user = userId(r.requireUser());
			if (mine(server, "addresses", user).size() >= 10) {
				throw new Fail("最多保存10个收货地址");
			}
			JsonObject address = new JsonObject();
			address.addProperty("user_id", user);
			address.addProperty("name", r.require("name"));
			address.addProperty("mobile", mobile(r.require("mobile")));
			place(server, address, r.getInt("province_id", 0), r.getInt("city_id", 0), r.getInt("area_id", 0));
			address.addProperty("street", r.require("street"));
			return server.store.insert("addresses", address);
		});
		server.on("new:takeout/delAddress", r -> {
			server.store.list("addresses").remove(own(server, "addresses", r.require("id"), userId(r.requireUser())));
			return "";
		});
		server.on("kdd:37", r -> {
			JsonObject address = own(server, "addresses", r.require("id"), userId(r.keyUser()));
			address.addProperty("name", r.require("relation"));
			address.addProperty("mobile", mobile(r.require("mobile")));
			place(server, address, r.getInt("provinceId", 0), r.getInt("cityId", 0), r.getInt("districtId", 0));
			address.addProperty("street", r.require("street"));
			return address;
		});

		// places
		server.on("new:common/getProvince", r -> {
			JsonArray provinces = new JsonArray();
			for (JsonElement element : server.store.list("provinces")) {
				JsonObject province = element.getAsJsonObject().deepCopy();
				province.addProperty("ProvinceID", province.get("id").getAsString());
				province.add("ProvinceName", province.get("name"));
				provinces.add(province);
			}
			return provinces;
		});
		server.on("new:common/getCity", r -> rows(server, "cities", "provinceId", r.require("province_id")));
		server.on("new:common/getArea", r -> rows(server, "areas", "city_id", r.require("city_id")));

		// the older kdd calls
		server.on("kdd:5", r -> kddList(server, r, false));
		server.on("kdd:6", r -> kddList(server, r, true));
		server.on("kdd:7", r -> {
			String user = userId(r.keyUser());
			JsonArray shops = new JsonArray();
			for (JsonElement element : server.store.list("restaurants")) {
				if (collected(server, user, id(element))) {
					shops.add(restaurent(server, element.getAsJsonObject()));
				}
			}
			return shops;
		});
		server.on("kdd:18", r -> collect(server, userId(r.keyUser()), r.require("shopId"), r.getInt("type", 0) == 0));
		server.on("kdd:10", r -> foods(server, restaurant(server, r.require("shop_id")), ""));
		server.on("kdd:35", r -> foods(server, takeoutShop(server, r.require("shopId")), ""));
		server.on("kdd:64", r -> {
			JsonArray photos = new JsonArray();
			for (JsonElement element : foods(server, restaurant(server, r.require("shopId")), "")) {
				JsonObject food = element.getAsJsonObject();
				JsonObject photo = new JsonObject();
				photo.add("picture", food.get("pics"));
				photo.add("name", food.get("name"));
				photo.addProperty("price", (int) Double.parseDouble(food.get("price").getAsString()));
				photos.add(photo);
			}
			return photos;
		});
		server.on("kdd:14", r -> {
			JsonArray comments = new JsonArray();
			for (JsonElement element : rows(server, "comments", "shopId", restaurant(server, r.require("shopId")).get("id").getAsString())) {
				JsonObject c = element.getAsJsonObject();
				JsonObject comment = new JsonObject();
				comment.add("userID", c.get("creator"));
				comment.add("appraiseDate", c.get("createTime"));
				comment.add("flavor", c.get("taste"));
				comment.add("surroundings", c.get("environment"));
				comment.add("service", c.get("services"));
				comment.add("content", c.get("content"));
				comments.add(comment);
			}
			return comments;
		});
		server.on("kdd:12", r -> {
			bookable(server, r.require("shopId"));
			JsonObject time = new JsonObject();
			time.addProperty("curTime", System.currentTimeMillis());
			return time;
		});
		server.on("kdd:46", r -> {
			JsonObject time = new JsonObject();
			time.addProperty("sysTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			return time;
		});

		// paying a restaurant bill that offers and earlier payments have covered
		MallRoutes.jf(server, "/payment/completeOrder.do", r -> {
			JsonObject user = r.requireUser();
			restaurant(server, r.require("shopId"));
			JsonObject payment = new JsonObject();
			payment.addProperty("user_id", userId(user));
			for (String field : new String[] { "shopId", "orderId", "totleMoney", "actualPayMoney", "discountMoney", "discountId", "payType" }) {
				payment.addProperty(field, r.get(field));
			}
			server.store.insert("shopPayments", payment);
			return null;
		});
	}

	static String userId(JsonObject user) {
		return user.get("id").getAsString();
	}

	static String id(JsonElement row) {
		return row.getAsJsonObject().get("id").getAsString();
	}

	/** The rows of a collection whose field has the value. */
	static JsonArray rows(StandInServer server, String collection, String field, String value) {
		JsonArray rows = new JsonArray();
		for (JsonElement element : server.store.list(collection)) {
			JsonObject row = element.getAsJsonObject();
			if (row.has(field) && row.get(field).getAsString().equals(value)) {
				rows.add(row);
			}
		}
		return rows;
	}

	static JsonArray mine(StandInServer server, String collection, String user) {
		return rows(server, collection, "user_id", user);
	}

	/** The user's row of the collection with that id. */
	static JsonObject own(StandInServer server, String collection, String id, String user) throws Fail {
		JsonObject row = server.store.find(collection, "id", id);
		if (row == null || !row.get("user_id").getAsString().equals(user)) {
			throw new Fail("记录不存在");
		}
		return row;
	}

	static JsonObject restaurant(StandInServer server, String id) throws Fail {
		return server.store.require("restaurants", "id", id, "商家不存在");
	}

	static JsonObject takeoutShop(StandInServer server, String id) throws Fail {
		JsonObject shop = restaurant(server, id);
		if (!"1".equals(shop.get("iswaimai").getAsString())) {
			throw new Fail("该商家暂不支持外卖");
		}
		return shop;
	}

	static JsonObject bookable(StandInServer server, String id) throws Fail {
		JsonObject shop = restaurant(server, id);
		if (!"1".equals(shop.get("isweb").getAsString())) {
			throw new Fail("该商家暂不支持订座");
		}
		return shop;
	}

	static JsonArray takeout(JsonArray rows) {
		JsonArray shops = new JsonArray();
		for (JsonElement row : rows) {
			if ("1".equals(row.getAsJsonObject().get("iswaimai").getAsString())) {
				shops.add(row);
			}
		}
		return shops;
	}

	/** The city's restaurants whose name, address or a dish holds the keyword. */
	static JsonArray search(StandInServer server, Request r) throws Fail {
		String keyword = r.require("keyword");
		JsonArray found = new JsonArray();
		for (JsonElement element : CoreRoutes.restaurants(server, r, 0)) {
			JsonObject row = element.getAsJsonObject();
			boolean match = row.get("name").getAsString().contains(keyword) || row.get("address").getAsString().contains(keyword);
			for (JsonElement dish : rows(server, "dishes", "shopId", id(row))) {
				match |= dish.getAsJsonObject().get("name").getAsString().contains(keyword);
			}
			if (match) {
				found.add(row);
			}
		}
		return found;
	}

	static JsonArray hotKeys(StandInServer server, Request r, String kind) {
		JsonArray keys = new JsonArray();
		for (JsonElement element : server.store.list("hotKeys")) {
			JsonObject key = element.getAsJsonObject();
			if (key.get("kind").getAsString().equals(kind) && key.get("city_id").getAsString().equals(r.get("city_id"))) {
				keys.add(key.get("keyword"));
			}
		}
		return keys;
	}

	static boolean collected(StandInServer server, String user, String shop) {
		for (JsonElement element : mine(server, "collects", user)) {
			if (element.getAsJsonObject().get("shopId").getAsString().equals(shop)) {
				return true;
			}
		}
		return false;
	}

	static Object collect(StandInServer server, String user, String shop, boolean on) throws Fail {
		restaurant(server, shop);
		for (JsonElement element : mine(server, "collects", user)) {
			if (element.getAsJsonObject().get("shopId").getAsString().equals(shop)) {
				server.store.list("collects").remove(element);
			}
		}
		if (on) {
			JsonObject collect = new JsonObject();
			collect.addProperty("user_id", user);
			collect.addProperty("shopId", shop);
			server.store.list("collects").add(collect);
		}
		return "";
	}

	static JsonArray pictures(StandInServer server, JsonObject shop) {
		JsonArray urls = new JsonArray();
		for (JsonElement picture : rows(server, "pictures", "shopId", shop.get("id").getAsString())) {
			urls.add(CoreRoutes.image(picture.getAsJsonObject().get("pic").getAsString()));
		}
		return urls;
	}

	static String field(JsonObject row, String name) {
		return UserRoutes.str(row, name);
	}

	/** The detail of a restaurant, with its dishes, pictures, first comment and the user's mark. */
	static JsonObject info(StandInServer server, Request r) throws Fail {
		JsonObject shop = restaurant(server, r.require("id"));
		String id = shop.get("id").getAsString();
		JsonObject info = new JsonObject();
		for (String same : new String[] { "id", "name", "address", "shopLevel", "perCapitaConsume", "consumeNum", "iswaimai", "isweb",
				"isOpenAllHours" }) {
			info.addProperty(same, field(shop, same));
		}
		info.addProperty("phone", field(shop, "tel"));
		info.addProperty("mobile", field(shop, "tel"));
		info.addProperty("deliverUp", field(shop, "deliver_up"));
		info.addProperty("lat", field(shop, "coordinateY"));
		info.addProperty("lng", field(shop, "coordinateX"));
		info.addProperty("maxPic", CoreRoutes.image(field(shop, "pic")));
		info.addProperty("introduce", field(shop, "desc"));
		info.addProperty("shopHours", field(shop, "shopHours"));
		info.addProperty("busInfo", field(shop, "busInfo"));
		info.addProperty("serviceCharge", field(shop, "serviceCharge"));
		JsonArray pictures = pictures(server, shop);
		info.add("pictures", pictures);
		info.addProperty("pic_num", String.valueOf(pictures.size()));
		JsonArray foods = new JsonArray();
		for (JsonElement element : foods(server, shop, "")) {
			JsonObject food = element.getAsJsonObject();
			JsonObject fd = new JsonObject();
			for (String name : new String[] { "id", "name", "price", "pics" }) {
				fd.add(name, food.get(name));
			}
			foods.add(fd);
		}
		info.add("foods", foods);
		JsonArray comments = rows(server, "comments", "shopId", id);
		info.addProperty("goodComment", String.valueOf(comments.size()));
		if (comments.size() > 0) {
			// the detail shows the first comment's text as its "evaluate"
			JsonObject first = comments.get(0).getAsJsonObject().deepCopy();
			first.add("evaluate", first.get("content"));
			info.add("comment", first);
		}
		JsonObject user = r.user();
		info.addProperty("collect", user != null && collected(server, userId(user), id) ? "1" : "0");
		return info;
	}

	/** The shop's dishes of a category (all for none or "0"), as the app's Food. */
	static JsonArray foods(StandInServer server, JsonObject shop, String category) {
		JsonArray foods = new JsonArray();
		for (JsonElement element : rows(server, "dishes", "shopId", shop.get("id").getAsString())) {
			JsonObject dish = element.getAsJsonObject();
			String cate = dish.get("categoryId").getAsString();
			if (!category.isEmpty() && !category.equals("0") && !category.equals(cate)) {
				continue;
			}
			JsonObject food = new JsonObject();
			food.add("id", dish.get("id"));
			food.add("foodID", dish.get("id"));
			food.add("name", dish.get("name"));
			food.add("price", dish.get("price"));
			food.addProperty("pics", CoreRoutes.image(dish.get("pic").getAsString()));
			food.addProperty("largepic", CoreRoutes.image(dish.get("pic").getAsString()));
			food.addProperty("categoryID", cate);
			food.addProperty("categoryId", cate);
			JsonObject category2 = server.store.find("dishCategories", "id", cate);
			food.addProperty("categoryName", category2 == null ? "" : category2.get("name").getAsString());
			foods.add(food);
		}
		return foods;
	}

	/** The categories the shop's dishes are in. */
	static JsonArray categories(StandInServer server, JsonObject shop) {
		JsonArray used = new JsonArray();
		for (JsonElement element : server.store.list("dishCategories")) {
			for (JsonElement dish : rows(server, "dishes", "shopId", shop.get("id").getAsString())) {
				if (dish.getAsJsonObject().get("categoryId").getAsString().equals(id(element))) {
					used.add(element);
					break;
				}
			}
		}
		return used;
	}

	/** The shop's tables of a kind (all for none or "0") that no booking holds at that day and time. */
	static JsonArray freeTables(StandInServer server, JsonObject shop, String day, String time, String cate) {
		JsonArray free = new JsonArray();
		for (JsonElement element : rows(server, "tables", "shopId", shop.get("id").getAsString())) {
			JsonObject table = element.getAsJsonObject();
			if (!cate.isEmpty() && !cate.equals("0") && !cate.equals(table.get("tableType").getAsString())) {
				continue;
			}
			if (booked(server, table, day, time)) {
				continue;
			}
			JsonObject row = table.deepCopy();
			row.add("tableName", table.get("name"));
			row.addProperty("canContainNum", table.get("seatingNum").getAsString());
			free.add(row);
		}
		return free;
	}

	static boolean booked(StandInServer server, JsonObject table, String day, String time) {
		for (JsonElement element : rows(server, "resOrders", "tableId", table.get("id").getAsString())) {
			JsonObject order = element.getAsJsonObject();
			if (field(order, "day").equals(day) && field(order, "slot").equals(time)) {
				return true;
			}
		}
		return false;
	}

	/** The dishes of an order ([{id, num}]) from the shop's menu, and their total. */
	static JsonArray menu(StandInServer server, JsonObject shop, String food, double[] total) throws Fail {
		JsonArray menu = new JsonArray();
		JsonArray picked = food.isEmpty() ? new JsonArray() : JsonParser.parseString(food).getAsJsonArray();
		for (JsonElement element : picked) {
			JsonObject pick = element.getAsJsonObject();
			JsonObject dish = server.store.find("dishes", "id", pick.get("id").getAsString());
			int num = pick.get("num").getAsInt();
			if (dish == null || !dish.get("shopId").getAsString().equals(shop.get("id").getAsString()) || num <= 0) {
				throw new Fail("菜品不存在");
			}
			JsonObject fd = new JsonObject();
			fd.add("foodName", dish.get("name"));
			fd.add("price", dish.get("price"));
			fd.addProperty("mealName", dish.get("name").getAsString());
			fd.addProperty("pics", CoreRoutes.image(dish.get("pic").getAsString()));
			fd.addProperty("num", String.valueOf(num));
			menu.add(fd);
			total[0] += Double.parseDouble(dish.get("price").getAsString()) * num;
		}
		return menu;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}

	static String money(double value) {
		return String.format(java.util.Locale.US, "%.2f", value);
	}

	static String mobile(String mobile) throws Fail {
		if (!mobile.matches("1\\d{10}")) {
			throw new Fail("请填写正确的手机号");
		}
		return mobile;
	}

	/** A table booking of the user, at a free table of a bookable shop; its dishes are priced here. */
	static Object book(StandInServer server, Request r) throws Fail {
		JsonObject user = r.requireUser();
		JsonObject shop = bookable(server, r.require("id"));
		String day = r.require("day");
		String time = r.require("time");
		JsonObject table = server.store.find("tables", "id", r.require("table_id"));
		if (table == null || !table.get("shopId").getAsString().equals(shop.get("id").getAsString())) {
			throw new Fail("桌位不存在");
		}
		if (booked(server, table, day, time)) {
			throw new Fail("该桌位已被预订，请重新选择");
		}
		double[] total = { 0 };
		JsonArray menu = menu(server, shop, r.get("food"), total);
		JsonObject order = new JsonObject();
		order.addProperty("user_id", userId(user));
		order.addProperty("type", "1");
		order.add("shopId", shop.get("id"));
		order.add("shop_name", shop.get("name"));
		order.add("shopName", shop.get("name"));
		order.add("shopAddr", shop.get("address"));
		order.add("address", shop.get("address"));
		order.add("tableId", table.get("id"));
		order.add("unitNo", table.get("name"));
		order.add("seatingNum", table.get("seatingNum"));
		order.addProperty("day", day);
		// the booked slot; "time" is the order's timeline, as the order detail reads it
		order.addProperty("slot", time);
		JsonObject booked = new JsonObject();
		booked.addProperty("type", "1");
		booked.addProperty("time", String.valueOf(System.currentTimeMillis()));
		order.add("time", new JsonArray());
		order.getAsJsonArray("time").add(booked);
		order.addProperty("timeInterval", r.get("time_interval"));
		order.addProperty("dinerNum", r.get("num"));
		order.addProperty("relation", r.require("name"));
		order.addProperty("relationTel", mobile(r.require("phone")));
		order.addProperty("remark", r.get("remark"));
		order.addProperty("price", money(total[0]));
		order.addProperty("totalPrice", money(total[0]));
		order.add("menu", menu);
		order.addProperty("orderState", "0");
		order.addProperty("createTime", now());
		order.addProperty("create_time", now());
		server.store.insert("resOrders", order);
		order.add("order_id", order.get("id"));
		order.add("idStr", order.get("id"));
		order.add("billNo", order.get("id"));
		JsonObject answer = new JsonObject();
		answer.add("order_id", order.get("id"));
		return answer;
	}

	/** A takeout order of the user that reaches the shop's delivery minimum. */
	static Object takeoutOrder(StandInServer server, Request r) throws Fail {
		JsonObject user = r.requireUser();
		JsonObject shop = takeoutShop(server, r.require("id"));
		String address = r.require("address");
		double[] total = { 0 };
		JsonArray menu = menu(server, shop, r.get("food"), total);
		if (menu.size() == 0) {
			throw new Fail("请选择菜品");
		}
		String minimum = field(shop, "deliver_up");
		if (!minimum.isEmpty() && total[0] < Double.parseDouble(minimum)) {
			throw new Fail("未达到起送金额" + minimum + "元");
		}
		JsonObject order = new JsonObject();
		order.addProperty("user_id", userId(user));
		order.addProperty("type", "2");
		order.add("shopId", shop.get("id"));
		order.add("shopName", shop.get("name"));
		order.add("shop_name", shop.get("name"));
		order.addProperty("deliveryAddr", address);
		order.addProperty("relation", r.get("name"));
		order.addProperty("relationTel", r.require("mobile"));
		order.addProperty("datetime", r.require("datetime"));
		order.addProperty("invoice", r.get("invoice"));
		order.addProperty("remark", r.get("remark"));
		order.addProperty("totalPrice", money(total[0]));
		order.addProperty("price", money(total[0]));
		order.add("menu", menu);
		order.addProperty("orderState", "0");
		order.addProperty("createTime", now());
		order.addProperty("create_time", now());
		server.store.insert("takeoutOrders", order);
		order.add("order_id", order.get("id"));
		order.add("idStr", order.get("id"));
		JsonObject answer = new JsonObject();
		answer.add("order_id", order.get("id"));
		return answer;
	}

	/** Sets the names and ids of an address's province, city and area from the stored places. */
	static void place(StandInServer server, JsonObject address, int province, int city, int area) throws Fail {
		JsonObject p = server.store.require("provinces", "id", String.valueOf(province), "请选择省份");
		JsonObject c = server.store.require("cities", "id", String.valueOf(city), "请选择城市");
		JsonObject a = server.store.require("areas", "id", String.valueOf(area), "请选择区域");
		if (c.get("provinceId").getAsInt() != province || a.get("city_id").getAsInt() != city) {
			throw new Fail("地区选择有误");
		}
		address.addProperty("province_id", province);
		address.add("province", p.get("name"));
		address.addProperty("city_id", city);
		address.add("city", c.get("name"));
		address.addProperty("area_id", area);
		address.add("district", a.get("name"));
	}

	/** A restaurant as the older screens read it. */
	static JsonObject restaurent(StandInServer server, JsonObject shop) {
		JsonObject r = new JsonObject();
		r.addProperty("id", shop.get("id").getAsLong());
		r.add("sellerID", shop.get("id"));
		r.add("sellerName", shop.get("name"));
		r.addProperty("appraiseLevel", field(shop, "shopLevel"));
		r.addProperty("averConsume", field(shop, "perCapitaConsume"));
		r.addProperty("gpsX", field(shop, "coordinateX"));
		r.addProperty("gpsY", field(shop, "coordinateY"));
		r.addProperty("isReserve", field(shop, "isweb"));
		r.addProperty("isTakeout", field(shop, "iswaimai"));
		r.addProperty("isOpenAllHours", field(shop, "isOpenAllHours"));
		r.addProperty("sellerAdd", field(shop, "address"));
		r.addProperty("buyCount", field(shop, "consumeNum"));
		r.addProperty("gradeCount", String.valueOf(rows(server, "comments", "shopId", id(shop)).size()));
		r.addProperty("mobile", field(shop, "tel"));
		r.addProperty("deliverUp", field(shop, "deliver_up"));
		r.addProperty("sellerSmallImageUrls", CoreRoutes.image(field(shop, "pic")));
		r.add("sellerImageUrls", pictures(server, shop));
		return r;
	}

	/** The older restaurant lists (kdd 5, and kdd 6 near y, x): ten a page ("yema"). */
	static JsonArray kddList(StandInServer server, Request r, boolean near) throws Fail {
		JsonArray shops = new JsonArray();
		for (JsonElement element : server.store.list("restaurants")) {
			JsonObject shop = element.getAsJsonObject();
			if ((r.getInt("city", 0) != 0 && shop.get("city_id").getAsInt() != r.getInt("city", 0))
					|| (r.getInt("district", 0) != 0 && shop.get("area_id").getAsInt() != r.getInt("district", 0))
					|| (r.getInt("category", 0) != 0 && shop.get("category_id").getAsInt() != r.getInt("category", 0))
					|| (r.getInt("outMeal", 0) == 1 && !"1".equals(shop.get("iswaimai").getAsString()))) {
				continue;
			}
			double km = r.get("distance").isEmpty() ? 0 : Double.parseDouble(r.get("distance"));
			if (near && km > 0 && CoreRoutes.metres(Double.parseDouble(r.require("y")), Double.parseDouble(r.require("x")),
					shop.get("coordinateY").getAsDouble(), shop.get("coordinateX").getAsDouble()) > km * 1000) {
				continue;
			}
			shops.add(restaurent(server, shop));
		}
		return Store.page(shops, r.getInt("yema", 1), 10);
	}
}
