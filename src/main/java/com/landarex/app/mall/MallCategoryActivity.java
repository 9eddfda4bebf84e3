/*
 * Shows a paged, filterable product list whose kind comes from the intent extra "type". onCreate
 * registers the activity with the application, finds the views and attaches click listeners. Each
 * onResume calls ensureUi, which refreshes the Jf_SpList with the current area key, search text,
 * type, click category, category key and stored city id, starts a refresh thread that has a fresh
 * handler, and requests a location. onResume then re-registers a broadcast receiver for three
 * actions. The listener, handler, callback and receiver classes hold this activity and read or
 * write its private filter fields through the static accessors, and ensureUi reads those fields on
 * its next refresh.
 */
package com.landarex.app.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.list.Jf_SpList;
import com.landarex.app.type.CityType;
import com.landarex.app.type.MapPoint;
import com.landarex.app.type.adver;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.MallCategoryTab2Listener;
import unnamed.MallCategoryTab3Listener;
import unnamed.MallCategoryTab1Listener;
import unnamed.MallCategoryHandler;
import unnamed.MallCategoryRefreshThread;
import unnamed.MallCategoryLocationCallBack;
import unnamed.MallCategoryCityReceiver;
import unnamed.MallCategorySearchListener;
import unnamed.MallCategoryCityListener;
import unnamed.MallCategorySortListener1;
import unnamed.MallCategorySortListener2;
import unnamed.MallCategorySortBarListener;
import unnamed.MallCategoryBackListener;
import unnamed.MallCategoryMapListener;
import unnamed.MallCategoryCallBack;

public class MallCategoryActivity extends FLActivity {
	
    private ImageButton backButton;
    public TextView titleView;
    private Button sortButton1;
    private Button sortButton2;
    private LinearLayout cityLayout;
    private ImageView mapButton;
    private ImageView tab1Image;
    private ImageView tab2Image;
    private ImageView tab3Image;
    private ImageView hideableTab;
    
    public TextView cityView;
	private SharedPreferences prefs;
	public EditText searchInput;
	public CityType cityType;
	private String filterKeyword;
	private String sortKey;
	private String secondaryKey;
	private String categoryKey;
	private String areaKey;
	private boolean firstLoad = true;
	
	private String clickCate;
	public int type;
	public int pageIndex = 0;
	public int pageCount = 0;
	public int pageSize = 7;
	int selectedIndex = -1;
	ArrayList<MapPoint> cs = new ArrayList<MapPoint>();
	ArrayList<MapPoint> csOrg = new ArrayList<MapPoint>();
	PullToRefreshListView listView;
	public adver madver;
	LinearLayout sortBar;
	private Jf_SpList jfList;
	
	int thumbWidth;
	int screenWidth;
	ImageView searchButton;
	/**
	 * Stays null until the first onResume, and onResume checks it to tell whether an earlier
	 * registration has to be removed.
	 */
	BroadcastReceiver recv = null;
	public int loadCount = 0;
	public int errorCount = 0;
	public int retryCount = 0;
	public Handler myhandler;
	/**
	 * Created during construction, so it holds the activity before any view is bound.
	 */
	public CallBack callBack = new MallCategoryCallBack(this);
	private int typeIndex;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mallcategory);
		((MainApplication)getApplication()).addActivity(this);
		linkUiVar();
		bindListener();
	}

	@Override
	public void linkUiVar() {
		titleView = (TextView)findViewById(R.id.header_text);
		backButton = (ImageButton)findViewById(R.id.header_left);
		mapButton = (ImageView)findViewById(R.id.header_map);
		
		tab1Image = (ImageView) findViewById(R.id.tab_1);
		tab2Image = (ImageView) findViewById(R.id.tab_2);
		tab3Image = (ImageView) findViewById(R.id.tab_3);
		hideableTab = (ImageView)findViewById(R.id.tab_4);
		DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Converts 150 dp to pixels, adding 0.5 so the int cast rounds to nearest. For example,
        // density 2.0 gives 300.5, which becomes 300, and density 1.5 gives 225.5, which becomes
        // 225.
        thumbWidth = (int) (150 * getResources().getDisplayMetrics().density + 0.5f);
        // The "user" preferences supply "cityid", which falls back to 0 when it has never been
        // stored.
        prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
        sortBar = (LinearLayout)findViewById(R.id.heada);
        titleView = (TextView)findViewById(R.id.header_text);
        sortButton1 = (Button)findViewById(R.id.header_button1);
		sortButton2 = (Button)findViewById(R.id.header_button2);
		cityLayout = (LinearLayout)findViewById(R.id.header_city);
		cityView = (TextView)findViewById(R.id.header_cityname);
		searchInput = (EditText)findViewById(R.id.header_input);
		listView = (PullToRefreshListView)findViewById(R.id.activity_home_list);
		searchButton = (ImageView)findViewById(R.id.header_search);
		clickCate = DataUtil.getClickcate();
		// Falls back to 1 when the launching intent carries no "type" extra.
		type = getIntent().getIntExtra("type", 1);
		// The list starts with the city id stored at creation time, and later refreshes in
		// ensureUi pass the current stored id again.
		jfList = new Jf_SpList(listView, mActivity , type , prefs.getInt("cityid", 0));
		// the fourth tab is only shown for type 1
		if (type == 1) {
			hideableTab.setVisibility(View.VISIBLE);
		}
		// Any type other than 1 or 2 leaves the fourth tab with the visibility the layout gives
		// it.
		if (type == 2) {
			hideableTab.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Every listener receives this activity, and each view it is attached to must already be bound
	 * by linkUiVar, which onCreate calls first.
	 */
	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new MallCategorySearchListener(this));
		cityLayout.setOnClickListener(new MallCategoryCityListener(this));
		sortButton1.setOnClickListener(new MallCategorySortListener1(this));
		sortButton2.setOnClickListener(new MallCategorySortListener2(this));
		sortBar.setOnClickListener(new MallCategorySortBarListener(this));
		backButton.setOnClickListener(new MallCategoryBackListener(this));
		mapButton.setOnClickListener(new MallCategoryMapListener(this));
		tab1Image.setOnClickListener(new MallCategoryTab1Listener(this));
		tab2Image.setOnClickListener(new MallCategoryTab2Listener(this));
		tab3Image.setOnClickListener(new MallCategoryTab3Listener(this));
	}
    
	@Override
	public void ensureUi() {
		// Re-read on every refresh so that the value DataUtil holds now is used, not the one
		// captured in linkUiVar.
		clickCate = DataUtil.getClickcate();
		// The city id is joined with an empty string to pass it as text, so a missing id becomes
		// "0".
		jfList.refresh(areaKey, searchInput.getText().toString(), type, clickCate, categoryKey, prefs.getInt("cityid", 0)+"");
		// The handler is assigned before the thread starts, so a thread that reads myhandler gets
		// the handler for this resume.
		myhandler = new MallCategoryHandler(this);
		new MallCategoryRefreshThread(MallCategoryActivity.this).start();
		getloc();
	}
	
	public void getloc(){
		mApp.requestLocation(new MallCategoryLocationCallBack(this));
	}
	
	public void reload() {
		pause();
	}

	public void pause() {
	}
	
	
    @Override
    protected void onResume() {
            super.onResume();
			ensureUi();
			// drop the receiver from an earlier resume before registering a new one
			if (recv != null) {
				unregisterReceiver(recv);
			}
			// Listens for "city.lat", "to.setjoin" and "to.setback".
			recv = new MallCategoryCityReceiver(this);
    		IntentFilter filter = new IntentFilter();
    		filter.addAction("city.lat");
    		filter.addAction("to.setjoin");
    		filter.addAction("to.setback");
    		registerReceiver(recv, filter); 
    }

    @Override
    protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(recv);
		((MainApplication) getApplication()).removeActivity(this);
	}
    
    /**
     * Returns the city selector layout.
     */
    public static LinearLayout getContainer(MallCategoryActivity act){
    	return act.cityLayout;
    }

	public static ImageView getTab1Image(MallCategoryActivity mallCategoryActivity) {
		return mallCategoryActivity.tab1Image;
	}

	public static ImageView getTab2Image(MallCategoryActivity mallCategoryActivity) {
		return mallCategoryActivity.tab2Image;
	}

	public static ImageView getTab3Image(MallCategoryActivity mallCategoryActivity) {
		return mallCategoryActivity.tab3Image;
	}

	/**
	 * These static setters and getters are how the outside listener and callback classes reach the
	 * private filter fields, and any value written here is sent to jfList on the next ensureUi
	 * refresh.
	 */
	public static void setFilterKeyword(MallCategoryActivity mallCategoryActivity, String string) {
		mallCategoryActivity.filterKeyword = string;
	}
	
	public static String getFilterKeyword(MallCategoryActivity activity) {
		return activity.filterKeyword;
	}

	public static void setSortKey(MallCategoryActivity mallCategoryActivity, String string) {
		mallCategoryActivity.sortKey = string;
	}
	
	public static String getSortKey(MallCategoryActivity activity) {
		return activity.sortKey;
	}

	public static void setSecondaryKey(MallCategoryActivity mallCategoryActivity, String string) {
		mallCategoryActivity.secondaryKey = string;
	}
	
	/**
	 * typeIndex is only stored and returned here, and nothing in this class reads it.
	 */
	public static void setTypeIndex(MallCategoryActivity mallCategoryActivity, int index) {
		mallCategoryActivity.typeIndex = index;
	}
	
	public static int getTypeIndex(MallCategoryActivity mallCategoryActivity) {
		return mallCategoryActivity.typeIndex;
	}

	public static SharedPreferences getPrefs(
			MallCategoryActivity mallCategoryActivity) {
		return mallCategoryActivity.prefs;
	}

	/**
	 * Gives the outside classes direct access to the list, so they can refresh it without going
	 * through ensureUi.
	 */
	public static Jf_SpList getJfList(MallCategoryActivity act) {
		return act.jfList;
	}

	public static void setCategoryKey(MallCategoryActivity act, String key) {
		act.categoryKey = key;
	}

	public static void setAreaKey(MallCategoryActivity act, String key) {
		act.areaKey = key;
	}

	public static String getClickCate(MallCategoryActivity mallCategoryActivity) {
		return mallCategoryActivity.clickCate;
	}
	
	public static String getAreaKey(MallCategoryActivity mallCategoryActivity) {
		return mallCategoryActivity.areaKey;
	}
	
	public static String getCategoryKey(MallCategoryActivity mallCategoryActivity) {
		return mallCategoryActivity.categoryKey;
	}

	

}
