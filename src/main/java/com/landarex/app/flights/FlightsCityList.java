/*
 * Builds the rows of a pull-to-refresh city picker from cityList. asyncData calls search2, which
 * fills mDataList with a label, a fixed three-city row and the cities under letter headers.
 * search2 also records each header's position in letterPositions for getl. search instead fills
 * mDataList with only the matching cities and hides sideBar. matchListItem turns each entry into a
 * row by its runtime type, attaching FlightsCityItemClickListener, with this list and a city's
 * code and name, to the tappable parts. mode is only stored and read back through getMode.
 */
package com.landarex.app.flights;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.type.Frist;
import com.landarex.app.type.HotCity3;
import com.landarex.app.type.Viewcity;
import com.landarex.app.widget.HanZiToPinYin;
import com.landarex.app.widget.SideBar;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FlightsCityItemClickListener;

/**
 * 国内机票城市列表：热门城市一行，再按城市名首字母分组；mode 1 选出发城市，2 选到达城市。
 * letterPositions 记下每个字母标题所在的行，供侧边字母条跳转
 */
public class FlightsCityList extends MSPullListView {
	private String title;
	private SideBar sideBar;
	private int mode;
	public ArrayList<Viewcity> cityList;
	/**
	 * Filled only by search2 and cleared at its start; search leaves it as it was.
	 */
	private HashMap<String, Integer> letterPositions = new HashMap<String, Integer>();
	/**
	 * After search2 this equals the number of entries in mDataList, since it is incremented once
	 * for every add; search does not update it.
	 */
	public int itemCount = 0;

	public FlightsCityList(PullToRefreshListView listView, Activity activity, String title, SideBar sideBar, int mode,
			ArrayList<Viewcity> list) {
		super(listView, 2, activity);
		this.title = title;
		this.sideBar = sideBar;
		this.mode = mode;
		this.cityList = list;
		initStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		// Entries of any type other than the four below get no layout, and null is returned.
		MSListViewItem item = null;
		if (object instanceof HotCity3) {
			HotCity3 hot = (HotCity3) object;
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_hot3, null);
			item.add(new MSListViewParam(R.id.hotel_first_line_city1, hot.fir_name, true));
			item.add(new MSListViewParam(R.id.hotel_first_line_city2, hot.sec_name, true));
			item.add(new MSListViewParam(R.id.hotel_first_line_city3, hot.thr_name, true));
			MSListViewParam first = new MSListViewParam(R.id.llayout1, "", true);
			MSListViewParam second = new MSListViewParam(R.id.llayout2, "", true);
			MSListViewParam third = new MSListViewParam(R.id.llayout3, "", true);
			first.setOnclickLinstener(new FlightsCityItemClickListener(this, hot.code1, hot.fir_name));
			second.setOnclickLinstener(new FlightsCityItemClickListener(this, hot.code2, hot.sec_name));
			third.setOnclickLinstener(new FlightsCityItemClickListener(this, hot.code3, hot.thr_name));
			item.add(first);
			item.add(second);
			item.add(third);
		} else if (object instanceof String) {
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_label, null);
			item.add(new MSListViewParam(R.id.hotel_list_city_label, (String) object, true));
		} else if (object instanceof Frist) {
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_city_head_two, null);
			item.add(new MSListViewParam(R.id.hotel_list_city_label, ((Frist) object).frist, true));
		} else if (object instanceof Viewcity) {
			Viewcity city = (Viewcity) object;
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_city, null);
			item.add(new MSListViewParam(R.id.hotel_fir_citysdfgg, city.CityName, true));
			MSListViewParam row = new MSListViewParam(R.id.hotel_list_email_checked_city, "", true);
			row.setOnclickLinstener(new FlightsCityItemClickListener(this, city.CityCode, city.CityName));
			item.add(row);
		}
		return item;
	}

	@Override
	public void asyncData() {
		search2();
	}

	/** 城市名、拼音或简拼含有 key 的城市，按字母分组；此时字母条不可用 */
	public void search(String key) {
		// Both lists are cleared before refilling, so results never mix with the previous
		// contents.
		mLVIsList.clear();
		mDataList.clear();
		String lastLetter = "";
		for (Viewcity city : cityList) {
			// The name is matched as typed, pinyin against the lower-cased key, and short pinyin
			// with both sides lower-cased. An empty key matches every city because
			// String.contains("") is true, and a null key throws NullPointerException.
			if (city.CityName.contains(key) || city.pinyin.contains(key.toLowerCase()) || city.ShotPY.toLowerCase().contains(key.toLowerCase())) {
				String letter = HanZiToPinYin.toPinYin(city.CityName.charAt(0));
				// A header is added whenever the letter differs from the previous match's. Each
				// letter gets a single header only if cityList is ordered by initial; otherwise a
				// letter can appear as several headers.
				if (!lastLetter.equals(letter)) {
					mDataList.add(new Frist(letter));
					lastLetter = letter;
				}
				mDataList.add(city);
			}
		}
		setMorePage(false);
		setFinish();
		actionType = 0;
		// The letter bar is hidden here because letterPositions still describes the full list
		// built by search2.
		sideBar.setVisibility(View.GONE);
	}

	/** 全部城市：热门城市，再按字母分组 */
	public void search2() {
		mLVIsList.clear();
		mDataList.clear();
		// Reset together with itemCount so the stored positions describe only this rebuild.
		letterPositions.clear();
		itemCount = 0;
		// A null cityList leaves the list empty, with itemCount 0, yet the letter bar is still
		// made visible below.
		if (cityList != null) {
			mDataList.add("热门城市");
			itemCount++;
			// Worked example with two cities of different initials: the entries are label 0, hot
			// row 1, header 2, city 3, header 4, city 5. letterPositions then holds 热门→1, first
			// letter→3, second letter→5, so each stored value is one more than its entry's index
			// in mDataList.
			letterPositions.put("热门", itemCount);
			mDataList.add(new HotCity3("BJS", "SHB", "CAN", "北京", "上海", "广州", 3));
			itemCount++;
			String lastLetter = "";
			for (Viewcity city : cityList) {
				String letter = HanZiToPinYin.toPinYin(city.CityName.charAt(0));
				if (!lastLetter.equals(letter)) {
					mDataList.add(new Frist(letter));
					lastLetter = letter;
					itemCount++;
					letterPositions.put(letter, itemCount);
				}
				mDataList.add(city);
				itemCount++;
			}
		}
		setMorePage(false);
		setFinish();
		actionType = 0;
		sideBar.setVisibility(View.VISIBLE);
	}

	/** 字母标题所在的行，没有这个字母时为 -1 */
	public int getl(String s) {
		// containsKey is checked first because get on a missing key returns null, and unboxing
		// that null to int would throw NullPointerException.
		return letterPositions.containsKey(s) ? letterPositions.get(s) : -1;
	}

	public static int getMode(FlightsCityList list) {
		return list.mode;
	}
}
