/*
 * Stand-in server: the endpoints of the exchange screens (BASE_URL_NEW): the goods of the exchange
 * circle, their categories and hot keywords, exchange orders, food articles, the shake (its daily
 * counts, prizes and records), the shake contests and the red-packet shake. Their data is in
 * data/exchange.json, collections named ex_*.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.CoreRoutes.image;
import static server.FoodRoutes.now;
import static server.MallRoutes.items;
import static server.UserRoutes.str;

/**
 * Answers the exchange, shake, contest and red-packet requests: register binds each endpoint name
 * to a handler that takes a Request and returns JSON, or throws Fail, whose text goes to the
 * client. Handlers find rows in store collections and keep to the signed-in user's rows by
 * user_id. They add rows and change fields of the rows they were given, such as points, K-coins,
 * stock and prizes left. Fields are strings, so num reads numbers leniently. shown and deepCopy
 * give display copies with a picture address, leaving the stored name bare.
 */
class ExchangeRoutes {
	/** Shakes a day: local, cross-area. */
	static final int[] SHAKES_A_DAY = { 5, 3 };

	static void register(StandInServer server) {
		// goods of the exchange circle
		server.on("new:integral/latestShop", r -> {
			List<JsonObject> goods = goods(r, null, null);
			// Newest first: b is compared before a, so a larger createTime sorts earlier; one that
			// num can't parse counts as 0 and goes last.
			goods.sort((a, b) -> Long.compare(num(b, "createTime"), num(a, "createTime")));
			return items(page(r, goods));
		});
		// Matching is a case-sensitive substring test on the name, so keyword tea finds Green tea
		// but not Tea.
		server.on("new:integral/goodSearch", r -> items(page(r, goods(r, r.require("keyword"), null))));
		server.on("new:integral/goodByCategoryId", r -> items(page(r, goods(r, null, r.require("category_id")))));
		// Returned whole, not paged.
		server.on("new:integral/goodCategory", r -> r.store.list("ex_categories"));
		server.on("new:integral/hotKeyword", r -> r.store.list("ex_hot_keywords"));
		server.on("new:integral/goodDetail", r -> detail(good(r, r.require("good_id"))));
		server.on("new:integral/goodBuyView", r -> {
			JsonObject user = r.requireUser();
			// Called only for its Fail when good_id names no goods; the answer holds just the
			// user's balances.
			good(r, r.require("good_id"));
			JsonObject view = new JsonObject();
			view.addProperty("kb", str(user, "kb"));
			view.addProperty("integral", str(user, "integral"));
			return view;
		});
		server.on("new:integral/goodBuy", ExchangeRoutes::buy);
		// exchange orders
		server.on("new:integral/order", r -> {
			String userId = str(r.requireUser(), "id");
			List<JsonObject> orders = new ArrayList<JsonObject>();
			for (JsonElement e : r.store.list("ex_orders")) {
				if (userId.equals(str(e, "user_id"))) {
					// Adding at index 0 reverses the collection, so the last stored order comes
					// first; shown gives a copy whose pic is an address.
					orders.add(0, shown(e, "pic"));
				}
			}
			return items(page(r, orders));
		});
		// order() also rejects another user's order, with the same message as a missing one.
		server.on("new:integral/orderDetail", r -> shown(order(r, r.require("order_id")), "pic"));
		server.on("new:integral/orderAction", r -> {
			JsonObject order = order(r, r.require("order_id"));
			String status = r.get("status");
			if (status.isEmpty()) {
				// no status: the order is cancelled, its points go back
				if (!"1".equals(str(order, "status"))) {
					// Only an order at status 1 can be cancelled, and this Fail comes before any
					// change.
					throw new Fail("订单不能取消");
				}
				status = "5";
				JsonObject user = r.requireUser();
				// Cancelling returns the order's points: 100 held plus 30 spent gives 130.
				user.addProperty("integral", String.valueOf(num(user, "integral") + num(order, "integral")));
			} else if (!"3".equals(status) || !"2".equals(str(order, "status"))) {
				// An explicit status is accepted only as 3 on an order at 2; 3 on an order at 1,
				// or 4 on one at 2, fails here.
				throw new Fail("订单状态不对");
			}
			order.addProperty("status", status);
			// Each change appends a {type, time} step, so times keeps the order's history in
			// sequence.
			order.getAsJsonArray("times").add(time(status));
			return shown(order, "pic");
		});
		// the share link: url?param=phone
		server.on("new:common/share", r -> {
			JsonObject share = new JsonObject();
			share.addProperty("url", StandInServer.setting("BASE_URL_NEW") + "user/signUp");
			share.addProperty("param", "invite_tel");
			share.addProperty("title", "邀请好友");
			share.addProperty("text", "快来和我一起用吧：");
			// image() turns the bare file name into an address on the image host.
			share.addProperty("image", image("goods1.png"));
			return share;
		});
		// food articles
		server.on("new:common/cookingList", r -> {
			List<JsonObject> articles = new ArrayList<JsonObject>();
			for (JsonElement e : r.store.list("ex_articles")) {
				JsonObject article = e.getAsJsonObject().deepCopy();
				// pics is taken here as one file name, unlike detail, which splits it on commas.
				article.addProperty("pics", image(str(article, "pics")));
				articles.add(article);
			}
			return items(page(r, articles));
		});
		// the shake
		server.on("new:common/shake_num", r -> count(r.requireUser(), r));
		server.on("new:common/shake", ExchangeRoutes::shake);
		server.on("new:common/get_shake_good_lists", r -> {
			List<JsonObject> records = new ArrayList<JsonObject>();
			for (JsonObject record : mine(r, "ex_shake_records")) {
				// Display copies, so the stored record keeps its bare image name.
				records.add(shown(record, "image"));
			}
			// Returned as the paged array itself, not passed through items like the goods lists.
			return page(r, records);
		});
		server.on("new:shake/getShakeRecord", r -> page(r, mine(r, "ex_contest_records")));
		// the shake contests
		server.on("new:shake/getShakeList", r -> {
			JsonArray events = new JsonArray();
			for (JsonElement e : r.store.list("ex_contests")) {
				// Only the id, title and picture address of each contest are sent; its prizes,
				// start and shake limit stay on the server.
				JsonObject event = new JsonObject();
				event.addProperty("shake_id", str(e, "shake_id"));
				event.addProperty("title", str(e, "title"));
				event.addProperty("image", image(str(e, "image")));
				events.add(event);
			}
			return items(events);
		});
		server.on("new:shake/getShakeInfo", r -> {
			JsonObject timeDiff = new JsonObject();
			// Seconds until the contest starts, 0 once it has.
			timeDiff.addProperty("timeDiff", String.valueOf(secondsToStart(contest(r))));
			return timeDiff;
		});
		server.on("new:shake/getShakeDesc", r -> {
			JsonObject rule = new JsonObject();
			rule.addProperty("info", str(contest(r), "info"));
			return rule;
		});
		server.on("new:shake/comShake", ExchangeRoutes::contestShake);
		// the red-packet shake of an order
		server.on("new:shake/getDesc", r -> {
			// order_id must be present but is not looked up; the rule text comes from the first
			// ex_rules row, which must exist.
			r.require("order_id");
			JsonObject rule = new JsonObject();
			rule.addProperty("desc", str(r.store.list("ex_rules").get(0), "hongbao"));
			return rule;
		});
		server.on("new:shake/index", ExchangeRoutes::redPacket);
		server.on("new:shake/getRecordList", r -> {
			String orderId = r.require("order_id");
			JsonArray winners = new JsonArray();
			for (JsonElement e : r.store.list("ex_hongbao_records")) {
				// Winners only (state 1), at most limit of them (10 by default), taken from the
				// start of the collection with no page offset.
				if (orderId.equals(str(e, "order_id")) && "1".equals(str(e, "state")) && winners.size() < r.getInt("limit", 10)) {
					winners.add(e);
				}
			}
			JsonObject list = new JsonObject();
			list.add("items", winners);
			return list;
		});
	}

	// goods

	static List<JsonObject> goods(Request r, String keyword, String categoryId) {
		List<JsonObject> goods = new ArrayList<JsonObject>();
		for (JsonElement e : r.store.list("ex_goods")) {
			// A null keyword or category turns that filter off.
			if ((keyword == null || str(e, "name").contains(keyword))
					&& (categoryId == null || categoryId.equals(str(e, "category_id")))) {
				JsonObject row = new JsonObject();
				// List rows carry only these fields, copied as strings; pics is set to the same
				// single address as pic.
				for (String key : new String[] { "id", "name", "price", "old_price", "integral", "buy_type", "createTime", "status" }) {
					row.addProperty(key, str(e, key));
				}
				row.addProperty("pic", image(str(e, "pic")));
				row.addProperty("pics", row.get("pic").getAsString());
				goods.add(row);
			}
		}
		return goods;
	}

	static JsonObject good(Request r, String id) throws Fail {
		return r.store.require("ex_goods", "id", id, "商品不存在");
	}

	/** The goods as MallInfo: pictures as addresses, the stock as num and its category as type. */
	static JsonObject detail(JsonObject good) {
		JsonObject info = good.deepCopy();
		info.addProperty("pic", image(str(good, "pic")));
		StringBuilder pics = new StringBuilder();
		// Each comma-separated name becomes an address: a.png,b.png gives IMG/a.png,IMG/b.png,
		// with IMG the IMG_URL setting. An empty pics splits into one empty name, which image
		// keeps empty.
		for (String pic : str(good, "pics").split(",")) {
			pics.append(pics.length() == 0 ? "" : ",").append(image(pic));
		}
		info.addProperty("pics", pics.toString());
		info.addProperty("num", str(good, "stock"));
		info.addProperty("type", str(good, "category_id"));
		// reviewCount counts the goods' r array, 0 when it has none.
		JsonArray reviews = info.has("r") ? info.getAsJsonArray("r") : new JsonArray();
		info.addProperty("reviewCount", String.valueOf(reviews.size()));
		return info;
	}

	/**
	 * Places an exchange order. A shake prize (type 1) is its shake record's goods, free, once (by
	 * shake_id, or for pickup the user's unclaimed prize of the goods); other goods cost their
	 * points and money times num, out of the user's points and the stock.
	 */
	static Object buy(Request r) throws Fail {
		JsonObject user = r.requireUser();
		JsonObject good = good(r, r.require("good_id"));
		JsonObject record = null;
		// num defaults to 0; a prize needs none, and 0 takes no stock.
		int num = r.getInt("num", 0);
		long points = 0;
		double money = 0;
		if ("1".equals(r.get("type"))) {
			String shakeId = r.get("shake_id");
			// a prize picked up at the shop comes without shake_id: the user's unclaimed prize of the goods
			for (JsonElement e : r.store.list("ex_shake_records")) {
				// Once shakeId is set this first test fails, so the first unclaimed match in
				// collection order is taken; order_id 0 marks a prize not yet taken.
				if (shakeId.isEmpty() && str(user, "id").equals(str(e, "user_id")) && str(good, "id").equals(str(e, "entityId"))
						&& "0".equals(str(e, "order_id"))) {
					shakeId = str(e, "id");
				}
			}
			record = r.store.require("ex_shake_records", "id", shakeId, "奖品不存在");
			// A given shake_id must still name a record of this user for this goods.
			if (!str(user, "id").equals(str(record, "user_id")) || !str(good, "id").equals(str(record, "entityId"))) {
				throw new Fail("奖品不存在");
			}
			if (!"0".equals(str(record, "order_id"))) {
				throw new Fail("奖品已领取");
			}
		} else {
			if (num < 1) {
				throw new Fail("请选择数量");
			}
			// Points and money scale with num: integral 50 and price 12.5 at num 3 give 150 points
			// and 37.50.
			points = num(good, "integral") * num;
			money = Double.parseDouble(str(good, "price")) * num;
			// Only points are checked against a balance; money goes into the order as price.
			if (points > num(user, "integral")) {
				throw new Fail("积分不足");
			}
		}
		// Both kinds check stock; a prize with num 0 always passes and takes none.
		if (num(good, "stock") < num) {
			throw new Fail("库存不足");
		}
		JsonObject order = new JsonObject();
		order.addProperty("user_id", str(user, "id"));
		order.addProperty("good_id", str(good, "id"));
		order.addProperty("name", str(good, "name"));
		order.addProperty("pic", str(good, "pic"));
		order.addProperty("num", String.valueOf(num));
		order.addProperty("integral", String.valueOf(points));
		// Locale.US keeps the decimal point a dot.
		order.addProperty("price", String.format(Locale.US, "%.2f", money));
		order.addProperty("buy_type", str(good, "buy_type"));
		order.addProperty("type", str(good, "category_id"));
		order.addProperty("param1", r.get("param1"));
		order.addProperty("param2", r.get("param2"));
		order.addProperty("info", r.get("remark"));
		order.addProperty("status", "1");
		// With nothing to pay, as for a prize, the order is marked paid at once.
		order.addProperty("pay_status", money == 0 ? "1" : "0");
		// create_time is in seconds, while the times steps are in milliseconds.
		order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
		JsonArray times = new JsonArray();
		times.add(time("1"));
		order.add("times", times);
		// Every check, this one included, runs before the insert and the deductions below, so a
		// Fail leaves points, stock and the prize record as they were.
		if (!r.get("address_id").isEmpty()) {
			JsonObject address = r.store.require("addresses", "id", r.get("address_id"), "收货地址不存在");
			if (!str(user, "id").equals(str(address, "user_id"))) {
				throw new Fail("收货地址不存在");
			}
			order.addProperty("relation", str(address, "name"));
			for (String key : new String[] { "mobile", "province", "city", "district", "street" }) {
				order.addProperty(key, str(address, key));
			}
		}
		r.store.insert("ex_orders", order);
		// Built from the id read back after the insert: id 42 gives EX00000042.
		order.addProperty("order_sn", String.format("EX%08d", Integer.parseInt(str(order, "id"))));
		// A prize has 0 points, so only paid goods change the balance.
		user.addProperty("integral", String.valueOf(num(user, "integral") - points));
		good.addProperty("stock", String.valueOf(num(good, "stock") - num));
		// Linking the record to the order claims the prize; the address fields are empty when no
		// address_id was sent.
		if (record != null) {
			record.addProperty("order_id", str(order, "id"));
			record.addProperty("take_time", str(order, "create_time"));
			for (String key : new String[] { "province", "city", "district", "street" }) {
				record.addProperty(key, order.has(key) ? str(order, key) : "");
			}
		}
		return order;
	}

	static JsonObject order(Request r, String id) throws Fail {
		JsonObject order = r.store.require("ex_orders", "id", id, "订单不存在");
		if (!str(r.requireUser(), "id").equals(str(order, "user_id"))) {
			throw new Fail("订单不存在");
		}
		return order;
	}

	/** A status time of an order, in milliseconds. */
	static JsonObject time(String type) {
		JsonObject time = new JsonObject();
		time.addProperty("type", type);
		time.addProperty("time", String.valueOf(System.currentTimeMillis()));
		return time;
	}

	// the shake

	/** The user's shakes today in the request's mode (type 0 local, 1 cross-area), as count. */
	static JsonObject count(JsonObject user, Request r) {
		int shakes = 0;
		for (JsonElement e : r.store.list("ex_shake_logs")) {
			// type is matched as the raw request text, and day as today's yyyy-MM-dd date in the
			// default zone, so logs of earlier days drop out and counts start again each day.
			if (str(user, "id").equals(str(e, "user_id")) && r.get("type").equals(str(e, "type"))
					&& LocalDate.now().toString().equals(str(e, "day"))) {
				shakes++;
			}
		}
		JsonObject count = new JsonObject();
		count.addProperty("count", String.valueOf(shakes));
		return count;
	}

	/**
	 * A shake in the city of city_id draws the prize with the most left; with none left it finds
	 * the restaurant of that city nearest to lat, lng.
	 */
	static Object shake(Request r) throws Fail {
		JsonObject user = r.requireUser();
		int type = r.getInt("type", 0);
		// Only 0 and 1 are allowed, which also keeps the index into SHAKES_A_DAY in range.
		if (type != 0 && type != 1) {
			throw new Fail("摇一摇类型不对");
		}
		// The limits are 5 local and 3 cross-area shakes a day: with 5 local shakes logged today,
		// the sixth fails.
		if (num(count(user, r), "count") >= SHAKES_A_DAY[type]) {
			throw new Fail(type == 0 ? "本地次数超限，尝试跨区域吧" : "跨区域次数超限，尝试本地吧");
		}
		String cityId = r.require("city_id");
		JsonObject log = new JsonObject();
		log.addProperty("user_id", str(user, "id"));
		log.addProperty("type", String.valueOf(type));
		log.addProperty("day", LocalDate.now().toString());
		// The shake is logged before the draw, so it counts even when it ends in the Fail below
		// for a city with no restaurants.
		r.store.list("ex_shake_logs").add(log);
		JsonObject prize = null;
		for (JsonElement e : r.store.list("ex_shake_prizes")) {
			// The prize of this city with the most left wins; strict > keeps the first of equals,
			// so lefts 2, 5, 5 pick the first 5.
			if (cityId.equals(str(e, "city_id")) && num(e, "left") > 0 && (prize == null || num(e, "left") > num(prize, "left"))) {
				prize = e.getAsJsonObject();
			}
		}
		JsonObject result = new JsonObject();
		if (prize != null) {
			prize.addProperty("left", String.valueOf(num(prize, "left") - 1));
			JsonObject good = good(r, str(prize, "good_id"));
			JsonObject record = new JsonObject();
			record.addProperty("user_id", str(user, "id"));
			record.addProperty("entityId", str(good, "id"));
			record.addProperty("name", str(good, "name"));
			record.addProperty("image", str(good, "pic"));
			// order_id and take_time 0 mark the prize unclaimed, which buy checks and then fills
			// in.
			record.addProperty("order_id", "0");
			record.addProperty("take_time", "0");
			record.addProperty("createTime", now());
			r.store.insert("ex_shake_records", record);
			result.addProperty("type", "1");
			result.addProperty("id", str(good, "id"));
			result.addProperty("name", "恭喜您摇到了" + str(good, "name"));
			result.addProperty("image", image(str(record, "image")));
			// The record id that goodBuy takes back as shake_id.
			result.addProperty("shakeId", str(record, "id"));
		} else {
			JsonObject nearest = null;
			double best = Double.MAX_VALUE;
			for (JsonElement e : r.store.list("restaurants")) {
				if (!cityId.equals(str(e, "city_id"))) {
					continue;
				}
				// km gives 0 for every restaurant when lat or lng can't be parsed, and strict <
				// then keeps the city's first restaurant.
				double km = km(r, e.getAsJsonObject());
				if (km < best) {
					best = km;
					nearest = e.getAsJsonObject();
				}
			}
			if (nearest == null) {
				throw new Fail("附近暂无商家，换个城市试试吧");
			}
			result = nearest.deepCopy();
			result.addProperty("type", "2");
			// picture is a slash plus the bare name, not an image() address.
			result.addProperty("picture", "/" + str(nearest, "pic"));
			// Kilometres to three places: 1.23456 gives 1.235.
			result.addProperty("distance", String.format(Locale.US, "%.3f", best));
		}
		result.addProperty("integral", str(user, "integral"));
		// Counted again after the log, so this shake is included.
		result.addProperty("count", str(count(user, r), "count"));
		return result;
	}

	/** Kilometres from the request's lat, lng to the restaurant (flat, fine within a city); 0 unlocated. */
	static double km(Request r, JsonObject restaurant) {
		try {
			double lat = Double.parseDouble(r.get("lat"));
			double lng = Double.parseDouble(r.get("lng"));
			// About 111.2 km per degree, with longitude degrees shrunk by cos(lat): 0.01 degree of
			// latitude is 1.112 km.
			double dLat = (Double.parseDouble(str(restaurant, "coordinateY")) - lat) * 111.2;
			double dLng = (Double.parseDouble(str(restaurant, "coordinateX")) - lng) * 111.2 * Math.cos(Math.toRadians(lat));
			return Math.sqrt(dLat * dLat + dLng * dLng);
		} catch (NumberFormatException e) {
			// Any unparsable number gives 0, so an unlocated request puts every restaurant at 0
			// km.
			return 0;
		}
	}

	/** The user's rows of a record collection, newest first. */
	static List<JsonObject> mine(Request r, String name) throws Fail {
		String userId = str(r.requireUser(), "id");
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonElement e : r.store.list(name)) {
			if (userId.equals(str(e, "user_id"))) {
				// Adding at index 0 puts the last stored row first.
				rows.add(0, e.getAsJsonObject());
			}
		}
		return rows;
	}

	// the shake contests

	static JsonObject contest(Request r) throws Fail {
		return r.store.require("ex_contests", "shake_id", r.require("shake_id"), "活动不存在");
	}

	static long secondsToStart(JsonObject contest) {
		// start is in epoch seconds: a start 600 s ahead gives 600, a past one 0.
		return Math.max(0, num(contest, "start") - System.currentTimeMillis() / 1000);
	}

	/** A contest shake, once its start has come and while the user has shakes left: a prize left or nothing. */
	static Object contestShake(Request r) throws Fail {
		JsonObject user = r.requireUser();
		JsonObject contest = contest(r);
		if (secondsToStart(contest) > 0) {
			throw new Fail("活动尚未开始");
		}
		int shakes = 0;
		// Counts the user's earlier shakes of this contest against its shakes limit; a limit num
		// can't parse is 0, allowing none.
		for (JsonElement e : r.store.list("ex_contest_shakes")) {
			if (str(user, "id").equals(str(e, "user_id")) && str(contest, "shake_id").equals(str(e, "shake_id"))) {
				shakes++;
			}
		}
		if (shakes >= num(contest, "shakes")) {
			throw new Fail("您的摇奖次数已用完");
		}
		JsonObject shake = new JsonObject();
		shake.addProperty("user_id", str(user, "id"));
		shake.addProperty("shake_id", str(contest, "shake_id"));
		// Logged before the draw, so a shake that wins nothing still uses one up.
		r.store.list("ex_contest_shakes").add(shake);
		JsonObject prize = null;
		// Prizes live in the contest row itself; the one with the most left wins, the first of
		// equals.
		for (JsonElement e : contest.getAsJsonArray("prizes")) {
			if (num(e, "left") > 0 && (prize == null || num(e, "left") > num(prize, "left"))) {
				prize = e.getAsJsonObject();
			}
		}
		JsonObject result = new JsonObject();
		if (prize == null) {
			// state 0: no prize was left.
			result.addProperty("state", "0");
			return result;
		}
		prize.addProperty("left", String.valueOf(num(prize, "left") - 1));
		JsonObject record = new JsonObject();
		record.addProperty("user_id", str(user, "id"));
		record.addProperty("shakeId", str(contest, "shake_id"));
		record.addProperty("name", str(prize, "name"));
		record.addProperty("tel", str(contest, "tel"));
		record.addProperty("ctime", now());
		r.store.insert("ex_contest_records", record);
		// From the id read after the insert: 7 gives DS000007, which desc hands to the user as the
		// pick-up code.
		record.addProperty("billNo", String.format("DS%06d", Integer.parseInt(str(record, "id"))));
		result.addProperty("state", "1");
		result.addProperty("name", str(prize, "name"));
		result.addProperty("image", image(str(prize, "image")));
		result.addProperty("tel", str(contest, "tel"));
		result.addProperty("desc", "领取码：" + str(record, "billNo"));
		return result;
	}

	// the red-packet shake

	/** One red packet a user and order: the amount with the most packets left, added to the K-coins. */
	static Object redPacket(Request r) throws Fail {
		JsonObject user = r.requireUser();
		String orderId = r.require("order_id");
		// Any earlier record counts, a losing one (state 0) too, so a user gets one try an order.
		for (JsonElement e : r.store.list("ex_hongbao_records")) {
			if (orderId.equals(str(e, "order_id")) && str(user, "id").equals(str(e, "user_id"))) {
				throw new Fail("该订单已摇过红包");
			}
		}
		JsonObject packet = null;
		for (JsonElement e : r.store.list("ex_hongbaos")) {
			// The amount with the most packets left wins, the first of equals.
			if (num(e, "left") > 0 && (packet == null || num(e, "left") > num(packet, "left"))) {
				packet = e.getAsJsonObject();
			}
		}
		JsonObject record = new JsonObject();
		record.addProperty("user_id", str(user, "id"));
		record.addProperty("order_id", orderId);
		String mobile = str(user, "mobile");
		// Masks the middle digits: 13812345678 gives 138****5678; a shorter number is shown whole.
		record.addProperty("mobile", mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7));
		if (packet == null) {
			// With no packet left the try is still recorded as a loss, which uses up the user's
			// one try for this order.
			record.addProperty("state", "0");
			record.addProperty("KBnum", "0");
		} else {
			packet.addProperty("left", String.valueOf(num(packet, "left") - 1));
			record.addProperty("state", "1");
			record.addProperty("KBnum", str(packet, "KBnum"));
			// K-coins add as decimals and are stored to two places: 1.5 plus 0.25 gives 1.75.
			double kb = Double.parseDouble(str(user, "kb")) + Double.parseDouble(str(packet, "KBnum"));
			user.addProperty("kb", String.format(Locale.US, "%.2f", kb));
		}
		r.store.list("ex_hongbao_records").add(record);
		return record;
	}

	// helpers

	static long num(JsonElement e, String key) {
		try {
			// Parsed as a double and cut toward zero, so 12.9 gives 12 and -1.5 gives -1;
			// unparsable text gives 0.
			return (long) Double.parseDouble(str(e, key));
		} catch (NumberFormatException ex) {
			return 0;
		}
	}

	/** A copy of the row whose picture field is the picture's address. */
	static JsonObject shown(JsonElement row, String key) {
		// deepCopy leaves the bare name in the stored row.
		JsonObject copy = row.getAsJsonObject().deepCopy();
		copy.addProperty(key, image(str(row, key)));
		return copy;
	}

	static JsonArray page(Request r, List<JsonObject> rows) {
		JsonArray all = new JsonArray();
		for (JsonObject row : rows) {
			all.add(row);
		}
		// page counts from 1 and limit defaults to 10.
		return Store.page(all, r.getInt("page", 1), r.getInt("limit", 10));
	}
}
