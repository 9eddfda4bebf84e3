/*
 * City picker screen with a pull-to-refresh list, an alphabet side bar that has a letter hint
 * view, and a search box. onCreate links the views, binds the search button and starts loading. It
 * then gives the side bar its hint view and its touch listener. ensureUi hides the empty layout,
 * shows a loading layer and posts a TrainCityLoader carrying the "type" extra to run 100 ms later.
 * The loader and the listeners reach the list view, the adapter field and the search views through
 * the static accessors.
 */
package com.landarex.app.train;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.SideBar;

import unnamed.CitySearchClickListener;
import unnamed.TrainCityLoader;
import unnamed.TrainSelectCityCloseListener;
import unnamed.TrainSelectCityLetterListener;

/**
 * @Description 选择城市
 *
 */
public class TrainSelectCityActivity extends FLActivity   {
	
	private TextView letterHint;
	private TextView titleText;
	
	private SideBar sideBar;
	/**
	 * 地区列表
	 */
	private PullToRefreshListView cityListView;
	/**
	 * cityList stays null until setCityList is called, so getCityList returns null before that.
	 */
	private TrainCityList cityList;
	private LinearLayout emptyLayout;
	private Button searchButton;
	private EditText searchInput;
	
	public static TextView getTitleText(TrainSelectCityActivity activity)
	{
		return activity.titleText;
	}
	
	public static SideBar getSideBar(TrainSelectCityActivity activity)
	{
		return activity.sideBar;
	}
	
	public static PullToRefreshListView getCityListView(TrainSelectCityActivity activity)
	{
		return activity.cityListView;
	}
	
	public static TrainCityList getCityList(TrainSelectCityActivity activity)
	{
		return activity.cityList;
	}

	public static void setCityList(TrainSelectCityActivity activity,TrainCityList cityList)
	{
		activity.cityList=cityList;
	}
	
	public static Button getSearchButton(TrainSelectCityActivity activity)
	{
		return activity.searchButton;
	}
	
	public static EditText getSearchInput(TrainSelectCityActivity activity)
	{
		return activity.searchInput;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_select_city);
        linkUiVar();
        bindListener();
		ensureUi();
		// This call comes after linkUiVar has assigned sideBar and letterHint; run earlier, it
		// would dereference null.
		sideBar.setTextView(letterHint);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new TrainSelectCityLetterListener(TrainSelectCityActivity.this));

	}

	@Override
	public void linkUiVar() {
		letterHint = (TextView)this.findViewById(R.id.dialog);
		sideBar = (SideBar)this.findViewById(R.id.sidebar);
		((ImageView)this.findViewById(R.id.back)).setOnClickListener(new TrainSelectCityCloseListener(this));
		cityListView=(PullToRefreshListView)findViewById(R.id.city_list);
		titleText = (TextView)findViewById(R.id.title_text);
		emptyLayout=(LinearLayout)this.findViewById(R.id.empty_layout);
		searchButton=(Button)this.findViewById(R.id.search_btn);
		searchInput=(EditText)this.findViewById(R.id.search_input);
	}

	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new CitySearchClickListener(this));
	}

	@Override
	public void ensureUi() {
		emptyLayout.setVisibility(View.GONE);
		// getStringExtra returns null when the intent has no "type" extra, and that null is passed
		// to the loader.
		String type=getIntent().getStringExtra("type");
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// A Handler created on the UI thread posts to the main looper, so the loader runs on the
		// main thread about 100 ms after onCreate returns, once the loading layer is already set
		// up.
		new Handler().postDelayed(new TrainCityLoader(this,type), 100);
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		
	
	}

}
