/*
 * City picker list. asyncData and both search methods go through show, which turns a list of
 * Viewcity into one JSON string and hands it to CityListCallback. matchListItem then turns each
 * listed object into a row according to its type. search narrows allCities and hides the side bar,
 * while search2 restores the full list and shows the bar again. Other code can read and change
 * currentLetter, letters and indexMap through the public fields and static accessors, and every
 * show clears currentLetter.
 */
package com.landarex.app.train;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.type.Frist;
import com.landarex.app.type.HotCity;
import com.landarex.app.type.HotCity2;
import com.landarex.app.type.HotCity3;
import com.landarex.app.type.Viewcity;
import com.landarex.app.widget.HanZiToPinYin;
import com.landarex.app.widget.SideBar;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CityListCallback;
import unnamed.EmptyClickListener4;
import unnamed.HotCity2FirstClickListener2;
import unnamed.HotCity2SecondClickListener2;
import unnamed.HotCity3FirstClickListener2;
import unnamed.HotCity3SecondClickListener2;
import unnamed.HotCityClickListener2;
import unnamed.HotCityFirstClickListener2;
import unnamed.ViewCityClickListener;

/**
 * 火车站城市列表：热门城市，再按首字母分组；selectMode / selectType 为 1 选出发城市，2 选到达城市。
 * 行由 CityListCallback 按城市的 JSON 建成，indexMap 记下每个字母标题所在的行
 */
public class TrainCityList extends MSPullListView {
	private PullToRefreshListView listView;
	private String title;
	private SideBar sideBar;
	/**
	 * Both are set from the constructor's mode. They are public, so other code can later make them
	 * differ.
	 */
	public int selectMode, selectType;
	public int itemCount = 0;
	/** 当前显示的城市；allCities 为全部城市 */
	public ArrayList<Viewcity> cities;
	private ArrayList<Viewcity> allCities;
	public ArrayList<String> letters = new ArrayList<String>();
	private HashMap<String, Integer> indexMap = new HashMap<String, Integer>();
	private String currentLetter = "";
	private View.OnClickListener itemClickListener;
	/**
	 * Instance initialisers run right after the super call, so callBack already exists when
	 * initStart runs and before any show.
	 */
	CallBack callBack = new CityListCallback(this);

	public TrainCityList(PullToRefreshListView listView, Activity activity, String title, SideBar sideBar, int mode,
			ArrayList<Viewcity> list) {
		super(listView, 2, activity);
		this.listView = listView;
		this.title = title;
		this.sideBar = sideBar;
		this.selectMode = mode;
		this.selectType = mode;
		// All fields are assigned before initStart, so anything it triggers sees allCities,
		// sideBar and the mode.
		this.allCities = list;
		initStart();
	}

	@Override
	public void ensureUi() {
		// The page size is assigned before the superclass step runs. itemClickListener is created
		// after that step, and matchListItem passes it to every row it builds.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new EmptyClickListener4(this);
	}

	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		// Each branch picks a layout and binds text by view id. Hot-city rows get one listener per
		// cell, up to three cells. Of the letter labels, Frist heads and city rows, only the city
		// row's check area gets its own listener. An object of any other type leaves item null.
		MSListViewItem item = null;
		if (object instanceof HotCity) {
			HotCity hot = (HotCity) object;
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_hot, itemClickListener);
			item.add(new MSListViewParam(R.id.hotel_first_line_city1, hot.fir_name, true));
			MSListViewParam first = new MSListViewParam(R.id.llayout1, "", true);
			first.setOnclickLinstener(new HotCityFirstClickListener2(this, hot));
			item.add(first);
		} else if (object instanceof HotCity2) {
			HotCity2 hot = (HotCity2) object;
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_hot2, itemClickListener);
			item.add(new MSListViewParam(R.id.hotel_first_line_city1, hot.fir_name, true));
			item.add(new MSListViewParam(R.id.hotel_first_line_city2, hot.sec_name, true));
			MSListViewParam first = new MSListViewParam(R.id.llayout1, "", true);
			first.setOnclickLinstener(new HotCity2FirstClickListener2(this, hot));
			MSListViewParam second = new MSListViewParam(R.id.llayout2, "", true);
			second.setOnclickLinstener(new HotCity2SecondClickListener2(this, hot));
			item.add(first);
			item.add(second);
		} else if (object instanceof HotCity3) {
			HotCity3 hot = (HotCity3) object;
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_hot3, itemClickListener);
			item.add(new MSListViewParam(R.id.hotel_first_line_city1, hot.fir_name, true));
			item.add(new MSListViewParam(R.id.hotel_first_line_city2, hot.sec_name, true));
			item.add(new MSListViewParam(R.id.hotel_first_line_city3, hot.thr_name, true));
			MSListViewParam first = new MSListViewParam(R.id.llayout1, "", true);
			first.setOnclickLinstener(new HotCity3FirstClickListener2(this, hot));
			MSListViewParam second = new MSListViewParam(R.id.llayout2, "", true);
			second.setOnclickLinstener(new HotCity3SecondClickListener2(this, hot));
			MSListViewParam third = new MSListViewParam(R.id.llayout3, "", true);
			third.setOnclickLinstener(new HotCityClickListener2(this, hot));
			item.add(first);
			item.add(second);
			item.add(third);
		} else if (object instanceof String) {
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_label, itemClickListener);
			item.add(new MSListViewParam(R.id.hotel_list_city_label, (String) object, true));
		} else if (object instanceof Frist) {
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_city_head_two, itemClickListener);
			item.add(new MSListViewParam(R.id.hotel_list_city_label, ((Frist) object).frist, true));
		} else if (object instanceof Viewcity) {
			Viewcity city = (Viewcity) object;
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_city, itemClickListener);
			item.add(new MSListViewParam(R.id.hotel_fir_citysdfgg, city.name, true));
			MSListViewParam row = new MSListViewParam(R.id.hotel_list_email_checked_city, "", true);
			row.setOnclickLinstener(new ViewCityClickListener(this, city));
			item.add(row);
		}
		return item;
	}

	@Override
	public void asyncData() {
		show(allCities);
	}

	/** 城市名、拼音或简拼含有 key 的城市；此时字母条不可用 */
	public void search(String key) {
		// The city name is matched against key as typed, while pinyin and the short form are
		// matched against key in lower case. For example, key "BJ" matches a pinyin or short form
		// that contains "bj", but matches a name only if the name itself contains "BJ".
		ArrayList<Viewcity> found = new ArrayList<Viewcity>();
		for (Viewcity city : allCities) {
			if (city.name.contains(key) || city.pinyin.contains(key.toLowerCase()) || city.suoxie.contains(key.toLowerCase())) {
				found.add(city);
			}
		}
		// actionType stays 2 only while show runs, because show sets it back to 0 after the
		// callback returns.
		actionType = 2;
		show(found);
		sideBar.setVisibility(View.GONE);
	}

	/** 全部城市 */
	public void search2() {
		actionType = 2;
		show(allCities);
		sideBar.setVisibility(View.VISIBLE);
	}

	private void show(ArrayList<Viewcity> list) {
		// The callback is called directly inside this method, so an actionType set by the caller
		// is still in effect during that call.
		currentLetter = "";
		callBack.onSuccess(new Gson().toJson(list));
		actionType = 0;
	}

	/** 字母标题所在的行，没有这个字母时为 -1 */
	public int getl(String s) {
		// This class only reads indexMap and never fills it; other code reaches the map through
		// getIndexMap.
		return indexMap.containsKey(s) ? indexMap.get(s) : -1;
	}

	public static HashMap<String, Integer> getIndexMap(TrainCityList list) {
		return list.indexMap;
	}

	public static String getCurrentLetter(TrainCityList list) {
		return list.currentLetter;
	}

	public static void setCurrentLetter(TrainCityList list, String letter) {
		list.currentLetter = letter;
	}

	public static PullToRefreshListView getListView(TrainCityList list) {
		return list.listView;
	}
}
