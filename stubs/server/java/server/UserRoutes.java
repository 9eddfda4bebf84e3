/*
 * Stand-in server: the endpoints of the user screens: sign in (login_new over user/signIn with the
 * password), SMS codes, sign up and password reset, the account (pay password, phone, bank cards),
 * K-coins, points, referrals and withdrawals, the open and hot cities, help texts, uploaded
 * pictures, feedback and crash reports, and the restaurant and takeout orders of the signed-in
 * user (resOrders, takeoutOrders, which the booking endpoints fill) with their comments (the
 * restaurants' comments).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

class UserRoutes {
	private static final Random RANDOM = new Random();

	static void register(StandInServer server) {
		// sign in
		server.on("new:user/signIn", r -> signedIn(signIn(r, r.require("user"), Md5.hex(r.require("password")))));
		// an SMS code for the phone; the latest one counts
		server.on("new:common/getCode", r -> {
			String mobile = r.require("mobile");
			if (!mobile.matches("1\\d{10}")) {
				throw new Fail("请输入正确的手机号");
			}
			r.store.remove("codes", "mobile", mobile);
			JsonObject code = new JsonObject();
			code.addProperty("mobile", mobile);
			code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
			r.store.insert("codes", code);
			return new JsonObject();
		});
		server.on("new:user/signUp", r -> {
			String tel = r.require("tel");
			checkCode(r, tel, r.get("code"));
			if (r.store.find("users", "mobile", tel) != null) {
				throw new Fail("该手机号已注册");
			}
			String password = r.require("password");
			if (password.length() < 8) {
				throw new Fail("登陆密码位数至少8位");
			}
			String invite = r.get("invite_tel");
			if (!invite.isEmpty() && r.store.find("users", "mobile", invite) == null) {
				throw new Fail("邀请人不存在");
			}
			JsonObject user = new JsonObject();
			user.addProperty("mobile", tel);
			user.addProperty("password", Md5.hex(password));
			user.addProperty("token", "t-" + tel);
			user.addProperty("nickname", r.get("name"));
			for (String field : new String[] { "realName", "avatar", "signed", "provinceName", "cityName", "districtName", "street", "paypwd" }) {
				user.addProperty(field, "");
			}
			user.addProperty("gender", "0");
			user.addProperty("kb", "0.00");
			user.addProperty("integral", "0");
			user.addProperty("spread", "0.00");
			user.addProperty("invite_tel", invite);
			r.store.insert("users", user);
			user.addProperty("user_id", str(user, "id"));
			user.addProperty("spreadCode", "A" + (1000 + Integer.parseInt(str(user, "id"))));
			r.store.remove("codes", "mobile", tel);
			return new JsonObject();
		});
		server.on("new:manager/resetPwd", r -> {
			String tel = r.require("tel");
			JsonObject user = r.store.require("users", "mobile", tel, "该手机号未注册");
			checkCode(r, tel, r.get("code"));
			user.addProperty("password", Md5.hex(r.require("password")));
			r.store.remove("codes", "mobile", tel);
			return new JsonObject();
		});
		server.on("new:user/updateInfo", r -> {
			JsonObject user = r.requireUser();
			String[][] fields = { { "nickname", "nickname" }, { "real_name", "realName" }, { "avatar", "avatar" }, { "gender", "gender" },
					{ "provinceName", "provinceName" }, { "cityName", "cityName" }, { "districtName", "districtName" }, { "street", "street" },
					{ "signed", "signed" } };
			for (String[] field : fields) {
				if (r.params.containsKey(field[0]) && !(field[0].equals("avatar") && r.get("avatar").isEmpty())) {
					user.addProperty(field[1], r.get(field[0]));
				}
			}
			return new JsonObject();
		});
		// an uploaded picture, kept for the image host under the name it answers (the avatar and
		// comment screens upload without a token)
		server.on("new:common/upload", r -> {
			if (!r.files.containsKey("userfile")) {
				throw new Fail("请选择图片");
			}
			JsonObject photo = new JsonObject();
			photo.addProperty("photo", "upload" + System.nanoTime() + ".png");
			r.store.uploads.put(str(photo, "photo"), r.files.get("userfile"));
			return photo;
		});

		// the account: pay password set, bank cards bound
		server.on("new:user/getBankNum", r -> {
			JsonObject user = r.requireUser();
			JsonObject data = new JsonObject();
			data.addProperty("paypwd", str(user, "paypwd").isEmpty() ? "0" : "1");
			data.addProperty("num", String.valueOf(mine(r, "cards").size()));
			return data;
		});
		server.on("new:user/updatePayPwd", r -> {
			JsonObject user = r.requireUser();
			String pwd = r.require("pwd");
			if (pwd.length() < 6) {
				throw new Fail("新密码长度应大于6位");
			}
			checkCode(r, str(user, "mobile"), r.get("code"));
			user.addProperty("paypwd", Md5.hex(pwd));
			r.store.remove("codes", "mobile", str(user, "mobile"));
			return new JsonObject();
		});
		server.on("new:user/changePhone", r -> {
			JsonObject user = r.requireUser();
			if (str(user, "paypwd").isEmpty() || !str(user, "paypwd").equals(Md5.hex(r.get("payPwd")))) {
				throw new Fail("支付密码错误");
			}
			if (!str(user, "mobile").equals(r.get("oPhone"))) {
				throw new Fail("旧手机号不正确");
			}
			String phone = r.require("nPhone");
			if (r.store.find("users", "mobile", phone) != null) {
				throw new Fail("该手机号已注册");
			}
			checkCode(r, phone, r.get("code"));
			user.addProperty("mobile", phone);
			r.store.remove("codes", "mobile", phone);
			return new JsonObject();
		});

		// bank cards
		server.on("new:manager/getBanks", r -> {
			JsonArray banks = new JsonArray();
			for (JsonElement bank : r.store.list("banks")) {
				banks.add(str(bank, "name"));
			}
			return banks;
		});
		server.on("new:user/bankCard", r -> mine(r, "cards"));
		server.on("new:user/addBankCard", r -> {
			JsonObject user = r.requireUser();
			checkCode(r, str(user, "mobile"), r.get("code"));
			String no = r.require("no");
			for (JsonElement card : mine(r, "cards")) {
				if (no.equals(str(card, "cardNo"))) {
					throw new Fail("该卡号已经存在");
				}
			}
			JsonObject card = new JsonObject();
			card.addProperty("user_id", str(user, "id"));
			card.addProperty("bank", r.require("bank"));
			card.addProperty("cardNo", no);
			card.addProperty("realName", r.require("name"));
			r.store.insert("cards", card);
			r.store.remove("codes", "mobile", str(user, "mobile"));
			return new JsonObject();
		});
		server.on("new:user/delBankCard", r -> {
			r.store.list("cards").remove(own(r, "cards", r.require("id"), "银行卡不存在"));
			return new JsonObject();
		});

		// K-coins (the user's one balance "kb", which user/info answers too), points, referrals, withdrawals
		server.on("new:user/kb_balance", r -> {
			JsonObject user = r.requireUser();
			JsonObject data = new JsonObject();
			data.addProperty("balance", str(user, "kb"));
			data.addProperty("spread", str(user, "spread"));
			return data;
		});
		server.on("new:user/kb_detail", r -> {
			JsonObject data = pageOf(r, mine(r, "kb_records"));
			data.addProperty("balance", str(r.requireUser(), "kb"));
			return data;
		});
		server.on("new:user/kb_earnings_detail", r -> {
			JsonArray rows = new JsonArray();
			for (JsonElement record : mine(r, "kb_records")) {
				if (str(record, "type").equals(r.get("type")) && "0".equals(str(record, "useType"))) {
					rows.add(record);
				}
			}
			return pageOf(r, rows);
		});
		server.on("new:user/integral", r -> {
			JsonObject data = pageOf(r, mine(r, "integral_records"));
			data.addProperty("integral", str(r.requireUser(), "integral"));
			return data;
		});
		// the users who signed up with the user's phone, each with the invite rewards (K-coin records
		// of type 0) they brought
		server.on("new:user/my_spread_users", r -> {
			String mobile = str(r.requireUser(), "mobile");
			JsonArray rows = new JsonArray();
			for (JsonElement user : r.store.list("users")) {
				if (mobile.equals(str(user, "invite_tel"))) {
					double reward = 0;
					for (JsonElement record : mine(r, "kb_records")) {
						if ("0".equals(str(record, "type")) && str(user, "nickname").equals(str(record, "shopname"))) {
							reward += Double.parseDouble(str(record, "kbVal"));
						}
					}
					JsonObject row = new JsonObject();
					row.addProperty("nickname", str(user, "nickname"));
					row.addProperty("signed", str(user, "signed"));
					row.addProperty("avatar", str(user, "avatar").isEmpty() ? "" : CoreRoutes.image(str(user, "avatar")));
					row.addProperty("kbVal", String.format(java.util.Locale.US, "%.2f", reward));
					rows.add(row);
				}
			}
			return pageOf(r, rows);
		});
		server.on("new:user/encashment", r -> {
			JsonObject card = own(r, "cards", r.require("card_id"), "请选择银行");
			return withdraw(r, r.requireUser(), r.require("kb"), str(card, "bank"), str(card, "cardNo"));
		});
		server.on("java:/ExtractCash_tixian.do", r -> {
			if (r.get("zfbUserName").isEmpty()) {
				throw new Fail("请填写支付宝姓名");
			}
			return withdraw(r, r.requireUser(), r.require("boundKB"), "支付宝", r.require("zfb"));
		});
		server.on("new:user/encashmentList", r -> pageOf(r, mine(r, "encashments")));

		// cities
		server.on("new:common/getHotCity", r -> {
			JsonArray hot = new JsonArray();
			for (JsonElement city : r.store.list("cities")) {
				if ("1".equals(str(city, "hot"))) {
					hot.add(city);
				}
			}
			return hot;
		});
		// the open cities by first letter, and the city of the position (id "" when none is near)
		server.on("new:common/getOpenCity", r -> {
			JsonObject current = new JsonObject();
			current.addProperty("id", "");
			current.addProperty("name", "");
			if (!r.get("lat").isEmpty() && !r.get("lng").isEmpty()) {
				double lat = Double.parseDouble(r.get("lat"));
				double lng = Double.parseDouble(r.get("lng"));
				double best = 50000;
				for (JsonElement city : r.store.list("cities")) {
					double metres = CoreRoutes.metres(lat, lng, Double.parseDouble(str(city, "baidu_lat")), Double.parseDouble(str(city, "baidu_lng")));
					if (metres < best) {
						best = metres;
						current.addProperty("id", str(city, "id"));
						current.addProperty("name", str(city, "name"));
					}
				}
			}
			java.util.TreeMap<String, JsonArray> letters = new java.util.TreeMap<String, JsonArray>();
			for (JsonElement city : r.store.list("cities")) {
				String letter = str(city, "pinyin").substring(0, 1).toUpperCase();
				JsonObject row = new JsonObject();
				row.addProperty("id", str(city, "id"));
				row.addProperty("name", str(city, "name"));
				row.addProperty("pinyin", str(city, "pinyin"));
				letters.computeIfAbsent(letter, key -> new JsonArray()).add(row);
			}
			JsonArray groups = new JsonArray();
			for (java.util.Map.Entry<String, JsonArray> entry : letters.entrySet()) {
				JsonObject group = new JsonObject();
				group.addProperty("name", entry.getKey());
				group.add("items", entry.getValue());
				groups.add(group);
			}
			JsonObject data = new JsonObject();
			data.add("currentCity", current);
			data.add("openCity", groups);
			return data;
		});

		// texts of the about and help screens
		server.on("new:common/version", r -> r.store.list("versions").get(0));
		server.on("new:integral/get_help_lists", r -> {
			JsonArray tips = new JsonArray();
			for (JsonElement help : r.store.list("help")) {
				JsonObject tip = new JsonObject();
				tip.add("id", help.getAsJsonObject().get("id"));
				tip.addProperty("title", str(help, "title"));
				tips.add(tip);
			}
			return tips;
		});
		server.on("new:integral/get_help_info", r -> content(str(r.store.require("help", "id", r.require("id"), "没有此帮助"), "content")));
		server.on("new:integral/get_user_intro", r -> content(str(r.store.find("texts", "key", "user_intro"), "content")));
		server.on("new:integral/get_kb_intro", r -> content(str(r.store.find("texts", "key", "kb_intro"), "content")));

		// feedback: its categories, the signed-in user's feedback of one of them, and crash reports
		server.on("new:common/feedback_type", r -> {
			JsonArray names = new JsonArray();
			for (JsonElement type : r.store.list("feedback_types")) {
				names.add(str(type, "name"));
			}
			return names;
		});
		server.on("new:user/feedback", r -> {
			JsonObject user = r.requireUser();
			String type = r.get("type");
			if (r.store.find("feedback_types", "name", type) == null) {
				throw new Fail("请选择反馈类型");
			}
			if (r.get("message").trim().isEmpty()) {
				throw new Fail("请填写反馈说明");
			}
			JsonObject feedback = new JsonObject();
			feedback.addProperty("user_id", str(user, "id"));
			feedback.addProperty("type", type);
			feedback.addProperty("message", r.get("message"));
			feedback.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			r.store.insert("feedbacks", feedback);
			return new JsonObject();
		});
		// sent with no token by the crash handler
		server.on("new:user/bugLog", r -> {
			JsonObject log = new JsonObject();
			log.addProperty("type", r.require("type"));
			log.addProperty("message", r.require("message"));
			log.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			return r.store.insert("bug_logs", log);
		});

		// restaurant orders
		server.on("new:res/resOrderList", r -> pageOf(r, newestFirst(mine(r, "resOrders"))));
		server.on("new:res/resOrderInfo", r -> own(r, "resOrders", r.require("id"), "订单不存在"));
		server.on("new:res/comment", r -> comment(r, "resOrders", "6"));
		// what the pay screen hands to the payment app for an unpaid restaurant order
		server.on("new:res/getOrderPayInfo", r -> {
			JsonObject order = own(r, "resOrders", r.require("id"), "订单不存在");
			if (!"0".equals(str(order, "orderState"))) {
				throw new Fail("订单无需支付");
			}
			return MallRoutes.payment(r.getInt("payType", 0), str(order, "id"), "RES" + str(order, "id"), Double.parseDouble(str(order, "price")));
		});
		// takeout orders: delivered (2) ones are confirmed (4)
		server.on("new:takeout/takeoutOrderList", r -> pageOf(r, newestFirst(mine(r, "takeoutOrders"))));
		server.on("new:takeout/takeoutOrderInfo", r -> own(r, "takeoutOrders", r.require("id"), "订单不存在"));
		server.on("new:takeout/orderAction", r -> {
			JsonObject order = own(r, "takeoutOrders", r.require("order_id"), "订单不存在");
			if (!"2".equals(str(order, "orderState"))) {
				throw new Fail("订单状态不对");
			}
			order.addProperty("orderState", "4");
			JsonObject time = new JsonObject();
			time.addProperty("type", "4");
			time.addProperty("time", String.valueOf(System.currentTimeMillis()));
			if (!order.has("time")) {
				order.add("time", new JsonArray());
			}
			order.getAsJsonArray("time").add(time);
			return new JsonObject();
		});
		server.on("new:takeout/comment", r -> comment(r, "takeoutOrders", "5"));
		// finished orders without a comment: restaurant 2, takeout 4
		server.on("new:user/orderWaitingComment", r -> {
			JsonArray rows = new JsonArray();
			for (JsonElement order : mine(r, "resOrders")) {
				if ("2".equals(str(order, "orderState"))) {
					rows.add(waiting(order, "shop_name", "create_time", "price", "1"));
				}
			}
			for (JsonElement order : mine(r, "takeoutOrders")) {
				if ("4".equals(str(order, "orderState"))) {
					rows.add(waiting(order, "shopName", "createTime", "totalPrice", "2"));
				}
			}
			return pageOf(r, rows);
		});
	}

	/** The user of the phone and the password's MD5. */
	private static JsonObject signIn(Request r, String mobile, String md5) throws Fail {
		JsonObject user = r.store.find("users", "mobile", mobile);
		if (user == null) {
			throw new Fail("该手机号未注册");
		}
		if (!str(user, "password").equalsIgnoreCase(md5)) {
			throw new Fail("密码错误");
		}
		return user;
	}

	/** What sign-in answers: the session token (also as id), the phone and the nickname. */
	private static JsonObject signedIn(JsonObject user) {
		JsonObject data = new JsonObject();
		data.addProperty("id", str(user, "token"));
		data.addProperty("token", str(user, "token"));
		data.addProperty("user_id", str(user, "id"));
		data.addProperty("mobile", str(user, "mobile"));
		data.addProperty("nickname", str(user, "nickname"));
		return data;
	}

	private static void checkCode(Request r, String mobile, String code) throws Fail {
		if (code.isEmpty()) {
			throw new Fail("请输入验证码");
		}
		JsonObject sent = r.store.find("codes", "mobile", mobile);
		if (sent == null || !code.equals(str(sent, "code"))) {
			throw new Fail("验证码错误");
		}
	}

	/** Takes kb K-coins off the balance and records the withdrawal, in the withdrawals and the K-coin records. */
	private static JsonObject withdraw(Request r, JsonObject user, String kb, String bank, String account) throws Fail {
		double amount;
		try {
			amount = Double.parseDouble(kb);
		} catch (NumberFormatException e) {
			throw new Fail("请填写正确的金额");
		}
		double balance = Double.parseDouble(str(user, "kb"));
		if (amount < 100 || amount > balance) {
			throw new Fail(amount < 100 ? "K币大于100才能提现" : "余额不足");
		}
		user.addProperty("kb", String.format("%.2f", balance - amount));
		JsonObject cash = new JsonObject();
		cash.addProperty("user_id", str(user, "id"));
		cash.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		JsonObject record = new JsonObject();
		record.addProperty("user_id", str(user, "id"));
		record.addProperty("type", "2");
		record.addProperty("useType", "1");
		record.add("createTime", cash.get("create_time"));
		record.addProperty("kbVal", String.format("%.2f", amount));
		record.addProperty("detail", "提现");
		record.addProperty("shopname", "");
		r.store.insert("kb_records", record);
		cash.addProperty("bank", bank);
		cash.addProperty("cardNo", account);
		cash.addProperty("kb", String.format("%.2f", amount));
		return r.store.insert("encashments", cash);
	}

	/** Comments the order of order_id and marks it commented. */
	private static JsonObject comment(Request r, String orders, String commented) throws Fail {
		JsonObject order = own(r, orders, r.require("order_id"), "订单不存在");
		if (r.get("content").isEmpty()) {
			throw new Fail("请填写评论内容");
		}
		JsonObject comment = new JsonObject();
		for (String field : new String[] { "order_id", "taste", "environment", "services", "content", "pictures" }) {
			comment.addProperty(field, r.get(field));
		}
		comment.addProperty("shopId", str(order, "shopId"));
		comment.addProperty("evaluate", r.get("comment"));
		comment.addProperty("totalEvaluation", r.get("comment"));
		comment.addProperty("creator", str(r.requireUser(), "nickname"));
		comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		comment.addProperty("state", "1");
		comment.addProperty("user_id", str(order, "user_id"));
		r.store.insert("comments", comment);
		order.addProperty("orderState", commented);
		return new JsonObject();
	}

	private static JsonObject waiting(JsonElement order, String shop, String time, String price, String type) {
		JsonObject row = new JsonObject();
		row.addProperty("order_id", str(order, "id"));
		row.addProperty("shop_name", str(order, shop));
		row.addProperty("create_time", str(order, time));
		row.addProperty("price", str(order, price));
		row.addProperty("type", type);
		return row;
	}

	private static JsonObject content(String text) {
		JsonObject data = new JsonObject();
		data.addProperty("content", text);
		return data;
	}

	/** The signed-in user's rows of a collection. */
	static JsonArray mine(Request r, String name) throws Fail {
		String userId = str(r.requireUser(), "id");
		JsonArray rows = new JsonArray();
		for (JsonElement row : r.store.list(name)) {
			if (userId.equals(str(row, "user_id"))) {
				rows.add(row);
			}
		}
		return rows;
	}

	/** The signed-in user's row of that id. */
	static JsonObject own(Request r, String name, String id, String missing) throws Fail {
		for (JsonElement row : mine(r, name)) {
			if (id.equals(str(row, "id"))) {
				return row.getAsJsonObject();
			}
		}
		throw new Fail(missing);
	}

	private static JsonArray newestFirst(JsonArray rows) {
		JsonArray reversed = new JsonArray();
		for (int i = rows.size() - 1; i >= 0; i--) {
			reversed.add(rows.get(i));
		}
		return reversed;
	}

	/** A page (page, limit) of the rows as {items}. */
	private static JsonObject pageOf(Request r, JsonArray rows) {
		JsonObject data = new JsonObject();
		data.add("items", Store.page(rows, r.getInt("page", 1), r.getInt("limit", 10)));
		return data;
	}

	static String str(JsonElement e, String key) {
		if (e == null || !e.getAsJsonObject().has(key) || e.getAsJsonObject().get(key).isJsonNull()) {
			return "";
		}
		JsonElement value = e.getAsJsonObject().get(key);
		return value.isJsonPrimitive() ? value.getAsString() : value.toString();
	}
}
