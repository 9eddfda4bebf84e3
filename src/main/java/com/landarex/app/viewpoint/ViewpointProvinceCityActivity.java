/*
 * Lists the cities of one province, whose id comes from the intent extra "id", as one row per city
 * name. ensureUi shows a loading overlay and calls Api.get_view_province_city with callBack.
 * setCertification clears the rows and adds one per list entry. Each row's listener receives the
 * whole list together with the row's index.
 */
package com.landarex.app.viewpoint;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.AreaType;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.CityBackClickListener2;
import unnamed.CityItemClickListener;
import unnamed.CityListCallBack2;

/**
 * 一个省的城市：选中后广播 viewpoint.cityid
 */
public class ViewpointProvinceCityActivity extends FLActivity {
	public ArrayList<AreaType> areas;
	private LinearLayout listLayout;
	CallBack callBack = new CityListCallBack2(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpoint_pro_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new CityBackClickListener2(this));
		((TextView) findViewById(R.id.title_text)).setText("选择城市");
		listLayout = (LinearLayout) findViewById(R.id.viewpoint_list_layout);
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		// If the extra is missing, getIntExtra falls back to 0, and 0 is sent as the province id.
		new Api(callBack).get_view_province_city(getIntent().getIntExtra("id", 0));
	}

	public void setCertification(ArrayList<AreaType> list) {
		listLayout.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			View row = getLayoutInflater().inflate(R.layout.list_item_viewpoint_area, null);
			((TextView) row.findViewById(R.id.area_name)).setText(list.get(i).CityName);
			// The row index identifies the city, so the third row passes i = 2 along with the
			// list.
			row.setOnClickListener(new CityItemClickListener(this, list, i));
			listLayout.addView(row);
		}
	}
}
