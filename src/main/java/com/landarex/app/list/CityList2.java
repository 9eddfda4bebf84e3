/*
 * List of hot cities and then the cities by letter. Construction starts the load. asyncData resets
 * lastLetter and requests the hot cities through hotCallBack. matchListItem turns headers and
 * CityType rows into single rows. Hot-city objects become three-cell rows in which HotCity,
 * HotCity2 and HotCity3 fill one, two and three cells with their own listeners and leave the rest
 * empty. The callbacks share indexMap and lastLetter through the static accessors.
 */
package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.CityType;
import com.landarex.app.type.Frist;
import com.landarex.app.type.HotCity;
import com.landarex.app.type.HotCity2;
import com.landarex.app.type.HotCity3;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.HashMap;

import unnamed.CityCallBack;
import unnamed.CityClickListener;
import unnamed.EmptyCityList2ClickListener;
import unnamed.HotCity2FirstClickListener;
import unnamed.HotCity2SecondClickListener;
import unnamed.HotCity3FirstClickListener;
import unnamed.HotCity3SecondClickListener;
import unnamed.HotCity3ThirdClickListener;
import unnamed.HotCityCallBack;
import unnamed.HotCityFirstClickListener;

/**
 * The hot cities, three a row, then the cities of a province by letter; a tap names the city.
 */
public class CityList2 extends MSPullListView {
	private MainApplication app;
	/**
	 * Maps a letter to its row; the callbacks reach it through getIndexMap.
	 */
	private HashMap<String, Integer> indexMap = new HashMap<String, Integer>();
	/**
	 * The last letter handled, kept through getLastLetter and setLastLetter and reset on each
	 * load.
	 */
	private String lastLetter = "";
	public int itemCount;
	/**
	 * Public, so code outside this class can pass it to a city request.
	 */
	public CallBack cityCallBack = new CityCallBack(this);
	CallBack hotCallBack = new HotCityCallBack(this);

	public CityList2(PullToRefreshListView listView, Activity activity) {
		super(listView, 2, activity);
		app = ((FLActivity) activity).mApp;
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
		// Frist objects and plain strings both become letter headers.
		if (data instanceof Frist || data instanceof String) {
			item = new MSListViewItem(position, mActivity, R.layout.list_item_city_type, new EmptyCityList2ClickListener(this));
			item.add(new MSListViewParam(R.id.textName, data instanceof Frist ? ((Frist) data).frist : (String) data, true));
		} else if (data instanceof CityType) {
			item = new MSListViewItem(position, mActivity, R.layout.list_item_city, new CityClickListener(this, (CityType) data));
			item.add(new MSListViewParam(R.id.textName, ((CityType) data).name, true));
		} else if (data instanceof HotCity) {
			// The row tap does nothing; the cells carry the actions.
			item = new MSListViewItem(position, mActivity, R.layout.list_item_hotcity, new EmptyCityList2ClickListener(this));
			cell(item, R.id.textCity1, ((HotCity) data).fir_name, new HotCityFirstClickListener(this, (HotCity) data));
			// A single hot city fills only the first cell, so the other two get empty text.
			item.add(new MSListViewParam(R.id.textCity2, "", false));
			item.add(new MSListViewParam(R.id.textCity3, "", false));
		} else if (data instanceof HotCity2) {
			HotCity2 hot = (HotCity2) data;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_hotcity, new EmptyCityList2ClickListener(this));
			cell(item, R.id.textCity1, hot.fir_name, new HotCity2FirstClickListener(this, hot));
			cell(item, R.id.textCity2, hot.sec_name, new HotCity2SecondClickListener(this, hot));
			item.add(new MSListViewParam(R.id.textCity3, "", false));
		} else if (data instanceof HotCity3) {
			HotCity3 hot = (HotCity3) data;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_hotcity, new EmptyCityList2ClickListener(this));
			cell(item, R.id.textCity1, hot.fir_name, new HotCity3FirstClickListener(this, hot));
			cell(item, R.id.textCity2, hot.sec_name, new HotCity3SecondClickListener(this, hot));
			cell(item, R.id.textCity3, hot.thr_name, new HotCity3ThirdClickListener(this, hot));
		} else {
			return null;
		}
		return item;
	}

	private static void cell(MSListViewItem item, int id, String name, android.view.View.OnClickListener listener) {
		MSListViewParam param = new MSListViewParam(id, name, true);
		param.setOnclickLinstener(listener);
		item.add(param);
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Reset so the header tracking starts fresh on each load.
		lastLetter = "";
		new Api(hotCallBack, app).get_hot_city();
	}

	/** Rows of three that n hot cities fill. */
	public int getline(int n) {
		// For example, 4 cities give 4 / 3 + 1 = 2 rows.
		return n % 3 == 0 ? n / 3 : n / 3 + 1;
	}

	public static MainApplication getAppContext(CityList2 list) {
		return list.app;
	}

	public static HashMap<String, Integer> getIndexMap(CityList2 list) {
		return list.indexMap;
	}

	public static String getLastLetter(CityList2 list) {
		return list.lastLetter;
	}

	public static void setLastLetter(CityList2 list, String letter) {
		list.lastLetter = letter;
	}
}
