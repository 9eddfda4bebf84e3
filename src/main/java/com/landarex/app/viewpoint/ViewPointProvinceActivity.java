/*
 * Lists provinces for choosing where a sight is. ensureUi shows the loading overlay and requests
 * the provinces with get_view_province and callBack; setCertification builds one tappable row per
 * province. A ProvinceFinishReceiver registered in onCreate for the "viewpoint.cityid" broadcast
 * and unregistered in onDestroy ties the receiver's lifetime to the screen.
 */
package com.landarex.app.viewpoint;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.ProvinceType;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.ProvinceBackClickListener;
import unnamed.ProvinceFinishReceiver;
import unnamed.ProvinceItemClickListener;
import unnamed.ProvinceListCallBack2;

/**
 * 景点的省份：选一个省再选城市；选好城市（viewpoint.cityid）后关闭
 */
public class ViewPointProvinceActivity extends FLActivity {
	public ArrayList<ProvinceType> provinces;
	private LinearLayout listLayout;
	private BroadcastReceiver receiver;
	/**
	 * Package-private and made at construction, so it exists before ensureUi hands it to the
	 * request.
	 */
	CallBack callBack = new ProvinceListCallBack2(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpoint_pro_list);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered in onCreate, so the broadcast is heard for the whole life of the screen,
		// including while another screen is on top of it.
		receiver = new ProvinceFinishReceiver(this);
		registerReceiver(receiver, new IntentFilter("viewpoint.cityid"));
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new ProvinceBackClickListener(this));
		((TextView) findViewById(R.id.title_text)).setText("选择省份");
		listLayout = (LinearLayout) findViewById(R.id.viewpoint_list_layout);
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		new Api(callBack).get_view_province();
	}

	public void setCertification(ArrayList<ProvinceType> list) {
		// Clears earlier rows, so a second call replaces the list rather than appending to it.
		listLayout.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			View row = getLayoutInflater().inflate(R.layout.list_item_viewpoint_area, null);
			((TextView) row.findViewById(R.id.area_name)).setText(list.get(i).ProvinceName);
			// The row's listener gets the list and its own index i, so a tap knows which province
			// was picked.
			row.setOnClickListener(new ProvinceItemClickListener(this, list, i));
			listLayout.addView(row);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the single registration in onCreate; unregistering a receiver that was never
		// registered would throw IllegalArgumentException.
		unregisterReceiver(receiver);
	}
}
