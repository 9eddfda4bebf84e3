/*
 * Shows the points ledger of one type in a pull-to-refresh list. onCreate reads the type, with "1"
 * as the default, finds the views and binds back, rules and mall. ensureUi then picks the title
 * from the type and builds a JfPointList on the list view with that same type.
 */
package com.landarex.app.mall;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.JfPointList;
import com.landarex.app.widget.FLActivity;

import unnamed.PointCloseListener;
import unnamed.PointMallListener;
import unnamed.PointRuleListener;

/**
 * 用户中心——积分中心: the points ledger, "1" what was earned, "2" what was exchanged (extra
 * "type"), with the points rules and the points mall at hand.
 */
public class JfUserPointActivity extends FLActivity {
	private String type;
	private ImageView backButton;
	private TextView titleText;
	private TextView ruleText;
	private TextView mallText;
	private PullToRefreshListView pointListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_point_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		type = getIntent().getStringExtra("type");
		// Without the extra the screen falls back to type "1", so both the title choice and the
		// list always get a non-null type.
		if (type == null) {
			type = "1";
		}
		backButton = (ImageView) findViewById(R.id.base_back);
		titleText = (TextView) findViewById(R.id.point_title);
		ruleText = (TextView) findViewById(R.id.point_rule);
		mallText = (TextView) findViewById(R.id.point_mall);
		pointListView = (PullToRefreshListView) findViewById(R.id.point_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new PointCloseListener(this));
		ruleText.setOnClickListener(new PointRuleListener(this));
		mallText.setOnClickListener(new PointMallListener(this));
	}

	@Override
	public void ensureUi() {
		// Only "2" gives the exchange title. "1" and any other value give the detail title.
		titleText.setText("2".equals(type) ? "积分兑换记录" : "积分明细");
		new JfPointList(pointListView, mActivity, type);
	}
}
