/*
 * List of the cities open for service. Construction stores the position, preferences and fromType
 * and starts the load, and asyncData asks for the open cities near lat and lng through callBack.
 * matchListItem builds a view for each data type: letter headers, single city rows, and hot-city
 * rows whose cells each carry their own listener. search3 and search4 filter the rows in place.
 * They keep the full list in allRows until the filter is cleared. Callbacks and listeners read the
 * private state through the static accessors.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.CityType;
import com.landarex.app.type.Frist;
import com.landarex.app.type.OpenCity;
import com.landarex.app.type.city;
import com.landarex.app.type.newHotCity;
import com.landarex.app.type.newHotCity2;
import com.landarex.app.type.newHotCity3;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CityListLoadCallBack;
import unnamed.CityTypeClickListener;
import unnamed.EmptyCityListClickListener;
import unnamed.HistoryAreaCallBack;
import unnamed.HotCityClickListener;
import unnamed.NewHotCity2ClickListener;
import unnamed.NewHotCity2SecondClickListener;
import unnamed.NewHotCityClickListener;
import unnamed.OpenCitiesLoadCallBack;
import unnamed.OpenCityClickListener;
import unnamed.OpenCityClickListener2;
import unnamed.SecondHotCityClickListener;
import unnamed.ThirdHotCityClickListener;

/**
 * The cities open for service, by letter, near the position (lat, lng, or "-1" when unknown); the
 * city of the position is broadcast as "loc.lat". Tapping a city makes it the current one:
 * broadcast "city.lat", kept in the preferences (type 0 cityid/cityname, 1 cityid2/cityname2),
 * and its areas stored for the filters; type 1 then opens the home screen.
 */
public class CityList extends MSPullListView {
	private MainApplication mainApp;
	private String lat;
	private String lng;
	private SharedPreferences preferences;
	/**
	 * Stored at construction; nothing in this class reads it.
	 */
	private Object listListener;
	/**
	 * Maps a letter to the row of its first city; getl reads it, and the callbacks fill it through
	 * getLetterIndexMap.
	 */
	private HashMap<String, Integer> letterIndexMap = new HashMap<String, Integer>();
	/**
	 * The last letter handled, read and written through getCurrentLetter and setCurrentLetter;
	 * asyncData resets it.
	 */
	private String currentLetter = "";
	/**
	 * The full row list saved while a search filter is shown; null when no filter is active.
	 */
	private ArrayList<Object> allRows;
	/** 0 the home city, 1 the second city of the preferences */
	public int type;
	/**
	 * Starts equal to fromType.
	 */
	public int cityIndex;
	private int fromType;
	public int index;
	public OpenCity openCityData;
	public ArrayList<city.openCities> openCities;
	/** the replies of the open cities and of a city's areas */
	public CallBack app = new OpenCitiesLoadCallBack(this);
	/**
	 * areaCallBack is the same object, so both names reach the same area reply.
	 */
	public CallBack context = new HistoryAreaCallBack(this);
	public CallBack areaCallBack = context;
	/**
	 * Receives the open cities that asyncData requests.
	 */
	CallBack callBack = new CityListLoadCallBack(this);

	public CityList(PullToRefreshListView listView, Activity activity, int fromType, String lat, String lng, SharedPreferences preferences, Object listListener) {
		super(listView, 2, activity);
		mainApp = ((FLActivity) activity).mApp;
		this.fromType = fromType;
		// type, cityIndex and fromType all start from the same value, but only type and cityIndex
		// are public and can change later.
		this.type = fromType;
		this.cityIndex = fromType;
		this.lat = lat;
		this.lng = lng;
		this.preferences = preferences;
		this.listListener = listListener;
		initStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		MSListViewItem item;
		// Frist objects and plain strings both become letter headers with no action of their own.
		if (data instanceof Frist || data instanceof String) {
			item = new MSListViewItem(position, mActivity, R.layout.list_item_city_type, new EmptyCityListClickListener(this));
			item.add(new MSListViewParam(R.id.textName, data instanceof Frist ? ((Frist) data).frist : (String) data, true));
		} else if (data instanceof OpenCity.city_lat) {
			item = row(position, ((OpenCity.city_lat) data).name, new OpenCityClickListener2(this, (OpenCity.city_lat) data));
		} else if (data instanceof city.openCities) {
			item = row(position, ((city.openCities) data).name, new OpenCityClickListener(this, (city.openCities) data));
		} else if (data instanceof CityType) {
			item = row(position, ((CityType) data).name, new CityTypeClickListener(this, (CityType) data));
		} else if (data instanceof newHotCity) {
			item = row(position, ((newHotCity) data).fir_name, new NewHotCityClickListener(this, (newHotCity) data));
		} else if (data instanceof newHotCity2) {
			newHotCity2 hot = (newHotCity2) data;
			// The row tap does nothing; each filled cell carries its own listener. The third cell
			// gets empty text because this type holds only two names.
			item = new MSListViewItem(position, mActivity, R.layout.list_item_hotcity, new EmptyCityListClickListener(this));
			cell(item, R.id.textCity1, hot.fir_name, new NewHotCity2ClickListener(this, hot));
			cell(item, R.id.textCity2, hot.sec_name, new NewHotCity2SecondClickListener(this, hot));
			item.add(new MSListViewParam(R.id.textCity3, "", false));
		} else if (data instanceof newHotCity3) {
			newHotCity3 hot = (newHotCity3) data;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_hotcity, new EmptyCityListClickListener(this));
			cell(item, R.id.textCity1, hot.fir_name, new HotCityClickListener(this, hot));
			cell(item, R.id.textCity2, hot.sec_name, new SecondHotCityClickListener(this, hot));
			cell(item, R.id.textCity3, hot.thr_name, new ThirdHotCityClickListener(this, hot));
		} else {
			return null;
		}
		return item;
	}

	private MSListViewItem row(int position, String name, android.view.View.OnClickListener listener) {
		// One city per row; the listener passed in decides what a tap does.
		MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.list_item_city, listener);
		item.add(new MSListViewParam(R.id.textName, name, true));
		return item;
	}

	private static void cell(MSListViewItem item, int id, String name, android.view.View.OnClickListener listener) {
		// The cell listener is set on the param, apart from the row listener.
		MSListViewParam param = new MSListViewParam(id, name, true);
		param.setOnclickLinstener(listener);
		item.add(param);
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// A reload drops any saved filter snapshot and the letter tracking, so they are rebuilt
		// from fresh data.
		allRows = null;
		currentLetter = "";
		new Api(callBack, mainApp).getOpenCity(lat, lng);
	}

	/** The row of the letter's first city, or -1. */
	public int getl(String letter) {
		// For example, a map of {"B": 5} gives getl("B") = 5 and getl("Z") = -1.
		Integer position = letterIndexMap.get(letter);
		return position == null ? -1 : position;
	}

	/** Shows only the cities whose name or pinyin holds the text. */
	public void search3(String text) {
		// The snapshot is taken only on the first search, so each later search filters the full
		// list rather than the last result.
		if (allRows == null) {
			allRows = new ArrayList<Object>(mDataList);
		}
		ArrayList<Object> found = new ArrayList<Object>();
		for (Object row : allRows) {
			if (row instanceof OpenCity.city_lat) {
				OpenCity.city_lat city = (OpenCity.city_lat) row;
				// The name match is case-sensitive. Only the search text is lowercased for pinyin,
				// so "Bei" becomes "bei" and matches the pinyin "beijing". Headers and other row
				// types are dropped from the results.
				if (city.name.contains(text) || (!TextUtils.isEmpty(city.pinyin) && city.pinyin.contains(text.toLowerCase()))) {
					found.add(row);
				}
			}
		}
		show(found);
	}

	/** Shows all cities again. */
	public void search4() {
		// Does nothing when no search is active. Clearing allRows lets the next search take a
		// fresh snapshot.
		if (allRows != null) {
			show(allRows);
			allRows = null;
		}
	}

	private void show(ArrayList<Object> rows) {
		// The rows are copied before mDataList is cleared, so they survive even if the argument is
		// that same list.
		ArrayList<Object> copy = new ArrayList<Object>(rows);
		mDataList.clear();
		mLVIsList.clear();
		mDataList.addAll(copy);
		setFinish();
	}

	/** Rows of three that n hot cities fill. */
	public int getline(int n) {
		// For example, 7 cities give 7 / 3 + 1 = 3 rows, and 6 give 2.
		return n % 3 == 0 ? n / 3 : n / 3 + 1;
	}

	public static String getCityId(CityList list) {
		// Returns the latitude passed at construction.
		return list.lat;
	}

	public static String getProvinceId(CityList list) {
		// Returns the longitude passed at construction.
		return list.lng;
	}

	public static MainApplication getToken(CityList list) {
		return list.mainApp;
	}

	public static HashMap<String, Integer> getLetterIndexMap(CityList list) {
		return list.letterIndexMap;
	}

	public static String getCurrentLetter(CityList list) {
		return list.currentLetter;
	}

	public static void setCurrentLetter(CityList list, String letter) {
		list.currentLetter = letter;
	}

	public static int getFromType(CityList list) {
		return list.fromType;
	}

	/**
	 * Returns the same fromType as getFromType.
	 */
	public static int getLaunchFlag(CityList list) {
		return list.fromType;
	}

	public static SharedPreferences getPreferences(CityList list) {
		return list.preferences;
	}

	/**
	 * Returns the same preferences as getPreferences.
	 */
	public static SharedPreferences getSharedPrefs(CityList list) {
		return list.preferences;
	}
}
