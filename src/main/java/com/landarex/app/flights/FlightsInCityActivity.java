/*
 * City picker screen: linkUiVar binds the list, side bar and search views, shows a loading layout
 * and, after a 100 ms delay, runs a loader built with the "type" extra from the launching Intent.
 * Static accessors expose the views and the list adapter so code outside the class can fill the
 * list and read the search input.
 */
package com.landarex.app.flights;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.FlightsInCityList;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.SideBar;

import unnamed.CityBackClickListener;
import unnamed.CityDelayedLoadRunnable;
import unnamed.SearchClickListener;

public class FlightsInCityActivity extends FLActivity {
    private TextView titleView;
    /**
     * linkUiVar reads the "type" extra into a local variable of the same name, so this field keeps
     * its empty default within this class.
     */
    public String type = "";
    private SideBar sideBar;
    private Button searchButton;
    private EditText searchInput;
    private LinearLayout listLayout;
    private PullToRefreshListView listView;
    /**
     * Set only through setCityAdapter.
     */
    private FlightsInCityList cityAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flights_history_city);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
    	ImageView backImageView = (ImageView)findViewById(R.id.iv_back);
        backImageView.setOnClickListener(new CityBackClickListener(this));
        listLayout = (LinearLayout) findViewById(R.id.hunmail_body_listlayout);
        listView = (PullToRefreshListView) findViewById(R.id.lv_city);
        titleView = (TextView)findViewById(R.id.tx_top); //顶部文字
        sideBar = (SideBar)findViewById(R.id.sidrbar);
        searchButton = (Button)findViewById(R.id.bt_look); //查询
        searchInput = (EditText)findViewById(R.id.et_look);
        // The Intent is read here rather than in ensureUi, which is empty, because the delayed
        // load starts in linkUiVar.
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        ((FLActivity)mActivity).showLoadingLayout("努力加载……");
        Handler handler = new Handler();
        Runnable runnable = new CityDelayedLoadRunnable(this,type);
        handler.postDelayed(runnable, 100L);
    }

    /**
     * Only the search button is bound here; the back arrow's listener is attached in linkUiVar.
     */
    @Override
    public void bindListener() {
        searchButton.setOnClickListener(new SearchClickListener(this));
    }

	@Override
	public void ensureUi() {
		
	}

	@Override
	protected void onResume() {
        super.onResume();
    }

	public static SideBar getSideBar(FlightsInCityActivity activity) {
		return activity.sideBar;
	}

	public static EditText getSearchInput(FlightsInCityActivity activity) {
		return activity.searchInput;
	}

	public static TextView getTitleView(FlightsInCityActivity activity) {
		return activity.titleView;
	}

	public static PullToRefreshListView getListView(FlightsInCityActivity activity) {
		return activity.listView;
	}

	public static void setCityAdapter(FlightsInCityActivity activity, FlightsInCityList list2) {
		activity.cityAdapter = list2;
	}

	public static FlightsInCityList getCityAdapter(FlightsInCityActivity activity) {
		return activity.cityAdapter;
	}

	public static Button getSearchButton(FlightsInCityActivity activity) {
		return activity.searchButton;
	}
}
