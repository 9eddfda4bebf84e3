/*
 * Lists the scenic spots that match a province id, city id and keyword, all read from the
 * launching intent, with one row per spot. onCreate links the views, then ensureUi covers the
 * screen with a loading overlay and asks Api for page 1, passing callBack. setCertification
 * rebuilds every row from the list it is given. It shows the empty text only when that list has no
 * items.
 */
package com.landarex.app.viewpoint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Viewpoint;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.ViewpointListBackListener;
import unnamed.ViewpointListCallBack;
import unnamed.ViewpointListItemClickListener;

/**
 * 景点列表：省份、城市与关键字找到的景点，点一个看详情
 */
public class ViewpointListActivity extends FLActivity {
	private LinearLayout listLayout;
	private TextView emptyView;
	/**
	 * Built once, with this activity, when the field is initialised, and handed to the Api that
	 * ensureUi creates.
	 */
	public CallBack callBack = new ViewpointListCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpoint_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new ViewpointListBackListener(this));
		listLayout = (LinearLayout) findViewById(R.id.viewpoint_list_layout);
		emptyView = (TextView) findViewById(R.id.empty_text);
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		showLoadingLayout("努力加载……");
		// A missing extra makes getStringExtra return null, and that null is passed on as it is.
		// Only page 1 is requested here.
		new Api(callBack).getViewList(intent.getStringExtra("pro_id"), intent.getStringExtra("city_id"),
				intent.getStringExtra("key"), 1);
	}

	/** 每个景点一行：图片、名称、等级、地址、价格 */
	public void setCertification(ArrayList<Viewpoint> list) {
		// Clearing first makes a second call replace the rows instead of adding to them.
		listLayout.removeAllViews();
		for (Viewpoint viewpoint : list) {
			View row = getLayoutInflater().inflate(R.layout.list_item_viewpoint, null);
			((TextView) row.findViewById(R.id.viewpoint_item_name)).setText(viewpoint.SeneryName);
			((TextView) row.findViewById(R.id.viewpoint_item_grade)).setText(viewpoint.Grade);
			((TextView) row.findViewById(R.id.viewpoint_item_address)).setText(viewpoint.Address);
			((TextView) row.findViewById(R.id.viewpoint_item_price)).setText("￥" + viewpoint.Price);
			// The placeholder drawable shows until the picture at MainPicture is loaded.
			AsyncImageUtils.setImage((ImageView) row.findViewById(R.id.viewpoint_item_image), viewpoint.MainPicture,
					R.drawable.default_bg100x100);
			// Each row's listener holds its own Viewpoint, so a tap opens that spot and not the
			// last one in the loop.
			row.setOnClickListener(new ViewpointListItemClickListener(this, viewpoint));
			listLayout.addView(row);
		}
		// For example, an empty list shows the text, while a list of 3 spots hides it with GONE.
		emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
