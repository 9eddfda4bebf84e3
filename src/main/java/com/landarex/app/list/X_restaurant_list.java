/*
 * Loads restaurants or takeout shops ten a page into a pull-to-refresh list. Each constructor
 * stores the filters it is given and then calls initStart. Fields a constructor does not take keep
 * their defaults: the location-only constructor leaves city, area, category and sort at 0 and
 * keyword null. refresh replaces the filters and mode and reloads. asyncData maps the mode to one
 * Api call whose reply goes to XRestaurantListCallBack, and every row is built from an
 * x_restanrant$res with a click listener bound to that record.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.MapPoint;
import com.landarex.app.type.x_restanrant$res;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;

import unnamed.XRestaurantClickListener;
import unnamed.XRestaurantListCallBack;

/**
 * Paged restaurant or takeout-shop list; mode picks the source: 2 restaurants of a city (area,
 * category, order), 3 takeout shops (same filters), 4 the user's favourites, 5 nearby restaurants
 * (whose map points it also collects), -1 restaurant search, -2 takeout search.
 */
public class X_restaurant_list extends MSPullListView {
	public MainApplication app;
	public int mode;
	int cityId;
	int areaId;
	int categoryId;
	int orderType;
	String latitude;
	String longitude;
	String keyword;
	/** Search modes: hidden once results come, and shown when there are none. */
	public View hideView;
	public View emptyView;
	/**
	 * Only the second constructor sets this; the others leave it null.
	 */
	public ArrayList<MapPoint> mapPoints;
	CallBack callBack = new XRestaurantListCallBack(this);

	public X_restaurant_list(PullToRefreshListView pullList, Activity activity, int cityId, int areaId, int categoryId,
			int orderType, String latitude, String longitude, int mode) {
		super(pullList, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.cityId = cityId;
		this.areaId = areaId;
		this.categoryId = categoryId;
		this.orderType = orderType;
		this.latitude = latitude;
		this.longitude = longitude;
		this.mode = mode;
		// Comes last, after the filters and mode are stored, because asyncData reads them.
		initStart();
	}

	public X_restaurant_list(PullToRefreshListView pullList, Activity activity, int cityId, int areaId, int categoryId,
			int orderType, String latitude, String longitude, int mode, ArrayList<MapPoint> mapPoints) {
		super(pullList, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.cityId = cityId;
		this.areaId = areaId;
		this.categoryId = categoryId;
		this.orderType = orderType;
		this.latitude = latitude;
		this.longitude = longitude;
		this.mode = mode;
		this.mapPoints = mapPoints;
		initStart();
	}

	public X_restaurant_list(PullToRefreshListView pullList, Activity activity, String latitude, String longitude, int mode) {
		super(pullList, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.latitude = latitude;
		this.longitude = longitude;
		this.mode = mode;
		initStart();
	}

	public X_restaurant_list(PullToRefreshListView pullList, Activity activity, View hideView, View emptyView, int cityId,
			String keyword, String latitude, String longitude, int mode) {
		super(pullList, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.hideView = hideView;
		this.emptyView = emptyView;
		this.cityId = cityId;
		this.keyword = keyword;
		this.latitude = latitude;
		this.longitude = longitude;
		this.mode = mode;
		initStart();
	}

	/**
	 * Keeps the location, keyword and views from construction; only the four filters and the mode
	 * change before the reload.
	 */
	public void refresh(int cityId, int areaId, int categoryId, int orderType, int mode) {
		this.cityId = cityId;
		this.areaId = areaId;
		this.categoryId = categoryId;
		this.orderType = orderType;
		this.mode = mode;
		refreshStart();
	}

	/** Takeout modes open the shop's menu, the others the restaurant. */
	public boolean isTakeout() {
		// Modes 3 and -2 are the takeout list and the takeout search; every other mode counts as
		// restaurants.
		return mode == 3 || mode == -2;
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int listviewItemTag) {
		// Records of any other type give a null row.
		MSListViewItem item = null;
		if (dataObj instanceof x_restanrant$res) {
			x_restanrant$res res = (x_restanrant$res) dataObj;
			item = new MSListViewItem(listviewItemTag, mActivity, R.layout.x_restaurant_listitem,
					new XRestaurantClickListener(this, res));
			MSListViewParam image = new MSListViewParam(R.id.xres_image, R.drawable.no_pic, true);
			image.setImgAsync(true, mContext);
			// res.pic loads asynchronously at 70 by 70, and no_pic shows until it arrives.
			image.setItemResizeTag(res.pic, 70, 70);
			item.add(image);
			item.add(new MSListViewParam(R.id.xres_name, res.name, true));
			item.add(new MSListViewParam(R.id.xres_level, getStar(res.shopLevel), true));
			// A null average spend shows as 人均￥0; a null distance, below, shows as empty text.
			item.add(new MSListViewParam(R.id.xres_price, "人均￥" + (res.perCapitaConsume == null ? "0" : res.perCapitaConsume), true));
			item.add(new MSListViewParam(R.id.xres_address, res.address, true));
			item.add(new MSListViewParam(R.id.xres_distance, res.distance == null ? "" : res.distance, true));
			// Each tag's flag is true only when its field is exactly "1"; null or any other value
			// gives false.
			item.add(new MSListViewParam(R.id.xres_tag_book, "订", "1".equals(res.isweb)));
			item.add(new MSListViewParam(R.id.xres_tag_takeout, "送", "1".equals(res.iswaimai)));
			item.add(new MSListViewParam(R.id.xres_tag_24h, "24h", "1".equals(res.isOpenAllHours)));
		}
		return item;
	}

	/** The star picture of a level "0".."5". */
	public static int getStar(String level) {
		int[] stars = { R.drawable.star0, R.drawable.star1, R.drawable.star2, R.drawable.star3, R.drawable.star4, R.drawable.star5 };
		int value = 0;
		try {
			value = Integer.parseInt(level);
		} catch (NumberFormatException e) {
			value = 0;
		}
		// Values outside 1..5, and unparsable ones such as null, which parseInt rejects, fall to
		// star0. For example, "3" gives star3, while "7" and "x" give star0.
		return value >= 1 && value <= 5 ? stars[value] : stars[0];
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		Api api = new Api(callBack, app);
		switch (mode) {
		case 3:
			api.x_takeout_list(mPerpage, page, cityId, latitude, longitude, areaId, categoryId, orderType);
			break;
		case 4:
			// Favourites send only paging and the location, with no city or filters.
			api.x_collect_list(mPerpage, page, latitude, longitude);
			break;
		case -1:
			api.x_restaurant_list(mPerpage, page, cityId, keyword, latitude, longitude);
			break;
		case -2:
			api.x_tak_list(mPerpage, page, cityId, keyword, latitude, longitude);
			break;
		case 5:
			// the nearby tab hands its distance in metres as areaId (its "sorttype") and its sort as orderType
			api.x_res_near(mPerpage, page, cityId, latitude, longitude, areaId, categoryId, orderType);
			break;
		default:
			// Mode 2, and any mode not listed, loads the city's restaurants with the area,
			// category and sort filters.
			api.x_res_list(mPerpage, page, cityId, latitude, longitude, areaId, categoryId, orderType);
			break;
		}
	}
}
