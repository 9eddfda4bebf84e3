/*
 * Stand-in server: the endpoints of the travel screens, on the seed data/travel.json.
 *   supplier gateway (basic:<action>, userkey + MD5 sign): hotel list, nearby hotels, hotel detail,
 *     rooms, pictures; scenic spot list and detail; train list; cabin check (the whole body
 *     {"c":"0000","fare","sale","canbook"}); flight status; international flight orders; the
 *     detail of a flight or hotel order and of an international flight order
 *   kdd:<type>: international cities (110), flights of a day (111), scenic provinces and cities
 *     (113, 114); orders signed with the RC4 key: hotel check (118) and order (109), scenic (117),
 *     train (102), flight (112), international flight request (123), the order lists (120) and the
 *     pay data of an order (122)
 *   new:user/... : the signed-in user's train/hotel passengers and international passengers;
 *     new:order/getOrderPayInfo: the pay information of a travel order (as a points order's)
 * Flights and trains run every day; an order takes the seats it books.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static server.UserRoutes.str;

class TravelRoutes {
	static final String TRAIN = "1", FLIGHT = "2", HOTEL = "3", SCENIC = "5", INTERNATIONAL = "6";

	static void register(StandInServer server) {
		registerHotels(server);
		registerFlights(server);
		registerTrains(server);
		registerScenic(server);
		registerPassengers(server);
		registerOrders(server);
	}

	private static void registerHotels(StandInServer server) {
		server.on("basic:hlist", r -> {
			r.checkSign("hotelinfo");
			String city = r.get("city"), name = r.get("hn");
			int star = r.getInt("star", 0), min = r.getInt("minprice", 0), max = r.getInt("maxprice", 0);
			JsonArray found = new JsonArray();
			for (JsonObject hotel : objects(r, "hotels")) {
				int price = Integer.parseInt(str(hotel, "Price"));
				if ((city.isEmpty() || str(hotel, "CityName").contains(city) || city.contains(str(hotel, "CityName")))
						&& str(hotel, "Name").contains(name) && (star <= 0 || star == Integer.parseInt(str(hotel, "Star")))
						&& (min <= 0 || price >= min) && (max <= 0 || price <= max)) {
					found.add(hotelRow(hotel));
				}
			}
			return hodel(found, r.getInt("pgindex", 1), r.getInt("pgsize", 10));
		});
		server.on("basic:nearby", r -> {
			r.checkSign("nearby");
			double lat = Double.parseDouble(r.require("lat")), lng = Double.parseDouble(r.require("lng"));
			List<JsonObject> hotels = objects(r, "hotels");
			hotels.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
			JsonArray found = new JsonArray();
			for (JsonObject hotel : hotels) {
				found.add(hotelRow(hotel));
			}
			return hodel(found, r.getInt("pg", 1), r.getInt("pagesize", 10));
		});
		server.on("basic:hotelinfo", r -> {
			r.checkSign("hotelinfo");
			JsonObject hotel = r.store.require("hotels", "ID", r.require("hid"), "没有这家酒店");
			return obj("hotelname", str(hotel, "Name"), "address", str(hotel, "Address"), "content", str(hotel, "content"),
					"kaiye", str(hotel, "kaiye"), "service", str(hotel, "Service"));
		});
		server.on("basic:rooms", r -> {
			r.checkSign("rooms");
			String hid = r.require("hid");
			r.store.require("hotels", "ID", hid, "没有这家酒店");
			String tm1 = r.get("tm1"), tm2 = r.get("tm2");
			if (!tm1.matches("\\d{4}-\\d\\d-\\d\\d") || !tm2.matches("\\d{4}-\\d\\d-\\d\\d") || tm1.compareTo(tm2) >= 0) {
				throw new Fail("请选择入住和离店日期");
			}
			JsonArray rooms = new JsonArray();
			for (JsonObject room : objects(r, "hotel_rooms")) {
				if (str(room, "hid").equals(hid)) {
					rooms.add(room);
				}
			}
			JsonObject answer = obj("tm1", tm1, "tm2", tm2, "hotelid", hid);
			answer.add("rooms", rooms);
			JsonArray list = new JsonArray();
			list.add(answer);
			return list;
		});
		server.on("basic:pictures", r -> {
			r.checkSign("pictures");
			String hid = r.require("hid");
			JsonArray pictures = new JsonArray();
			for (JsonObject picture : objects(r, "hotel_pictures")) {
				if (str(picture, "hid").equals(hid)) {
					pictures.add(obj("title", str(picture, "title"), "pic500", img(str(picture, "pic500"))));
				}
			}
			return pictures;
		});
	}

	private static void registerFlights(StandInServer server) {
		// international cities whose name, English name or pinyin holds the key
		server.on("kdd:110", r -> {
			String key = r.get("key").toLowerCase();
			JsonArray cities = new JsonArray();
			for (JsonObject city : objects(r, "incities")) {
				if (str(city, "CityName").contains(key) || str(city, "CityNameE").toLowerCase().contains(key)
						|| str(city, "EnglishName").contains(key) || str(city, "PinYinJianCheng").contains(key)) {
					cities.add(city);
				}
			}
			return cities;
		});
		// the flights from s to e on the day sd, with their cabins
		server.on("kdd:111", r -> {
			String s = r.require("s"), e = r.require("e"), day = day(r.require("sd"));
			JsonArray flights = new JsonArray();
			for (JsonObject flight : objects(r, "flights")) {
				if (str(flight, "StartPort").equals(s) && str(flight, "EndPort").equals(e)) {
					JsonObject base = flight.deepCopy();
					base.remove("cabins");
					base.addProperty("OffTime", day + " " + str(flight, "OffTime") + ":00");
					base.addProperty("ArriveTime", day + " " + str(flight, "ArriveTime") + ":00");
					JsonObject row = new JsonObject();
					row.add("Base", base);
					row.add("CabList", flight.get("cabins"));
					flights.add(row);
				}
			}
			return flights;
		});
		// is the cabin still for sale: its fare, the price after the discount, and 1 or 0
		server.on("basic:cabinverify", r -> {
			r.checkSign("cabinverify");
			JsonObject cabin = cabin(r, r.require("flightno"), r.require("cabin"));
			int fare = Integer.parseInt(str(cabin, "Fare"));
			JsonObject body = obj("c", "0000", "fare", String.valueOf(fare),
					"sale", String.valueOf(fare - Integer.parseInt(str(cabin, "YouHui"))),
					"canbook", Integer.parseInt(str(cabin, "TicketCount")) > 0 ? "1" : "0");
			return new StandInServer.Raw(body);
		});
		// flight status by flight number (type 1) or by route (type 2): each flight's own state and
		// real times of the seed
		server.on("basic:flighttime", r -> {
			r.checkSign("hotelinfo");
			String flightNo = r.get("flightno"), s = r.get("s"), e = r.get("e");
			boolean byNumber = "1".equals(r.get("type"));
			JsonArray found = new JsonArray();
			for (JsonObject flight : objects(r, "flights")) {
				if (byNumber ? str(flight, "FlightNo").equalsIgnoreCase(flightNo)
						: str(flight, "StartPort").equals(s) && str(flight, "EndPort").equals(e)) {
					found.add(obj("flightno", str(flight, "FlightNo"), "scity", str(flight, "StartPortName"),
							"ecity", str(flight, "EndPortName"), "planfly", str(flight, "OffTime"),
							"planreach", str(flight, "ArriveTime"), "realfly", str(flight, "RealOffTime"),
							"realreach", str(flight, "RealArriveTime"), "state", str(flight, "State")));
				}
			}
			return found;
		});
	}

	private static void registerTrains(StandInServer server) {
		// the trains from station code s to e; they run every day
		server.on("basic:trainlistv2", r -> {
			r.checkSign("trainlistv2");
			String s = r.require("s"), e = r.require("e");
			day(r.require("t"));
			JsonArray trains = new JsonArray();
			for (JsonObject train : objects(r, "trains")) {
				if (str(train, "from").equals(s) && str(train, "to").equals(e)) {
					trains.add(train);
				}
			}
			return trains;
		});
	}

	private static void registerScenic(StandInServer server) {
		server.on("kdd:113", r -> r.store.list("view_provinces"));
		server.on("kdd:114", r -> {
			String province = r.require("provinceid");
			JsonArray cities = new JsonArray();
			for (JsonObject city : objects(r, "view_cities")) {
				if (str(city, "provinceid").equals(province)) {
					cities.add(city);
				}
			}
			return cities;
		});
		server.on("basic:getscenerylist", r -> {
			r.checkSign("getscenerylist");
			String province = r.get("provinceid"), city = r.get("cityid"), key = r.get("keyword");
			JsonArray found = new JsonArray();
			for (JsonObject scenery : objects(r, "sceneries")) {
				if ((province.isEmpty() || str(scenery, "provinceid").equals(province))
						&& (city.isEmpty() || str(scenery, "cityid").equals(city))
						&& (str(scenery, "SeneryName").contains(key) || str(scenery, "Address").contains(key)
								|| str(scenery, "Location").contains(key))) {
					JsonObject row = scenery.deepCopy();
					row.addProperty("MainPicture", img(str(scenery, "MainPicture")));
					found.add(row);
				}
			}
			return Store.page(found, r.getInt("currpage", 1), r.getInt("pagesize", 10));
		});
		server.on("basic:getscenerydetail", r -> {
			r.checkSign("getscenerydetail");
			JsonObject scenery = r.store.require("sceneries", "SeneryID", r.require("sceneryid"), "没有这个景点").deepCopy();
			scenery.addProperty("MainPicture", img(str(scenery, "MainPicture")));
			JsonArray list = new JsonArray();
			list.add(scenery);
			return list;
		});
	}

	private static void registerPassengers(StandInServer server) {
		server.on("new:user/viatorList", r -> items(mine(r, "viators", r.requireUser())));
		server.on("new:user/addViator", r -> {
			JsonObject user = r.requireUser();
			String name = r.require("name"), cardNo = r.require("card_no").toUpperCase(), phone = r.get("phone");
			if (!phone.matches("1\\d{10}")) {
				throw new Fail("请填写正确的联系方式");
			}
			if (!idCardValid(cardNo)) {
				throw new Fail("身份证号码无效");
			}
			for (JsonObject viator : mine(r, "viators", user)) {
				if (str(viator, "card_no").equals(cardNo)) {
					throw new Fail("该乘客已添加");
				}
			}
			return r.store.insert("viators", obj("user_id", str(user, "id"), "name", name, "card_no", cardNo,
					"card_type", r.get("card_type"), "phone", phone));
		});
		server.on("new:user/delViator", r -> remove(r, "viators"));
		server.on("new:user/internationalViatorList", r -> items(mine(r, "in_viators", r.requireUser())));
		server.on("new:user/addInternationalViator", r -> {
			JsonObject user = r.requireUser();
			String name = r.require("name");
			if (!name.matches("[A-Z]+/[A-Z]+")) {
				throw new Fail("请按“姓/名”填写拼音姓名");
			}
			return r.store.insert("in_viators", obj("user_id", str(user, "id"), "name", name, "gender", r.get("gender"),
					"birth", r.require("birth"), "country", r.get("country"), "type", r.get("type"),
					"card_no", r.require("card_no"), "valid_time", r.require("valid_time"), "start_adr", r.get("start_adr"),
					"create_time", today()));
		});
		server.on("new:user/delInternationalViator", r -> remove(r, "in_viators"));
	}

	private static void registerOrders(StandInServer server) {
		// can the rate plan be booked: 1 when it needs a credit card guarantee, else 0
		server.on("kdd:118", r -> {
			r.keyUser();
			return Integer.parseInt(str(plan(r), "iscard"));
		});
		server.on("kdd:109", r -> {
			JsonObject user = r.keyUser();
			JsonObject hotel = r.store.require("hotels", "ID", r.require("hid"), "没有这家酒店");
			JsonObject plan = plan(r);
			String tm1 = r.require("tm1"), tm2 = r.require("tm2");
			if (tm1.compareTo(tm2) >= 0) {
				throw new Fail("离店时间需在入住时间之后");
			}
			if (r.get("passenger").replace(",", "").isEmpty()) {
				throw new Fail("请输入入住人");
			}
			if (!r.get("phone").matches("1\\d{10}")) {
				throw new Fail("请输入正确的手机号");
			}
			if ("1".equals(str(plan, "iscard")) && (r.get("cardno").isEmpty() || !idCardValid(r.get("idno")))) {
				throw new Fail("该房型需要信用卡担保");
			}
			return order(r, user, HOTEL, obj("hid", str(hotel, "ID"), "hotelname", str(hotel, "Name"),
					"roomname", r.get("rname"), "tm1", tm1, "tm2", tm2, "rooms", r.get("rooms"),
					"passenger", r.get("passenger"), "phone", r.get("phone"), "amount", r.get("amount"),
					"OrderState", "预付".equals(str(plan, "priceCode")) ? "待支付" : "已确认"));
		});
		server.on("kdd:117", r -> {
			JsonObject user = r.keyUser();
			JsonObject scenery = r.store.require("sceneries", "SeneryID", r.require("sceneryid"), "没有这个景点");
			int tickets = r.getInt("tickets", 0);
			if (tickets <= 0) {
				throw new Fail("至少购买一份");
			}
			if (!idCardValid(r.get("idcard"))) {
				throw new Fail("身份证号码无效");
			}
			return order(r, user, SCENIC, obj("SeneryName", str(scenery, "SeneryName"), "traveldate", r.require("traveldate"),
					"tickets", String.valueOf(tickets), "name", r.require("name"), "mobile", r.require("mobile"),
					"Amount", String.valueOf(tickets * Integer.parseInt(str(scenery, "Price"))), "OrderState", "待支付"));
		});
		server.on("kdd:102", r -> {
			JsonObject user = r.keyUser();
			JsonObject train = r.store.require("trains", "TrainID", r.require("TrainNo"), "没有这个车次");
			String[] names = names(r.get("PsgName"));
			if (names.length == 0) {
				throw new Fail("请至少选择一名乘坐人");
			}
			JsonObject seat = null;
			for (JsonElement e : train.getAsJsonArray("SeatList")) {
				if (str(e.getAsJsonObject(), "Type").equals(r.get("SeatType"))) {
					seat = e.getAsJsonObject();
				}
			}
			if (seat == null || Integer.parseInt(str(seat, "Shengyu")) < names.length) {
				throw new Fail("没票了亲，下手慢了，请刷新");
			}
			seat.addProperty("Shengyu", String.valueOf(Integer.parseInt(str(seat, "Shengyu")) - names.length));
			double each = Double.parseDouble(str(seat, "Price")) + r.getInt("IncAmount", 0);
			String[] cards = r.get("CardNo").split(",");
			JsonArray passengers = new JsonArray();
			for (int i = 0; i < names.length; i++) {
				passengers.add(obj("PsgName", names[i], "CardNo", i < cards.length ? cards[i].trim() : "", "SeatType", r.get("SeatType"),
						"Saleprice", str(seat, "Price"), "IncAmount", r.get("IncAmount")));
			}
			JsonObject booked = obj("TrainNo", str(train, "TrainID"), "SDate", day(r.require("SDate")) + " " + str(train, "GoTime"),
					"STime", str(train, "GoTime"), "ETime", str(train, "ETime"), "SCity", str(train, "StationS"),
					"ECity", str(train, "StationE"), "Amount", String.valueOf(each * names.length), "Name", r.get("Name"),
					"Mobile", r.get("Mobile"), "OrderState", "待支付");
			booked.add("PsgInfo", passengers);
			return order(r, user, TRAIN, booked);
		});
		server.on("kdd:112", r -> {
			JsonObject user = r.keyUser();
			JsonObject flight = flight(r, r.require("flightno"));
			JsonObject cabin = cabin(r, str(flight, "FlightNo"), r.require("cabin"));
			String[] names = names(r.get("pname"));
			if (names.length == 0) {
				throw new Fail("请至少选择一名乘机人");
			}
			if (!r.get("mobile").matches("1\\d{10}")) {
				throw new Fail("请填写正确的手机号码");
			}
			int left = Integer.parseInt(str(cabin, "TicketCount"));
			if (left < names.length) {
				throw new Fail("票数不够！");
			}
			cabin.addProperty("TicketCount", String.valueOf(left - names.length));
			return order(r, user, FLIGHT, obj("StartCity", str(flight, "StartPortName"), "EndCity", str(flight, "EndPortName"),
					"StartCityCode", str(flight, "StartPort"), "EndCityCode", str(flight, "EndPort"),
					"StartDate", day(r.require("sd")) + " " + str(flight, "OffTime"), "orderPrice", r.get("amount"),
					"FlightNo", str(flight, "FlightNo"), "CabinName", str(cabin, "CabinName"), "ArriveTime", str(flight, "ArriveTime"),
					"passenger", r.get("pname"), "OrderState", "待支付"));
		});
		server.on("kdd:123", r -> {
			JsonObject user = r.keyUser();
			JsonObject param = r.json();
			if (!param.has("psgInfo") || param.getAsJsonArray("psgInfo").size() == 0) {
				throw new Fail("请至少选择一名乘机人");
			}
			if (!r.get("mobile").matches("1\\d{10}")) {
				throw new Fail("请填写正确的手机号码");
			}
			JsonObject fields = obj("StartCity", r.require("sCity"), "EndCity", r.require("eCity"), "StartCityCode", r.get("sCode"),
					"EndCityCode", r.get("eCode"), "StartDate", r.require("sDate"), "orderPrice", r.get("yusuan"),
					"contactor", r.get("contactor"), "OrderState", "待确认");
			fields.add("Info", new JsonArray());
			fields.add("psgInfo", param.get("psgInfo"));
			return order(r, user, INTERNATIONAL, fields);
		});
		// the signed-in user's orders of one kind; pgindex / pgsize page them when given
		server.on("kdd:120", r -> {
			JsonObject user = r.keyUser();
			String type = r.require("orderType");
			JsonArray found = new JsonArray();
			for (JsonObject order : mine(r, "travel_orders", user)) {
				if (str(order, "orderType").equals(type)) {
					found.add(order);
				}
			}
			return r.get("pgsize").isEmpty() ? found : Store.page(found, r.getInt("pgindex", 1), r.getInt("pgsize", 10));
		});
		server.on("kdd:122", r -> obj("payXml", payXml(myOrder(r, r.keyUser(), r.require("orderId")))));
		// a flight or hotel order by its number: can it still be paid (orders.IsCanPay "1", else
		// orders.Message), and then the pay data (payXml) the hotel view hands to payment
		server.on("basic:flightorderdetail", r -> {
			r.checkSign("hotelinfo");
			JsonObject order = r.store.find("travel_orders", "OrderId", r.require("orderID"));
			if (order == null || !(FLIGHT.equals(str(order, "orderType")) || HOTEL.equals(str(order, "orderType")))) {
				throw new Fail("没有这个订单");
			}
			boolean payable = "待支付".equals(str(order, "OrderState"));
			JsonObject orders = order.deepCopy();
			orders.remove("user_id");
			orders.addProperty("IsCanPay", payable ? "1" : "0");
			orders.addProperty("Message", payable ? "" : "订单" + str(order, "OrderState") + "，无需支付");
			JsonObject answer = new JsonObject();
			answer.add("orders", orders);
			if (payable) {
				answer.addProperty("payXml", payXml(order));
			}
			return answer;
		});
		server.on("basic:intflightorderdetail", r -> {
			r.checkSign("hotelinfo");
			JsonObject order = r.store.find("travel_orders", "OrderId", r.require("orderID"));
			if (order == null || !INTERNATIONAL.equals(str(order, "orderType"))) {
				throw new Fail("没有这个订单");
			}
			JsonObject detail = order.deepCopy();
			detail.remove("user_id");
			return detail;
		});
		// international flight orders made between tm1 and tm2 (dates), paged
		server.on("basic:intflightorderlistv2", r -> {
			r.checkSign("hotelinfo");
			JsonObject user = r.requireUser();
			String from = r.get("tm1"), to = r.get("tm2");
			JsonArray found = new JsonArray();
			for (JsonObject order : mine(r, "travel_orders", user)) {
				String date = str(order, "OrderDate");
				if (str(order, "orderType").equals(INTERNATIONAL) && (from.isEmpty() || date.compareTo(from) >= 0)
						&& (to.isEmpty() || date.compareTo(to) <= 0)) {
					found.add(order);
				}
			}
			return Store.page(found, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
		});
		server.on("new:order/getOrderPayInfo", r -> {
			JsonObject order = myOrder(r, r.requireUser(), r.require("id"));
			return MallRoutes.payment(r.getInt("payType", 0), str(order, "OrderId"), str(order, "OrderId"),
					Double.parseDouble(amount(order)));
		});
	}

	// ---- helpers

	static List<JsonObject> objects(Request r, String collection) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : r.store.list(collection)) {
			list.add(e.getAsJsonObject());
		}
		return list;
	}

	static List<JsonObject> mine(Request r, String collection, JsonObject user) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject item : objects(r, collection)) {
			if (str(item, "user_id").equals(str(user, "id"))) {
				found.add(item);
			}
		}
		return found;
	}

	static JsonObject remove(Request r, String collection) throws Fail {
		JsonObject user = r.requireUser();
		JsonObject item = r.store.require(collection, "id", r.require("id"), "没有这位乘客");
		if (!str(item, "user_id").equals(str(user, "id"))) {
			throw new Fail("没有这位乘客");
		}
		r.store.remove(collection, "id", str(item, "id"));
		return item;
	}

	static JsonObject order(Request r, JsonObject user, String type, JsonObject fields) {
		fields.addProperty("user_id", str(user, "id"));
		fields.addProperty("orderType", type);
		fields.addProperty("OrderDate", today());
		JsonObject order = r.store.insert("travel_orders", fields);
		String id = "T" + type + String.format("%06d", Integer.parseInt(str(order, "id")));
		order.addProperty("OrderId", id);
		return obj("orderId", id, "order_id", id);
	}

	static JsonObject myOrder(Request r, JsonObject user, String orderId) throws Fail {
		JsonObject order = r.store.find("travel_orders", "OrderId", orderId);
		if (order == null || !str(order, "user_id").equals(str(user, "id"))) {
			throw new Fail("没有这个订单");
		}
		return order;
	}

	static String payXml(JsonObject order) {
		return "<order><id>" + str(order, "OrderId") + "</id><amount>" + amount(order) + "</amount></order>";
	}

	static String amount(JsonObject order) {
		for (String key : new String[] { "Amount", "orderPrice", "amount" }) {
			if (order.has(key)) {
				return str(order, key);
			}
		}
		return "0";
	}

	static JsonObject plan(Request r) throws Fail {
		JsonObject room = r.store.require("hotel_rooms", "rid", r.require("rid"), "没有这个房型");
		for (JsonElement e : room.getAsJsonArray("plans")) {
			JsonObject plan = e.getAsJsonObject();
			if (str(plan, "planid").equals(r.require("pid"))) {
				if (!"有房".equals(str(plan, "availableAmount"))) {
					throw new Fail("该房型已满房");
				}
				return plan;
			}
		}
		throw new Fail("没有这个价格计划");
	}

	static JsonObject flight(Request r, String flightNo) throws Fail {
		return r.store.require("flights", "FlightNo", flightNo, "没有这个航班");
	}

	static JsonObject cabin(Request r, String flightNo, String code) throws Fail {
		for (JsonElement e : flight(r, flightNo).getAsJsonArray("cabins")) {
			if (str(e.getAsJsonObject(), "Cabin").equals(code)) {
				return e.getAsJsonObject();
			}
		}
		throw new Fail("没有这个舱位");
	}

	static JsonObject hotelRow(JsonObject hotel) {
		JsonObject row = hotel.deepCopy();
		row.addProperty("Picture", img(str(hotel, "Picture")));
		return row;
	}

	static JsonObject hodel(JsonArray hotels, int page, int size) {
		JsonObject msg = new JsonObject();
		msg.add("reqdata", Store.page(hotels, page, size));
		JsonObject answer = obj("status", "1", "totalput", String.valueOf(hotels.size()));
		answer.add("listMsg", msg);
		return answer;
	}

	static double distance(JsonObject hotel, double lat, double lng) {
		double dLat = Double.parseDouble(str(hotel, "Y")) - lat, dLng = Double.parseDouble(str(hotel, "X")) - lng;
		return dLat * dLat + dLng * dLng;
	}

	/** The date yyyy-MM-dd of a day; a day before today is refused. */
	static String day(String text) throws Fail {
		String date = text.length() >= 10 ? text.substring(0, 10) : text;
		if (!date.matches("\\d{4}-\\d\\d-\\d\\d")) {
			throw new Fail("日期格式错误");
		}
		if (date.compareTo(today()) < 0) {
			throw new Fail("不可以选择过期日期");
		}
		return date;
	}

	static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	static String[] names(String joined) {
		List<String> names = new ArrayList<String>();
		for (String name : joined.split(",")) {
			if (!name.trim().isEmpty()) {
				names.add(name.trim());
			}
		}
		return names.toArray(new String[0]);
	}

	/** An 18-character PRC identity number whose last character is its check code. */
	static boolean idCardValid(String id) {
		if (id == null || !id.toUpperCase().matches("\\d{17}[\\dX]")) {
			return false;
		}
		int[] weights = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weights[i];
		}
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	static String img(String name) {
		return CoreRoutes.image(name);
	}

	static JsonObject items(List<JsonObject> items) {
		JsonArray array = new JsonArray();
		for (JsonObject item : items) {
			array.add(item);
		}
		JsonObject answer = new JsonObject();
		answer.add("items", array);
		return answer;
	}

	static JsonObject obj(String... pairs) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2) {
			o.addProperty(pairs[i], pairs[i + 1]);
		}
		return o;
	}
}
