/*
 * Stand-in server: the endpoints of the points-mall screens. The jf transport (JF_URL) posts a
 * form and reads the whole body, {"success":"1"|"0","message":..,"data":..}; goods, categories,
 * the cart, orders, the points ledger and the VIP level live in data/mall.json. Also the pay
 * information of a points order (BASE_URL_NEW integral/getOrderPayInfo) and the UnionPay tn of
 * an order of the pay screen.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.FoodRoutes.now;
import static server.TravelRoutes.obj;
import static server.UserRoutes.str;

class MallRoutes {
	static final String[] VIP_NAMES = { "普通会员", "一星级会员", "二星级会员", "三星级会员", "四星级会员", "五星级会员",
			"钻石级会员", "白金级会员", "皇冠级会员", "总统级会员" };
	static final int POSTAGE = 10;

	/** The data of a jf answer; a Fail becomes success "0" with its message. */
	interface Body {
		JsonElement data(Request request) throws Fail;
	}

	static void jf(StandInServer server, String path, Body body) {
		server.on("jf:" + path, request -> {
			JsonObject answer = new JsonObject();
			try {
				JsonElement data = body.data(request);
				answer.addProperty("success", "1");
				answer.addProperty("message", "");
				if (data != null) {
					answer.add("data", data);
				}
			} catch (Fail fail) {
				answer.addProperty("success", "0");
				answer.addProperty("message", fail.getMessage());
			}
			return new StandInServer.Raw(answer);
		});
	}

	static void register(StandInServer server) {
		jf(server, "/integralmall/listIngoods.do", r -> items(goodsList(r, r.get("type"))));
		jf(server, "/integralmall/listEntityProducts.do", r -> items(goodsList(r, "1")));
		jf(server, "/integralmall/listVirtualProducts.do", r -> items(goodsList(r, "2")));
		jf(server, "/integralmall/listIngoodBanners.do", r -> {
			JsonArray banners = new JsonArray();
			for (JsonElement e : r.store.list("jf_banners")) {
				banners.add(obj("pic", img(str(e, "pic"))));
			}
			return items(banners);
		});
		jf(server, "/integralmall/getGoodCategoryRoot", MallRoutes::categoryRoots);
		jf(server, "/integralmall/getGoodCategorySub", MallRoutes::categorySubs);
		jf(server, "/integralmall/getGoodDetail", MallRoutes::goodDetail);
		jf(server, "/integralmall/viewUserDetl.do", r -> memberDetail(r, member(r)));
		jf(server, "/integralmall/viewUserVipLevel.do", r -> vipStep(member(r)));
		jf(server, "/integralmall/upgradeVipLevel.do", r -> {
			JsonObject member = member(r);
			int level = Integer.parseInt(str(member, "vipLevel"));
			if (level + 1 >= VIP_NAMES.length) {
				throw new Fail("已是最高等级");
			}
			member.addProperty("vipLevel", String.valueOf(level + 1));
			return vipStep(member);
		});
		jf(server, "/integralmall/listIntegralUserHis.do", r -> {
			String userId = str(r.requireUser(), "id");
			JsonArray rows = new JsonArray();
			for (JsonElement e : r.store.list("jf_ledger")) {
				// type 1 earned, 2 spent; no type lists both
				if (str(e, "userId").equals(userId) && (r.get("type").isEmpty() || str(e, "type").equals(r.get("type")))) {
					rows.add(e.deepCopy());
				}
			}
			return items(Store.page(rows, r.getInt("currentPage", 1), r.getInt("pageSize", 10)));
		});
		jf(server, "/integralmall/getSinceAddressList", r -> {
			JsonArray rows = new JsonArray();
			for (JsonElement e : r.store.list("jf_since_addresses")) {
				if (r.get("cityId").isEmpty() || str(e, "cityId").equals(r.get("cityId"))) {
					rows.add(e.deepCopy());
				}
			}
			return items(rows);
		});
		jf(server, "/integralmall/addGoodToShoppingcart", MallRoutes::addToCart);
		jf(server, "/integralmall/getShoppingcarts", MallRoutes::cart);
		jf(server, "/integralmall/updateGoodCount", r -> {
			JsonObject row = cartRow(r, r.require("shoppingcartId"));
			int num = r.getInt("num", 0);
			JsonObject stock = stock(r, row);
			if (num < 1) {
				throw new Fail("数量至少为1");
			}
			if (num > Integer.parseInt(str(stock, "stock"))) {
				throw new Fail("库存不足");
			}
			row.addProperty("num", String.valueOf(num));
			return null;
		});
		jf(server, "/integralmall/delShoppingcartsGood", r -> {
			for (String id : r.require("shoppingcartId").split(",")) {
				r.store.list("jf_carts").remove(cartRow(r, id));
			}
			return null;
		});
		jf(server, "/integralmall/createIntegralOrder", MallRoutes::createOrder);
		jf(server, "/integral/updateGoodCalculates.do", r -> {
			JsonObject order = order(r, r.require("orderId"));
			if (!"1".equals(str(order, "status"))) {
				throw new Fail("订单不是待付款状态");
			}
			order.addProperty("status", "2");
			order.addProperty("payStatus", "1");
			order.addProperty("payType", r.get("payType"));
			return null;
		});
		jf(server, "/integral/integralCancel", r -> {
			JsonObject order = order(r, r.require("orderId"));
			if (!"1".equals(str(order, "status"))) {
				throw new Fail("只能取消未付款的订单");
			}
			order.addProperty("status", "8");
			refundPoints(r, order, null);
			return null;
		});
		jf(server, "/integral/integralEnsure", r -> {
			JsonObject order = order(r, r.require("orderId"));
			if (!"3".equals(str(order, "status"))) {
				throw new Fail("订单尚未发货");
			}
			order.addProperty("status", "4");
			return null;
		});
		jf(server, "/integral/integralRefund", r -> {
			JsonObject order = order(r, r.require("orderId"));
			JsonObject line = line(order, r.require("orderDescId"));
			if (!"2".equals(str(order, "status")) || !"0".equals(str(line, "status"))) {
				throw new Fail("该商品不能退款");
			}
			line.addProperty("status", "1");
			refundPoints(r, order, line);
			return null;
		});
		jf(server, "/integral/ingoodsCommentList.do", r -> {
			JsonArray rows = new JsonArray();
			for (JsonElement e : r.store.list("jf_comments")) {
				if (str(e, "ingoodId").equals(r.require("ingoodId"))
						&& (r.get("evaluationType").isEmpty() || str(e, "evaluationType").equals(r.get("evaluationType")))) {
					rows.add(e.deepCopy());
				}
			}
			return items(Store.page(rows, r.getInt("currentPage", 1), r.getInt("pageSize", 10)));
		});
		// the order list and the comment of utils.NetUtils / api.DataRequestBefore
		jf(server, "/order/lb.json", r -> {
			JsonArray rows = new JsonArray();
			for (JsonObject order : orders(r)) {
				rows.add(orderBean(order));
			}
			return items(rows);
		});
		jf(server, "/order/comment.json", r -> {
			JsonObject user = r.requireUser();
			JsonObject found = null;
			for (JsonObject order : orders(r)) {
				for (JsonElement line : order.getAsJsonArray("lines")) {
					if (str(line, "orderDescId").equals(r.require("orderId"))) {
						found = line.getAsJsonObject();
					}
				}
			}
			if (found == null) {
				throw new Fail("订单不存在");
			}
			if (r.get("content").isEmpty()) {
				throw new Fail("请填写评价内容");
			}
			if ("1".equals(str(found, "commentStatus"))) {
				throw new Fail("已经评价过了");
			}
			found.addProperty("commentStatus", "1");
			int good = 0;
			for (String tag : new String[] { "tag1", "tag2", "tag3", "tag4" }) {
				good += "1".equals(r.get(tag)) ? 1 : 0;
			}
			JsonObject comment = new JsonObject();
			comment.addProperty("ingoodId", str(found, "ingoodId"));
			comment.addProperty("commentor", str(user, "nickname"));
			comment.addProperty("commentTime", now());
			comment.addProperty("commentContent", r.get("content"));
			comment.addProperty("totalEvaluation", String.valueOf(1 + good));
			comment.addProperty("evaluationType", good >= 3 ? "1" : good >= 1 ? "2" : "3");
			comment.addProperty("pics", r.get("pics"));
			JsonObject saved = r.store.insert("jf_comments", comment);
			saved.addProperty("commentId", str(saved, "id"));
			return null;
		});
		// pay information of a points order, or else of an exchange-circle order, that waits for its
		// cash part
		server.on("new:integral/getOrderPayInfo", r -> {
			String id = r.require("id");
			for (JsonObject order : orders(r)) {
				if (str(order, "id").equals(id) && "1".equals(str(order, "status"))) {
					return payment(r.getInt("payType", 0), id, str(order, "orderSn"), Double.parseDouble(str(order, "payPrice")));
				}
			}
			JsonObject exchange = r.store.find("ex_orders", id.startsWith("EX") ? "order_sn" : "id", id);
			if (exchange != null && str(exchange, "user_id").equals(str(r.requireUser(), "id")) && "0".equals(str(exchange, "pay_status"))) {
				return payment(r.getInt("payType", 0), id, str(exchange, "order_sn"), Double.parseDouble(str(exchange, "price")));
			}
			throw new Fail("订单无需支付");
		});
		// the return or exchange of a points order (TuihuanActivity): its goods wait for the refund;
		// else the refund of a paid restaurant order (state 1), which then reads 退款中 (5)
		server.on("java:/jorder/order_refundNew.action", r -> {
			String id = r.require("id");
			for (JsonObject order : orders(r)) {
				String status = str(order, "status");
				if (str(order, "id").equals(id) && ("2".equals(status) || "3".equals(status) || "4".equals(status))) {
					for (JsonElement line : order.getAsJsonArray("lines")) {
						line.getAsJsonObject().addProperty("status", "1");
					}
					return obj("orderId", id);
				}
			}
			JsonObject meal = r.store.find("resOrders", "id", id);
			if (meal != null && str(meal, "user_id").equals(str(r.requireUser(), "id")) && "1".equals(str(meal, "orderState"))) {
				meal.addProperty("orderState", "5");
				return obj("orderId", id);
			}
			throw new Fail("该订单不能退换");
		});
		// the points rules of JiFengRuleActivity
		server.on("new:user/rule", r -> {
			JsonObject rule = r.store.list("jf_rules").get(0).getAsJsonObject();
			JsonObject data = obj("desc", str(rule, "title"));
			data.addProperty("info", str(rule, "detail"));
			return data;
		});
		// pay information of an amount: type 1 a points order, 0 the VIP upgrade, 2 a restaurant bill
		server.on("new:integral/getOrderPayInfoForJava", r -> {
			r.requireUser();
			double price;
			try {
				price = Double.parseDouble(r.require("price"));
			} catch (NumberFormatException e) {
				throw new Fail("支付金额有误");
			}
			if (price <= 0) {
				throw new Fail("支付金额有误");
			}
			if ("1".equals(r.get("type"))) {
				JsonObject order = order(r, r.require("orderId"));
				if (!"1".equals(str(order, "status"))) {
					throw new Fail("订单无需支付");
				}
			}
			return payment(r.getInt("payType", 0), r.get("orderId"), "JF" + r.get("type") + "-" + System.currentTimeMillis(), price);
		});
		// the UnionPay tn (items[0].sn) of an unpaid order that the pay screen pays: an exchange-circle
		// order by its number, else a restaurant order by its id
		jf(server, "/ExtractCash_payPhoneForIntegral.do", r -> {
			String userId = str(r.requireUser(), "id"), orderId = r.require("orderId");
			JsonObject exchange = r.store.find("ex_orders", "order_sn", orderId);
			JsonObject meal = exchange == null ? r.store.find("resOrders", "id", orderId) : null;
			JsonObject order = exchange != null ? exchange : meal;
			if (order == null || !userId.equals(str(order, "user_id"))) {
				throw new Fail("订单不存在");
			}
			if (exchange != null ? !"0".equals(str(exchange, "pay_status")) : !"0".equals(str(meal, "orderState"))) {
				throw new Fail("订单无需支付");
			}
			// The tn is made up here from the order id and the clock rather than obtained from
			// UnionPay, whose payment flow only accepts a tn issued by UnionPay's own system.
			String tn = "YL" + orderId + "-" + System.currentTimeMillis();
			order.addProperty("tn", tn);
			JsonArray items = new JsonArray();
			items.add(obj("sn", tn));
			return items(items);
		});
	}

	/**
	 * The pay fields are built from the given trade number alone: prepayid and noncestr are that
	 * number, and partnerid and sign are the fixed text local, so no prepay order is created
	 * anywhere. A real WeChat Pay payment needs a prepay id issued by WeChat and a signature
	 * computed over these fields.
	 */
	static JsonObject payment(int payType, String orderId, String tradeNo, double price) {
		JsonObject pay = new JsonObject();
		pay.addProperty("payType", payType);
		pay.addProperty("orderId", orderId);
		JsonObject info = obj("prepayid", tradeNo);
		info.addProperty("partnerid", "local");
		info.addProperty("noncestr", tradeNo);
		info.addProperty("sign", "local");
		info.addProperty("packageValue", "Sign=WXPay");
		info.addProperty("total_fee", String.format("%.2f", price));
		pay.addProperty("payInfo", info.toString());
		pay.addProperty("tn", tradeNo);
		return pay;
	}

	// goods and categories

	static List<JsonObject> goods(Request r, String type) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : r.store.list("jf_goods")) {
			if (type.isEmpty() || str(e, "type").equals(type)) {
				list.add(e.getAsJsonObject());
			}
		}
		return list;
	}

	static JsonArray goodsList(Request r, String type) throws Fail {
		List<JsonObject> list = new ArrayList<JsonObject>();
		String category = r.get("categoryId");
		String search = r.get("searchName");
		String city = r.get("cityId");
		JsonObject member = "1".equals(r.get("isICan")) ? member(r) : null;
		for (JsonObject good : goods(r, type)) {
			String goodCategory = str(good, "categoryId");
			JsonObject cate = r.store.find("jf_categories", "id", goodCategory);
			boolean inCategory = category.isEmpty() || category.equals(goodCategory)
					|| (cate != null && category.equals(str(cate, "parentId")));
			boolean inCity = city.isEmpty() || "0".equals(city) || str(good, "cityId").isEmpty() || city.equals(str(good, "cityId"));
			// isICan: only what the member's points and level can have
			boolean can = member == null || (Integer.parseInt(str(good, "vipLevel")) <= Integer.parseInt(str(member, "vipLevel"))
					&& integral(good) <= usable(member, str(good, "type")));
			if (inCategory && inCity && can && str(good, "name").contains(search)) {
				list.add(good);
			}
		}
		// sort 1 fewest points first, 2 most points first
		if ("1".equals(r.get("sortType"))) {
			list.sort((a, b) -> integral(a) - integral(b));
		} else if ("2".equals(r.get("sortType"))) {
			list.sort((a, b) -> integral(b) - integral(a));
		}
		JsonArray rows = new JsonArray();
		for (JsonObject good : list) {
			JsonObject stock = good.getAsJsonArray("stockList").get(0).getAsJsonObject();
			JsonObject row = obj("id", str(good, "id"));
			row.addProperty("name", str(good, "name"));
			row.addProperty("pic", img(str(good, "pic")));
			row.addProperty("price", str(stock, "price"));
			row.addProperty("integral", str(stock, "integral"));
			row.addProperty("vipLevel", str(good, "vipLevel"));
			row.addProperty("description", str(good, "description"));
			row.addProperty("type", str(good, "type"));
			rows.add(row);
		}
		return Store.page(rows, r.getInt("currentPage", 1), r.getInt("pageSize", 100));
	}

	static int integral(JsonObject good) {
		return Integer.parseInt(str(good.getAsJsonArray("stockList").get(0), "integral"));
	}

	/** Roots of a goods type with their sub-categories; the first item holds the hot ones. */
	static JsonElement categoryRoots(Request r) throws Fail {
		String type = r.require("type");
		JsonArray roots = new JsonArray();
		JsonArray hot = new JsonArray();
		for (JsonElement e : r.store.list("jf_categories")) {
			if (!str(e, "type").equals(type)) {
				continue;
			}
			if ("1".equals(str(e, "hot")) && !str(e, "parentId").isEmpty()) {
				hot.add(category(e));
			}
			if (str(e, "parentId").isEmpty()) {
				JsonObject root = category(e);
				JsonArray subs = new JsonArray();
				for (JsonElement s : r.store.list("jf_categories")) {
					if (str(s, "parentId").equals(str(e, "id"))) {
						subs.add(category(s));
					}
				}
				root.add("subCategory", subs);
				roots.add(root);
			}
		}
		JsonObject header = obj("id", "");
		header.addProperty("name", "1".equals(type) ? "热门实物分类" : "热门服务分类");
		header.addProperty("pic", img("jf_hot.png"));
		header.add("hotCategory", hot);
		JsonArray all = new JsonArray();
		all.add(header);
		all.addAll(roots);
		return items(all);
	}

	/** The roots of a type (or the one root asked for), each with its subs. */
	static JsonElement categorySubs(Request r) throws Fail {
		String type = r.require("type");
		String rootId = r.get("goodCategoryrootId");
		JsonArray rows = new JsonArray();
		for (JsonElement e : r.store.list("jf_categories")) {
			if (str(e, "type").equals(type) && str(e, "parentId").isEmpty() && (rootId.isEmpty() || rootId.equals(str(e, "id")))) {
				JsonObject row = category(e);
				JsonArray subs = new JsonArray();
				for (JsonElement s : r.store.list("jf_categories")) {
					if (str(s, "parentId").equals(str(e, "id"))) {
						subs.add(category(s));
					}
				}
				row.add("subs", subs);
				rows.add(row);
			}
		}
		return items(rows);
	}

	static JsonObject category(JsonElement e) {
		JsonObject c = obj("id", str(e, "id"));
		c.addProperty("name", str(e, "name"));
		c.addProperty("pic", img(str(e, "pic")));
		return c;
	}

	static JsonElement goodDetail(Request r) throws Fail {
		JsonObject good = r.store.require("jf_goods", "id", r.require("goodId"), "商品不存在");
		JsonObject data = obj("goodId", str(good, "id"));
		data.addProperty("name", str(good, "name"));
		data.addProperty("description", str(good, "description"));
		data.addProperty("vipLevel", str(good, "vipLevel"));
		data.addProperty("numLimit", str(good, "numLimit"));
		data.addProperty("selectType", str(good, "selectType"));
		int stockAll = 0;
		JsonArray stocks = new JsonArray();
		for (JsonElement e : good.getAsJsonArray("stockList")) {
			stockAll += Integer.parseInt(str(e, "stock"));
			stocks.add(e.deepCopy());
		}
		data.addProperty("convertStockAll", String.valueOf(stockAll));
		data.addProperty("buyStockAll", String.valueOf(stockAll));
		data.add("stockList", stocks);
		JsonArray pics = new JsonArray();
		pics.add(obj("pic", img(str(good, "pic"))));
		data.add("pics", pics);
		JsonArray comments = new JsonArray();
		int good5 = 0;
		for (JsonElement e : r.store.list("jf_comments")) {
			if (str(e, "ingoodId").equals(str(good, "id"))) {
				comments.add(e.deepCopy());
				good5 += "1".equals(str(e, "evaluationType")) ? 1 : 0;
			}
		}
		data.addProperty("commentCount", String.valueOf(comments.size()));
		data.addProperty("commentPercent", comments.size() == 0 ? "100%" : (100 * good5 / comments.size()) + "%");
		data.add("commentList", comments);
		return data;
	}

	// member, points and VIP

	static JsonObject member(Request r) throws Fail {
		String userId = str(r.requireUser(), "id");
		JsonObject member = r.store.find("jf_members", "userId", userId);
		if (member == null) {
			member = obj("userId", userId);
			for (String key : new String[] { "vipLevel", "integralReality", "integral", "usedIntegralReality", "usedIntegral" }) {
				member.addProperty(key, "0");
			}
			r.store.list("jf_members").add(member);
		}
		return member;
	}

	/** The member's points for goods of type 1 (physical) or 2 (service). */
	static int usable(JsonObject member, String goodType) {
		return Integer.parseInt(str(member, "1".equals(goodType) ? "integralReality" : "integral"));
	}

	static void addPoints(Request r, JsonObject member, String goodType, int points, String detail) {
		String key = "1".equals(goodType) ? "integralReality" : "integral";
		String used = "1".equals(goodType) ? "usedIntegralReality" : "usedIntegral";
		member.addProperty(key, String.valueOf(Integer.parseInt(str(member, key)) + points));
		member.addProperty(used, String.valueOf(Integer.parseInt(str(member, used)) - points));
		JsonObject row = obj("userId", str(member, "userId"));
		row.addProperty("time", now());
		row.addProperty("detail", detail);
		row.addProperty("integralVal", "1".equals(goodType) ? "0" : String.valueOf(points));
		row.addProperty("integralRealityVal", "1".equals(goodType) ? String.valueOf(points) : "0");
		row.addProperty("type", points >= 0 ? "1" : "2");
		r.store.insert("jf_ledger", row);
	}

	static JsonObject memberDetail(Request r, JsonObject member) {
		int level = Integer.parseInt(str(member, "vipLevel"));
		JsonObject data = obj("vipLevel", String.valueOf(level));
		data.addProperty("displayName", VIP_NAMES[level]);
		int reality = Integer.parseInt(str(member, "integralReality"));
		int service = Integer.parseInt(str(member, "integral"));
		int usedReality = Integer.parseInt(str(member, "usedIntegralReality"));
		int usedService = Integer.parseInt(str(member, "usedIntegral"));
		data.addProperty("integralReality", String.valueOf(reality + usedReality));
		data.addProperty("integral", String.valueOf(service + usedService));
		data.addProperty("usableIntegralReality", String.valueOf(reality));
		data.addProperty("usableIntegral", String.valueOf(service));
		data.addProperty("usedIntegralReality", String.valueOf(usedReality));
		data.addProperty("usedIntegral", String.valueOf(usedService));
		return data;
	}

	static JsonObject vipStep(JsonObject member) {
		int level = Integer.parseInt(str(member, "vipLevel"));
		int next = Math.min(level + 1, VIP_NAMES.length - 1);
		JsonObject data = obj("currentVipLevel", String.valueOf(level));
		data.addProperty("currentVipName", VIP_NAMES[level]);
		data.addProperty("nextVipLevel", String.valueOf(next));
		data.addProperty("nextVipName", VIP_NAMES[next]);
		data.addProperty("upCost", String.valueOf(next == level ? 0 : next * 100));
		return data;
	}

	// cart

	static JsonElement addToCart(Request r) throws Fail {
		JsonObject member = member(r);
		JsonObject good = r.store.require("jf_goods", "id", r.require("goodId"), "商品不存在");
		JsonObject stock = null;
		for (JsonElement e : good.getAsJsonArray("stockList")) {
			if (str(e, "stockId").equals(r.require("ingoodStockId"))) {
				stock = e.getAsJsonObject();
			}
		}
		if (stock == null) {
			throw new Fail("请选择规格");
		}
		String buyType = r.require("buyType");
		int num = r.getInt("num", 1);
		if (Integer.parseInt(str(good, "vipLevel")) > Integer.parseInt(str(member, "vipLevel"))) {
			throw new Fail("会员等级不够");
		}
		JsonObject row = null;
		for (JsonElement e : r.store.list("jf_carts")) {
			if (str(e, "userId").equals(str(member, "userId")) && str(e, "stockId").equals(str(stock, "stockId"))
					&& str(e, "buyType").equals(buyType)) {
				row = e.getAsJsonObject();
			}
		}
		int total = num + (row == null ? 0 : Integer.parseInt(str(row, "num")));
		if (total > Integer.parseInt(str(stock, "stock"))) {
			throw new Fail("库存不足");
		}
		// the limit is on points exchanges
		if ("1".equals(buyType) && total > Integer.parseInt(str(good, "numLimit"))) {
			throw new Fail("超出限购范围");
		}
		if (row == null) {
			row = obj("userId", str(member, "userId"));
			row.addProperty("goodId", str(good, "id"));
			row.addProperty("stockId", str(stock, "stockId"));
			row.addProperty("buyType", buyType);
			row = r.store.insert("jf_carts", row);
		}
		row.addProperty("num", String.valueOf(total));
		return obj("shoppingcartId", str(row, "id"));
	}

	/** The member's cart, or the rows of shoppingcartIdList with item1 the points, item2 the postage. */
	static JsonElement cart(Request r) throws Fail {
		JsonObject member = member(r);
		List<String> only = r.get("shoppingcartIdList").isEmpty() ? null : Arrays.asList(r.get("shoppingcartIdList").split(","));
		JsonArray rows = new JsonArray();
		int points = 0;
		boolean physical = false;
		for (JsonElement e : r.store.list("jf_carts")) {
			if (!str(e, "userId").equals(str(member, "userId")) || (only != null && !only.contains(str(e, "id")))) {
				continue;
			}
			JsonObject row = e.getAsJsonObject();
			JsonObject good = r.store.find("jf_goods", "id", str(row, "goodId"));
			JsonObject stock = stock(r, row);
			boolean byPoints = "1".equals(str(row, "buyType"));
			JsonObject out = obj("shoppingcartId", str(row, "id"));
			out.addProperty("goodId", str(good, "id"));
			out.addProperty("name", str(good, "name"));
			out.addProperty("pic", img(str(good, "pic")));
			out.addProperty("goodType", str(good, "type"));
			out.addProperty("buyType", str(row, "buyType"));
			out.addProperty("num", str(row, "num"));
			// a points row costs its points, a cash row its price
			out.addProperty("price", str(stock, byPoints ? "integral" : "price"));
			out.addProperty("spec", str(stock, "spec"));
			out.addProperty("color", str(stock, "color"));
			out.addProperty("stockId", str(stock, "stockId"));
			out.addProperty("stock", str(stock, "stock"));
			out.addProperty("convertStockAll", str(stock, "stock"));
			out.addProperty("buyStockAll", str(stock, "stock"));
			out.addProperty("numLimit", str(good, "numLimit"));
			rows.add(out);
			points += byPoints ? Integer.parseInt(str(stock, "integral")) * Integer.parseInt(str(row, "num")) : 0;
			physical |= "1".equals(str(good, "type"));
		}
		JsonObject data = items(rows);
		data.addProperty("item1", String.valueOf(points));
		data.addProperty("item2", String.valueOf(physical ? POSTAGE : 0));
		return data;
	}

	static JsonObject cartRow(Request r, String id) throws Fail {
		JsonObject member = member(r);
		JsonObject row = r.store.find("jf_carts", "id", id);
		if (row == null || !str(row, "userId").equals(str(member, "userId"))) {
			throw new Fail("购物车中没有该商品");
		}
		return row;
	}

	static JsonObject stock(Request r, JsonObject row) {
		JsonObject good = r.store.find("jf_goods", "id", str(row, "goodId"));
		for (JsonElement e : good.getAsJsonArray("stockList")) {
			if (str(e, "stockId").equals(str(row, "stockId"))) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	// orders

	static JsonElement createOrder(Request r) throws Fail {
		JsonObject user = r.requireUser();
		JsonObject member = member(r);
		String deliveryType = r.require("deliveryType");
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (String id : r.require("shoppingcartIdList").split(",")) {
			rows.add(cartRow(r, id));
		}
		int[] points = new int[3];
		double cash = 0;
		boolean physical = false;
		JsonArray lines = new JsonArray();
		for (JsonObject row : rows) {
			JsonObject good = r.store.find("jf_goods", "id", str(row, "goodId"));
			JsonObject stock = stock(r, row);
			int num = Integer.parseInt(str(row, "num"));
			if (num > Integer.parseInt(str(stock, "stock"))) {
				throw new Fail(str(good, "name") + "库存不足");
			}
			int type = Integer.parseInt(str(good, "type"));
			if ("1".equals(str(row, "buyType"))) {
				points[type] += num * Integer.parseInt(str(stock, "integral"));
			} else {
				cash += num * Double.parseDouble(str(stock, "price"));
			}
			physical |= type == 1;
			JsonObject line = obj("ingoodId", str(good, "id"));
			line.addProperty("stockId", str(stock, "stockId"));
			line.addProperty("name", str(good, "name"));
			line.addProperty("pic", str(good, "pic"));
			line.addProperty("spec", str(stock, "spec"));
			line.addProperty("color", str(stock, "color"));
			line.addProperty("buyType", str(row, "buyType"));
			line.addProperty("num", String.valueOf(num));
			line.addProperty("price", str(stock, "price"));
			line.addProperty("integral", str(stock, "integral"));
			line.addProperty("type", str(good, "type"));
			line.addProperty("status", "0");
			line.addProperty("commentStatus", "0");
			lines.add(line);
		}
		if (points[1] > usable(member, "1")) {
			throw new Fail("实物积分不足");
		}
		if (points[2] > usable(member, "2")) {
			throw new Fail("服务积分不足");
		}
		int postage = physical && "1".equals(deliveryType) ? POSTAGE : 0;
		if (postage > 0 && r.get("addressId").isEmpty()) {
			throw new Fail("请选择收货地址");
		}
		if ("2".equals(deliveryType) && r.get("pickupAddress").isEmpty()) {
			throw new Fail("请选择自提地址");
		}
		JsonObject order = obj("userId", str(member, "userId"));
		order.addProperty("orderSn", "JF" + System.currentTimeMillis());
		order.addProperty("createTime", now());
		order.addProperty("deliveryType", deliveryType);
		order.addProperty("receiver", str(user, "realName"));
		order.addProperty("receiverPhone", str(user, "mobile"));
		order.addProperty("address", str(user, "provinceName") + str(user, "cityName") + str(user, "districtName") + str(user, "street"));
		order.addProperty("addressId", r.get("addressId"));
		order.addProperty("pickupAddress", r.get("pickupAddress"));
		order.addProperty("pickupPhone", r.get("pickupPhone"));
		order.addProperty("infoContent", r.get("infoContent"));
		order.addProperty("allPostage", String.valueOf(postage));
		double pay = cash + postage;
		order.addProperty("payPrice", String.format("%.2f", pay));
		// nothing to pay in cash: paid at once
		order.addProperty("status", pay > 0 ? "1" : "2");
		order.addProperty("payStatus", pay > 0 ? "0" : "1");
		order.addProperty("payType", pay > 0 ? r.get("payType") : "0");
		order.addProperty("validateCode", "2".equals(deliveryType) ? String.valueOf(100000 + lines.size() * 7919 + rows.size()) : "");
		order.add("lines", lines);
		order = r.store.insert("jf_orders", order);
		int n = 0;
		for (JsonElement line : lines) {
			line.getAsJsonObject().addProperty("orderDescId", str(order, "id") + "-" + (++n));
			line.getAsJsonObject().addProperty("validateCode", str(order, "validateCode"));
		}
		for (int type = 1; type <= 2; type++) {
			if (points[type] > 0) {
				addPoints(r, member, String.valueOf(type), -points[type], "积分兑换订单" + str(order, "orderSn"));
			}
		}
		for (JsonObject row : rows) {
			JsonObject stock = stock(r, row);
			stock.addProperty("stock", String.valueOf(Integer.parseInt(str(stock, "stock")) - Integer.parseInt(str(row, "num"))));
			r.store.list("jf_carts").remove(row);
		}
		JsonObject data = obj("orderId", str(order, "id"));
		data.addProperty("payType", str(order, "payType"));
		data.addProperty("orderSn", str(order, "orderSn"));
		data.addProperty("payPrice", str(order, "payPrice"));
		return data;
	}

	static List<JsonObject> orders(Request r) throws Fail {
		String userId = str(r.requireUser(), "id");
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : r.store.list("jf_orders")) {
			if (str(e, "userId").equals(userId)) {
				list.add(0, e.getAsJsonObject());
			}
		}
		return list;
	}

	static JsonObject order(Request r, String id) throws Fail {
		for (JsonObject order : orders(r)) {
			if (str(order, "id").equals(id)) {
				return order;
			}
		}
		throw new Fail("订单不存在");
	}

	static JsonObject line(JsonObject order, String orderDescId) throws Fail {
		for (JsonElement line : order.getAsJsonArray("lines")) {
			if (str(line, "orderDescId").equals(orderDescId)) {
				return line.getAsJsonObject();
			}
		}
		throw new Fail("订单商品不存在");
	}

	/** Gives back the points of the order, or of one line of it. */
	static void refundPoints(Request r, JsonObject order, JsonObject only) throws Fail {
		JsonObject member = member(r);
		for (JsonElement e : order.getAsJsonArray("lines")) {
			if ((only == null || e == only) && "1".equals(str(e, "buyType"))) {
				int points = Integer.parseInt(str(e, "num")) * Integer.parseInt(str(e, "integral"));
				addPoints(r, member, str(e, "type"), points, "退回订单" + str(order, "orderSn"));
			}
		}
	}

	/** An order as the fields of type.Jf_Order_LB, for NetUtils' list; the first line sums it up. */
	static JsonObject orderBean(JsonObject order) {
		JsonObject first = order.getAsJsonArray("lines").get(0).getAsJsonObject();
		JsonObject o = obj("id", str(order, "id"));
		o.addProperty("orderId", str(order, "id"));
		o.addProperty("creatTime", str(order, "createTime"));
		o.addProperty("validateCode", str(order, "validateCode"));
		o.addProperty("status", str(order, "status"));
		o.addProperty("paysta", str(order, "payStatus"));
		o.addProperty("deliveryType", str(order, "deliveryType"));
		o.addProperty("receiver", str(order, "receiver"));
		o.addProperty("address", str(order, "address"));
		o.addProperty("allPostage", str(order, "allPostage"));
		o.addProperty("postage", str(order, "allPostage"));
		o.addProperty("addressid", str(order, "addressId"));
		o.addProperty("receiverP", str(order, "receiverPhone"));
		o.addProperty("pickpho", str(order, "pickupPhone"));
		o.addProperty("pickadr", str(order, "pickupAddress"));
		o.addProperty("payType", str(order, "payType"));
		o.addProperty("orderSn", str(order, "orderSn"));
		o.addProperty("butType", str(first, "buyType"));
		o.addProperty("buyType", str(first, "buyType"));
		o.addProperty("type", str(first, "type"));
		o.addProperty("name", str(first, "name"));
		o.addProperty("pic", img(str(first, "pic")));
		o.addProperty("color", str(first, "color"));
		o.addProperty("spec", str(first, "spec"));
		o.addProperty("num", str(first, "num"));
		o.addProperty("integral", str(first, "integral"));
		o.addProperty("price", str(first, "price"));
		o.addProperty("canCancel", "2".equals(str(order, "status")) ? "1" : "0");
		o.addProperty("canExchange", "4".equals(str(order, "status")) ? "1" : "0");
		JsonArray lines = new JsonArray();
		for (JsonElement e : order.getAsJsonArray("lines")) {
			JsonObject line = obj("orderdescid", str(e, "orderDescId"));
			line.addProperty("ingoodId", str(e, "ingoodId"));
			line.addProperty("name", str(e, "name"));
			line.addProperty("pic", img(str(e, "pic")));
			line.addProperty("spec", str(e, "spec"));
			line.addProperty("color", str(e, "color"));
			line.addProperty("butType", str(e, "buyType"));
			line.addProperty("num", str(e, "num"));
			line.addProperty("price", str(e, "price"));
			line.addProperty("integral", str(e, "integral"));
			line.addProperty("type", str(e, "type"));
			line.addProperty("status", str(e, "status"));
			line.addProperty("commentStatus", str(e, "commentStatus"));
			line.addProperty("validateCode", str(e, "validateCode"));
			lines.add(line);
		}
		o.add("xxlist", lines);
		return o;
	}

	// helpers

	static JsonObject items(JsonArray rows) {
		JsonObject data = new JsonObject();
		data.add("items", rows);
		return data;
	}

	static String img(String name) {
		return CoreRoutes.image(name);
	}
}
