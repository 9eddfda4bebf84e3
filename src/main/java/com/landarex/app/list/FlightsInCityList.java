/*
 * Searchable list of international cities for picking a flight city. Construction stores the app,
 * type and key and starts the load, and search swaps the key and reloads. asyncData sends the key
 * to the server, and matchListItem shows each Incity with its names, country and code. A click
 * layer on each row carries the city to FlightsInCityClickListener, which can read the type
 * through getType.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Incity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.FlightsInCityClickListener;
import unnamed.FlightsInCityListCallBack;
import unnamed.FlightsInCityListNoOpClickListener;

/**
 * 国际城市列表：按关键字（城市名、英文名、拼音）向服务器查询；type 1 选出发城市，2 选到达城市
 */
public class FlightsInCityList extends MSPullListView {
	private MainApplication app;
	private int type;
	private String key;
	/**
	 * One row listener shared by all rows, created in ensureUi.
	 */
	private View.OnClickListener itemClickListener;
	/**
	 * Receives the cities that match key.
	 */
	CallBack callBack = new FlightsInCityListCallBack(this);

	public FlightsInCityList(PullToRefreshListView listView, Activity activity, int type, String key) {
		super(listView, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		this.type = type;
		this.key = key;
		initStart();
	}

	/** 按新的关键字重新查询 */
	public void search(String key) {
		this.key = key;
		// The key is set before the reload so the new request uses it.
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// 50 cities a page, more than the other lists here.
		mPerpage = 50;
		super.ensureUi();
		// Created after the base setup, and used as the row listener for every row built later.
		itemClickListener = new FlightsInCityListNoOpClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		MSListViewItem item = null;
		if (object instanceof Incity) {
			Incity city = (Incity) object;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_incity, itemClickListener);
			// The local and English names are joined by a space.
			item.add(new MSListViewParam(R.id.incity_name, city.CityName + " " + city.CityNameE, true));
			item.add(new MSListViewParam(R.id.incity_country, city.CountryName + " " + city.CityCode, true));
			// The click goes on incity_layout, which has empty text, so the whole row area picks
			// the city.
			MSListViewParam row = new MSListViewParam(R.id.incity_layout, "", true);
			row.setOnclickLinstener(new FlightsInCityClickListener(this, city));
			item.add(row);
		}
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// The key is sent as stored, including null or empty if that is what was given.
		new Api(callBack, app).getFligthsCityList(key);
	}

	/** 1 选出发城市，2 选到达城市 */
	public static int getType(FlightsInCityList list) {
		return list.type;
	}
}
