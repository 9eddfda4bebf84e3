/*
 * Sends every server request the app makes and turns each JSON reply into the data string passed
 * back to the inherited handler via parse. Most public methods fill one of three containers and
 * hand it to a static Client call. params goes to path-based calls and to signed calls, which send
 * a JSON payload as str with an MD5 sign. formParams goes to numbered kdd_* calls, some carrying
 * an RC4Util-encrypted key=timestamp value. jsonParams goes to getJsontest, whose String is
 * returned directly. params and formParams are never cleared, so a reused instance resends earlier
 * keys.
 */
package com.landarex.app.api;

import android.text.TextUtils;

import com.landarex.app.MainApplication;
import com.landarex.app.type.FlightsPerson;
import com.landarex.app.type.Food;
import com.landarex.app.utils.MD5Util;
import com.landarex.app.utils.Preferences;
import com.landarex.app.widget.RC4Util;
import com.loopj.android.http.RequestParams;
import com.mslibs.api.BaseApi;
import com.mslibs.api.CallBack;
import com.mslibs.api.ResponseException;
import com.mslibs.utils.MsStringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apis 统一调用接口类
 */
public class Api extends BaseApi {
    public static final String BASEURL = "http://www.booking-api.example/yuyue";

    /**
     * Read from Preferences once, when the class is initialised, and shared by every instance. A
     * value stored in Preferences later is not seen until the class is loaded again. USERKEY is
     * sent as userkey and is also the first part of every MD5 sign string built below.
     */
    public static final String USERKEY = Preferences.getServerInt("USERKEY");
    /**
     * UID and SID are fixed at class initialisation in the same way. They travel inside the signed
     * JSON payloads (as uid/userID and sid/siteid), so they are covered by the sign.
     */
    public static final String UID = Preferences.getServerInt("UID");
    public static final String SID = Preferences.getServerInt("SID");

    protected String TAG = "Api";
    boolean loggedIn = false;
    boolean ready = true;
    static int sequence = 0;
    /**
     * Request container for the get_new, post_new and getNewJava calls and for the signed jp_*
     * calls. It is created once per instance and never emptied, so each put adds to what earlier
     * calls left behind. Putting a key that already exists replaces its value.
     */
    private RequestParams params;
    /**
     * Container for the getJsontest calls. Most jf_ methods replace it with a new map first, so it
     * normally holds only the fields of the latest such call.
     */
    private Map<String, String> jsonParams;
    /**
     * Raw map for the numbered kdd_* calls. Like params it lives as long as the instance, so keys
     * written by one kdd_* method (key, orderType, pgindex and so on) are still present for the
     * next one.
     */
    private Map formParams;
    /**
     * Session token copied from the application in the three-argument constructor. It stays empty
     * when no application was given or the application returned an empty token.
     */
    String token = "";
    private MainApplication app;

    /**
     * Builds empty containers and attaches no token. Requests from this instance therefore carry a
     * token only when a method puts one itself, as unbind_push, re_sub2, SetOrderStatus, jorder,
     * sq_tx and the jf_ methods do.
     */
    public Api() {
        super();
        jsonParams = new HashMap<String, String>();
        params = new RequestParams();
        formParams = new HashMap();
    }

    /**
     * 构造函数
     *
     * @category: 初始化父类CallBack，带有回调函数
     */
    public Api(CallBack pCallBack) {
        // Hands the callback to BaseApi, which supplies the handler that every request method
        // below passes to Client. No token is attached here.
        super(pCallBack);
        formParams = new HashMap();
        jsonParams = new HashMap<String, String>();
        params = new RequestParams();
    }

    /**
     * 构造函数
     *
     * @category: 初始化父类CallBack
     */
    public Api(CallBack pCallBack, MainApplication pApp) {
        // Same setup as the callback-only constructor, with the application's token attached when
        // one is available.
        super(pCallBack);
        formParams = new HashMap();
        jsonParams = new HashMap<String, String>();
        params = new RequestParams();
        // A null application is accepted, and the instance then behaves like the callback-only
        // constructor. When the token is non-empty it is put into params before any request method
        // runs. Every params-based call made later on this instance then carries token without
        // putting it again.
        if (pApp != null) {
            app = pApp;
            token = app.getToken();
            if (!TextUtils.isEmpty(token)) {
                loggedIn = true;
                params.put("token", token);
            }
        }
    }

    /**
     * Reads each top-level key of the reply once, keeping the last value seen for each flag. If a
     * reply has both success and code, whichever key the iterator yields later decides. A reply is
     * accepted when success is 1 or 20 (from either key) or when c is "0000". Anything else throws
     * ResponseException with the collected message, which may be empty. Non-integer success or
     * code values make getInt throw JSONException.
     */
    @Override
    public String parse(String pResponse) throws ResponseException, JSONException {
        String message = "", code = "";
        String data = null;
        int success = 0;
        // A body that is not a JSON object throws JSONException here, before any flag is read.
        JSONObject json = new JSONObject(pResponse);
        Iterator iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next().toString();
            if (key.equals("success")) {
                success = json.getInt(key);
            } else if (key.equals("c")) {
                code = json.getString(key);
            } else if (key.equals("code")) {
                success = json.getInt(key);
            } else if (key.equals("data")) {
                data = json.getString(key);
            } else if (key.equals("d")) {
                data = json.getString(key);
            } else if (key.equals("msg")) {
                //msg为“失败”时改用data作为提示
                message = "失败".equals(json.getString(key)) ? json.getString("data") : json.getString(key);
            } else if (key.equals("message")) {
                // msg and message write the same variable, so the one read later wins. The msg
                // branch reads data as well, so a msg of 失败 in a reply with no data key throws
                // JSONException.
                message = json.getString(key);
            }
        }
        // Worked cases. {"success":1,"data":"[]"} passes and returns "[]". {"code":20} passes and
        // returns null because it has no data key. {"success":0,"msg":"x"} throws with message x.
        // {"c":"0000"} passes on the c test alone, even though success stays 0.
        if (!(success == 1) && !"0000".equals(code) && !(success == 20)) {
            throw new ResponseException(message);
        }
        //没有data时拼接fare、sale、canbook返回
        if ("0000".equals(code)) {
            // Applies only to the c == "0000" form when neither data nor d was present. The three
            // fields are joined with commas: fare 820, sale 760 and canbook 1 give "820,760,1". If
            // any of the three is absent, getString throws JSONException out of parse.
            if (data == null) {
                data = json.getString("fare") + "," + json.getString("sale") + "," + json.getString("canbook");
            }
        }
        // The result is null when an accepted reply has no data or d key and is not the c form, so
        // handlers have to allow null.
        return data;
    }

    /**
     * 登录的验证
     */
    public boolean checkLogin() {
        return !loggedIn;
    }

    /**
     * 获取当前GPS所在市
     */
    public void getGpsCity(String y, String x) {
        // y is sent as lat and x as lng. The same y-then-x order is used by the other location
        // calls here, such as shake, x_res_list and x_collect_list.
        params.put("lat", y);
        params.put("lng", x);
        Client.get_new("common/getGpsCity", params, this.handler);
    }

    /**
     * 我的推广人
     */
    public void my_spread_users(int page, int limit) {
        // page and limit are put as ints here. getMallList and similar methods convert them with
        // String.valueOf first, and RequestParams sends both forms as text.
        params.put("page", page);
        params.put("limit", limit);
        Client.get_new("user/my_spread_users", params, this.handler);
    }

    /**
     * 省
     */
    public void get_province() {
        // Sends only what params already holds, which is the constructor's token on a fresh
        // instance.
        Client.get_new("common/getProvince", params, this.handler);
    }

    /**
     * 市
     */
    public void get_city(int province_id) {
        // The id is turned into text before it is put. It replaces a province_id left by an
        // earlier call on the same instance, but not a city_id.
        params.put("province_id", String.valueOf(province_id));
        Client.get_new("common/getCity", params, this.handler);
    }

    /**
     * 区
     */
    public void get_area(int city_id) {
        // Sent as city_id, the key that get_city's caller chain reads province ids from, so
        // get_province, get_city and get_area form the lookup chain for address pickers.
        params.put("city_id", String.valueOf(city_id));
        Client.get_new("common/getArea", params, this.handler);
    }


    /**
     * 绑定推送
     */

    public void bind_push(String user_id, String channel_id) {
        // type 1 marks the request as a bind. unbind_push posts to the same user/updatePush path
        // with only the token, leaving out user_id, channel_id and type.
        params.put("user_id", user_id);
        params.put("channel_id", channel_id);
        params.put("type", 1);
        Client.get_new("user/updatePush", params, this.handler);
    }

    /**
     * 解绑推送
     * String token
     */

    public void unbind_push(String token) {
        // Replaces any token the constructor already put, so the request uses the argument's
        // value.
        params.put("token", token);
        Client.get_new("user/updatePush", params, this.handler);
    }

    /**
     * These five BaseApi hooks have empty bodies, so this class does no start, success, failure,
     * start-up or retry work of its own.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String pErrorMessage, int pErrorNo) {
    }

    @Override
    public void start() {
    }

    @Override
    public void retry() {
    }

    /**
     * 酒店：获取酒店列表
     */
    public void getHotelList(int star, int minPrice, int maxPrice, String hotelName, String city, int pageNo, int pageSize) {
        // star, minPrice and maxPrice are sent only when positive, so 0 means no filter. Hotel
        // name and city are always put, even when null or empty, since HashMap accepts null
        // values.
        if (star > 0)
            this.formParams.put("star", star);
        if (minPrice > 0)
            this.formParams.put("minPrice", minPrice);
        if (maxPrice > 0)
            this.formParams.put("maxPrice", maxPrice);
        this.formParams.put("hn", hotelName);
        this.formParams.put("city", city);
        this.formParams.put("pgindex", pageNo);
        this.formParams.put("pgsize", pageSize);
        // The numeric string selects the operation on the kdd_post route. formParams still holds
        // whatever earlier kdd_* calls on this instance left in it.
        Client.kdd_post("104", this.formParams, this.handler);
    }

    /**
     * 酒店：获取酒店列表
     */
    public void getHotelList2(int star, int minPrice, int maxPrice, String hotelName, String city, int pageNo, int pageSize) {
        // Signed-call pattern shared by the jp_* methods. The JSON payload is built, its string is
        // sent as str along with userkey and an empty sitekey, and the sign is MD5(USERKEY + tag +
        // that same string). Here non-positive filters become empty strings instead of being left
        // out, and the remaining search fields are always present and empty, so the payload always
        // has the same keys.
        JSONObject pam = new JSONObject();
        try {
            if (star <= 0)
                pam.put("star", "");
            else
                pam.put("star", star);
            if (minPrice <= 0)
                pam.put("minprice", "");
            else
                pam.put("minprice", minPrice);
            if (maxPrice <= 0)
                pam.put("maxprice", "");
            else
                pam.put("maxprice", maxPrice);
            pam.put("hn", hotelName);
            pam.put("city", city);
            pam.put("pgindex", pageNo);
            pam.put("pgsize", pageSize);
            pam.put("key", "");
            pam.put("esdid", "");
            pam.put("lsid", "");
            pam.put("areid", "");
            pam.put("fw", "");
            pam.put("yufu", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");

        // pam.toString() is called more than once. The strings match because pam is not changed
        // between calls, and that is what keeps str and the signed text identical. The tag signed
        // here is hotelinfo while the endpoint is hlist; the tag is part of the signed text, so it
        // has to be the one the server checks for this call.
        params.put("sign", MD5Util.toMD5(USERKEY + "hotelinfo" + pam.toString()));
        Client.jp_get2("hlist", params, this.handler);
    }

    /**
     * 酒店：附近的酒店
     */
    public void getHotelList(int pgindex, int pgsize, String lat, String lng) {
        // Nearby-hotel overload. Paging keys here are pg and pagesize rather than pgindex and
        // pgsize, and the sign tag matches the nearby endpoint.
        JSONObject pam = new JSONObject();
        try {
            pam.put("lng", lng);
            pam.put("lat", lat);
            pam.put("pg", pgindex);
            pam.put("pagesize", pgsize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");

        params.put("sign", MD5Util.toMD5(USERKEY + "nearby" + pam.toString()));
        Client.jp_get2("nearby", params, this.handler);
    }

    /**
     * 酒店：获取城市列表接口
     */
    public void getHotelCityList(String key) {
        // An empty key is left out, and a null key throws NullPointerException at length().
        // Passing an empty key does not remove a key put by an earlier call on the same instance.
        if (key.length() > 0)
            this.formParams.put("key", key);
        Client.kdd_post("103", this.formParams, this.handler);
    }

    /**
     * 酒店：获取城市列表接口
     */
    public void getHotelCityList2(String key) {
        // Unlike the form variant, the key is always placed in the JSON, empty or not. The call is
        // signed with the hotelinfo tag for the hct endpoint.
        JSONObject pam = new JSONObject();
        try {
            pam.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");

        params.put("sign", MD5Util.toMD5(USERKEY + "hotelinfo" + pam.toString()));
        Client.jp_get2("hct", params, this.handler);
    }

    /**
     * 观光：获取城市列表接口
     */
    public void getViewCityList(String key) {
        // Same rule as the hotel city list: an empty key is omitted and a null one throws. Only
        // the operation code differs.
        if (key.length() > 0)
            this.formParams.put("key", key);
        Client.kdd_post("100", this.formParams, this.handler);
    }

    /**
     * 登录接口
     */
    public void login(String user, String password) {
        // The password is MD5-hashed by MD5Util before sending, and time carries the current epoch
        // milliseconds. login_new sends the password as typed to a different path.
        this.formParams.put("userName", user);
        this.formParams.put("password", MD5Util.toMD5(password));
        this.formParams.put("time", String.valueOf(new Date().getTime()));
        Client.kdd_post("1", this.formParams, this.handler);
    }

    /**
     * 登录接口
     */
    public void login_new(String user, String password) {
        // Path-based login. The reply's data string goes to the handler through parse like any
        // other call, so a success flag other than 1, 20 or c "0000" becomes a ResponseException.
        params.put("user", user);
        params.put("password", password);
        Client.post_new("user/signIn", params, this.handler);
    }

    /**
     * 酒店：获取酒店信息
     */
    public void getHotelInfo(String hid) {
        // Signed with the hotelinfo tag. hid is the only payload field, so the sign covers just
        // that id.
        JSONObject pam = new JSONObject();
        try {
            pam.put("hid", hid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");

        params.put("sign", MD5Util.toMD5(USERKEY + "hotelinfo" + pam.toString()));
        Client.jp_get2("hotelinfo", params, this.handler);
    }

    /**
     * 酒店：获取酒店房间
     */
    public void getHotelRoom(String hid, String ydate, String lsdate) {
        // Dates go into tm1 and tm2 exactly as the caller formatted them. uid and sid from
        // Preferences are inside the signed payload, and the rooms tag matches the endpoint.
        JSONObject pam = new JSONObject();
        try {
            pam.put("hid", hid);
            pam.put("tm1", ydate);
            pam.put("tm2", lsdate);
            pam.put("uid", UID);
            pam.put("sid", SID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");

        params.put("sign", MD5Util.toMD5(USERKEY + "rooms" + pam.toString()));
        Client.jp_get2("rooms", params, this.handler);
    }

    /**
     * 酒店：获取酒店图片
     */
    public void getHotelPictures(String hid) {
        // Same single-field payload as getHotelInfo, but signed with the pictures tag to match its
        // endpoint.
        JSONObject pam = new JSONObject();
        try {
            pam.put("hid", hid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");

        params.put("sign", MD5Util.toMD5(USERKEY + "pictures" + pam.toString()));
        Client.jp_get2("pictures", params, this.handler);
    }

    /**
     * 酒店：提交订单
     */
    public void subHotelOrder(String hid, String hname, String rid, String pid, String roomtype, String bookname, String tm1, String tm2, String amount, int rooms, String passenger, String phone, String suppid,
                              String iscard, String cardno, String year, String month, String code, String name, String idno, String haddress, String rname, String key) {
        // Every order field travels in formParams. lasttime is always 18:00 for this call, and
        // rooms is put as an int while the other values are strings.
        this.formParams.put("hid", hid);
        this.formParams.put("hname", hname);
        this.formParams.put("rid", rid);
        this.formParams.put("pid", pid);
        this.formParams.put("roomtype", roomtype);
        this.formParams.put("lasttime", "18:00");
        this.formParams.put("tm1", tm1);
        this.formParams.put("tm2", tm2);
        this.formParams.put("amount", amount);
        this.formParams.put("rooms", rooms);
        this.formParams.put("passenger", passenger);
        this.formParams.put("phone", phone);
        this.formParams.put("suppid", suppid);

        this.formParams.put("iscard", iscard);
        this.formParams.put("cardno", cardno);
        this.formParams.put("year", year);
        this.formParams.put("month", month);
        this.formParams.put("code", code);
        this.formParams.put("name", name);
        this.formParams.put("idno", idno);
        this.formParams.put("haddress", haddress);
        this.formParams.put("rname", rname);
        // Pattern used by every kdd_post_bykey call. The session key and the current epoch
        // milliseconds are joined as key=millis (key abc at millis 12345 gives abc=12345). That
        // text is passed through RC4Util.encrypt and handed to Client together with the operation
        // code and formParams.
        Client.kdd_post_bykey("109", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 酒店：提交订单2
     */
    public void subHotelOrder2(String hid, String hname, String rid, String pid, String roomtype, String bookname, String tm1, String tm2, String amount, int rooms, String passenger, String phone, String suppid,
                               String iscard, String cardno, String year, String month, String code, String name, String idno, String haddress, String rname, String key) {
    }

    /**
     * 酒店：提交订单
     */
    public void HotelOrder(String hid, String rid, String pid, String stutas, String tm1, String tm2, String rooms, String supid, String key) {
        // stutas is sent as lasttime, taking the place of the fixed 18:00 that subHotelOrder uses.
        // rooms stays a String here, unlike the int in subHotelOrder.
        this.formParams.put("hid", hid);
        this.formParams.put("rid", rid);
        this.formParams.put("pid", pid);
        this.formParams.put("lasttime", stutas);
        this.formParams.put("tm1", tm1);
        this.formParams.put("tm2", tm2);
        this.formParams.put("rooms", rooms);
        this.formParams.put("suppid", supid);
        Client.kdd_post_bykey("118", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 酒店：查询指定房型
     */
    public void HotelOrder2(String hid, String rid, String pid, String stutas, String tm1, String tm2, String rooms, String supid, String key) {

        // Signed lookup of one room and rate plan. The same hid, rid, pid and suppid ids used when
        // ordering go into the JSON with SID and UID. It is signed with the rooms tag but sent to
        // roomsrid.
        JSONObject pam = new JSONObject();
        try {
            pam.put("hid", hid);
            pam.put("tm1", tm1);
            pam.put("tm2", tm2);
            pam.put("rid", rid);
            pam.put("pid", pid);
            pam.put("sid", SID);
            pam.put("suppid", supid);
            pam.put("uid", UID);
            pam.put("rooms", rooms);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");
        params.put("sign", MD5Util.toMD5(USERKEY + "rooms" + pam.toString()));
        Client.jp_get2("roomsrid", params, this.handler);
    }

    /**
     * 观光：获取省份列表
     */
    public void get_view_province() {
        // Sends no fields of its own, only whatever formParams already holds.
        Client.kdd_post("113", this.formParams, this.handler);
    }


    /**
     * 观光：获取省份下的城市
     */
    public void get_view_province_city(int prov_id) {
        // The province id is put as an int under provinceid.
        this.formParams.put("provinceid", prov_id);
        Client.kdd_post("114", this.formParams, this.handler);
    }

    /**
     * 观光：获取列表
     */
    public void getViewList(String provinceid, String cityid, String areaid, int pgindex) {
        // The page number is sent as text via pgindex + "". Page size is fixed at "10" and the
        // price and subject filters are empty. Null province or city ids become empty strings, and
        // the areaid argument is sent under keyword.
        JSONObject pam = new JSONObject();
        try {
            pam.put("currpage", pgindex + "");
            pam.put("pagesize", "10");
            pam.put("beginprice", "");
            pam.put("endprice", "");
            if (provinceid != null)
                pam.put("provinceid", provinceid);
            else
                pam.put("provinceid", "");
            if (cityid != null)
                pam.put("cityid", cityid);
            else
                pam.put("cityid", "");
            pam.put("subjectid", "");
            pam.put("grade", "");
            if (areaid != null)
                pam.put("keyword", areaid);
            else
                pam.put("keyword", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());

        params.put("userkey", USERKEY);
        params.put("sitekey", "");

        params.put("sign", MD5Util.toMD5(USERKEY + "getscenerylist" + pam.toString()));
        // Goes through jp_get rather than jp_get2, so this request uses that other Client route
        // even though it is built and signed the same way.
        Client.jp_get("getscenerylist", params, this.handler);
    }

    /**
     * 观光：获取观光信息
     */
    public void getViewInfo(String hid) {
        JSONObject pam = new JSONObject();
        try {
            pam.put("sceneryid", hid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        pam.toString();
        params.put("userkey", USERKEY);
        params.put("sitekey", "");

        // Signed with the getscenerydetail tag. str and sign again come from identical
        // serialisations of pam.
        params.put("sign", MD5Util.toMD5(USERKEY + "getscenerydetail" + pam.toString()));
        Client.jp_get("getscenerydetail", params, this.handler);
    }

    /**
     * 观光:插入观光订单
     */
    public void view_order(String sceneryid, String sceneryname, String traveldate, String tatllname, String phone, String idno, String humannum, String monery, String key) {
        // humannum is sent as tickets and monery as gprice, with all values as the strings passed
        // in.
        this.formParams.put("sceneryid", sceneryid);
        this.formParams.put("sceneryname", sceneryname);
        this.formParams.put("traveldate", traveldate);
        this.formParams.put("tickets", humannum);
        this.formParams.put("name", tatllname);
        this.formParams.put("mobile", phone);
        this.formParams.put("idcard", idno);
        this.formParams.put("gprice", monery);
        Client.kdd_post_bykey("117", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 火车：获取火车列表
     */
    public void trainList(String start, String end, String date, boolean white_trains) {
        // The date goes into t. The g key, carrying the same date, is added only when white_trains
        // is true, and once added it stays in formParams for later calls on this instance.
        formParams.put("s", start);
        formParams.put("e", end);
        formParams.put("t", date);
        if (white_trains) {
            formParams.put("g", date);
        }
        Client.kdd_post("101", this.formParams, this.handler);
    }

    /**
     * 火车：获取火车列表
     */
    public void trainList2(String start, String end, String date, boolean white_trains) {
        // Signed variant. Only s, e and t are in the payload, signed with the trainlistv2 tag, and
        // no sitekey is sent.
        JSONObject pam = new JSONObject();
        try {
            pam.put("s", start);
            pam.put("e", end);
            pam.put("t", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sign", MD5Util.toMD5(USERKEY + "trainlistv2" + pam.toString()));
        Client.jp_get2("trainlistv2", params, this.handler);
    }

    /**
     * 火车：提交预订单
     */
    public void trainSun(String key, String CheCi, String sFZ, String eFZ, String YDShiJ, String DDDShiJ, String YDRQ, String phon,
                         String Name, String email, String CheKRen, String linksendcard, int ZhangHao, String psgType,
                         String abc) {
        // The arguments go under the server's key names: CheCi as TrainNo, sFZ and eFZ as SCity
        // and ECity, YDShiJ and DDDShiJ as STime and ETime, YDRQ as SDate, CheKRen as PsgName,
        // linksendcard as CardNo, ZhangHao as IncAmount (kept as an int), psgType as SeatType and
        // abc as Saleprice.
        this.formParams.put("TrainNo", CheCi);
        this.formParams.put("SCity", sFZ);
        this.formParams.put("ECity", eFZ);
        this.formParams.put("STime", YDShiJ);

        this.formParams.put("ETime", DDDShiJ);
        this.formParams.put("SDate", YDRQ);
        this.formParams.put("Name", Name);
        this.formParams.put("Mobile", phon);
        this.formParams.put("Email", email);

        this.formParams.put("CardNo", linksendcard);
        this.formParams.put("PsgName", CheKRen);
        this.formParams.put("IncAmount", ZhangHao);
        this.formParams.put("SeatType", psgType);
        this.formParams.put("Saleprice", abc);
        Client.kdd_post_bykey("102", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 机票：获取城市列表接口
     */
    public void getFligthsCityList(String key) {
        // An empty key is left out and a null key throws at length(), as in the other city-list
        // calls.
        if (key.length() > 0)
            this.formParams.put("key", key);
        Client.kdd_post("110", this.formParams, this.handler);
    }


    /**
     * 国外机票：获取机票
     */
    public void flightsgolist(String start, String end, String date) {
        // The date is sent as sd, the key the submission call below also uses for the departure
        // date.
        this.formParams.put("s", start);
        this.formParams.put("e", end);
        this.formParams.put("sd", date);
        Client.kdd_post("111", this.formParams, this.handler);
    }


    /**
     * 国外机票提交
     */
    public void flightssub(String s, String e, String ydate, String airLineCode, String flightno, String ps_type, double stotalprice, String schuxingren, String CertificateNo, String phone, String Telephone, String key) {
        // stotalprice becomes text through + "", so 1280.0 is sent as "1280.0". ps_type is sent as
        // cabin, and phone and Telephone map to contact and mobile.
        this.formParams.put("s", s);
        this.formParams.put("e", e);
        this.formParams.put("sd", ydate);
        this.formParams.put("airLineCode", airLineCode);
        this.formParams.put("flightno", flightno);
        this.formParams.put("cabin", ps_type);
        this.formParams.put("amount", stotalprice + "");
        this.formParams.put("pname", schuxingren);
        this.formParams.put("idno", CertificateNo);
        this.formParams.put("contact", phone);
        this.formParams.put("mobile", Telephone);
        Client.kdd_post_bykey("112", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 个人信息
     */
    public void getUserInfo(String key) {
        // Adds no fields of its own. Anything formParams already holds goes along with the
        // encrypted key.
        Client.kdd_post_bykey("16", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 个人信息
     */
    public void getUserInfo2() {
        // Depends on the token the three-argument constructor put into params, since no other
        // field is sent.
        Client.get_new("user/info", params, this.handler);
    }

    /**
     * 火车：订单列表
     */
    public void ordertrainList(String key) {
        // orderType selects the kind of order list for code 120. It is 1 here, 2 for flights, 3
        // for hotels and 6 in orderFliInlList. All four write the same key, so on one instance
        // only the latest value is sent.
        this.formParams.put("orderType", "1");
        Client.kdd_post_bykey("120", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 机票：订单列表
     */
    public void orderflightsList(String key) {
        this.formParams.put("orderType", "2");
        Client.kdd_post_bykey("120", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 酒店：订单列表
     */
    public void orderHotelList(String key, int pgindex) {
        // The hotel and type-6 lists also page. pgindex is the caller's page and pgsize is the
        // fixed string "10", and both keys remain for later code-120 calls on the instance.
        this.formParams.put("orderType", "3");
        this.formParams.put("pgindex", pgindex);
        this.formParams.put("pgsize", "10");
        Client.kdd_post_bykey("120", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 订单列表（orderType 6）
     */
    public void orderFliInlList(String key, int pgindex) {
        this.formParams.put("orderType", "6");
        this.formParams.put("pgindex", pgindex);
        this.formParams.put("pgsize", "10");
        Client.kdd_post_bykey("120", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }


    /**
     * 上传文件
     */
    public void userFile(String key, File file) {
        // The file and key go straight to Client; neither params nor formParams is passed.
        Client.postFileBySeesion(key, file, this.handler);
    }

    /**
     * 获取验证码
     */

    public void getcode(String tel) {
        // Uses the numbered GET route with mobile. getCode below asks for a code through the
        // path-based route instead.
        this.formParams.put("mobile", tel);
        Client.kdd_get("30", this.formParams, this.handler);
    }

    /**
     * 登陆忘记密码
     */
    public void forget_pws(String code, String pwd) {
        // code and the new password are sent as typed; no hashing is done here.
        params.put("code", code);
        params.put("pwd", pwd);
        Client.get_new("user/updatePwd", params, this.handler);
    }

    /**
     * 注册忘记密码
     */
    public void Rforget_pws(String tel, String code, String pwd) {
        // The password is sent under password and the phone number under tel, to the manager path
        // rather than the user path used by forget_pws.
        params.put("code", code);
        params.put("password", pwd);
        params.put("tel", tel);
        Client.get_new("manager/resetPwd", params, this.handler);
    }


    /***
     * 获取广告
     */
    public void getAdver(String pos) {
        // The pos argument is sent as cityId.
        this.formParams.put("cityId", pos);
        Client.kdd_get("3", this.formParams, this.handler);
    }

    /***
     * 发送验证码
     */
    public void sendVer(String mobile, String activeCode) {
        // Both values are sent as typed under mobile and activeCode on code 29.
        this.formParams.put("mobile", mobile);
        this.formParams.put("activeCode", activeCode);
        Client.kdd_get("29", this.formParams, this.handler);
    }

    /***
     * 注冊
     */
    public void doSendPassword(String mobile, String nickname, String password, String spreadCode) {
        // mobile is sent as userName and the password is MD5-hashed before sending, matching
        // login.
        this.formParams.put("nickname", nickname);
        this.formParams.put("userName", mobile);
        this.formParams.put("password", MD5Util.toMD5(password));
        this.formParams.put("spreadCode", spreadCode);
        Client.kdd_post("28", this.formParams, this.handler);
    }

    /***
     * 验证仓位
     */
    public void cabinverify(String flight, String departure_city, String destination_city, String departure_date, String cabin, String fare, String is_special, String userrate) {
        // Cabin check before booking. ischd and istehui are fixed at 0, SID goes in as siteid, and
        // the payload is signed with the cabinverify tag.
        JSONObject pam = new JSONObject();
        try {
            pam.put("flightno", flight);
            pam.put("s", departure_city);
            pam.put("e", destination_city);
            pam.put("sd", departure_date);
            pam.put("cabin", cabin);
            pam.put("fare", fare);
            pam.put("ischd", 0);
            pam.put("isspe", is_special);
            pam.put("siteid", SID);
            pam.put("istehui", 0);
            pam.put("userrate", userrate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");

        params.put("sign", MD5Util.toMD5(USERKEY + "cabinverify" + pam.toString()));
        Client.jp_get2("cabinverify", params, this.handler);
    }

    /***
     * 机票订單詳情
     */
    public void FlightsInfo(String id) {
        // Uses the jp_get3 route and signs with the hotelinfo tag for the flightorderdetail
        // endpoint.
        JSONObject pam = new JSONObject();
        try {
            pam.put("orderID", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");
        params.put("sign", MD5Util.toMD5(USERKEY + "hotelinfo" + pam.toString()));
        Client.jp_get3("flightorderdetail", params, this.handler);
    }

    /****
     * 获取当前城市
     */
    public void get_scity(String y, String x) {
        // x becomes gpsx and y becomes gpsy, so the put order is the reverse of the argument
        // order.
        this.formParams.put("gpsx", x);
        this.formParams.put("gpsy", y);
        Client.kdd_post("4", this.formParams, this.handler);
    }

    /****
     * 设置商家地区
     */
    public void setarea(int city) {
        // The city id is put as an int and sent on the numbered GET route.
        this.formParams.put("city", city);
        Client.kdd_get("24", this.formParams, this.handler);
    }

    /****
     * 餐厅列表查询
     */
    public void RestaurantList(int city, int district, int category, int sort, int yema, int sxxx) {
        // city is always sent. district and category are left out when 0, outMeal is set to 1 only
        // when sxxx is 3, and yema carries the page. A district or category left by an earlier
        // call stays when this call passes 0.
        this.formParams.put("city", city);
        if (district != 0)
            this.formParams.put("district", district);
        if (category != 0)
            this.formParams.put("category", category);
        if (sxxx == 3) this.formParams.put("outMeal", 1);
        this.formParams.put("yema", yema);
        this.formParams.put("sortType", sort);
        Client.kdd_get("5", this.formParams, this.handler);
    }

    /****
     * 附近的餐厅列表查询
     */
    public void RestaurantNearList(int city, int distance, int category, int sort, int yema, String y, String x) {
        this.formParams.put("city", city);
        // distance is divided by 1000.0 before sending: 1500 becomes 1.5 and 500 becomes 0.5,
        // while 0 leaves the key out.
        if (distance != 0)
            this.formParams.put("distance", distance / 1000.0);
        if (category != 0)
            this.formParams.put("category", category);
        this.formParams.put("yema", yema);
        this.formParams.put("sortType", sort);
        this.formParams.put("y", y);
        this.formParams.put("x", x);
        Client.kdd_get("6", this.formParams, this.handler);
    }

    /****
     * 获取评论
     */
    public void get_comment(String shopId) {
        // shopId is the only field, on code 14. get_food, get_shop_time and getTakefood send the
        // same key to other codes.
        this.formParams.put("shopId", shopId);
        Client.kdd_get("14", this.formParams, this.handler);
    }

    /****
     * 获取菜單
     */
    public void get_food(String shopId) {
        this.formParams.put("shopId", shopId);
        Client.kdd_get("64", this.formParams, this.handler);
    }

    /*******************************
     * 获取收藏列表
     ***************************/
    public void get_collect_shop(String key) {
        // Sends the same request as Collsect: code 7 with the encrypted key and whatever
        // formParams holds.
        Client.kdd_post_bykey("7", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /*******************************
     * 添加、取消餐厅收藏
     ***************************/
    public void collect(int cancel, String id, String key) {
        // The cancel int is passed through unchanged as type, alongside shopId.
        this.formParams.put("type", cancel);
        this.formParams.put("shopId", id);
        Client.kdd_post_bykey("18", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /*******************************
     * 选择时间段展示
     ***************************/
    public void get_shop_time(String shopId) {
        this.formParams.put("shopId", shopId);
        Client.kdd_get("12", this.formParams, this.handler);
    }

    /*******************************
     * 选择餐桌
     ***************************/
    public void get_table(String shopId, String time) {
        // type is fixed at 2 and the time argument is sent under date.
        this.formParams.put("type", 2);
        this.formParams.put("date", time);
        this.formParams.put("shopId", shopId);
        Client.kdd_get("25", this.formParams, this.handler);
    }

    public void get_table2() {
        Client.get_new("res/getTableCate", params, this.handler);
    }

    /*******************************
     * 选择餐点
     ***************************/
    public void getfood(String shop_id) {
        // Uses shop_id with an underscore, unlike the shopId key of the neighbouring numbered
        // calls.
        this.formParams.put("shop_id", shop_id);
        Client.kdd_get("10", this.formParams, this.handler);
    }

    /*******************************
     * 获取外卖
     ***************************/
    public void getTakefood(String shopId) {
        this.formParams.put("shopId", shopId);
        Client.kdd_get("35", this.formParams, this.handler);
    }

    /***
     * 获取当前页面商城展示
     */
    public void getMallList(int limit, int page) {
        // page and limit are turned into text with String.valueOf before being put.
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        Client.get_new("integral/latestShop", params, this.handler);
    }

    /**
     * 菜谱
     */
    public void getFoodWzList(int limit, int page) {
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        Client.get_new("common/cookingList", params, this.handler);
    }

    /***
     * 物质热门搜索
     */
    public void getHotel() {
        Client.get_new("integral/hotKeyword", params, this.handler);
    }

    /***
     * 在线预定后的订单详情的支付便捷提示
     */
    public void getResPromptList(String city_id) {
        // The city id string is sent as city_id; getTakePromptList sends the same key to the
        // takeout path.
        params.put("city_id", city_id);
        Client.get_new("res/getResPromptList", params, this.handler);
    }

    /***
     * 外卖订单便捷提示
     */
    public void getTakePromptList(String city_id) {
        params.put("city_id", city_id);
        Client.get_new("takeout/getTakeoutPromptList", params, this.handler);
    }

    /***
     * 搜索
     */
    public void goodSearch(int limit, int page, String keyword) {
        // keyword joins page and limit. A keyword left by an earlier search stays in params if
        // this instance is later used for another list.
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        params.put("keyword", keyword);
        Client.get_new("integral/goodSearch", params, this.handler);
    }

    /***
     * 索引
     */
    public void com_soer_list() {
        Client.get_new("integral/goodCategory", params, this.handler);
    }

    /***
     * 插入索引ID 得到对应的商品
     */
    public void goodId(int limit, int page, String category_id) {
        // The category id from com_soer_list's reply is sent as category_id with paging.
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        params.put("category_id", category_id);
        Client.get_new("integral/goodByCategoryId", params, this.handler);
    }

    /***
     * 得到商城的商品信息
     */
    public void getMallInfo(String good_id) {
        // good_id is the only added field. goodBuyView below sends the same key to a different
        // path.
        params.put("good_id", good_id);
        Client.get_new("integral/goodDetail", params, this.handler);
    }

    /***
     * 提交订单
     */
    public void goodBuyView(String good_id) {
        params.put("good_id", good_id);
        Client.get_new("integral/goodBuyView", params, this.handler);
    }


    /**
     * @param good_id       商品ID
     * @param address_id    地址ID
     * @param delivery_type 为"1"时提交地址ID和摇一摇ID
     * @param is_shake      为1时按摇一摇购买，数量固定为1
     * @param param1        尺码ID
     * @param param2        颜色ID
     * @param num           购买数量
     * @param shake_id      摇一摇ID
     * @param remark        备注
     */

    public void mall_buy(String good_id, String address_id, String delivery_type, int is_shake, String param1, String param2, String num, String shake_id, String remark) {
        // good_id, param1, param2 and remark are always sent. address_id and shake_id are sent
        // only when delivery_type is the string "1".
        params.put("good_id", good_id);
        params.put("param1", param1);
        params.put("param2", param2);
        params.put("remark", remark);
        if ("1".equals(delivery_type)) {
            params.put("address_id", address_id);
            params.put("shake_id", shake_id);
        }
        // A shake purchase forces type 1 and quantity 1, whatever num holds. Otherwise num is sent
        // as passed and type is not set by this method.
        if (is_shake == 1) {
            params.put("type", 1);
            params.put("num", 1);
        } else {
            params.put("num", num);
        }

        Client.get_new("integral/goodBuy", params, this.handler);
    }

    /***
     * 可定桌预定
     */

    public void tableSub(String shopId, String day, String moring, String second, int tableid, String key) {
        // tableIds is built as a bracketed list of one id (7 gives "[7]") and sent as a plain
        // string. moring goes to orderTime and second to timeInterval.
        this.formParams.put("shopId", shopId);
        this.formParams.put("orderDate", day);
        this.formParams.put("orderTime", moring);
        this.formParams.put("timeInterval", second);
        this.formParams.put("tableIds", "[" + tableid + "]");
        Client.kdd_post_bykey("21", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /***
     * 不可定状态预定
     */
    public void tableNoSub(String shopId, String day, String second, int tableid, String key) {
        // Same shape as tableSub, but the date goes to reserveDate and no orderTime is sent.
        this.formParams.put("shopId", shopId);
        this.formParams.put("reserveDate", day);
        this.formParams.put("timeInterval", second);
        this.formParams.put("tableIds", "[" + tableid + "]");
        Client.kdd_post_bykey("22", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /***
     * 完成预定
     */
    public void re_sub(ArrayList<Food> foods, String votes, String tableDate, String shopId, int tableid, String selftel, String dinerNum, String relationTel, String remark, String key) {
        // The session key is encrypted first and the variable reused, so key from here on is the
        // encrypted key=millis text.
        key = RC4Util.encrypt(key + "=" + new Date().getTime());
        JSONObject pam = new JSONObject();
        try {
            pam.put("shopId", shopId);
            // price is the total that setprice computes from the same foods list that
            // buildFoodArray turns into foodList, so both describe the same items.
            pam.put("price", setprice(foods));
            pam.put("reserveDate", tableDate);
            pam.put("timeInterval", votes);
            pam.put("relation", selftel);
            pam.put("relationTel", relationTel);
            pam.put("dinerNum", dinerNum);
            pam.put("foodList", buildFoodArray(foods));
            // Like tableSub, the one table id is wrapped as the string "[id]" rather than a JSON
            // array.
            pam.put("tableIds", "[" + tableid + "]");
            pam.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // kdd_post_bykey2 is given the JSONObject itself rather than formParams.
        Client.kdd_post_bykey2("11", key, pam, this.handler);
    }

    /***
     * 完成预定
     */
    public void re_sub2(String token, String shopId, String day, String time, String time_interval, String table_id, String num, String name, String phone, String remark, ArrayList<Food> foods) {
        // Path-based booking. The token argument replaces any constructor token in params, and
        // foods supply both price and food.
        params.put("id", shopId);
        params.put("token", token);

        params.put("day", day);
        params.put("time", time);
        params.put("time_interval", time_interval);

        params.put("table_id", table_id);
        params.put("num", num);
        params.put("name", name);
        params.put("phone", phone);

        params.put("remark", remark);
        params.put("price", setprice(foods));
        params.put("food", buildFoodArray(foods));
        Client.get_new("res/resBook", params, this.handler);
    }


    /***
     * 国际机票提交订单
     */
    public void sub_in_flights(String sCity, String eCity, String sCode, String eCode, String sdate, boolean single_type, String edate, String budget,
                               String remark, String mobile, String contactor, ArrayList<FlightsPerson> persons, boolean is_insurance, String s_time, String e_time, String key) {
        // Passenger and trip data go into one JSON object that kdd_post_bykey2 sends with the
        // encrypted key. The budget argument is sent as yusuan and email is always empty.
        JSONObject pam = new JSONObject();
        try {
            pam.put("contactor", contactor);
            pam.put("sCode", sCode);
            pam.put("sTime", s_time);
            pam.put("remark", remark);
            pam.put("yusuan", budget);

            pam.put("eTime", e_time);
            pam.put("eCity", eCity);
            pam.put("eCode", eCode);
            pam.put("sCity", sCity);
            pam.put("email", "");

            pam.put("mobile", mobile);
            // single_type true sends the given sdate and edate with fType 1. false sends sdate as
            // both dates with fType 0, so edate is not used. With sdate A and edate B, true gives
            // A, B, 1 and false gives A, A, 0.
            if (single_type) {
                pam.put("sDate", sdate);
                pam.put("eDate", edate);
                pam.put("fType", 1);
            } else {
                pam.put("sDate", sdate);
                pam.put("eDate", sdate);
                pam.put("fType", 0);
            }
            pam.put("psgInfo", buildPassengerArray(persons, is_insurance));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Client.kdd_post_bykey2("123", RC4Util.encrypt(key + "=" + new Date().getTime()), pam, this.handler);
    }

    /**
     * Builds one JSON object per passenger whose getSelect() is 1 and skips the rest; a null or
     * empty list gives an empty array. insurance is the string 30 for every chosen passenger when
     * is_insurance is true, otherwise 0. Each chosen name must have text after a slash: "A/B"
     * gives surname A and givenname B. "A" or "A/" throws ArrayIndexOutOfBoundsException at
     * split("/")[1].
     */
    private static JSONArray buildPassengerArray(ArrayList<FlightsPerson> persons, boolean is_insurance) {
        JSONArray array = new JSONArray();
        if (persons == null || persons.size() <= 0)
            return array;
        for (int i = 0; i < persons.size(); i++) {
            if (persons.get(i).getSelect() != 1) continue;
            Map map = new HashMap();
            map.put("cardNo", persons.get(i).getCredentials_num());
            map.put("qianfadi", persons.get(i).getQianfadi());
            if (is_insurance) {
                map.put("insurance", "30");
            } else {
                map.put("insurance", "0");
            }
            map.put("sex", persons.get(i).getSex());
            map.put("numberValiddate", persons.get(i).getTime());
            map.put("cusBirth", persons.get(i).getBrithday());
            map.put("givenname", persons.get(i).getName().split("/")[1]);
            map.put("surname", persons.get(i).getName().split("/")[0]);
            map.put("savePsg", "true");
            map.put("cardType", persons.get(i).getCredentials());
            map.put("country", persons.get(i).getCountry());
            array.put(new JSONObject(map));
        }
        return array;
    }

    /**
     * Each food becomes {id, num}, with num turned into text. No filtering is done, so a zero
     * quantity is still sent. Null or empty input gives [].
     */
    private static JSONArray buildFoodArray(ArrayList<Food> Food) {
        JSONArray array = new JSONArray();
        if (Food == null || Food.size() <= 0)
            return array;
        for (int i = 0; i < Food.size(); i++) {
            Map map = new HashMap();
            map.put("id", Food.get(i).getId());
            map.put("num", Food.get(i).getNum() + "");
            array.put(new JSONObject(map));
        }
        return array;
    }

    /**
     * Sums price times quantity over the list, with each price string converted by
     * MsStringUtils.str2double. Prices "12.5" with num 2 and "3" with num 1 give 28.0, returned as
     * "28.0". A whole total still prints with .0, such as "30.0". A null or empty list returns
     * "0".
     */
    public String setprice(ArrayList<Food> Food) {
        if (Food == null || Food.size() <= 0) {
            return "0";
        }
        double sum = 0;
        for (int i = 0; i < Food.size(); i++) {
            sum += MsStringUtils.str2double(Food.get(i).getPrice()) * Food.get(i).getNum();
        }
        return sum + "";
    }

    /**
     * 商城订单列表
     */
    public void OrderMallList(int limit, int page) {
        // page and limit are converted to text, the same as the other integral list calls.
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        Client.get_new("integral/order", params, this.handler);
    }

    /**
     * 商城订单列表详情
     */
    public void getOrderMallInfo(String order_id) {
        // String.valueOf turns a null order_id into the text "null".
        params.put("order_id", String.valueOf(order_id));
        Client.get_new("integral/orderDetail", params, this.handler);
    }

    /**
     * 可定桌订单列表列表
     */

    public void getOrderResList(int type, int page, String key) {
        params.put("page", page);
        params.put("limit", "10");
        Client.get_new("res/resOrderList", params, this.handler);
    }

    /***
     * 摇一摇红包列表
     */
    public void getDsHuoDongList(int type, int page) {
        // limit is fixed at the string "100" and page is put as an int.
        params.put("page", page);
        params.put("limit", "100");
        Client.get_new("shake/getShakeList", params, this.handler);
    }

    /**
     * 地址列表
     */
    public void adrList() {
        Client.get_new("takeout/getAddressList", params, this.handler);
    }

    /***
     * 商城订单操作，evaluationType不为0时作为status提交
     */
    public void MallAction(String order_id, int evaluationType) {
        // status is sent only for a non-zero evaluationType, so 0 performs the action with
        // order_id alone. String.valueOf turns a null order_id into "null".
        params.put("order_id", String.valueOf(order_id));
        if (evaluationType != 0) {
            params.put("status", String.valueOf(evaluationType));
        }

        Client.get_new("integral/orderAction", params, this.handler);
    }

    /**
     * 餐厅列表
     */
    public void RestaurantList2(int city, int area, int category, int orderBy, int page, int limit, String lat, String lng) {
        params.put("city_id", String.valueOf(city));
        if (area != 0)
            params.put("area_id", String.valueOf(area));
        if (category != 0)
            params.put("category_id", String.valueOf(category));
        if (orderBy != 0)
            params.put("order_type", String.valueOf(orderBy));
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("page", page);
        params.put("limit", "10");
        Client.get_new("res/resOrderList", params, this.handler);
    }

    /**
     * The numeric ids and the display names of province, city and area are both sent, so each pair
     * has to describe the same place.
     */
    public void addadr(String tatllname, String phone, int province, int city, int district, String street, String province2, String city2, String district2) {
        params.put("name", tatllname);
        params.put("mobile", phone);
        params.put("province_id", province);
        params.put("province", province2);
        params.put("city_id", city);
        params.put("city", city2);
        params.put("area_id", district);
        params.put("area", district2);
        params.put("street", street);
        Client.get_new("takeout/addAddress", params, this.handler);

    }

    /**
     * 修改地址
     */
    public void change_adr(String relationName, String phone, int province, int city, int county, String street, String key, int id) {
        // The numbered counterpart of address editing. id identifies the address, and county is
        // sent as districtId.
        this.formParams.put("id", id);
        this.formParams.put("provinceId", province);
        this.formParams.put("relation", relationName);
        this.formParams.put("cityId", city);
        this.formParams.put("mobile", phone);
        this.formParams.put("street", street);
        this.formParams.put("districtId", county);
        Client.kdd_post_bykey("37", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 返回系统时间
     */
    public void get_sys_time() {
        // Sends whatever formParams holds, which is nothing on a fresh instance.
        Client.kdd_get("46", this.formParams, this.handler);
    }

    /***
     * 发票列表
     */
    public void get_invoice() {
        Client.get_new("takeout/getInvoiceList", params, this.handler);
    }

    /**
     * 外卖发票添加
     */
    public void addInvoice(String title) {
        // title is the only field added to the token params.
        params.put("title", title);
        Client.get_new("takeout/addInvoice", params, this.handler);
    }


    /**
     * 热门城市选择
     */

    public void get_hot_city() {
        // Sends only the params already present, so on a fresh instance the token alone.
        Client.get_new("common/getHotCity", params, this.handler);
    }

    /**
     * 摇一摇
     */
    public void get_shake(String y, String x, String key) {
        // Location on code 39 with the encrypted key. y and x keep their own names here, unlike
        // the lat/lng pairs of the path calls.
        this.formParams.put("y", y);
        this.formParams.put("x", x);
        Client.kdd_post_bykey("39", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 修改发票
     */
    public void change_invoice(int id, String wt, String key) {
        // id is put as an int and the title text as title.
        this.formParams.put("id", id);
        this.formParams.put("title", wt);
        Client.kdd_post_bykey("42", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 删除外卖的地址
     */
    public void adr_del(int adr) {
        // The address id is put as an int under id, the same key del_Invoice uses for invoice ids.
        params.put("id", adr);
        Client.get_new("takeout/delAddress", params, this.handler);

    }

    /**
     * 删除外卖的发票
     */
    public void del_Invoice(int adr) {
        params.put("id", adr);
        Client.get_new("takeout/delInvoice", params, this.handler);

    }

    /**
     * 整个界面的收藏
     */
    public void Collsect(String key) {
        // Same request as get_collect_shop.
        Client.kdd_post_bykey("7", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }


    /**
     * 餐厅搜索列表
     */
    public void x_restaurant_list(int limt, int page, int city, String keyword, String y, String x) {
        // y is sent as lat and x as lng, and page and city_id are put as ints with the search
        // keyword.
        params.put("limit", "10");
        params.put("page", page);
        params.put("city_id", city);
        params.put("keyword", keyword);
        params.put("lat", y);
        params.put("lng", x);
        Client.get_new("res/getRestaurantSearchList", params, this.handler);
    }

    /**
     * 外卖搜索列表
     */
    public void x_tak_list(int limt, int page, int city, String keyword, String y, String x) {
        params.put("limit", "10");
        params.put("page", page);
        params.put("city_id", city);
        params.put("keyword", keyword);
        params.put("lat", y);
        params.put("lng", x);

        Client.get_new("takeout/getTakeoutSearchList", params, this.handler);
    }

    /**
     * 获取餐厅列表
     */
    public void x_res_list(int limt, int page, int city, String y, String x, int area, int cat, int ord_val) {
        // Unlike the search and takeout lists, limit here comes from the limt argument. area and
        // category are left out when 0, while order_type is always sent.
        params.put("limit", limt);
        params.put("page", page);
        params.put("lat", y);
        params.put("lng", x);
        params.put("city_id", city);
        if (area != 0)
            params.put("area_id", area);
        if (cat != 0)
            params.put("category_id", cat);
        params.put("order_type", ord_val);
        Client.get_new("res/getRestaurantList", params, this.handler);
    }


    /**
     * 获取外卖列表
     */
    public void x_takeout_list(int limt, int page, int city, String y, String x, int area, int cat, int ord_val) {
        // Same fields and zero rules as x_res_list, sent to the takeout list path.
        params.put("limit", "10");
        params.put("page", page);
        params.put("lat", y);
        params.put("lng", x);
        params.put("city_id", city);
        if (area != 0)
            params.put("area_id", area);
        if (cat != 0)
            params.put("category_id", cat);
        params.put("order_type", ord_val);
        Client.get_new("takeout/getTakeoutList", params, this.handler);
    }


    /**
     * 餐厅详情
     */
    public void res_info(String shopCode) {
        // The shop code is sent under id, the key most restaurant path calls use for the shop.
        params.put("id", shopCode);
        Client.get_new("res/getRestaurantInfo", params, this.handler);

    }

    /**
     * 评论
     */
    public void comm_list(int limit, int page, String shopCode) {
        // Restaurant comments are paged with page, and the shop goes under id.
        params.put("limit", "10");
        params.put("page", page);
        params.put("id", shopCode);
        Client.get_new("res/getComList", params, this.handler);
    }

    ////退商家收藏
    public void no_collect(String shopCode) {
        // Cancel and add (collect below) share the id key and differ only in path.
        params.put("id", shopCode);
        Client.get_new("res/resCancelCollect", params, this.handler);
    }

    ///商家收藏
    public void collect(String shopCode) {
        params.put("id", shopCode);
        Client.get_new("res/resCollect", params, this.handler);

    }

    /**
     * The shop code is the only field; the reply lists time slots for getTableCate's day and time
     * choice.
     */
    public void getResTime(String shopCode) {
        params.put("id", shopCode);
        Client.get_new("res/getResTimeList", params, this.handler);
    }

    /**
     * 获取优惠码
     * @param shopId
     *            商家id
     */
    public void getShopCode(String shopId){
        // Sends the shop under shopId, unlike the other restaurant calls, which use id.
        this.params.put("shopId", shopId);
        Client.get_new("res/promotionProcessing", this.params, this.handler);
    }

    /**
     * A found value of "0" means no category filter, so cate_id is left out; any other value is
     * sent. A cate_id put by an earlier call stays in params even when found is "0".
     */
    public void getTableCate(String shopCode, String day, String time, String found) {
        params.put("id", shopCode);
        params.put("day", day);
        params.put("time", time);
        if (!("0").equals(found)) {
            params.put("cate_id", found);
        }
        Client.get_new("res/getResTable", this.params, this.handler);
    }

    /**
     * 获取餐厅分类
     */
    public void res_getResCategory(String shopCode) {
        // Restaurant and takeout category lookups send the same id key and differ only in path.
        params.put("id", shopCode);
        Client.get_new("res/getResCategory", this.params, this.handler);
    }

    /**
     * 获取外卖分类
     */
    public void res_getResCategory2(String shopCode) {
        params.put("id", shopCode);
        Client.get_new("takeout/getTakeoutCategory", this.params, this.handler);
    }

    /***
     * 餐厅具体的菜单
     */
    public void getResFood(String shopCode, String found) {
        // Same "0" rule as getTableCate: cate_id is sent only for a real category.
        if (!("0").equals(found)) {
            params.put("cate_id", found);
        }
        params.put("id", shopCode);
        Client.get_new("res/getResFood", this.params, this.handler);
    }

    /***
     * 外卖具体的菜单
     */
    public void getResFood2(String shopCode, String found) {
        // Takeout counterpart of getResFood with the same cate_id rule.
        if (!("0").equals(found)) {
            params.put("cate_id", found);
        }
        params.put("id", shopCode);
        Client.get_new("takeout/getTakeoutFood", this.params, this.handler);
    }

    /**
     * 按航班号查询航班时刻
     */
    public void flighttime(String start) {
        // type 1 looks up by flight number, so s, e and air are empty and index is the text "0".
        // flighttime2 below uses type 2 with cities and a numeric index.
        JSONObject pam = new JSONObject();

        try {
            pam.put("s", "");
            pam.put("e", "");
            pam.put("index", "0");
            pam.put("air", "");
            pam.put("flightno", start);
            pam.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");
        params.put("sign", MD5Util.toMD5(USERKEY + "hotelinfo" + pam.toString()));
        Client.jp_get2("flighttime", params, this.handler);
    }

    /**
     * 按起降城市查询航班时刻
     */
    public void flighttime2(String start, String end, int n) {
        JSONObject pam = new JSONObject();

        try {
            pam.put("s", start);
            pam.put("e", end);
            // index is the caller's n as a number, while the flight-number variant sends "0" as
            // text.
            pam.put("index", n);
            pam.put("air", "");
            pam.put("flightno", "");
            pam.put("type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");
        params.put("sign", MD5Util.toMD5(USERKEY + "hotelinfo" + pam.toString()));
        Client.jp_get2("flighttime", params, this.handler);
    }

    //////餐厅预定详情

    public void get_orderres_info(String key, String key2) {
        // The key argument is sent as the order id under id.
        params.put("id", key);
        Client.get_new("res/resOrderInfo", params, this.handler);
    }

    /**
     * 国际国内订单列表
     */
    public void orser_in_list(int pageSize, int pageIndex, String tm1, String tm2) {
        // Order list between tm1 and tm2, paged by pageSize and pageIndex as ints with an empty
        // orderID. Signed with the hotelinfo tag.
        JSONObject pam = new JSONObject();

        try {
            pam.put("tm1", tm1);
            pam.put("tm2", tm2);
            pam.put("pageSize", pageSize);
            pam.put("pageIndex", pageIndex);
            pam.put("orderID", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");
        params.put("sign", MD5Util.toMD5(USERKEY + "hotelinfo" + pam.toString()));
        Client.jp_get2("intflightorderlistv2", params, this.handler);
    }

    /**
     * 国内订单详情
     */
    public void getInInfo(String key) {
        // No sitekey is sent here, unlike most signed calls, and orderID is the only payload
        // field.
        JSONObject pam = new JSONObject();


        try {
            pam.put("orderID", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sign", MD5Util.toMD5(USERKEY + "hotelinfo" + pam.toString()));
        Client.jp_get2("intflightorderdetail", params, this.handler);
    }


    /**
     * 机票的订单
     */
    public void jy_order_in(int page, String id, String tm1, String tm2) {
        // UID goes in as userID and page size is the fixed string "10". Like getInInfo, no sitekey
        // is sent.
        JSONObject pam = new JSONObject();

        try {
            pam.put("orderID", id);
            pam.put("tm1", tm1);
            pam.put("tm2", tm2);
            pam.put("userID", UID);
            pam.put("pageSize", "10");
            pam.put("pageIndex", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sign", MD5Util.toMD5(USERKEY + "hotelinfo" + pam.toString()));
        Client.jp_get2("intflightorderlistv2", params, this.handler);
    }


    /**
     * 外卖预定界面获取时间段
     */
    public void getTime(String id) {
        // Takeout time slots for the shop id. The chosen slot is later passed as the time argument
        // of takeout_sub.
        params.put("id", id);
        Client.get_new("takeout/getTakeoutTimeList", params, this.handler);
    }

    /**
     * 外卖的订单提交
     */
    public void takeout_sub(String tatllname, String phone, String address, String time, String fapiao, String bz,
                            ArrayList<Food> foods, String shopid) {
        // datetime joins today's date from formatDayTime3 with the caller's time, so a time of
        // 18:30 gives "<today> 18:30" and the slot always falls on the current day. invoice and
        // remark are sent only when non-empty, and a null argument throws at length().
        Date date = new Date();
        params.put("name", tatllname);
        params.put("mobile", phone);
        params.put("address", address);

        params.put("id", shopid);
        params.put("datetime", formatDayTime3(date.getTime()) + " " + time);
        if (fapiao.length() > 0) {
            params.put("invoice", fapiao);
        }
        if (bz.length() > 0) {
            params.put("remark", bz);
        }
        params.put("food", buildFoodArray(foods));
        Client.get_new("takeout/takeoutBook", params, this.handler);
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the device's default time zone. A new
     * SimpleDateFormat is made on each call, so threads never share a formatter.
     */
    public static String formatDayTime3(long currTime) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginTime = new Date(currTime);
        String startTime = dft.format(beginTime);
        return startTime;
    }


    /**
     * 外卖订单
     */
    public void takeoutOrderList(int limit, int page) {
        // Takeout orders, paged with the caller's limit and page as ints.
        params.put("limit", limit);
        params.put("page", page);
        Client.get_new("takeout/takeoutOrderList", params, this.handler);
    }

    /**
     * 外卖详情
     */

    public void takeoutOrderInfo(String id) {
        params.put("id", id);
        Client.get_new("takeout/takeoutOrderInfo", params, this.handler);
    }

    /**
     * 外卖订单操作
     */
    public void sure_orderTake(String id) {
        // Only order_id is added. The action taken is not chosen here, unlike MallAction, which
        // can add a status.
        params.put("order_id", id);
        Client.get_new("takeout/orderAction", params, this.handler);
    }

    /**
     * 添加外卖评论
     *
     * @param id           商家id
     * @param order_id     订单ID
     * @param q1           综合评分
     * @param q2           口味
     * @param q3           环境
     * @param q4           服务
     * @param s            评论内容
     * @param picturesList 图片数组
     */
    public void take_comment(String id, String order_id, int q1, int q2, int q3, int q4, String s, ArrayList<String> picturesList) {
        // The four scores go as ints. Pictures are joined with a trailing comma, so [a.jpg, b.jpg]
        // gives "a.jpg,b.jpg,", and the key is left out for an empty list. A null list throws
        // NullPointerException at size().
        params.put("id", id);
        params.put("order_id", order_id);
        params.put("comment", q1);
        params.put("taste", q2);
        params.put("environment", q3);
        params.put("services", q4);
        params.put("content", s);
        if (picturesList.size() > 0) {
            String pictures = "";
            for (int i = 0; i < picturesList.size(); i++) {
                pictures = pictures + picturesList.get(i) + ",";
            }
            params.put("pictures", pictures);
        }
        Client.get_new("takeout/comment", params, this.handler);
    }

    /**
     * 获取收藏列表
     */
    public void x_collect_list(int limit, int page, String y, String x) {
        // The collection list is paged and sent with the position, y as lat and x as lng.
        params.put("limit", limit);
        params.put("page", page);
        params.put("lat", y);
        params.put("lng", x);
        Client.get_new("user/collect", params, this.handler);
    }

    /**
     * 添加餐厅预定的评论
     *
     * @param id           商家id
     * @param order_id     订单ID
     * @param q1           综合评分
     * @param q2           口味
     * @param q3           环境
     * @param q4           服务
     * @param s            评论内容
     * @param picturesList 图片数组
     */

    public void res_comment(String id, String order_id, int q1, int q2, int q3, int q4, String s, ArrayList<String> picturesList) {

        // Same fields, scores and picture joining as take_comment, sent to the restaurant comment
        // path.
        params.put("id", id);
        params.put("order_id", order_id);
        params.put("comment", q1);
        params.put("taste", q2);
        params.put("environment", q3);
        params.put("services", q4);
        params.put("content", s);
        if (picturesList.size() > 0) {
            String pictures = "";
            for (int i = 0; i < picturesList.size(); i++) {
                pictures = pictures + picturesList.get(i) + ",";
            }
            params.put("pictures", pictures);
        }
        Client.get_new("res/comment", params, this.handler);
    }

    /**
     * 外卖预定待评
     */
    public void comm_list(int limit, int page) {
        // Overload with no shop id: lists orders waiting for a comment, paged by limit and page.
        params.put("limit", limit);
        params.put("page", page);
        Client.get_new("user/orderWaitingComment", params, this.handler);
    }

    /**
     * 检测更新
     * type:1
     */
    public void get_new_app() {
        // type is put as the int 1 and sent with whatever params already holds.
        params.put("type", 1);

        Client.get_new("common/version", params, this.handler);
    }

    /**
     * 上传图片
     */
    public void upload(String url) {
        // An empty or null path skips the file, and the upload is still posted. If the file cannot
        // be opened the FileNotFoundException is printed and the post also goes out without
        // userfile. The MIME type is always image/jpeg.
        if (!TextUtils.isEmpty(url)) {
            File f = new File(url);

            try {
                params.put("userfile", f, "image/jpeg");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        Client.post_new("common/upload", params, this.handler);
    }

    /**
     * 获取积分
     * limit 每页条数
     * page	当前页
     */
    public void point(int limit, int page) {
        // Points history, paged by limit and page as ints.
        params.put("limit", limit);
        params.put("page", page);

        Client.get_new("user/integral", params, this.handler);
    }

    /**
     * 获取K币账户余额
     */
    public void getk() {
        Client.get_new("user/kb_balance", params, this.handler);

    }

    /**
     * 获取K币余额明细
     */
    public void balance(int limit, int page) {
        // Balance details use the same paging as point; kb_earnings adds a type.
        params.put("limit", limit);
        params.put("page", page);

        Client.get_new("user/kb_detail", params, this.handler);
    }

    /*
     * 获取K币收益明细
     * 			参数    limit	每页条数
     * 			参数    page	当前页
     * */
    public void kb_earnings(int limit, int page, int type) {
        // type picks the earnings category and is put as an int next to the paging values.
        params.put("limit", limit);
        params.put("page", page);
        params.put("type", type);

        Client.get_new("user/kb_earnings_detail", params, this.handler);
    }

    /**
     * 获取验证码
     */


    public void getCode(String tel) {
        // Path-based code request under mobile. getcode above asks through the numbered route
        // instead.
        params.put("mobile", tel);
        Client.get_new("common/getCode", params, this.handler);
    }

    /**
     * 获取银行卡列表
     */
    public void get_bank() {
        Client.get_new("manager/getBanks", params, this.handler);
    }

    /**
     * 绑定的银行卡
     */
    public void get_bank2() {
        Client.get_new("user/bankCard", params, this.handler);
    }

    /**
     * 增加银行卡的接口
     */
    public void add_card(String bank, String user, String phone, String code) {
        // bank identifies the bank, user is sent as the card number no, phone as the holder name,
        // and code as the verification code.
        params.put("bank", bank);
        params.put("no", user);
        params.put("name", phone);
        params.put("code", code);
        Client.get_new("user/addBankCard", params, this.handler);

    }

    /**
     * 删除银行卡
     */
    public void card_del(String id) {
        params.put("id", id);
        Client.get_new("user/delBankCard", params, this.handler);
    }

    /**
     * 修改个人信息
     */
    public void update_userinfo(String img, String name, String tatllname, boolean b, int z1id, String z1, int z2id, String z2, int z3id, String z3, String qianming) {
        // gender is 1 when b is true and 2 otherwise. Each region is sent only when its id is
        // neither -1 nor 0, so both values mean unset. street is always the fixed text 无.
        params.put("nickname", name);
        params.put("real_name", tatllname);
        params.put("avatar", img);
        int which = b ? 1 : 2;
        params.put("gender", which);//	性别
        if (z1id != -1 && z1id != 0) {
            params.put("provinceId", z1id);//	省区域id
            params.put("provinceName", z1);//	省区域名称
        }
        if (z2id != -1 && z2id != 0) {
            params.put("cityId", z2id);//	市区域id
            params.put("cityName", z2);//	市区域名称
        }
        if (z3id != -1 && z3id != 0) {
            params.put("districtId", z3id);//	区区域id
            params.put("districtName", z3);//	区区域名称
        }

        params.put("street", "无");
        params.put("signed", qianming);
        if (img.length() > 0)
            params.put("avatar", img);//		用户头像
        Client.get_new("user/updateInfo", params, this.handler);
    }

    /**
     * 设置支付密码
     */
    public void updatePayPwd(String pwd, String code) {
        // The new payment password and verification code are sent as typed.
        params.put("code", code);
        params.put("pwd", pwd);
        Client.get_new("user/updatePayPwd", params, this.handler);
    }

    /**
     * 绑定新手机号
     */
    public void change_phone(String ver2, String pws, String tel2, String ver) {
        // The arguments go to payPwd, oPhone, nPhone and code in the order given.
        params.put("payPwd", ver2);
        params.put("oPhone", pws);
        params.put("nPhone", tel2);
        params.put("code", ver);
        Client.get_new("user/changePhone", params, this.handler);
    }

    /**
     * 获取附近餐厅
     */
    public void x_res_near(int limt, int page, int city, String y, String x, int m, int cat, int ord_val) {
        // distance is divided by 1000.0 (2000 is sent as 2.0) and left out when m is 0. category
        // is left out when 0 and order_type is always present.
        params.put("limit", "10");
        params.put("page", page);
        params.put("lat", y);
        params.put("lng", x);
        params.put("city_id", city);
        if (m != 0)
            params.put("distance", m / 1000.0);
        if (cat != 0)
            params.put("category_id", cat);
        params.put("order_type", ord_val);
        Client.get_new("res/getNearbyRestaurantList", params, this.handler);
    }

    /**
     * K币提现
     * kb	提现金额
     * card_id	银行卡id
     */
    public void encashment(String bankid, String kb) {
        // bankid is sent as card_id and kb as the amount, both as the strings passed.
        params.put("kb", kb);
        params.put("card_id", bankid);
        Client.get_new("user/encashment", params, this.handler);
    }

    /**
     * 获取提现记录
     * 参数
     * limit 每页条数
     * page 当前页
     */
    public void with_list(int limit, int page) {
        // Withdrawal history, paged by limit and page as ints.
        params.put("limit", limit);
        params.put("page", page);
        Client.get_new("user/encashmentList", params, this.handler);
    }

    /**
     * 获取反馈类型
     */
    public void feedback() {
        Client.get_new("common/feedback_type", params, this.handler);
    }

    /**
     * 提交反馈
     * type	反馈类型标识
     * message	反馈内容
     */
    public void feedback_sub(String type, String feedback_content) {
        // feedback_content is sent as message, and type comes from the list that feedback()
        // fetches.
        params.put("type", type);
        params.put("message", feedback_content);
        Client.get_new("user/feedback", params, this.handler);
    }


    /**
     * 提交问题日志
     * type	类型标识
     * message	内容
     */
    public void feedback_sub2(String type, String feedback_content) {
        // Same fields as feedback_sub, sent to the bug-log path.
        params.put("type", type);
        params.put("message", feedback_content);
        Client.get_new("user/bugLog", params, this.handler);
    }

    /**
     * 添加乘车人
     */
    public void per_add(String cardname, String user, String time_at) {
        // card_type is always 身份证. cardname is sent as name, user as card_no and time_at as phone.
        params.put("card_type", "身份证");
        params.put("card_no", user);
        params.put("phone", time_at);
        params.put("name", cardname);
        Client.get_new("user/addViator", params, this.handler);
    }

    /**
     * Takes no arguments; the traveller list comes back for the token in params.
     */
    public void getperson() {
        Client.get_new("user/viatorList", params, this.handler);
    }

    /**
     * 删除乘车人
     */
    public void person_del(int id) {
        // The traveller id is put as an int; inPerson_del sends a String id to the international
        // path.
        params.put("id", id);
        Client.get_new("user/delViator", params, this.handler);
    }

    /***
     * 添加乘機人
     */
    public void add_person(String name, String cardnum, String time, String cat, String whichcar, String startTime, String endTime, String number) {
        params.put("name", name);
        params.put("gender", cardnum);
        params.put("birth", time);
        params.put("country", cat);
        params.put("type", whichcar);
        params.put("start_adr", startTime);
        params.put("valid_time", endTime);
        params.put("card_no", number);
        Client.get_new("user/addInternationalViator", params, this.handler);
    }

    /**
     * 获取国际化乘车人列表
     */
    public void internationalViatorList() {
        Client.get_new("user/internationalViatorList", params, this.handler);
    }

    /**
     * 删除国际化乘车人
     */
    public void inPerson_del(String id) {
        params.put("id", id);
        Client.get_new("user/delInternationalViator", params, this.handler);
    }

    /**
     * 预定成功后刷新数据
     */
    public void pay_res(String id, String key) {
        // id is sent as merchantOrderId on code 54 with the encrypted session key.
        this.formParams.put("merchantOrderId", id);
        Client.kdd_post_bykey("54", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);
    }

    /**
     * 商家名字
     */

    public void getResName(String id) {
        // The shop id is the only field, sent under id.
        params.put("id", id);
        Client.get_new("res/getShopName", params, this.handler);

    }

    /**
     * 获取针对的订单支付信息
     *
     */
    public void getPayXml(String order_id, String key) {

        // order_id is sent as orderId on code 122 with the encrypted session key.
        this.formParams.put("orderId", order_id);
        Client.kdd_post_bykey("122", RC4Util.encrypt(key + "=" + new Date().getTime()), this.formParams, this.handler);

    }

    public void common_share() {
        Client.get_new("common/share", params, this.handler);
    }

    /***
     * getnum	绑定卡的历史总数量
     */
    public void getnum() {
        Client.get_new("user/getBankNum", params, this.handler);
    }

    /***
     * 注册
     */
    public void signUp(String tel, String pwd, String code, String invite_tel, String nickname) {
        // Sends the password as typed, unlike doSendPassword, which MD5-hashes it first.
        // invite_tel and the nickname (as name) are sent even when empty.
        params.put("tel", tel);
        params.put("password", pwd);
        params.put("code", code);
        params.put("invite_tel", invite_tel);
        params.put("name", nickname);
        Client.get_new("user/signUp", params, this.handler);

    }

    public void get_title() {
        Client.get_new("integral/get_help_lists", params, this.handler);

    }


    public void get_title_content(int id) {
        // The help entry id from get_title's list is put as an int.
        params.put("id", id);
        Client.get_new("integral/get_help_info", params, this.handler);
    }

    public void get_service() {
        Client.get_new("integral/get_user_intro", params, this.handler);
    }

    /**
     * 摇一摇显示服务器的接口
     */
    public void shake(String y, String x, int cityid, int type, int cur_city) {

        // Like shake_num but with cur_city as well. Both send y as lat and x as lng.
        params.put("lat", y);
        params.put("lng", x);
        params.put("city_id", cityid);
        params.put("cur_city", cur_city);
        params.put("type", type);
        Client.get_new("common/shake", params, this.handler);
    }

    public void shake_num(String y, String x, int cityid, int type) {

        params.put("lat", y);
        params.put("lng", x);
        params.put("city_id", cityid);
        params.put("type", type);
        Client.get_new("common/shake_num", params, this.handler);
    }

    /**
     * 测试支付接口
     */
    public void get_test_upop() {
        Client.get_new("common/testwechat", params, this.handler);
    }


    public void getThridOrderPayInfo(String id, int payType) {
        // getThridOrderPayInfo, getResOrderPayInfo and getIntOrderPayInfo take the same id and
        // payType pair and differ only in path (order/, res/ and integral/).
        params.put("id", id);
        params.put("payType", payType);
        Client.get_new("order/getOrderPayInfo", params, this.handler);

    }

    public void getResOrderPayInfo(String id, int payType) {
        params.put("id", id);
        params.put("payType", payType);
        Client.get_new("res/getOrderPayInfo", params, this.handler);

    }

    /***
     * 设置订单状态
     * orderId 订单号
     */
    public void SetOrderStatus(String id1, String taken) {
        // The taken argument replaces any constructor token in params, and id1 is sent as orderId.
        params.put("orderId", id1);
        params.put("token", taken);
        Client.get_new("order/setOrderStatus", params, this.handler);
    }

    /*
     * id	商品订单id
	 * payType	支付方式
	 */
    public void getIntOrderPayInfo(String id, int payType) {
        params.put("id", id);
        params.put("payType", payType);
        Client.get_new("integral/getOrderPayInfo", params, this.handler);
    }

    /*
     * page	当前页
	 * limit	每页条数
	 */
    public void get_shake_good_lists(int limit, int page) {
        // Prize goods list, paged by limit and page as ints.
        params.put("page", page);
        params.put("limit", limit);
        Client.get_new("common/get_shake_good_lists", params, this.handler);
    }

    public void getBannerlist(int limit, int page) {
        // Banner list with the same int paging as the shake goods list.
        params.put("page", page);
        params.put("limit", limit);
        Client.get_new("common/bannerList", params, this.handler);
    }

    /**
     * 获取摇一摇记录
     */
    public void get_dsshake_good_lists(int limit, int page) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get_new("shake/getShakeRecord", params, this.handler);
    }

    /**
     * K币说明
     */
    public void getKInfo() {
        Client.get_new("integral/get_kb_intro", params, this.handler);
    }

    /**
     * 查询航班列表
     */
    public void getflightlist(String s, String e, String sd) {
        // Signed with the cabinverify tag for the flist endpoint. UID and SID go into the payload
        // as userid and siteid.
        JSONObject pam = new JSONObject();

        try {
            pam.put("s", s);
            pam.put("e", e);
            pam.put("sd", sd);
            pam.put("userid", UID);
            pam.put("siteid", SID);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        params.put("str", pam.toString());
        params.put("userkey", USERKEY);
        params.put("sitekey", "");

        params.put("sign", MD5Util.toMD5(USERKEY + "cabinverify" + pam.toString()));
        Client.jp_get2("flist", params, this.handler);

    }

    /***
     * 获取商家图片
     */
    public void getRestaurantPhotos(String shopCode) {
        params.put("id", shopCode);
        Client.get_new("res/getRestaurantPhotos", params, this.handler);
    }

    /***
     * 商家图片
     */
    public void getRestaurantPictures(String shopCode) {

        params.put("id", shopCode);
        Client.get_new("res/getRestaurantPictures", params, this.handler);
    }

    /***
     * 获取开通的城市列表
     */
    public void getOpenCity(String y, String x) {
        // "-1" marks an unknown position: a coordinate equal to it is left out, so when both are
        // "-1" the server gets no lat or lng.
        if (!"-1".equals(y))
            params.put("lat", y);
        if (!"-1".equals(x))
            params.put("lng", x);
        Client.get_new("common/getOpenCity", params, this.handler);
    }

    /***
     * 摇一摇说明
     */
    public void getShakeSm(String order_id) {
        // order_id is the only field added for the shake description; getShakeDesc below asks by
        // shake_id.
        params.put("order_id", order_id);
        Client.get_new("shake/getDesc", params, this.handler);
    }

    public void getShakeDesc(String id) {

        params.put("shake_id", id);
        Client.get_new("shake/getShakeDesc", params, this.handler);
    }

    public void getJfRule() {
        Client.get_new("user/rule", params, this.handler);

    }

    /**
     * 获取摇一摇
     */
    public void getHongbao(String num, int page) {

        // num is sent as order_id and page as type.
        params.put("order_id", num);
        params.put("type", page);
        Client.get_new("shake/index", params, this.handler);
    }

    public void comShake(String id) {

        // Only shake_id is sent to shake/comShake.
        params.put("shake_id", id);
        Client.get_new("shake/comShake", params, this.handler);
    }

    public void getZjInfo(String id) {
        params.put("order_id", id);
        // limit is fixed at the string "10" and no page is sent, so the same first page is
        // requested each time.
        params.put("limit", "10");
        Client.get_new("shake/getRecordList", params, this.handler);
    }

    public void getShakeInfo(String id) {
        params.put("shake_id", id);
        Client.get_new("shake/getShakeInfo", params, this.handler);
    }

    public void getOrderInfo(String totleprice, String payType, String type, String orderId) {
        // All four values are sent as the strings passed, to the integral pay-info path.
        params.put("price", totleprice);
        params.put("payType", payType);
        params.put("type", type);
        params.put("orderId", orderId);
        Client.get_new("integral/getOrderPayInfoForJava", params, this.handler);

    }
    /**
     * 退款
     */

    public void jorder(String taken, String ids) {

        // getNewJava takes the path as its last argument rather than its first. The taken argument
        // replaces any constructor token.
        params.put("token", taken);
        params.put("id", ids);
        Client.getNewJava(params, this.handler, "/jorder/order_refundNew.action");

    }


    /**
     * 申请退现
     */

    public void sq_tx(String taken, String id, String uid, String zhifuserName) {

        // id is sent as zfb, uid as boundKB and zhifuserName as zfbUserName.
        params.put("token", taken);
        params.put("zfb", id);
        params.put("boundKB", uid);
        params.put("zfbUserName", zhifuserName);
        Client.getNewJava(params, this.handler, "/ExtractCash_tixian.do");

    }

    /**
     * 获取YILIAN
     */
    public void ylzf_getTn(String orderId) {

        // orderId is the only added field on this getNewJava path.
        params.put("orderId", orderId);

        Client.getNewJava(params, this.handler, "/ExtractCash_payphone");
    }

    /**
     * 积分商城商品列表
     *
     * @param isICan      isICan
     * @param searchName  搜索名称
     * @param type        类型
     * @param categoryId  分类id
     * @param sortType    排序类型
     * @param cityId      城市id
     * @param currentPage 请求第几页
     * @param pageSize    每页多少行
     * @param token       会话标识
     * @return
     */
    public String jf_getSpList(String isICan, String searchName, String type, String categoryId,
                               String sortType, String cityId, String currentPage, String pageSize, String token) {
        // getJsontest pattern. A new map replaces jsonParams so no fields from earlier jf_ calls
        // go along. All values are Strings, and the reply comes back as this method's return value
        // rather than through the handler. Null arguments are stored as null values in the
        // HashMap.
        jsonParams = new HashMap<String, String>();

        jsonParams.put("isICan", isICan);
        jsonParams.put("searchName", searchName);
        jsonParams.put("type", type);
        jsonParams.put("categoryId", categoryId);
        jsonParams.put("sortType", sortType);
        jsonParams.put("cityId", cityId);
        jsonParams.put("currentPage", currentPage);
        jsonParams.put("pageSize", pageSize);
        jsonParams.put("token", token);
        return Client.getJsontest("/integralmall/listIngoods.do", jsonParams);
    }

    public String jf_getFwSp(String cityId) {
        jsonParams = new HashMap<String, String>();

        // Only cityId is sent; jf_getSwSp below sends the same key to the entity-products path.
        jsonParams.put("cityId", cityId);
        return Client.getJsontest("/integralmall/listVirtualProducts.do", jsonParams);
    }

    public String jf_getSwSp(String cityId) {
        jsonParams = new HashMap<String, String>();
        jsonParams.put("cityId", cityId);
        return Client.getJsontest("/integralmall/listEntityProducts.do", jsonParams);
    }

    public String jf_getBanner() {
        // No new map is made here, so the request carries whatever jsonParams holds. That is an
        // empty map on a new instance, or the fields of the last jf_ call on the same instance.
        return Client.getJsontest("/integralmall/listIngoodBanners.do", jsonParams);
    }

    public String jf_getDj(String token) {
        jsonParams = new HashMap<String, String>();
        // Only the token is sent, in a new map.
        jsonParams.put("token", token);
        return Client.getJsontest("/integralmall/viewUserDetl.do", jsonParams);
    }

    public String jf_getRule() {
        jsonParams = new HashMap<String, String>();
        // A new, empty map is sent.
        return Client.getJsontest("/integralmall/viewIntegralRule.do", jsonParams);
    }

    /**
     * 获取大类商品
     *
     * @param type 商品类型
     * @return
     */
    public String jf_getbigCategory(String type) {
        jsonParams = new HashMap<String, String>();
        // type is the only field and picks the product type whose top-level categories come back.
        jsonParams.put("type", type);
        return Client.getJsontest("/integralmall/getGoodCategoryRoot", jsonParams);
    }

    /**
     * 小类商品接口
     *
     * @param type             商品类型
     * @param productrootsecId 大类ID
     * @return
     */
    public String jf_getsmCategory(String type, String productrootsecId) {
        jsonParams = new HashMap<String, String>();
        jsonParams.put("type", type);
        // productrootsecId is sent as goodCategoryrootId and pairs with the type given to
        // jf_getbigCategory.
        jsonParams.put("goodCategoryrootId", productrootsecId);
        return Client.getJsontest("/integralmall/getGoodCategorySub", jsonParams);
    }

    /**
     * 商品详情
     *
     * @param productubsecid
     * @return
     */
    public String jf_getspxq(String productubsecid) {
        jsonParams = new HashMap<String, String>();
        // productubsecid is sent as goodId.
        jsonParams.put("goodId", productubsecid);
        return Client.getJsontest("/integralmall/getGoodDetail", jsonParams);
    }

    /**
     * 加购物车
     *
     * @param token
     * @param reality_id    商品ID
     * @param ingoodStockId 库存ID
     * @param buyType       购买方式
     * @param num           数量
     * @return
     */
    public String jf_addcart(String token, String reality_id, String ingoodStockId, String buyType, String num) {
        jsonParams = new HashMap<String, String>();
        // reality_id is sent as goodId. ingoodStockId, buyType and num are passed through as
        // strings.
        jsonParams.put("token", token);
        jsonParams.put("goodId", reality_id);

        jsonParams.put("ingoodStockId", ingoodStockId);
        jsonParams.put("buyType", buyType);
        jsonParams.put("num", num);
        return Client.getJsontest("/integralmall/addGoodToShoppingcart", jsonParams);
    }

    public String jf_getCartlist(String token) {
        jsonParams = new HashMap<String, String>();
        // Only the token is sent; the reply lists the user's cart.
        jsonParams.put("token", token);
        return Client.getJsontest("/integralmall/getShoppingcarts", jsonParams);
    }

    public String jf_getJieSuan(String goodtypeids, String token) {
        jsonParams = new HashMap<String, String>();
        // The token and the list text in goodtypeids are sent as shoppingcartIdList to the cart
        // path.
        jsonParams.put("token", token);
        jsonParams.put("shoppingcartIdList", goodtypeids);
        return Client.getJsontest("/integralmall/getShoppingcarts", jsonParams);
    }

    public String jf_getZtadr(String goodtypeids) {
        jsonParams = new HashMap<String, String>();
        // goodtypeids is sent as cityId.
        jsonParams.put("cityId", goodtypeids);
        return Client.getJsontest("/integralmall/getSinceAddressList", jsonParams);
    }

    public String jf_suborder(String ordermap, String account, String userinfo, String orderid, String send, String payresult, String couponNo, String allpoint, String price, String NumColor,String NumSize,
                              String token, String isKB, String passwd) {
        // Arguments go under server names: ordermap as shoppingcartIdList, account as
        // deliveryType, userinfo as addressId, orderid as pickupAddress, send as pickupPhone,
        // payresult as payType, couponNo as infoContent, allpoint as postage, price as payPrice,
        // NumColor as payRealityIntegral, NumSize as payServiceIntegral, isKB as isHaveReality and
        // passwd as isHaveService.
        jsonParams = new HashMap<String, String>();
        jsonParams.put("token", token);
        jsonParams.put("shoppingcartIdList", ordermap);
        jsonParams.put("deliveryType", account);

        jsonParams.put("addressId", userinfo);

        jsonParams.put("pickupAddress", orderid);
        jsonParams.put("pickupPhone", send);
        jsonParams.put("payType", payresult);
        jsonParams.put("infoContent", couponNo);
        jsonParams.put("postage", allpoint);


        jsonParams.put("payPrice", price);
        jsonParams.put("payRealityIntegral", NumColor);
        jsonParams.put("payServiceIntegral", NumSize);
        jsonParams.put("isHaveReality", isKB);
        jsonParams.put("isHaveService", passwd);
        return Client.getJsontest("/integralmall/createIntegralOrder", jsonParams);
    }

    public String jf_getOrderlist(String type, String terminal, String token) {
        jsonParams = new HashMap<String, String>();
        jsonParams.put("token", token);
        // All orders are fetched in one page: pageSize 1000 and currentPage 1 are fixed.
        jsonParams.put("pageSize", "1000");
        jsonParams.put("currentPage", "1");

        return Client.getJsontest("/integral/findMyOrderList", jsonParams);
    }

    public String jf_updateCartnum(String id, String num, String token, String buyType) {
        // id is sent as shoppingcartId together with the new num and buyType.
        jsonParams = new HashMap<String, String>();
        jsonParams.put("token", token);
        jsonParams.put("shoppingcartId", id);
        jsonParams.put("num", num);
        jsonParams.put("buyType", buyType);
        return Client.getJsontest("/integralmall/updateGoodCount", jsonParams);
    }

    public String jf_delCart(String ids, String token, String buyType) {
        jsonParams = new HashMap<String, String>();
        // ids goes into shoppingcartId as one string, so several ids have to be joined by the
        // caller.
        jsonParams.put("token", token);
        jsonParams.put("shoppingcartId", ids);
        jsonParams.put("buyType", buyType);
        return Client.getJsontest("/integralmall/delShoppingcartsGood", jsonParams);
    }

    public String jf_delOrder(String id, String token) {
        jsonParams = new HashMap<String, String>();
        // Delete, cancel and confirm (below) send the same token and orderId pair to different
        // paths.
        jsonParams.put("token", token);
        jsonParams.put("orderId", id);
        return Client.getJsontest("/integral/integralDelete", jsonParams);
    }

    public String jf_calOrder(String id, String token) {
        jsonParams = new HashMap<String, String>();
        jsonParams.put("token", token);
        jsonParams.put("orderId", id);
        return Client.getJsontest("/integral/integralCancel", jsonParams);
    }

    public String jf_overOrder(String id, String token) {
        jsonParams = new HashMap<String, String>();
        jsonParams.put("token", token);
        jsonParams.put("orderId", id);
        return Client.getJsontest("/integral/integralEnsure", jsonParams);
    }

    public String jf_tuiKuan(String id, String orderid, String token) {
        jsonParams = new HashMap<String, String>();
        // id is sent as orderId and orderid as orderDescId.
        jsonParams.put("token", token);
        jsonParams.put("orderId", id);
        jsonParams.put("orderDescId", orderid);
        return Client.getJsontest("/integral/integralRefund", jsonParams);
    }

    public String jf_pingjia(String orderid, String price, String pa, String send, String arrtime, String NumColor, String s, String token) {
        jsonParams = new HashMap<String, String>();
        // price is sent as surface, pa as quality, send as services, arrtime as logistics,
        // NumColor as evaluationType and s as commentContent.
        jsonParams.put("token", token);
        jsonParams.put("orderDescId", orderid);

        jsonParams.put("surface", price);

        jsonParams.put("quality", pa);

        jsonParams.put("services", send);

        jsonParams.put("logistics", arrtime);
        jsonParams.put("evaluationType", NumColor);
        jsonParams.put("commentContent", s);
        return Client.getJsontest("/integralmall/insertGoodComment.do", jsonParams);
    }

    public String jf_upVip(String token) {
        // Level lookup with the token alone; jf_doupVip sends the same to the upgrade path.
        jsonParams = new HashMap<String, String>();
        jsonParams.put("token", token);
        return Client.getJsontest("/integralmall/viewUserVipLevel.do", jsonParams);
    }

    public String jf_doupVip(String token) {
        jsonParams = new HashMap<String, String>();
        jsonParams.put("token", token);
        return Client.getJsontest("/integralmall/upgradeVipLevel.do", jsonParams);
    }

    public String jf_pingjiaCount(String s1, String s2) {
        jsonParams = new HashMap<String, String>();
        // s1 is sent as ingoodId and s2 as token.
        jsonParams.put("ingoodId", s1);
        jsonParams.put("token", s2);
        return Client.getJsontest("/integral/ingoodsCommentCount.do", jsonParams);
    }

    public String jf_pingjialist2(String s, String evaluationType, String cp, String size) {
        jsonParams = new HashMap<String, String>();
        jsonParams.put("ingoodId", s);
        // evaluationType is left out when null and sent otherwise, with paging given by cp and
        // size.
        if (evaluationType != null)
            jsonParams.put("evaluationType", evaluationType);

        jsonParams.put("pageSize", size);
        jsonParams.put("currentPage", cp);
        return Client.getJsontest("/integral/ingoodsCommentList.do", jsonParams);

    }

    public String jf_upDatecode(String token, String orderNo, String payType, String orderId) {

        // orderNo is sent as orderSn, alongside payType and orderId.
        jsonParams = new HashMap<String, String>();
        jsonParams.put("token", token);
        jsonParams.put("orderSn", orderNo);
        jsonParams.put("payType", payType);
        jsonParams.put("orderId", orderId);
        return Client.getJsontest("/integral/updateGoodCalculates.do", jsonParams);
    }

    public String jf_jfmxlist(String type, String token, String currentPage, String pageSize) {
        // Points history is filtered by type and paged by the currentPage and pageSize strings.
        jsonParams = new HashMap<String, String>();
        jsonParams.put("token", token);
        jsonParams.put("type", type);
        jsonParams.put("currentPage", currentPage);
        jsonParams.put("pageSize", pageSize);
        return Client.getJsontest("/integralmall/listIntegralUserHis.do", jsonParams);
    }

    public String jf_checkbeffk(String orderNo, String token) {
        jsonParams = new HashMap<String, String>();
        // orderNo is sent as orderId.
        jsonParams.put("token", token);
        jsonParams.put("orderId", orderNo);
        return Client.getJsontest("/integralmall/orderPayCheck.do", jsonParams);
    }

    public String befonepay(String goodid, String token) {
        jsonParams = new HashMap<String, String>();
        // goodid is sent as shopId.
        jsonParams.put("token", token);
        jsonParams.put("shopId", goodid);
        return Client.getJsontest("/payment/findOrder.do", jsonParams);

    }

    public String payForYl(String orderId, String type, String price, String token) {
        // All four values are sent as strings to a pay path outside /integralmall.
        jsonParams = new HashMap<String, String>();
        jsonParams.put("orderId", orderId);
        jsonParams.put("type", type);
        jsonParams.put("price", price);
        jsonParams.put("token", token);
        return Client.getJsontest("/ExtractCash_payPhoneForIntegral.do", jsonParams);
    }

    public String payForYlOver(String token, String orderId, String shopId, String totleMoney, String actualPayMoney, String discountMoney, String trade_no, String payType, String discountId, String couponsNum) {
        // Completion report for a payment. The amounts, trade_no, discountId and couponsNum are
        // passed through as the strings given.
        jsonParams = new HashMap<String, String>();
        jsonParams.put("token", token);
        jsonParams.put("orderId", orderId);

        jsonParams.put("shopId", shopId);
        jsonParams.put("totleMoney", totleMoney);

        jsonParams.put("actualPayMoney", actualPayMoney);

        jsonParams.put("discountMoney", discountMoney);
        jsonParams.put("trade_no", trade_no);

        jsonParams.put("payType", payType);
        jsonParams.put("discountId", discountId);

        jsonParams.put("couponsNum", couponsNum);
        return Client.getJsontest("/payment/completeOrder.do", jsonParams);
    }


    public String getTt() {
        // Resets jsonParams to an empty map, sends it through getJsonplay and returns that call's
        // String.
        jsonParams = new HashMap<String, String>();
        return Client.getJsonplay(jsonParams);
    }
}
