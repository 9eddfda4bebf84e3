/*
 * Fetches text from the app's server over HTTP and turns JSON replies into the app's model
 * objects, lists of strings, status codes and images. getJsonString is the only method that builds
 * a server address, and getHasSchool2 and getTn call it before parsing its reply. Most other
 * methods take an already fetched reply, expect it wrapped as {"data": ...}, usually with a
 * "data.items" array, and copy named keys into setters one by one. No state is shared between
 * calls. Each method catches its own exceptions, and the fallback on failure differs by method: an
 * empty list, null, a fresh empty object, a partly filled object, or a sentinel code.
 */
package com.landarex.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.landarex.app.type.GoodPing;
import com.landarex.app.type.Jf_JsZx;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.type.Jf_Order_XX;
import com.landarex.app.type.Jf_Rule_New;
import com.landarex.app.type.Jf_Sp;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.type.Jf_Sp_gg;
import com.landarex.app.type.Jf_Sp_pj;
import com.landarex.app.type.Jf_Sp_xx;
import com.landarex.app.type.Jf_Xfmx;
import com.landarex.app.type.Jf_Zt;
import com.landarex.app.type.OnePay;
import com.landarex.app.type.Ordersub;
import com.landarex.app.type.PingJiaCount;
import com.landarex.app.type.Sub;
import com.landarex.app.type.UseExpireTime;
import com.landarex.app.type.VipLev;
import com.landarex.app.type.VipLev2;
import com.landarex.app.utils.Preferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据接口
 */
public class Net4Json {
	/**
	 * Takes a path and query suffix, not JSON. If the FILE_URL preference is S and json is
	 * "/a?b=1", the request goes to S + "/Yuyue_F/a?b=1". Any failure, such as a bad address, a 5
	 * second connect timeout or an HTTP error status, is caught and gives "", which callers treat
	 * as "no reply".
	 */
	public static String getJsonString(String json) {
		String result = "";
		try {
			String url = Preferences.getServerInt("FILE_URL") + "/Yuyue_F" + json;
			java.net.URL urlPath = new java.net.URL(url);
			java.net.HttpURLConnection httpConnection = (java.net.HttpURLConnection) urlPath
					.openConnection();
			httpConnection.setConnectTimeout(5000);
			httpConnection.connect();
			InputStream stream = httpConnection.getInputStream();
			InputStreamReader read = new InputStreamReader(stream, "UTF-8");// 考虑到编码格式
			BufferedReader bufferedReader = new BufferedReader(read);
			StringBuffer resultBuffer = new StringBuffer();
			String tmpString = "";
			// readLine drops line breaks, so a multi-line reply is joined into one line. JSON
			// parsing does not need the breaks.
			while ((tmpString = bufferedReader.readLine()) != null) {
				resultBuffer.append(tmpString);
			}
			result = resultBuffer.toString();
			read.close();
			httpConnection.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * Expects data.items to be an array of objects and collects each "pic" value as a String in
	 * the raw List. If any item lacks "pic", the whole result is an empty list rather than a
	 * partial one.
	 */
	public static List getBannerList(String json) {
		List<String> palist = new ArrayList<String>();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				JSONObject p = (JSONObject) items.get(i);
				palist.add(p.getString("pic"));
			}
		} catch (Exception e) {
			palist = new ArrayList<String>();
		}
		return palist;

	}

	/**
	 * 取得积分明细列表
	 * 
	 * @param json
	 * @return
	 */
	public static List<Jf_Xfmx> getXfmxlist(String json) {
		List<Jf_Xfmx> palist = new ArrayList<Jf_Xfmx>();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				Jf_Xfmx mx = new Jf_Xfmx();
				JSONObject p = (JSONObject) items.get(i);
				// getString throws when the key is missing, so every one of these six keys is
				// required on every item.
				mx.setId(p.getString("id"));
				mx.setTime(p.getString("time"));
				mx.setDetail(p.getString("detail"));
				mx.setIntegralVal(p.getString("integralVal"));
				mx.setIntegralRealityVal(p.getString("integralRealityVal"));
				mx.setType(p.getString("type"));
				palist.add(mx);
			}
		} catch (Exception e) {
			palist = null;
		}
		return palist;

	}

	/**
	 * Each item needs id, price, name, pic and integral. One bad item throws, and the whole list
	 * falls back to empty.
	 */
	public static List<Jf_Sp> getJf_sp(String json) {
		List<Jf_Sp> palist = new ArrayList<Jf_Sp>();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				JSONObject p = (JSONObject) items.get(i);
				Jf_Sp pa = new Jf_Sp();
				pa.setId(p.getString("id"));
				pa.setPrice(p.getString("price"));
				pa.setName(p.getString("name"));
				pa.setPic(p.getString("pic"));
				pa.setIntegral(p.getString("integral"));
				palist.add(pa);

			}
		} catch (Exception e) {
			palist = new ArrayList<Jf_Sp>();
		}
		return palist;

	}

	/**
	 * 取得自提地址
	 * 
	 * @param json
	 * @return
	 */
	public static List<Jf_Zt> getZtaddr(String json) {
		// Maps sinceAddress and sincePhone of each item into a Jf_Zt. Any missing key gives an
		// empty list.
		List<Jf_Zt> palist = new ArrayList<Jf_Zt>();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				JSONObject p = (JSONObject) items.get(i);
				Jf_Zt pa = new Jf_Zt();
				pa.setAdr(p.getString("sinceAddress"));
				pa.setPho(p.getString("sincePhone"));
				palist.add(pa);
			}
		} catch (Exception e) {
			palist = new ArrayList<Jf_Zt>();
		}
		return palist;

	}

	/**
	 * The server's commentId is stored as the object's id. Failure prints the stack trace and
	 * returns null.
	 */
	public static List<GoodPing> getHpList(String json) {
		List<GoodPing> palist = new ArrayList<GoodPing>();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				JSONObject p = (JSONObject) items.get(i);
				GoodPing pa = new GoodPing();
				pa.setTotalEvaluation(p.getString("totalEvaluation"));
				pa.setCommentor(p.getString("commentor"));
				pa.setCommentTime(p.getString("commentTime"));
				pa.setCommentContent(p.getString("commentContent"));
				pa.setEvaluationType(p.getString("evaluationType"));
				pa.setId(p.getString("commentId"));
				palist.add(pa);
			}
		} catch (Exception e) {
			e.printStackTrace();
			palist = null;
		}
		return palist;

	}

	/**
	 * Unlike getJf_sp, this reads vipLevel and description, and it tolerates null or missing
	 * integral. The isNull checks are needed because getString on a JSON null does not throw; it
	 * returns the text "null".
	 */
	public static List<Jf_Sp> getJf_sp2(String json) {
		List<Jf_Sp> palist = new ArrayList<Jf_Sp>();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				JSONObject p = (JSONObject) items.get(i);
				Jf_Sp pa = new Jf_Sp();
				pa.setId(p.getString("id"));
				if (p.isNull("price")) {
					pa.setIntegral("0");
				} else {
					pa.setPrice(p.getString("price"));
				}
				pa.setName(p.getString("name"));
				pa.setPic(p.getString("pic"));
				pa.setVipLevel(p.getString("vipLevel"));
				// Missing or null integral becomes "0", so a catalog entry with no points value
				// shows zero points instead of failing the whole list.
				if (p.isNull("integral")) {
					pa.setIntegral("0");
				} else {
					pa.setIntegral(p.getString("integral"));

				}

				pa.setDescription(p.getString("description"));
				palist.add(pa);

			}
		} catch (Exception e) {
			e.printStackTrace();
			palist = new ArrayList<Jf_Sp>();
		}
		return palist;

	}

	/**
	 * 返回1成功，0失败
	 * 
	 * @param json
	 * @return
	 */
	public static Ordersub getOrdersub(String json) {
		Ordersub pa = null;
		try {
			JSONObject jb = new JSONObject(json);
			// Both branches compare strings, so a success sent as the number 1 still matches,
			// because getString converts it to "1".
			if ("1".equals(jb.getString("success"))) {
				pa = new Ordersub();
				JSONObject data = jb.getJSONObject("data");
				pa.setPaytype(data.getString("payType"));
				pa.setOrderid(data.getString("orderId"));
				pa.setSuccess(jb.getString("success"));
			}
			if ("0".equals(jb.getString("success"))) {
				pa = new Ordersub();
				pa.setSuccess(jb.getString("success"));
				pa.setMessage(jb.getString("message"));
			}
		} catch (Exception e) {
			pa = null;
		}
		return pa;

	}

	/**
	 * 返回1成功，0失败
	 * 
	 * @param json
	 * @return
	 */
	public static Ordersub getOrdersub2(String json) {
		Ordersub pa = null;
		try {
			JSONObject jb = new JSONObject(json);
			if ("1".equals(jb.getString("success"))) {
				pa = new Ordersub();
				pa.setSuccess(jb.getString("success"));
			}
			if ("0".equals(jb.getString("success"))) {
				pa = new Ordersub();
				pa.setSuccess(jb.getString("success"));
				pa.setMessage(jb.getString("message"));
			}
		} catch (Exception e) {
			pa = null;
		}
		return pa;

	}

	/**
	 * 取得最新积分规则
	 * 
	 * @param json
	 * @return
	 */
	public static Jf_Rule_New getRuleNew(String json) {
		// The object is created before parsing, so the method never returns null. If title is
		// present but detail is missing, the result keeps the title and has no detail.
		Jf_Rule_New pa = null;
		try {
			pa = new Jf_Rule_New();
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			pa.setTitle(data.getString("title"));
			pa.setDetail(data.getString("detail"));
		} catch (Exception e) {
		}
		return pa;

	}

	/**
	 * Like getRuleNew, the result is created first and filled in order. A missing key stops the
	 * filling there and returns the partly filled VipLev; for example, without "integral" only
	 * vipLevel, displayName and integralReality are set.
	 */
	public static VipLev getVipLev(String json) {
		VipLev pa = null;
		try {
			pa = new VipLev();
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			pa.setVipLevel(data.getString("vipLevel"));
			pa.setDisplayName(data.getString("displayName"));
			pa.setIntegralReality(data.getString("integralReality"));
			pa.setIntegral(data.getString("integral"));
			// The usable and used point totals go into the short-named setters in this order:
			// usable reality, usable, used reality, used.
			pa.setMayswjf(data.getString("usableIntegralReality"));
			pa.setMayfwjf(data.getString("usableIntegral"));
			pa.setLjswjf(data.getString("usedIntegralReality"));
			pa.setLjfwjf(data.getString("usedIntegral"));
		} catch (Exception e) {
		}
		return pa;

	}

	/**
	 * Returns a non-null VipLev2 even on failure. Fields after the first missing key stay unset.
	 */
	public static VipLev2 getVipLevUp(String json) {
		VipLev2 pa = null;
		try {
			pa = new VipLev2();
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			pa.setCurrentVipLevel(data.getString("currentVipLevel"));
			pa.setCurrentVipName(data.getString("currentVipName"));
			pa.setNextVipLevel(data.getString("nextVipLevel"));
			pa.setNextVipName(data.getString("nextVipName"));
			pa.setUpCost(data.getString("upCost"));
		} catch (Exception e) {
		}
		return pa;

	}

	/**
	 * Reads only id and name of each category item into Jf_Sp. Any failure gives an empty list.
	 */
	public static List<Jf_Sp> getJf_BigCate(String json) {
		List<Jf_Sp> palist = new ArrayList<Jf_Sp>();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				JSONObject p = (JSONObject) items.get(i);
				Jf_Sp pa = new Jf_Sp();
				pa.setId(p.getString("id"));
				pa.setName(p.getString("name"));
				palist.add(pa);
			}
		} catch (Exception e) {
			palist = new ArrayList<Jf_Sp>();
		}
		return palist;

	}

	/**
	 * The isclick argument is copied unchanged onto every cart line, so all lines start with the
	 * same selection state. All fifteen server keys are required per line.
	 */
	public static List<Jf_Sp_Cart> getJf_Cartlist(String json, String isclick) {
		List<Jf_Sp_Cart> palist = new ArrayList<Jf_Sp_Cart>();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				JSONObject p = (JSONObject) items.get(i);
				Jf_Sp_Cart pa = new Jf_Sp_Cart();
				pa.setIsclick(isclick);
				pa.setBuyType(p.getString("buyType"));
				pa.setSpec(p.getString("spec"));
				pa.setNum(p.getString("num"));
				pa.setPrice(p.getString("price"));
				pa.setStock(p.getString("stock"));
				pa.setConvertStockAll(p.getString("convertStockAll"));
				pa.setColor(p.getString("color"));
				pa.setName(p.getString("name"));
				pa.setStockId(p.getString("stockId"));
				pa.setBuyStockAll(p.getString("buyStockAll"));
				pa.setGoodId(p.getString("goodId"));
				pa.setNumLimit(p.getString("numLimit"));
				pa.setPic(p.getString("pic"));
				pa.setGoodtype(p.getString("goodType"));
				pa.setShoppingcartId(p.getString("shoppingcartId"));
				palist.add(pa);
			}
		} catch (Exception e) {
			palist = new ArrayList<Jf_Sp_Cart>();
		}
		return palist;

	}

	/**
	 * Parses each order together with its nested line items. A missing required key anywhere, in
	 * an order, in a line or in its useExpireTime, makes the whole result an empty list.
	 */
	public static List<Jf_Order_LB> getJf_Orderlist(String json) {
		List<Jf_Order_LB> palist = new ArrayList<Jf_Order_LB>();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				JSONObject p = (JSONObject) items.get(i);
				Jf_Order_LB pa = new Jf_Order_LB();
				pa.setId(p.getString("id"));
				pa.setCreatTime(p.getString("createTime"));
				// validateCode may be null or absent. It is normalised to "" so it is never the
				// text "null".
				if (p.isNull("validateCode")) {
					pa.setValidateCode("");
				} else {
					pa.setValidateCode(p.getString("validateCode"));
				}

				pa.setStatus(p.getString("status"));// 订单状态
				pa.setPaysta(p.getString("payStatus"));
				pa.setDeliveryType(p.getString("deliveryType"));
				// deliveryType decides which address fields are read: "1" reads receiver, address,
				// postage and address id, and "2" reads the pickup phone and address. Other values
				// read neither set, and the fields of the unused set are never required.
				if ("1".equals(p.getString("deliveryType"))) {
					pa.setReceiver(p.getString("receiver"));
					pa.setAddress(p.getString("address"));
					pa.setAllPostage(p.getString("allPostage"));
					pa.setAddressid(p.getString("addressId"));
					pa.setReceiverP(p.getString("receiverPhone"));
				}
				if ("2".equals(p.getString("deliveryType"))) {
					pa.setPickpho(p.getString("pickupPhone"));
					pa.setPickadr(p.getString("pickupAddress"));
				}

				pa.setPayType(p.getString("payType"));
				pa.setOrderSn(p.getString("orderSn"));
				JSONArray orderDescList = p.getJSONArray("orderDescList");
				// 订单详细
				List<Jf_Order_XX> xxlist = new ArrayList<Jf_Order_XX>();
				// Each entry of orderDescList becomes one Jf_Order_XX. An empty array gives an
				// order with an empty line list.
				for (int y = 0; y < orderDescList.length(); y++) {
					JSONObject op = (JSONObject) orderDescList.get(y);
					Jf_Order_XX opa = new Jf_Order_XX();
					opa.setSpec(op.getString("spec"));
					opa.setButType(op.getString("buyType"));
					opa.setNum(op.getString("num"));
					opa.setPrice(op.getString("price"));
					opa.setStatus(op.getString("status"));
					opa.setColor(op.getString("color"));
					opa.setCommentStatus(op.getString("commentStatus"));
					opa.setName(op.getString("name"));
					opa.setIngoodId(op.getString("ingoodId"));
					opa.setPic(op.getString("pic"));
					opa.setType(op.getString("type"));
					opa.setOrderdescid(op.getString("orderDescId"));
					opa.setIntegral(op.getString("integral"));
					if (op.isNull("validateCode")) {
						opa.setValidateCode("");
					} else {
						opa.setValidateCode(op.getString("validateCode"));
					}
					// useExpireTime must be an object with broken-out date parts. minutes is
					// stored through setTime and seconds through setSec; each part is kept as a
					// string.
					JSONObject useExpireTime = op.getJSONObject("useExpireTime");
					UseExpireTime upa = new UseExpireTime();
					upa.setNanos(useExpireTime.getString("nanos"));
					upa.setTime(useExpireTime.getString("minutes"));
					upa.setSec(useExpireTime.getString("seconds"));
					upa.setHou(useExpireTime.getString("hours"));
					upa.setMon(useExpireTime.getString("month"));
					upa.setYear(useExpireTime.getString("year"));
					upa.setTimeoff(useExpireTime.getString("timezoneOffset"));
					upa.setDay(useExpireTime.getString("day"));
					upa.setDate(useExpireTime.getString("date"));
					opa.setUsep(upa);
					xxlist.add(opa);
				}
				pa.setXxlist(xxlist);
				palist.add(pa);
			}
		} catch (Exception e) {
			e.printStackTrace();
			palist = new ArrayList<Jf_Order_LB>();
		}
		return palist;

	}

	/**
	 * 积分结算中心
	 * 
	 * @param json
	 * @return
	 */
	public static Jf_JsZx getJf_Jszx(String json) {
		Jf_JsZx pa = new Jf_JsZx();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			pa.setItem1(data.getString("item1"));
			pa.setItem2(data.getString("item2"));
			JSONArray items = data.getJSONArray("items");
			List<Jf_Sp_Cart> clist = new ArrayList<Jf_Sp_Cart>();
			for (int i = 0; i < items.length(); i++) {
				JSONObject p = (JSONObject) items.get(i);
				Jf_Sp_Cart pac = new Jf_Sp_Cart();
				pac.setBuyType(p.getString("buyType"));
				pac.setSpec(p.getString("spec"));
				pac.setNum(p.getString("num"));
				pac.setPrice(p.getString("price"));
				pac.setStock(p.getString("stock"));
				pac.setConvertStockAll(p.getString("convertStockAll"));
				pac.setColor(p.getString("color"));
				pac.setName(p.getString("name"));
				pac.setStockId(p.getString("stockId"));
				pac.setBuyStockAll(p.getString("buyStockAll"));
				pac.setGoodId(p.getString("goodId"));
				pac.setNumLimit(p.getString("numLimit"));
				pac.setPic(p.getString("pic"));
				pac.setGoodtype(p.getString("goodType"));
				pac.setShoppingcartId(p.getString("shoppingcartId"));
				clist.add(pac);
			}
			pa.setClist(clist);
		} catch (Exception e) {
			pa = new Jf_JsZx();
		}
		return pa;

	}

	/**
	 * Copies the comment totals (all, good, medium, poor) as strings. Failure yields a new,
	 * unfilled PingJiaCount, never null.
	 */
	public static PingJiaCount getJf_pjCount(String json) {
		PingJiaCount pa = new PingJiaCount();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			pa.setAllCount(data.getString("allCount"));
			pa.setGood(data.getString("good"));
			pa.setMedium(data.getString("medium"));
			pa.setPoor(data.getString("poor"));
		} catch (Exception e) {
			pa = new PingJiaCount();
		}
		return pa;

	}

	/**
	 * Builds a two-level category tree. Each top item needs a "subs" array, possibly empty, whose
	 * entries become Sub objects with id and name.
	 */
	public static List<Jf_Sp> getJf_smCate(String json) {
		List<Jf_Sp> palist = new ArrayList<Jf_Sp>();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				JSONObject p = (JSONObject) items.get(i);
				Jf_Sp pa = new Jf_Sp();
				pa.setId(p.getString("id"));
				pa.setName(p.getString("name"));
				List<Sub> sublist = new ArrayList<Sub>();
				JSONArray subs = p.getJSONArray("subs");
				for (int j = 0; j < subs.length(); j++) {
					JSONObject sp = (JSONObject) subs.get(j);
					Sub sub = new Sub();
					sub.setId(sp.getString("id"));
					sub.setName(sp.getString("name"));
					sublist.add(sub);
				}
				pa.setSubs(sublist);
				palist.add(pa);
			}
		} catch (Exception e) {
			palist = new ArrayList<Jf_Sp>();
		}
		return palist;

	}

	/**
	 * Builds one product detail from data. pics and stockList are required arrays, but commentList
	 * is optional. Any failure returns a fresh empty Jf_Sp_xx, never null.
	 */
	public static Jf_Sp_xx getJf_Sp_xx(String json) {
		Jf_Sp_xx pa = new Jf_Sp_xx();
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			pa.setHpd(data.getString("commentPercent"));// 好评度
			pa.setDhkc(data.getString("convertStockAll"));// 兑换库存
			pa.setContent(data.getString("description"));// 商品详情
			pa.setName(data.getString("name"));// 商品名字
			pa.setVipLevel(data.getString("vipLevel"));// vip等级
			pa.setGmkc(data.getString("buyStockAll"));// 购买库存
			pa.setId(data.getString("goodId")); // 商品id
			pa.setXianzhi(data.getString("numLimit"));// 限制兑换

			// A null or missing selectType defaults to "2".
			if (data.isNull("selectType")) {
				pa.setSelecttype("2");
			} else {
				pa.setSelecttype(data.getString("selectType"));// 规格选择
			}

			pa.setPjcs(data.getString("commentCount"));// 评价次数

			// 图片
			List<String> plist = new ArrayList<String>();
			JSONArray pics = data.getJSONArray("pics");
			for (int i = 0; i < pics.length(); i++) {
				JSONObject p = (JSONObject) pics.get(i);
				// Each pics entry is an object, and only its "pic" string is kept, in server
				// order.
				plist.add(p.getString("pic"));
			}
			pa.setPics(plist);
			// 商品规格
			List<Jf_Sp_gg> gglist = new ArrayList<Jf_Sp_gg>();
			JSONArray stockList = data.getJSONArray("stockList");
			for (int i = 0; i < stockList.length(); i++) {
				Jf_Sp_gg jg = new Jf_Sp_gg();
				JSONObject p = (JSONObject) stockList.get(i);
				// Each stock entry is one purchasable variant; its stockId becomes the variant id.
				jg.setGuige(p.getString("spec"));
				jg.setYuanjia(p.getString("oldPrice"));
				jg.setKucun(p.getString("stock"));
				jg.setXianjia(p.getString("price"));
				jg.setYanse(p.getString("color"));// 规格用颜色
				jg.setId(p.getString("stockId"));
				jg.setJifen(p.getString("integral"));// 兑换积分
				gglist.add(jg);
			}
			pa.setGglist(gglist);// 商品规格列表
			List<Jf_Sp_pj> pjlist = new ArrayList<Jf_Sp_pj>();
			// When commentList is null or absent, pjlist stays empty but is still set, so the
			// getter returns an empty list.
			if (!data.isNull("commentList")) {
				// 评价
				JSONArray commentList = data.getJSONArray("commentList");
				for (int i = 0; i < commentList.length(); i++) {
					Jf_Sp_pj jp = new Jf_Sp_pj();
					JSONObject p = (JSONObject) commentList.get(i);
					jp.setPj(p.getString("totalEvaluation"));// 评价
					jp.setSj(p.getString("commentTime"));// 评论时间
					jp.setPeop(p.getString("commentor"));// 评论人
					jp.setContent(p.getString("commentContent"));// 评论内容
					jp.setId(p.getString("commentId"));// 评论ID
					pjlist.add(jp);
				}
			}

			pa.setPjlist(pjlist);
		} catch (Exception e) {
			pa = new Jf_Sp_xx();

		}
		return pa;

	}

	/**
	 * 加入购物车是否成功
	 */
	public static String getAddCartSuc(String json) {
		String success = "-1";
		try {
			JSONObject jb = new JSONObject(json);
			success = jb.getString("success");
		} catch (Exception e) {
		}
		return success;
	}

	/**
	 * 查询第一条缴费信息,订单类型
	 * 
	 * @param json
	 * @return
	 */
	public static OnePay getOnePay(String json) {
		OnePay pa = null;
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			if (items.length() > 0) {
				pa = new OnePay();
				JSONObject p = (JSONObject) items.get(0);
				pa.setId(p.getString("id"));
				pa.setOrderType(p.getString("orderType"));
				// price and unpayMoney are optional. When null or missing they are left unset, so
				// a reply with only id and orderType still gives an OnePay.
				if (!p.isNull("price")) {
					pa.setPrice(p.getString("price"));
				}
				if (!p.isNull("unpayMoney")) {
					pa.setUnpayMoney(p.getString("unpayMoney"));
				}
			}
		} catch (Exception e) {
			pa = null;
		}
		return pa;
	}

	// 查询本地流水号
	public static String getOnePayYlRet(String json) {
		String ret = "";
		try {
			JSONObject jb = new JSONObject(json);
			JSONObject data = jb.getJSONObject("data");
			JSONArray items = data.getJSONArray("items");
			if (items.length() > 0) {
				JSONObject p = (JSONObject) items.get(0);
				ret = p.getString("sn");
			}
		} catch (Exception e) {

		}
		return ret;
	}

	/**
	 * Takes a path suffix and fetches it itself. It returns -5 when the fetch gave an empty body,
	 * which also covers network failures. It returns -4 when the body is not JSON or lacks an
	 * integer issecretid. Otherwise it returns that integer.
	 */
	public static int getHasSchool2(String json) {
		try {
			String bl = getJsonString(json);
			if ("".equals(bl)) {
				return -5;
			} else {
				JSONObject jb = new JSONObject(bl);
				int success = jb.getInt("issecretid");
				return success;
			}
		} catch (Exception e) {
			return -4;
		}
	}

	/**
	 * The price is appended directly to the given path, so the path must already end where the
	 * price value belongs; for example, a path ending in "=" and price "100" ends in "=100".
	 * Returns data.tn, or null on any fetch or parse failure, because an empty reply fails to
	 * parse.
	 */
	public static String getTn(String json, String price) {
		String b = null;
		String url = json + price;
		try {

			String bl = getJsonString(url);
			JSONObject jb = new JSONObject(bl);
			JSONObject data = jb.getJSONObject("data");
			String success = data.getString("tn");
			b = success;
		} catch (Exception e) {
		}
		return b;
	}

	/**
	 * Returns null for a malformed URL. It also returns null when the connection fails, and
	 * BitmapFactory.decodeStream returns null for data it cannot decode as an image.
	 */
	public static Bitmap returnBitMap(String url) {
		URL myFileUrl = null;
		Bitmap bitmap = null;
		try {
			myFileUrl = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) myFileUrl
					.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
}
