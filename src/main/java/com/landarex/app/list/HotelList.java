/*
 * Loads hotels page by page, either by a filtered search or by nearness to a position, and shows
 * each with picture, name, star, address and starting price. The first constructor fixes type 1
 * and the search values; the second takes the type, a position, a map-point list and preferences.
 * asyncData picks the request by type and passes page and mPerpage. The answer goes to callBack,
 * which can read the type and map points through the static getters.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Hodels;
import com.landarex.app.type.MapPoint;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;

import unnamed.HotelListCallBack;
import unnamed.HotelListItemClickListener;

/**
 * 酒店列表：type 1 按城市、关键字、星级、价格搜索（酒店列表页），type 2 附近的酒店（附近页，并为地图填入酒店的位置）
 */
public class HotelList extends MSPullListView {
	private MainApplication app;
	private int type;
	/**
	 * key and city start empty and star and prices at -1; the nearby constructor leaves them that
	 * way.
	 */
	private String key = "", city = "", lat, lng;
	private int star = -1, minPrice = -1, maxPrice = -1;
	private ArrayList<MapPoint> mapPoints;
	private SharedPreferences prefs;
	CallBack callBack = new HotelListCallBack(this);

	public HotelList(PullToRefreshListView listView, Activity activity, String key, String city, int star,
			int minPrice, int maxPrice, String lat, String lng) {
		super(listView, 2, activity);
		// The activity must be an FLActivity or this cast throws.
		this.app = ((FLActivity) activity).mApp;
		this.type = 1;
		// A null keyword becomes empty; city is stored as given, null included.
		this.key = key == null ? "" : key;
		this.city = city;
		this.star = star;
		this.minPrice = minPrice;
		this.maxPrice = maxPrice;
		this.lat = lat;
		this.lng = lng;
		initStart();
	}

	public HotelList(PullToRefreshListView listView, Activity activity, int type, String lat, String lng,
			ArrayList<MapPoint> mapPoints, SharedPreferences prefs) {
		super(listView, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		this.type = type;
		this.lat = lat;
		this.lng = lng;
		// The caller's own list is kept, not a copy; for a search list it stays null.
		this.mapPoints = mapPoints;
		this.prefs = prefs;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		MSListViewItem item = null;
		if (object instanceof Hodels) {
			Hodels hotel = (Hodels) object;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_hotel, new HotelListItemClickListener(this, hotel));
			MSListViewParam image = new MSListViewParam(R.id.hotel_item_image, R.drawable.default_bg100x100, true);
			image.setImgAsync(true, mContext);
			image.setItemResizeTag(hotel.Picture, 100, 100);
			item.add(image);
			item.add(new MSListViewParam(R.id.hotel_item_name, hotel.Name, true));
			item.add(new MSListViewParam(R.id.hotel_item_star, hotel.Star, true));
			item.add(new MSListViewParam(R.id.hotel_item_address, hotel.Address, true));
			// Example: a Price of 268 shows as ￥268起.
			item.add(new MSListViewParam(R.id.hotel_item_price, "￥" + hotel.Price + "起", true));
		}
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Any type other than 1 takes the nearby request, and only that request sends lat and lng.
		if (type == 1) {
			new Api(callBack, app).getHotelList2(star, minPrice, maxPrice, key, city, page, mPerpage);
		} else {
			new Api(callBack, app).getHotelList(page, mPerpage, lat, lng);
		}
	}

	public static int getType(HotelList list) {
		return list.type;
	}

	public static ArrayList<MapPoint> getMapPoints(HotelList list) {
		return list.mapPoints;
	}
}
