/*
 * Builds the home tab: a one-page category pager with eight clickable slots, a banner pager driven
 * by a 5-second autoplay timer, an item grid, a city picker and a search field. onCreate links
 * views, binds listeners and requests a location. It then registers a receiver for three broadcast
 * actions and posts two Api requests, one for a restaurant list and one for banners. buildPager
 * and buildDefaultPager are static entry points for rebuilding the banner pager from outside. The
 * receiver, the autoplay timer and the MainApplication registration are each undone in onDestroy.
 */
package com.landarex.app.tab;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.CityType;
import com.landarex.app.type.MapPoint;
import com.landarex.app.type.adver;
import com.landarex.app.type.x_restanrant$res;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.landarex.common.adapter.HomeGridItemAdapter;
import com.landarex.common.adapter.HomePagerCategoryAdapter;
import com.landarex.common.adapter.HomePagerGalleryAdapter;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.HomeRestaurantCallBack;
import unnamed.HomeNearClickListener;
import unnamed.HomeRestaurantClickListener;
import unnamed.HomeTakeoutClickListener;
import unnamed.HomeMallClickListener;
import unnamed.HomeShakeClickListener;
import unnamed.HomeScanClickListener;
import unnamed.HomeSwimClickListener;
import unnamed.HomeFoodWzClickListener;
import unnamed.HomeLuckyDrawClickListener;
import unnamed.HomeReservationItemListener;
import unnamed.HomeRestaurantListCallBack;
import unnamed.HomeLocationListener;
import unnamed.HomeBroadcastReceiver;
import unnamed.HomePageSelectedListener;
import unnamed.HomeNoOpPageListener;
import unnamed.HomeNoOpPageListener2;
import unnamed.HomeBannerTimerTask;
import unnamed.HomeCityNameHandler;
import unnamed.HomeMessageThread;
import unnamed.HomeCityCallBack;
import unnamed.HomeBannerHandler;
import unnamed.HomeNoOpTextWatcher;
import unnamed.HomeNoOpClickListener;
import unnamed.HomeHideCityPanelListener;
import unnamed.HomeConfirmCityListener;
import unnamed.HomeSelectCityListener;

/**
 * 首页
 * 
 */
public class TabHome2Activity extends FLActivity {
	/**
	 * The single category page inflated in onCreate; linkUiVar looks the eight slots up inside it,
	 * so it must be inflated first.
	 */
	View categoryView;
	View bannerViewOne, bannerViewTwo, bannerViewThree;
	private ViewPager categoryPager, bannerPager;
	private List<View> categoryViews;
	/**
	 * Replaced by a new list on each buildPager or buildDefaultPager call, so a list obtained
	 * earlier from getBannerViews keeps the old pages.
	 */
	private List<View> bannerViews = new ArrayList<View>();

	private HomePagerCategoryAdapter categoryAdapter;
	private HomePagerGalleryAdapter bannerAdapter;
	private HomeGridItemAdapter gridAdapter;

	public TextView cityText;

	public TextView searchText;
	private Button leftTab;
	private Button rightTab;
	EditText searchEdit;
	private LinearLayout categoryLayout;
	RelativeLayout slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH;
	ImageView iconView;
	LinearLayout noticeLayout;
	GridView gridView;

	// 分页下表
	private int dotIndex;
	private ImageView[] dotViews;

	/**
	 * curPage and pageCount are sent as is in the x_res_list request of loadHomeData.
	 */
	public int curPage = 0;
	public int pageCount = 0;
	public int pageLimit = 7;

	int selectedIndex = -1;

	public adver madver;
	int screenWidth, bannerHeight;

	ArrayList<MapPoint> mapPoints = new ArrayList<MapPoint>();
	ArrayList<MapPoint> mapPointsCopy = new ArrayList<MapPoint>();

	/**
	 * restaurantsB supplies the banner pictures in buildPager, up to its first three entries; null
	 * or empty yields no banner pages there.
	 */
	public ArrayList<x_restanrant$res> restaurantsA = null;
	public ArrayList<x_restanrant$res> restaurantsB = null;
	public CityType cityType;

	BroadcastReceiver cityReceiver = null;
	public Handler myhandler;
	/**
	 * The autoplay timer and its task are created together in reload and cleared together in
	 * pause, so both are either null or set.
	 */
	Timer autoPlayTimer = null;
	TimerTask autoPlayTask = null;
	private String cachedCity;
	private SharedPreferences pref;
	private String cachedKeyword;
	private String cachedSort;
	private int pageIndex;
	private boolean firstLoad = true;

	/**
	 * Static accessors let code holding the activity reach its private fields; each reads or
	 * writes one field only.
	 */
	public static LinearLayout getCategoryLayout(TabHome2Activity activity) {
		return activity.categoryLayout;
	}

	public static void setCachedCity(TabHome2Activity activity, String cachedCity) {
		activity.cachedCity = cachedCity;
	}

	public static String getCachedCity(TabHome2Activity activity) {
		return activity.cachedCity;
	}

	public static void setCachedKeyword(TabHome2Activity activity, String cachedCity) {
		activity.cachedKeyword = cachedCity;
	}

	public static String getCachedKeyword(TabHome2Activity activity) {
		return activity.cachedKeyword;
	}

	public static void setCachedSort(TabHome2Activity activity, String cachedCity) {
		activity.cachedSort = cachedCity;
	}

	public static void setPageIndex(TabHome2Activity activity, int cachedCity) {
		activity.pageIndex = cachedCity;
	}

	public static int getPageIndex(TabHome2Activity activity) {
		return activity.pageIndex;
	}

	public static SharedPreferences getPrefs(TabHome2Activity activity) {
		return activity.pref;
	}

	public static ViewPager getBannerPager(TabHome2Activity activity) {
		return activity.bannerPager;
	}

	public static List getBannerViews(TabHome2Activity activity) {
		return activity.bannerViews;
	}

	public static HomeGridItemAdapter getGridAdapter(TabHome2Activity activity) {
		return activity.gridAdapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_home2);
		((MainApplication) getApplication()).addActivity(this);
		categoryViews = new ArrayList<View>();
		categoryView = LayoutInflater.from(this).inflate(
				R.layout.home_tab_homepage1_item, null);
		categoryViews.add(categoryView);
		categoryAdapter = new HomePagerCategoryAdapter(categoryViews, this);
		categoryPager = (ViewPager) findViewById(R.id.category_pager);
		categoryPager.setAdapter(categoryAdapter);
		categoryPager.setOnPageChangeListener(new HomePageSelectedListener(this));
		// linkUiVar must run before loadHomeData below, since it opens the "user" preferences that
		// loadHomeData reads the city id from.
		linkUiVar();
		bindListener();
		ensureUi();

		cityReceiver = new HomeBroadcastReceiver(this);
		// 添加需要注册的广播内容
		IntentFilter filter = new IntentFilter();
		filter.addAction("city.lat");
		filter.addAction("to.setjoin");
		filter.addAction("to.setback");
		// Registered here and unregistered in onDestroy, which pairs each registration with
		// exactly one removal.
		this.registerReceiver(cityReceiver, filter);
		loadHomeData();
	}

	/**
	 * Sends two independent requests: the restaurant list with the stored "cityid" (0 when
	 * absent), cachedCity, cachedKeyword and the paging fields, answered in homeCallBackH; and the
	 * banner list, answered in homeCallBackG. cachedCity and cachedKeyword are null until a setter
	 * assigns them.
	 */
	private void loadHomeData() {
		// 附近的特色网点
		new Api(homeCallBackH, mApp).x_res_list(4, 1,
				pref.getInt("cityid", 0), cachedCity, cachedKeyword, curPage,
				pageCount, 9);
		// 加载广告
		new Api(homeCallBackG).getBannerlist(10, 1);
	}

	/**
	 * Static wrapper so code outside this class can rerun the private loadHomeData with the
	 * current cached values.
	 */
	public static void refreshHomeData(TabHome2Activity activity) {
		activity.loadHomeData();
	}

	@Override
	public void linkUiVar() {
		cityText = (TextView) findViewById(R.id.city_txt);
		// 计算当前设备宽高
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		// 150 dp in pixels, rounded by adding 0.5 before truncation: density 2.0 gives 300.5,
		// stored as 300; density 1.5 gives 225.5, stored as 225.
		bannerHeight = (int) (150 * getResources().getDisplayMetrics().density + 0.5f);
		// 分页标题
		slotA = (RelativeLayout) categoryView
				.findViewById(R.id.page_1_restaurant);
		slotB = (RelativeLayout) categoryView
				.findViewById(R.id.page_1_takeout);
		slotD = (RelativeLayout) categoryView.findViewById(R.id.page_1_mall);
		slotC = (RelativeLayout) categoryView.findViewById(R.id.page_1_shake);
		slotE = (RelativeLayout) categoryView.findViewById(R.id.page_1_scan);
		slotF = (RelativeLayout) categoryView
				.findViewById(R.id.page_1_luckydraw);
		slotG = (RelativeLayout) categoryView.findViewById(R.id.page_1_swim);
		slotH = (RelativeLayout) categoryView
				.findViewById(R.id.page_1_foodworld);
		pref = this.getSharedPreferences("user",
				android.content.Context.MODE_PRIVATE);
		iconView = (ImageView) findViewById(R.id.title_foward);
		noticeLayout = (LinearLayout) findViewById(R.id.loc_city_lay);
		cityText = (TextView) findViewById(R.id.city_txt);
		leftTab = (Button) findViewById(R.id.category_left_btn);
		rightTab = (Button) findViewById(R.id.category_right_btn);
		categoryLayout = (LinearLayout) findViewById(R.id.category_city_lay);
		searchText = (TextView) findViewById(R.id.restaurant_search_btn);
		searchEdit = (EditText) findViewById(R.id.edt_search);
		gridView = (GridView) findViewById(R.id.grid_body);
		// The grid adapter is created once here and exposed through getGridAdapter.
		gridAdapter = new HomeGridItemAdapter(this);
		gridView.setAdapter(gridAdapter);
	}

	@Override
	public void bindListener() {
		searchEdit.addTextChangedListener(new HomeNoOpTextWatcher(this));
		categoryLayout.setOnClickListener(new HomeNoOpClickListener(this));
		leftTab.setOnClickListener(new HomeHideCityPanelListener(this));
		rightTab.setOnClickListener(new HomeConfirmCityListener(this));
		noticeLayout.setOnClickListener(new HomeSelectCityListener(this));
		iconView.setOnClickListener(new HomeNearClickListener(this));
		slotA.setOnClickListener(new HomeRestaurantClickListener(this));
		slotB.setOnClickListener(new HomeTakeoutClickListener(this));
		slotD.setOnClickListener(new HomeMallClickListener(this));
		slotC.setOnClickListener(new HomeShakeClickListener(this));
		slotE.setOnClickListener(new HomeScanClickListener(this));
		slotG.setOnClickListener(new HomeSwimClickListener(this));
		slotH.setOnClickListener(new HomeFoodWzClickListener(this));
		slotF.setOnClickListener(new HomeLuckyDrawClickListener(this));
		gridView.setOnItemClickListener(new HomeReservationItemListener(this));
	}

	@Override
	public void ensureUi() {
		// Only requests a location, delivered later to HomeLocationListener.
		getloc();
	}

	/**
	 * Consumes Back; other keys get the default handling. Back does not finish this activity
	 * directly but broadcasts "to.main.finish" for the host to handle; repeated back events are
	 * ignored.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent2 = new Intent().setAction("to.main.finish");
			getApplicationContext().sendBroadcast(intent2);
		}
		// Short-circuit: for Back, true is returned and super.onKeyDown is never called; for other
		// keys the superclass decides.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	public void getloc() {
		mApp.requestLocation(new HomeLocationListener(this));
	}

	// 首页轮播
	CallBack homeCallBackG = new HomeRestaurantCallBack(this);
	// 附近的特色网点接口
	CallBack homeCallBackH = new HomeRestaurantListCallBack(this);
	// 城市信息
	public CallBack homeCallBackI = new HomeCityCallBack(this);

	/**
	 * 设置轮播
	 */
	public static void buildPager(TabHome2Activity activity) {
		// Inflates three banner pages but adds page n only when restaurantsB has at least n
		// entries, loading entry n-1's picture with its own placeholder. With two entries, the
		// third page is inflated but left out. With null or empty data, the adapter gets an empty
		// list. The pager is then rebound, reload restarts autoplay, and HomeNoOpPageListener is
		// attached.
		LayoutInflater mInflater = LayoutInflater.from(activity);

		activity.bannerViews = new ArrayList<View>();
		activity.bannerViewOne = mInflater.inflate(
				R.layout.home_banner_item_container, null);
		if (activity.restaurantsB != null && activity.restaurantsB.size() > 0) {
			ImageView pic = (ImageView) activity.bannerViewOne
					.findViewById(R.id.gallery_item_img);
			AsyncImageUtils.setImagePicasso(activity.bannerViewOne
					.getContext(), pic, activity.restaurantsB.get(0).pic,
					R.drawable.loading);
			activity.bannerViews.add(activity.bannerViewOne);
		}

		activity.bannerViewTwo = mInflater.inflate(
				R.layout.home_banner_item_container_two, null);
		if (activity.restaurantsB != null && activity.restaurantsB.size() >= 2) {
			ImageView pic = (ImageView) activity.bannerViewTwo
					.findViewById(R.id.gallery_item_img);
			AsyncImageUtils.setImagePicasso(activity.bannerViewTwo
					.getContext(), pic, activity.restaurantsB.get(1).pic,
					R.drawable.loading_two);
			activity.bannerViews.add(activity.bannerViewTwo);
		}

		activity.bannerViewThree = mInflater.inflate(
				R.layout.home_banner_item_container_three, null);
		if (activity.restaurantsB != null && activity.restaurantsB.size() >= 3) {
			ImageView pic = (ImageView) activity.bannerViewThree
					.findViewById(R.id.gallery_item_img);
			AsyncImageUtils.setImagePicasso(activity.bannerViewThree
					.getContext(), pic, activity.restaurantsB.get(2).pic,
					R.drawable.loading_three);
			activity.bannerViews.add(activity.bannerViewThree);
		}
		activity.bannerAdapter = new HomePagerGalleryAdapter(
				activity.bannerViews, activity);
		activity.bannerPager = (ViewPager) activity
				.findViewById(R.id.caroufredsel);
		activity.bannerPager.setAdapter(activity.bannerAdapter);
		activity.reload();
		activity.bannerPager
				.setOnPageChangeListener(new HomeNoOpPageListener(activity));
	}

	/**
	 * Always adds all three banner layouts without loading any picture, then rebinds the pager,
	 * restarts autoplay and attaches HomeNoOpPageListener2 instead.
	 */
	public static void buildDefaultPager(TabHome2Activity activity) {
		activity.bannerViews = new ArrayList<View>();
		LayoutInflater mInflater = LayoutInflater.from(activity);
		activity.bannerViewOne = mInflater.inflate(
				R.layout.home_banner_item_container, null);
		activity.bannerViews.add(activity.bannerViewOne);
		activity.bannerViewTwo = mInflater.inflate(
				R.layout.home_banner_item_container_two, null);
		activity.bannerViews.add(activity.bannerViewTwo);
		activity.bannerViewThree = mInflater.inflate(
				R.layout.home_banner_item_container_three, null);
		activity.bannerViews.add(activity.bannerViewThree);
		activity.bannerAdapter = new HomePagerGalleryAdapter(
				activity.bannerViews, activity);
		activity.bannerPager = (ViewPager) activity
				.findViewById(R.id.caroufredsel);
		activity.bannerPager.setAdapter(activity.bannerAdapter);
		activity.reload();
		activity.bannerPager
				.setOnPageChangeListener(new HomeNoOpPageListener2(activity));
	}

	/**
	 * 启动广告自动播放定时器
	 */
	public void reload() {
		// pause() runs first, and since the timer and task are only set or cleared together, both
		// are null afterwards and a new pair is created. A new Timer is needed because a cancelled
		// java.util.Timer refuses further tasks. The task first fires after 5000 ms, then every
		// 5000 ms.
		pause();
		if (autoPlayTimer == null && autoPlayTask == null) {
			autoPlayTimer = new Timer();
			autoPlayTask = new HomeBannerTimerTask(this);
			autoPlayTimer.schedule(autoPlayTask, 5000, 5000);
		}
	}

	// 暂停广告自动播放
	public void pause() {
		if (autoPlayTimer != null && autoPlayTask != null) {
			// Both are cancelled and then nulled, so reload sees the null pair it needs to start a
			// new timer.
			autoPlayTask.cancel();
			autoPlayTimer.cancel();
			autoPlayTask = null;
			autoPlayTimer = null;
		}
	}

	public final Handler messageHandler = new HomeBannerHandler(this);

	/**
	 * 改变页码显示
	 */
	public static void updateDots(TabHome2Activity activity, int index) {
		// Ignores indices outside 0 to categoryViews.size() - 1; with the single page added in
		// onCreate only 0 passes, and since dotIndex starts at 0 the swap below does not run.
		// Otherwise the new dot is disabled to mark it and the previous one re-enabled.
		if (index < 0) {
			return;
		} else if (index > activity.categoryViews.size() - 1) {
			return;
		}
		if (activity.dotIndex != index) {
			activity.dotViews[index].setEnabled(false);
			activity.dotViews[activity.dotIndex].setEnabled(true);
			activity.dotIndex = index;
		}
	}

	protected void onResume() {
		super.onResume();
		// Each resume creates a new handler and starts another HomeMessageThread, so one thread is
		// started per resume.
		myhandler = new HomeCityNameHandler(this);

		HomeMessageThread messageThread = new HomeMessageThread(this);
		messageThread.start();
	}

	protected void onDestroy() {
		super.onDestroy();
		// Undoes onCreate: the receiver registration, the autoplay timer through pause, and the
		// MainApplication registration.
		this.unregisterReceiver(cityReceiver);
		pause();
		((MainApplication) getApplication()).removeActivity(this);

	}

}
