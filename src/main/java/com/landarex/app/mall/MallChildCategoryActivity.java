/*
 * Shows a second-level category list backed by Jf_Spcategory for the intent's "type". onCreate
 * binds the views and listeners, requests a location through ensureUi and registers a broadcast
 * receiver for three actions, then builds the child list. Every onResume creates a new handler and
 * starts a refresh thread. The watcher, listener, receiver, handler and callback classes hold this
 * activity and reach its private fields through the static accessors. The receiver registered once
 * in onCreate is unregistered in onDestroy.
 */
package com.landarex.app.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.list.Jf_Spcategory;
import com.landarex.app.type.CityType;
import com.landarex.app.type.MapPoint;
import com.landarex.app.type.adver;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.MallChildCategoryCallBack;
import unnamed.MallChildCategoryHandler;
import unnamed.MallChildCategoryRefreshThread;
import unnamed.MallChildCategorySearchWatcher;
import unnamed.MallChildCategoryCityListener;
import unnamed.MallChildCategorySortListener1;
import unnamed.MallChildCategorySortListener2;
import unnamed.MallChildCategorySortBarListener;
import unnamed.MallChildCategoryBackListener;
import unnamed.MallChildCategoryLocationCallBack;
import unnamed.MallChildCategoryCityReceiver;

public class MallChildCategoryActivity extends FLActivity {
	
    public TextView titleView;
    private ImageButton backButton;
    private Button sortButton1;
    private Button sortButton2;
    private LinearLayout cityLayout;
    
    public TextView cityView;
	private SharedPreferences prefs;
	EditText searchInput;
	public CityType cityType;
	private String filterKeyword;
	/**
	 * Written and read only through setSelectedType and getSelectedType.
	 */
	private int selectedType;
	private String categoryKey;
	private String areaKey;
	private boolean firstLoad = true;
	
	public int pageIndex = 0;
	public int pageCount = 0;
	public int pageSize = 7;
	int selectedIndex = -1;
	ArrayList<MapPoint> nearbyPoints = new ArrayList<MapPoint>();
	ArrayList<MapPoint> pointsList = new ArrayList<MapPoint>();
	PullToRefreshListView listView;
	public adver madver;
	LinearLayout sortBar;
	
	int thumbWidth;
	int screenWidth;
	BroadcastReceiver recv = null;
	public int type;
	public Handler myhandler;
	private Jf_Spcategory childList;
	/**
	 * Created during construction, before onCreate binds any view.
	 */
	public CallBack callBack = new MallChildCategoryCallBack(this);
	ListView resultList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mallcategory2);
		((MainApplication)getApplication()).addActivity(this);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered once per activity instance, which matches the single unregisterReceiver call
		// in onDestroy.
		recv = new MallChildCategoryCityReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("city.lat");
		filter.addAction("to.setjoin");
		filter.addAction("to.setback");
		registerReceiver(recv, filter); 
		
		String message = "请求type"+type;
		// childList is assigned only after the location request and the receiver registration, so
		// getChildList returns null to any caller that runs before this line.
		childList=new Jf_Spcategory(listView, mActivity, type);
	}

	@Override
	public void linkUiVar() {
		titleView = (TextView)findViewById(R.id.header_text);
		backButton = (ImageButton)findViewById(R.id.header_left);
		DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Converts 150 dp to whole pixels with rounding. For example, density 3.0 gives 450.5,
        // which becomes 450.
        thumbWidth = (int) (150 * getResources().getDisplayMetrics().density + 0.5f);
        prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
        sortBar = (LinearLayout)findViewById(R.id.heada);
        titleView = (TextView)findViewById(R.id.header_text);
        sortButton1 = (Button)findViewById(R.id.header_button1);
		sortButton2 = (Button)findViewById(R.id.header_button2);
		cityLayout = (LinearLayout)findViewById(R.id.header_city);
		cityView = (TextView)findViewById(R.id.header_cityname);
		searchInput = (EditText)findViewById(R.id.header_input);
		// Falls back to 1 when the intent carries no "type" extra, and the value is then handed to
		// the Jf_Spcategory list in onCreate.
		type = getIntent().getIntExtra("type", 1);
		listView = (PullToRefreshListView)findViewById(R.id.listview1);
		
		resultList = (ListView)findViewById(R.id.activity_home_listview);
		
	}

	@Override
	public void bindListener() {
		// Search reacts to each text change through a watcher, not to a button press.
		searchInput.addTextChangedListener(new MallChildCategorySearchWatcher(this));
		cityLayout.setOnClickListener(new MallChildCategoryCityListener(this));
		sortButton1.setOnClickListener(new MallChildCategorySortListener1(this));
		sortButton2.setOnClickListener(new MallChildCategorySortListener2(this));
		sortBar.setOnClickListener(new MallChildCategorySortBarListener(this));
		backButton.setOnClickListener(new MallChildCategoryBackListener(this));
	}
    
	
	
	@Override
	public void ensureUi() {
		getloc();
	}
	
	
	public void getloc(){
		mApp.requestLocation(new MallChildCategoryLocationCallBack(this));
	}
	
	public void reload() {
		pause();
	}

	public void pause() {
	}
	
	
    @Override
    protected void onResume() {
            super.onResume();
            String message = "tabhome2activity------onresume" +System.currentTimeMillis();
            // Each resume replaces the handler and starts one more refresh thread, so resuming
            // three times starts three threads.
            myhandler = new MallChildCategoryHandler(this);
            new MallChildCategoryRefreshThread(MallChildCategoryActivity.this).start(); 
    }

    @Override
    protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(recv);
		((MainApplication) getApplication()).removeActivity(this);
	}
    
    public static LinearLayout getContainer(MallChildCategoryActivity act){
    	return act.cityLayout;
    }
    
    /**
     * Returns categoryKey, the value stored by setCategoryKey, and filterKeyword has no getter.
     */
    public static String getFilterKeyword(MallChildCategoryActivity activity) {
    	return activity.categoryKey;
	}

    

	public static void setFilterKeyword(MallChildCategoryActivity mallCategoryActivity, String string) {
		mallCategoryActivity.filterKeyword = string;
	}

	public static void setSelectedType(MallChildCategoryActivity mallCategoryActivity, int selectedType) {
		mallCategoryActivity.selectedType = selectedType;
	}
	
	public static int getSelectedType(MallChildCategoryActivity mallCategoryActivity) {
		return mallCategoryActivity.selectedType;
	}

	public static SharedPreferences getPrefs(
			MallChildCategoryActivity mallCategoryActivity) {
		return mallCategoryActivity.prefs;
	}

	public static void setAreaKey(MallChildCategoryActivity act, String key) {
		act.areaKey = key;
	}

	public static void setCategoryKey(MallChildCategoryActivity act, String key) {
		act.categoryKey = key;
	}

	public static String getAreaKey(MallChildCategoryActivity act2) {
		return act2.areaKey;
	}

	/**
	 * Lets outside classes work on the list directly, and it returns null until onCreate has
	 * finished building the list.
	 */
	public static Jf_Spcategory getChildList(MallChildCategoryActivity act) {
		return act.childList;
	}
	
}
