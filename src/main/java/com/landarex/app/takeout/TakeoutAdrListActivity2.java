/*
 * Uses the same address-list pattern as TakeoutAdrListActivity, with a JfAdrList2 as the normal
 * list. A second ListView is backed by a SelfPickAdrAdapter, and a SelfPickAdrLoadThread is
 * started in ensureUi. State is shared through static accessors: the tab index, both tab buttons,
 * the self-pick list and adapter, and the "user" preferences. A Handler is created with the
 * activity when the instance is built. The broadcast receiver follows the same onCreate/onDestroy
 * pairing.
 */
package com.landarex.app.takeout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.AdrBJList;
import com.landarex.app.list.JfAdrList2;
import com.landarex.app.type.Jf_Zt;
import com.landarex.app.widget.FLActivity;
import com.mslibs.widget.MSPullListView;

import java.util.List;

import unnamed.Adr2BackListener;
import unnamed.Adr2CountReceiver;
import unnamed.Adr2FirstTabListener;
import unnamed.Adr2SecondTabListener;
import unnamed.Adr2ToggleListener;
import unnamed.AdrListHandler;
import unnamed.SelfPickAdrAdapter;
import unnamed.SelfPickAdrItemClickListener;
import unnamed.SelfPickAdrLoadThread;

/**
 * As TakeoutAdrListActivity for the points mall, with a second tab of the city's pick-up points.
 */
public class TakeoutAdrListActivity2 extends FLActivity {
	/**
	 * Created when the instance is built, so it is bound to the thread that constructs the
	 * activity.
	 */
	public Handler handler = new AdrListHandler(this);
	private PullToRefreshListView listContainer;
	private JfAdrList2 normalList;
	private AdrBJList editList;
	private boolean listMode = true;
	/**
	 * Starts at 0; only setTabIndex changes it.
	 */
	private int tabIndex = 0;
	private TextView editButton;
	private TextView countTextView;
	private View firstTabButton;
	private View secondTabButton;
	private ListView selfPickListView;
	/**
	 * Null until setSelfPickList assigns it; nothing in the activity fills it directly.
	 */
	private List<Jf_Zt> selfPickList;
	private SelfPickAdrAdapter selfPickAdapter;
	private SharedPreferences preferences;
	private BroadcastReceiver receiver;

	public static PullToRefreshListView getListContainer(TakeoutAdrListActivity2 a) {
		return a.listContainer;
	}

	public static AdrBJList getEditList(TakeoutAdrListActivity2 a) {
		return a.editList;
	}

	public static JfAdrList2 getNormalList(TakeoutAdrListActivity2 a) {
		return a.normalList;
	}

	/**
	 * Any non-AdrBJList argument is cast to JfAdrList2 and throws if it is another type.
	 */
	public static void setAddressList(TakeoutAdrListActivity2 a, MSPullListView list) {
		if (list instanceof AdrBJList) {
			a.editList = (AdrBJList) list;
		} else {
			a.normalList = (JfAdrList2) list;
		}
	}

	public static boolean isListMode(TakeoutAdrListActivity2 a) {
		return a.listMode;
	}

	public static void setListMode(TakeoutAdrListActivity2 a, boolean listMode) {
		a.listMode = listMode;
	}

	public static TextView getEditButton(TakeoutAdrListActivity2 a) {
		return a.editButton;
	}

	public static TextView getCountTextView(TakeoutAdrListActivity2 a) {
		return a.countTextView;
	}

	public static int getTabIndex(TakeoutAdrListActivity2 a) {
		return a.tabIndex;
	}

	public static void setTabIndex(TakeoutAdrListActivity2 a, int index) {
		a.tabIndex = index;
	}

	public static View getFirstTabButton(TakeoutAdrListActivity2 a) {
		return a.firstTabButton;
	}

	public static View getSecondTabButton(TakeoutAdrListActivity2 a) {
		return a.secondTabButton;
	}

	public static View getSelfPickListView(TakeoutAdrListActivity2 a) {
		return a.selfPickListView;
	}

	public static List<Jf_Zt> getSelfPickList(TakeoutAdrListActivity2 a) {
		return a.selfPickList;
	}

	public static void setSelfPickList(TakeoutAdrListActivity2 a, List<Jf_Zt> list) {
		a.selfPickList = list;
	}

	public static SelfPickAdrAdapter getSelfPickAdapter(TakeoutAdrListActivity2 a) {
		return a.selfPickAdapter;
	}

	public static SharedPreferences getPreferences(TakeoutAdrListActivity2 a) {
		return a.preferences;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeout_adr_list2);
		linkUiVar();
		bindListener();
		ensureUi();
		receiver = new Adr2CountReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("adr.num");
		filter.addAction("to.addList.change");
		registerReceiver(receiver, filter);
	}

	@Override
	public void linkUiVar() {
		listContainer = (PullToRefreshListView) findViewById(R.id.adr_list);
		editButton = (TextView) findViewById(R.id.adr_list_edit);
		countTextView = (TextView) findViewById(R.id.adr_list_count);
		firstTabButton = findViewById(R.id.adr_tab_delivery);
		secondTabButton = findViewById(R.id.adr_tab_pickup);
		selfPickListView = (ListView) findViewById(R.id.adr_pickup_list);
		// Opened in linkUiVar, so the preferences exist before bindListener and ensureUi run.
		preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.adr_list_back)).setOnClickListener(new Adr2BackListener(this));
		editButton.setOnClickListener(new Adr2ToggleListener(this));
		firstTabButton.setOnClickListener(new Adr2FirstTabListener(this));
		secondTabButton.setOnClickListener(new Adr2SecondTabListener(this));
		selfPickListView.setOnItemClickListener(new SelfPickAdrItemClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The adapter is attached before the load thread starts, so the thread is given an
		// activity whose adapter is already set.
		selfPickAdapter = new SelfPickAdrAdapter(this);
		selfPickListView.setAdapter(selfPickAdapter);
		normalList = new JfAdrList2(listContainer, mActivity, mApp.getToken());
		// A new thread starts on every onCreate; nothing here keeps a reference to it or stops it.
		new SelfPickAdrLoadThread(this).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in onCreate.
		unregisterReceiver(receiver);
	}
}
