/*
 * Shows a restaurant's dishes as swipeable pages. onCreate links the pager and attaches the close
 * and page-change listeners. It then records the starting page from "index" (default 0), builds
 * the pager adapter and asks the Api for the dishes of "id". The answer goes to callBack. The
 * public static accessors give the helper classes, which are handed the activity itself, a way to
 * read and replace the private dish list and to reach the pager.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Food;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.FoodCloseClickListener;
import unnamed.FoodListCallback3;
import unnamed.FoodPageChangeListener2;
import unnamed.FoodPagerAdapter2;

/**
 * The dishes of a restaurant ("id"), large with name and price, one page each, from the tapped
 * one ("index"); the dishes are loaded here.
 */
public class ReservationFoodShowActivity2 extends FLActivity {
	public LayoutInflater inflater;
	public PagerAdapter pagerAdapter;
	public int currentIndex;
	private ArrayList<Food> foodList;
	private ViewPager viewPager;
	CallBack callBack = new FoodListCallback3(this);

	public static ArrayList<Food> getFoodList(ReservationFoodShowActivity2 a) {
		return a.foodList;
	}

	public static void setFoodList(ReservationFoodShowActivity2 a, ArrayList<Food> foods) {
		a.foodList = foods;
	}

	public static ViewPager getViewPager(ReservationFoodShowActivity2 a) {
		return a.viewPager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_photo);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// linkUiVar has to run before bindListener, because bindListener attaches the page-change
		// listener to the pager that linkUiVar finds.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		viewPager = (ViewPager) findViewById(R.id.goods_pager);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.goods_back)).setOnClickListener(new FoodCloseClickListener(this));
		viewPager.setOnPageChangeListener(new FoodPageChangeListener2(this));
	}

	@Override
	public void ensureUi() {
		currentIndex = getIntent().getIntExtra("index", 0);
		// The adapter is only built here; this method does not attach it to the pager.
		pagerAdapter = new FoodPagerAdapter2(this);
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		new Api(callBack).getResFood(getIntent().getStringExtra("id"), "0");
	}
}
