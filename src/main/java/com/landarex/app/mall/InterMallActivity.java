/*
 * Shows the points mall home screen: five entry rows that open other mall screens, and a grid of
 * goods. linkUiVar finds the views and attaches an empty grid adapter, bindListener wires the rows
 * and the grid, and ensureUi starts InterMallLoadThread. The goods list, the physicalCount split,
 * the grid adapter and the handler built with this activity can all be reached from outside the
 * class, so the load can post its results back.
 */
package com.landarex.app.mall;

import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.type.Jf_Sp;
import com.landarex.app.widget.FLActivity;
import com.landarex.common.adapter.JfGridItemAdapter;

import java.util.List;

import unnamed.InterMallBackListener;
import unnamed.InterMallGoodsClickListener;
import unnamed.InterMallHandler;
import unnamed.InterMallLoadThread;
import unnamed.InterMallOpenListener;

/**
 * 积分商城首页: physical and service goods by category, search, the cart and my orders, and a
 * grid of the goods on offer in the saved city.
 */
public class InterMallActivity extends FLActivity {
	public Handler handler = new InterMallHandler(this);
	public List<Jf_Sp> goods;
	/** the goods before this index are physical (type 1), the others services */
	public int physicalCount;
	private ImageView backButton;
	private LinearLayout physicalLayout;
	private LinearLayout serviceLayout;
	private LinearLayout searchLayout;
	private LinearLayout cartLayout;
	private LinearLayout orderLayout;
	private GridView goodsGrid;
	private JfGridItemAdapter gridAdapter;

	/**
	 * Static accessor that lets code outside the class reach the private grid adapter.
	 */
	public static JfGridItemAdapter getGridAdapter(InterMallActivity activity) {
		return activity.gridAdapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mall_home);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageView) findViewById(R.id.base_back);
		physicalLayout = (LinearLayout) findViewById(R.id.mall_physical);
		serviceLayout = (LinearLayout) findViewById(R.id.mall_service);
		searchLayout = (LinearLayout) findViewById(R.id.mall_search);
		cartLayout = (LinearLayout) findViewById(R.id.mall_cart);
		orderLayout = (LinearLayout) findViewById(R.id.mall_order);
		goodsGrid = (GridView) findViewById(R.id.mall_grid);
		// Attached empty here, before ensureUi starts the load, so any later fill goes to an
		// adapter that is already in the grid.
		gridAdapter = new JfGridItemAdapter(mContext);
		goodsGrid.setAdapter(gridAdapter);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new InterMallBackListener(this));
		// The physical and service rows open the same category screen and are told apart only by 1
		// and 2.
		physicalLayout.setOnClickListener(new InterMallOpenListener(this, JfCategoryActivity.class, 1, false));
		serviceLayout.setOnClickListener(new InterMallOpenListener(this, JfCategoryActivity.class, 2, false));
		searchLayout.setOnClickListener(new InterMallOpenListener(this, JfSeachActivity.class, 0, false));
		// The cart and orders rows pass true; the other three rows pass false.
		cartLayout.setOnClickListener(new InterMallOpenListener(this, Jf_CartActivity.class, 0, true));
		orderLayout.setOnClickListener(new InterMallOpenListener(this, JfOrderListActivity.class, 0, true));
		goodsGrid.setOnItemClickListener(new InterMallGoodsClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The load runs on its own thread rather than in onCreate.
		new InterMallLoadThread(this).start();
	}
}
