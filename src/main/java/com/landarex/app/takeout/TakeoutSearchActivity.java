/*
 * Runs a takeout search screen. onCreate caches the display metrics, finds the views, wires the
 * search button and starts a location request behind a loading layout. The keyword, city name and
 * result list sit in private fields that separate listener and callback classes read and write
 * through the static accessors. hotkey lays out keyword strings as tappable chips in rows,
 * starting a new row whenever the next chip would pass the usable width, and then shows the result
 * area and hides the empty one.
 */
package com.landarex.app.takeout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.type.Tip;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.TakeoutSearchHotkeyCallback;
import unnamed.FinishSearchClickListener;
import unnamed.SearchSubmitClickListener;
import unnamed.SearchLocationListener2;
import unnamed.SearchHotkeyClickListener;

//搜索
public class TakeoutSearchActivity extends FLActivity
{
	// 搜索
	private EditText searchInput;
	private Button searchButton;
	private LinearLayout resultLayout;
	private LinearLayout emptyLayout;
	private PullToRefreshListView listView;

	// 本地历史
	private SharedPreferences userPrefs;

	private X_restaurant_list restaurantList;

	// 传递数据
	private String keyword;
	private String cityName;
	// 当前范围
	DisplayMetrics displayMetrics;
	private TextView titleText;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// Filled once here and reused by hotkey to convert dp to pixels, so hotkey depends on
		// onCreate having run.
		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);

		// 连接变量
		linkUiVar();
		// 绑定监听
		bindListener();
		// 操作ui
		ensureUi();
	}

	// 连接变量
	public void linkUiVar() {
		// 标题
		ImageView img = (ImageView) findViewById(R.id.btn_right);
		img.setOnClickListener(new FinishSearchClickListener(this));
		// 声明
		listView = (PullToRefreshListView) findViewById(R.id.kdd_list);
		emptyLayout = (LinearLayout) findViewById(R.id.ll_search_empty);
		resultLayout = (LinearLayout) findViewById(R.id.ll_search_result);
		searchInput = (EditText) findViewById(R.id.et_input);
		searchButton = (Button) findViewById(R.id.btn_search);
		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("外卖搜索");
	}
	/**
	 * Static accessors let listener and callback classes reach the private views and search state;
	 * each only reads or assigns one field.
	 */
	public static LinearLayout getResultLayout(TakeoutSearchActivity instance) {
		return instance.resultLayout;
	}
	public static LinearLayout getEmptyLayout(TakeoutSearchActivity instance) {
		return instance.emptyLayout;
	}
	public static PullToRefreshListView getListView(TakeoutSearchActivity instance) {
		return instance.listView;
	}
	public static EditText getSearchInput(TakeoutSearchActivity instance) {
		return instance.searchInput;
	}
	public static SharedPreferences getUserPrefs(TakeoutSearchActivity instance) {
		return instance.userPrefs;

	}
	public static void setRestaurantList(TakeoutSearchActivity instance,
			X_restaurant_list restaurantList) {
		instance.restaurantList = restaurantList;
	}
	public static void setKeyword(TakeoutSearchActivity instance, String keyword) {
		instance.keyword = keyword;
	}
	public static String getKeyword(TakeoutSearchActivity instance) {
		return instance.keyword;
	}
	public static void setCityName(TakeoutSearchActivity instance, String cityName) {
		instance.cityName = cityName;
	}
	public static String getCityName(TakeoutSearchActivity instance) {
		return instance.cityName;
	}
	// 绑定监听
	public void bindListener() {
		searchButton.setOnClickListener(new SearchSubmitClickListener(this));

	}

	// 重新定位
	public void getloc() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		mApp.requestLocation(new SearchLocationListener2(this));

	}

	// 操作ui
	public void ensureUi() {
		getloc();
	}
	/**
	 * Created by the field initialisers before onCreate runs, and it holds this activity instance
	 * from the start.
	 */
	public CallBack searchCallBack = new TakeoutSearchHotkeyCallback(this);

	// 搜索地址联想
	ArrayList<Tip> tipList = new ArrayList<Tip>();

	protected void onResume() {
		super.onResume();

	}

	// 热门关键词
	public void hotkey(ArrayList<String> bross) {
		/** 获取屏幕宽度 */
		int screenWidth = displayMetrics.widthPixels
				- (int) (14 * displayMetrics.density);

		LinearLayout linearLayout = null;
		linearLayout = new LinearLayout(mContext);
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// The first row is added before the loop and resultLayout is never cleared, so each call
		// appends its rows after any existing ones.
		resultLayout.addView(linearLayout);
		linearLayout.setOrientation(linearLayout.HORIZONTAL);
		// 将每个宽度叠加，小于屏幕宽度一行，超过第二行
		int startWidth = 0;
		for (int i = 0; i < bross.size(); i++) {
			// 关键字
			TextView tView = new TextView(mContext);
			LinearLayout.LayoutParams btnParamsTV = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					(int) (displayMetrics.density * (9 + 29)));
			btnParamsTV.leftMargin = (int) (6 * displayMetrics.density);
			tView.setLayoutParams(btnParamsTV);
			tView.setBackgroundResource(R.drawable.frame_corner_input);
			tView.setPadding((int) (12 * displayMetrics.density), 1,
					(int) (12 * displayMetrics.density), 1);
			tView.setTextColor(mContext.getResources().getColorStateList(
					R.color.textview_color_press));
			tView.setGravity(Gravity.CENTER);
			tView.setText(bross.get(i));
			tView.setOnClickListener(new SearchHotkeyClickListener(this, tView));

			// 测量宽度
			final int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			final int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			tView.measure(widthSpec, heightSpec);
			// The 6dp margin is added because measure reports only the chip's own width. Example:
			// at density 3, a chip measuring 200px counts as 218px. Four chips fit (872px), and a
			// fifth would reach 1090 > 1038, so it starts a new row.
			int measuredWidth = tView.getMeasuredWidth()
					+ (int) (6 * displayMetrics.density);
			// 超过屏幕宽度新建
			if ((startWidth + measuredWidth) > screenWidth) {
				// A new row gets a 6dp top margin, and the running width restarts at 0 before the
				// chip is added to it.
				linearLayout = new LinearLayout(mContext);
				LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				btnParams.topMargin = (int) (6 * displayMetrics.density);
				linearLayout.setLayoutParams(btnParams);
				resultLayout.addView(linearLayout);
				linearLayout.setOrientation(linearLayout.HORIZONTAL);
				startWidth = 0;
			}
			linearLayout.addView(tView);
			startWidth += measuredWidth;
		}
		resultLayout.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
	}
}
