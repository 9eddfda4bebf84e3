/*
 * Shows a takeout shop list with three dropdown filter panels (area, food, sort) above a
 * pull-to-refresh list. onCreate finds the views, attaches listener objects, reads the saved city
 * id and starts a location request, then registers a broadcast receiver that onDestroy
 * unregisters. The listener and receiver classes work on this activity through the static
 * accessors and public fields, so they share the panel visibility, the open flags and the paging
 * fields with it. The three setCertification methods fill the dropdown panels with rows of three
 * selectable cells. getnew reloads the list from the current city, page and sort fields.
 */
package com.landarex.app.takeout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.type.AreaType;
import com.landarex.app.type.Food;
import com.landarex.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.ListFinishClickListener;
import unnamed.LocationReceiver;
import unnamed.FoodFirstClickListener2;
import unnamed.FoodSecondClickListener2;
import unnamed.FoodThirdClickListener2;
import unnamed.TakeoutFoodFirstClickListener;
import unnamed.TakeoutFoodSecondClickListener;
import unnamed.TakeoutFoodThirdClickListener;
import unnamed.AreaTypeListToken;
import unnamed.TakeoutShopFirstClickListener;
import unnamed.TakeoutShopSecondClickListener;
import unnamed.TakeoutShopThirdClickListener;
import unnamed.TakeoutListStateReceiver;
import unnamed.TakeoutAreaTabClickListener;
import unnamed.TakeoutFoodTabClickListener;
import unnamed.TakeoutTypeTabClickListener;
import unnamed.HideTypePanelClickListener;
import unnamed.HideFoodPanelClickListener;
import unnamed.HideAreaPanelClickListener;
import unnamed.SelectCityClickListener2;
import unnamed.OpenSearchClickListener;

// 外卖门店列表
public class TakeoutListActivity extends FLActivity
{

	// 标题
	private ImageButton backButton;
	private TextView titleText;
	// 地址
	private TextView cityText;
	private TextView addressText;
	private ImageView cityIcon;
	// 排序选项
	private LinearLayout sortLayout;
	private LinearLayout priceLayout;
	private LinearLayout areaLayout;
	// 排序选项内容
	private LinearLayout areaPanel;
	private LinearLayout sortPanel;
	private LinearLayout pricePanel;
	private TextView timeText;
	private TextView distanceText;
	private ImageView timeIcon;
	private ImageView distanceIcon;

	// 排序选框是否显示
	private boolean panelOpen = false;
	private boolean areaPanelOpen = false;
	private boolean sortPanelOpen = false;
	private boolean pricePanelOpen = false;

	// 当前地址
	private String cityName;
	private String locationText;
	/**
	 * Read from the "user" preferences key "cityid" in ensureUi, defaulting to 0 when the key is
	 * absent, and passed to restaurantList.refresh by getnew.
	 */
	public int cityId;

	// 三项选择的内容，省州下拉
	private LinearLayout starLayout;
	private LinearLayout rankLayout;
	private LinearLayout nearbyLayout;
	private LinearLayout moreLayout;
	private LinearLayout areaContainer;
	private LinearLayout foodContainer;
	private LinearLayout foodContainerSecond;

	// 列表
	public PullToRefreshListView pullList;
	private X_restaurant_list restaurantList;
	private SharedPreferences userPrefs;
	private LayoutInflater inflater;

	// 区域列表
	public ArrayList<AreaType> areaTypes;
	// 获取新数据所需
	public int startPage = 0;
	public int sortIndex = 0;
	public int pageSize = 7;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list2);
		// The inflater is kept for the setCertification methods, which inflate row templates.
		// linkUiVar must run before bindListener and ensureUi, because both use the views and
		// userPrefs it assigns.
		inflater = (LayoutInflater) this.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// 连接变量
		linkUiVar();
		// 绑定监听
		bindListener();
		// 操作ui
		ensureUi();

		// The receiver is registered only after ensureUi has started the location request, and it
		// stays registered until onDestroy, including while the activity is paused.
		receiver = new TakeoutListStateReceiver(this);
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("city.lat"); // 省州市区经纬度
		myIntentFilter.addAction("res.total"); // total
		registerReceiver(receiver, myIntentFilter);
	}

	/**
	 * Looks up every view this activity and its helper classes use. It depends on setContentView
	 * having run first, because findViewById searches that layout.
	 */
	public void linkUiVar() {
		areaLayout = (LinearLayout) findViewById(R.id.ll_area_click);
		sortLayout = (LinearLayout) findViewById(R.id.ll_sort_click);
		priceLayout = (LinearLayout) findViewById(R.id.ll_type_click);

		// 排序选项内容
		areaPanel = (LinearLayout) findViewById(R.id.ll_area);
		sortPanel = (LinearLayout) findViewById(R.id.ll_sort);
		pricePanel = (LinearLayout) findViewById(R.id.ll_prices);
		// 排序选项内容
		starLayout = (LinearLayout) findViewById(R.id.ll_seclection_third);
		rankLayout = (LinearLayout) findViewById(R.id.ll_seclection_second);
		nearbyLayout = (LinearLayout) findViewById(R.id.ll_seclection_first);
		// 下拉
		moreLayout = (LinearLayout) findViewById(R.id.ll_more_click);

		cityIcon = (ImageView) findViewById(R.id.iv_city_icon);
		distanceIcon = (ImageView) findViewById(R.id.iv_distance_icon);
		timeIcon = (ImageView) findViewById(R.id.iv_time_icon);

		backButton = (ImageButton) findViewById(R.id.btn_back);
		areaContainer = (LinearLayout) findViewById(R.id.ll_area_container);
		ImageView img = (ImageView) findViewById(R.id.btn_right);
		img.setOnClickListener(new ListFinishClickListener(this));
		foodContainer = (LinearLayout) findViewById(R.id.ll_newer_container);
		foodContainerSecond = (LinearLayout) findViewById(R.id.ll_newer_container_second);
		// 数据
		addressText = (TextView) findViewById(R.id.tv_address);
		// The same "user" preferences file supplies the city id in ensureUi, and helpers reach it
		// through getUserPrefs.
		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		pullList = (PullToRefreshListView) findViewById(R.id.kdd_list);
		cityText = (TextView) findViewById(R.id.tv_city);
		distanceText = (TextView) findViewById(R.id.tv_distance);
		timeText = (TextView) findViewById(R.id.tv_time);
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("外卖列表");
	}
	/**
	 * Static accessors give the separate listener and receiver classes access to this activity's
	 * private views and state. Each takes the activity instance explicitly and only reads or
	 * assigns one field.
	 */
	public static LinearLayout getAreaLayout(TakeoutListActivity instance) {
		return instance.areaLayout;
	}
	public static LinearLayout getSortLayout(TakeoutListActivity instance) {
		return instance.sortLayout;
	}
	public static LinearLayout getPriceLayout(TakeoutListActivity instance) {
		return instance.priceLayout;
	}
	public static LinearLayout getAreaPanel(TakeoutListActivity instance) {
		return instance.areaPanel;
	}
	public static LinearLayout getSortPanel(TakeoutListActivity instance) {
		return instance.sortPanel;
	}
	public static LinearLayout getPricePanel(TakeoutListActivity instance) {
		return instance.pricePanel;
	}
	public static void setPanelOpen(TakeoutListActivity instance, boolean b) {
		instance.panelOpen = b;
	}
	public static void setAreaPanelOpen(TakeoutListActivity instance, boolean b) {
		instance.areaPanelOpen = b;
	}
	public static boolean isAreaPanelOpen(TakeoutListActivity instance) {
		return instance.areaPanelOpen;
	}
	public static void setSortPanelOpen(TakeoutListActivity instance, boolean b) {
		instance.sortPanelOpen = b;
	}
	public static void setPricePanelOpen(TakeoutListActivity instance, boolean b) {
		instance.pricePanelOpen = b;
	}
	public static boolean isSortPanelOpen(TakeoutListActivity instance) {
		return instance.sortPanelOpen;
	}
	public static boolean isPricePanelOpen(TakeoutListActivity instance) {
		return instance.pricePanelOpen;
	}
	public static TextView getCityText(TakeoutListActivity instance) {
		return instance.cityText;
	}
	public static TextView getDistanceText(TakeoutListActivity instance) {
		return instance.distanceText;
	}
	public static TextView getTimeText(TakeoutListActivity instance) {
		return instance.timeText;
	}
	public static TextView getAddressText(TakeoutListActivity instance) {
		return instance.addressText;
	}

	public static TextView getTitleText(TakeoutListActivity instance) {
		return instance.titleText;
	}
	public static SharedPreferences getUserPrefs(TakeoutListActivity instance) {
		return instance.userPrefs;
	}
	public static void setCityName(TakeoutListActivity instance, String cityName) {
		instance.cityName = cityName;
	}
	public static void setLocationText(TakeoutListActivity instance,
			String locationText) {
		instance.locationText = locationText;
	}
	public static String getCityName(TakeoutListActivity instance) {
		return instance.cityName;
	}
	public static String getLocationText(TakeoutListActivity instance) {
		return instance.locationText;
	}
	public static void setRestaurantList(TakeoutListActivity instance,
			X_restaurant_list restaurantList) {
		instance.restaurantList = restaurantList;
	}
	public static X_restaurant_list getRestaurantList(TakeoutListActivity instance) {
		return instance.restaurantList;
	}
	public static ImageView getCityIcon(TakeoutListActivity instance) {
		return instance.cityIcon;
	}
	public static ImageView getDistanceIcon(TakeoutListActivity instance) {
		return instance.distanceIcon;
	}
	public static ImageView getTimeIcon(TakeoutListActivity instance) {
		return instance.timeIcon;
	}

	// 绑定监听
	public void bindListener() {
		// Every listener receives this activity, so it can work through the static accessors and
		// public fields.
		backButton.setOnClickListener(new OpenSearchClickListener(this));
		areaLayout.setOnClickListener(new TakeoutAreaTabClickListener(this));
		sortLayout.setOnClickListener(new TakeoutFoodTabClickListener(this));
		priceLayout.setOnClickListener(new TakeoutTypeTabClickListener(this));
		starLayout.setOnClickListener(new HideTypePanelClickListener(this));
		rankLayout.setOnClickListener(new HideFoodPanelClickListener(this));
		nearbyLayout.setOnClickListener(new HideAreaPanelClickListener(this));
		moreLayout.setOnClickListener(new SelectCityClickListener2(this));
	}

	// 操作ui
	public void ensureUi() {
		// 初始化
		cityId = userPrefs.getInt("cityid", 0);
		// getloc shows the loading layout before handing a LocationReceiver bound to this activity
		// to mApp.requestLocation. Calling getloc again repeats the request and shows the loading
		// layout again.
		getloc();
	}

	// 重新定位
	public void getloc() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		mApp.requestLocation(new LocationReceiver(this));
	}

	@Override
	protected void onResume() {
		// A dropdown left open when the user left the screen is closed on return, and all flags
		// and tab styles are reset, so the flags match what is visible.
		super.onResume();
		areaPanel.setVisibility(View.GONE);
		sortPanel.setVisibility(View.GONE);
		pricePanel.setVisibility(View.GONE);
		panelOpen = false;
		areaPanelOpen = false;
		sortPanelOpen = false;
		pricePanelOpen = false;
		resetTabIndicators();
	}

	/**
	 * Static entry point so other classes can call the private resetTabIndicators.
	 */
	public static void refreshTabStyles(TakeoutListActivity instance) {
		instance.resetTabIndicators();
	}

	// 三角替换
	private void resetTabIndicators() {
		// Sets all three tabs back to the normal indicator drawable and the opaque grey text
		// colour 0xff666666.
		cityIcon.setBackgroundResource(R.drawable.panel_indicator_normal);
		distanceIcon.setBackgroundResource(R.drawable.panel_indicator_normal);
		timeIcon.setBackgroundResource(R.drawable.panel_indicator_normal);
		cityText.setTextColor(0xff666666);
		distanceText.setTextColor(0xff666666);
		timeText.setTextColor(0xff666666);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event acts. Auto-repeat events with a repeat count above 0 are still
		// consumed by the return below, but do nothing.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// While a panel is open, Back closes every panel and stays on this screen. Only a Back
			// press with nothing open finishes the activity.
			if (panelOpen) {
				areaPanel.setVisibility(View.GONE);
				sortPanel.setVisibility(View.GONE);
				pricePanel.setVisibility(View.GONE);
				panelOpen = false;
				areaPanelOpen = false;
				sortPanelOpen = false;
				pricePanelOpen = false;
				resetTabIndicators();
			} else {
				mActivity.finish();
			}
		}
		// Back is consumed here; other keys go to the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	// 商圈
	public void setCertification(ArrayList<Food> aList) {
		// 列表
		foodContainer.removeAllViews();
		// 共（x行）
		int getline = getline(aList.size());
		// Each pass builds one row of three cells for items i*3, i*3+1 and i*3+2, and the
		// container is cleared first so repeated calls replace the rows. Cells past the end of the
		// list are blanked, given the non-frame background and disabled, so they cannot be
		// clicked. Example: with 7 items, the row with i = 2 holds index 6, and because 7 > 6 its
		// second and third cells are blanked.
		for (int i = 0; i < getline; i++) {
			// 行模板。一行中3个选项
			View inflate = inflater
					.inflate(R.layout.ui_3_seclection_layout, null);
			LinearLayout ll1 = (LinearLayout) inflate
					.findViewById(R.id.ll_seclection_first);
			LinearLayout ll2 = (LinearLayout) inflate
					.findViewById(R.id.ll_seclection_second);
			LinearLayout ll3 = (LinearLayout) inflate
					.findViewById(R.id.ll_seclection_third);

			TextView tv1 = (TextView) inflate
					.findViewById(R.id.tv_seclection_first);
			TextView tv2 = (TextView) inflate
					.findViewById(R.id.tv_seclection_second);
			TextView tv3 = (TextView) inflate
					.findViewById(R.id.tv_seclection_third);
			// 设置第一列内容
			tv1.setText(aList.get(i * 3).getName());
			// 如果第二列超过数据大小
			if (i * 3 + 1 > aList.size() - 1 ? true : false) {
				tv2.setText("");
				tv3.setText("");
				ll2.setBackgroundResource(R.color.selector_non_frame);
				ll3.setBackgroundResource(R.color.selector_non_frame);
				ll2.setEnabled(false);
				ll3.setEnabled(false);
			} else {
				// 第二列，第三列有内容
				if (i * 3 + 2 > aList.size() - 1 ? true : false) {
					tv2.setText(aList.get(i * 3 + 1).getName());
					tv3.setText("");
					ll3.setBackgroundResource(R.color.selector_non_frame);
					ll3.setEnabled(false);
				} else {
					tv2.setText(aList.get(i * 3 + 1).getName());
					tv3.setText(aList.get(i * 3 + 2).getName());
				}
			}

			// Listeners receive the full list and the row index rather than an item. The cell's
			// position within the row is given only by which listener class is attached.
			ll1.setOnClickListener(new FoodFirstClickListener2(this, aList, i));
			ll2.setOnClickListener(new FoodSecondClickListener2(this, aList, i));
			ll3.setOnClickListener(new FoodThirdClickListener2(this, aList, i));

			// 将一行加入列表
			foodContainer.addView(inflate);
		}
	}

	// 排序
	public void setCertification2(ArrayList<Food> aList) {
		// 列表
		foodContainerSecond.removeAllViews();
		// 共（x行）
		int getline = getline(aList.size());
		// Builds rows the same way as setCertification, but into foodContainerSecond and with the
		// Takeout food listeners, so the two panels handle clicks through different classes.
		for (int i = 0; i < getline; i++) {
			// 行模板。一行中3个选项
			View inflate = inflater
					.inflate(R.layout.ui_3_seclection_layout, null);
			LinearLayout ll1 = (LinearLayout) inflate
					.findViewById(R.id.ll_seclection_first);
			LinearLayout ll2 = (LinearLayout) inflate
					.findViewById(R.id.ll_seclection_second);
			LinearLayout ll3 = (LinearLayout) inflate
					.findViewById(R.id.ll_seclection_third);

			TextView tv1 = (TextView) inflate
					.findViewById(R.id.tv_seclection_first);
			TextView tv2 = (TextView) inflate
					.findViewById(R.id.tv_seclection_second);
			TextView tv3 = (TextView) inflate
					.findViewById(R.id.tv_seclection_third);
			// 设置第一列内容
			tv1.setText(aList.get(i * 3).getName());
			// 如果第二列超过数据大小
			if (i * 3 + 1 > aList.size() - 1 ? true : false) {
				tv2.setText("");
				tv3.setText("");
				ll2.setBackgroundResource(R.color.selector_non_frame);
				ll3.setBackgroundResource(R.color.selector_non_frame);
				ll2.setEnabled(false);
				ll3.setEnabled(false);
			} else {
				// 第二列，第三列有内容
				if (i * 3 + 2 > aList.size() - 1 ? true : false) {
					tv2.setText(aList.get(i * 3 + 1).getName());
					tv3.setText("");
					ll3.setBackgroundResource(R.color.selector_non_frame);
					ll3.setEnabled(false);
				} else {
					tv2.setText(aList.get(i * 3 + 1).getName());
					tv3.setText(aList.get(i * 3 + 2).getName());
				}
			}

			ll1.setOnClickListener(new TakeoutFoodFirstClickListener(this,
					aList, i));
			ll2.setOnClickListener(new TakeoutFoodSecondClickListener(this,
					aList, i));
			ll3.setOnClickListener(new TakeoutFoodThirdClickListener(this,
					aList, i));

			// 将一行加入列表
			foodContainerSecond.addView(inflate);
		}
	}

	// 区域
	public void setCertification3(String result) {
		// 列表
		areaContainer.removeAllViews();
		// Cleared first so that a failed parse leaves no areas from an earlier call behind.
		areaTypes = null;
		// 设置分类
		Gson gson = new Gson();
		Type listType = new AreaTypeListToken(this).getType();
		try {
			// A malformed result is caught below and leaves areaTypes null. The null check then
			// falls back to a list holding only "全城".
			areaTypes = gson.fromJson(result, listType);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		if (areaTypes == null) {
			areaTypes = new ArrayList<AreaType>();
			areaTypes.add(new AreaType(0, "全城"));
		} else {
			// Inserting at 0 shifts every parsed area up by one, so the grid always starts with
			// "全城" (id 0) in its first cell.
			areaTypes.add(0, new AreaType(0, "全城"));
		}
		// 共（x行）
		int getline = getline(areaTypes.size());
		for (int i = 0; i < getline; i++) {
			// 行模板。一行中3个选项
			View inflate = inflater
					.inflate(R.layout.ui_3_seclection_layout, null);
			LinearLayout ll1 = (LinearLayout) inflate
					.findViewById(R.id.ll_seclection_first);
			LinearLayout ll2 = (LinearLayout) inflate
					.findViewById(R.id.ll_seclection_second);
			LinearLayout ll3 = (LinearLayout) inflate
					.findViewById(R.id.ll_seclection_third);

			TextView tv1 = (TextView) inflate
					.findViewById(R.id.tv_seclection_first);
			TextView tv2 = (TextView) inflate
					.findViewById(R.id.tv_seclection_second);
			TextView tv3 = (TextView) inflate
					.findViewById(R.id.tv_seclection_third);
			// 设置第一列内容
			tv1.setText(areaTypes.get(i * 3).name);
			// 如果第二列超过数据大小
			if (i * 3 + 1 > areaTypes.size() - 1 ? true : false) {
				tv2.setText("");
				tv3.setText("");
				ll2.setBackgroundResource(R.color.selector_non_frame);
				ll3.setBackgroundResource(R.color.selector_non_frame);
				ll2.setEnabled(false);
				ll3.setEnabled(false);
			} else {
				// 第二列，第三列有内容
				if (i * 3 + 2 > areaTypes.size() - 1 ? true : false) {
					tv2.setText(areaTypes.get(i * 3 + 1).name);
					tv3.setText("");
					ll3.setBackgroundResource(R.color.selector_non_frame);
					ll3.setEnabled(false);
				} else {
					tv2.setText(areaTypes.get(i * 3 + 1).name);
					tv3.setText(areaTypes.get(i * 3 + 2).name);
				}
			}
			// Unlike the food panels, these listeners get only the row index, and the area entries
			// stay reachable through the public areaTypes field.
			ll1.setOnClickListener(new TakeoutShopFirstClickListener(this, i));
			ll2.setOnClickListener(new TakeoutShopSecondClickListener(this, i));
			ll3.setOnClickListener(new TakeoutShopThirdClickListener(this, i));
			// 将一行加入列表
			areaContainer.addView(inflate);
		}
	}

	// 更新数据
	public void getnew() {
		// restaurantList must already have been set through setRestaurantList; otherwise this call
		// throws a NullPointerException. The last argument is always 3.
		restaurantList.refresh(cityId, startPage, sortIndex, pageSize, 3);
	}

	BroadcastReceiver receiver = null;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(receiver);
	}
}
