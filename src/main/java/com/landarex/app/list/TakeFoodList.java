/*
 * Menu list for ordering food that makes no network call. It filters an in-memory list of Food by
 * category into the base list data and marks that data complete, with no further pages. foodlist
 * sets the foods, the category and the cart list, then rebuilds at once, and asyncData repeats the
 * same filtering with the stored values on reload. Each row shows image, name, price and count
 * controls, and their listeners receive this list together with the Food or the row tag.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.type.Food;
import com.landarex.app.widget.FLActivity;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;

import unnamed.FoodAddClickListener;
import unnamed.FoodImageClickListener;
import unnamed.FoodSelectClickListener;
import unnamed.TakeFoodListClickListener;

public class TakeFoodList extends MSPullListView {
	/**
	 * Starts empty, so before foodlist runs only foods whose category id is the empty string pass
	 * the filter; "-1" admits every food.
	 */
	String categoryId="";
	private final String tag = "demo";
	private MainApplication mainApp;
	/**
	 * Reassigned for every row built in matchListItem, so they refer to the most recently built
	 * row's parameters.
	 */
	private MSListViewParam countParam;
	private MSListViewParam addParam;
	private View.OnClickListener itemClickListener;
	private ArrayList<Food> cartFoods;
	private ArrayList<Food> foods;

	public TakeFoodList(PullToRefreshListView PullList, Activity activity) {
		super(PullList, 2, activity);
		mainApp = ((FLActivity) activity).mApp;
		initStart();
	}

	public TakeFoodList(PullToRefreshListView PullList, Activity activity,
			ArrayList<Food> foods) {
		super(PullList, 2, activity);
		mainApp = ((FLActivity) activity).mApp;
		this.foods = foods;
		initStart();
	}

	/**
	 * foods is null until the list-taking constructor or foodlist sets it, and cartFoods is null
	 * until foodlist runs; both are returned as raw ArrayList.
	 */
	public static ArrayList getFoods(TakeFoodList takeFoodList) {
		return takeFoodList.foods;
	}

	public static ArrayList getCartFoods(TakeFoodList takeFoodList) {

		return takeFoodList.cartFoods;
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new TakeFoodListClickListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int listviewItemTag) {
		MSListViewItem item = null;
		if (dataObj instanceof Food) {
			Food type = (Food) dataObj;
			item = new MSListViewItem(listviewItemTag, this.mActivity,
					R.layout.menu_listitem, itemClickListener);
			MSListViewParam msListViewParam = new MSListViewParam(
					R.id.menuImgURL, R.drawable.no_pic,
					true);
			msListViewParam.setImgAsync(true, mContext);
			msListViewParam.setItemResizeTag(type.getLargepic(), 70, 70);
			// The image listener receives the row tag rather than the Food.
			msListViewParam.setOnclickLinstener(new  FoodImageClickListener(this,listviewItemTag));
			item.add(msListViewParam);
			item.add(new MSListViewParam(R.id.menuName, type.getName(), true));
			item.add(new MSListViewParam(R.id.menuPrice, type.getPrice() + "",true));
			// Count and add are visible only for a positive quantity: num 3 shows "3" with an add
			// listener, while num 0 hides both and attaches no add listener.
			if (type.getNum() > 0) {
				countParam = new MSListViewParam(R.id.menu_listitem_count, type.getNum() + "",true);
				addParam = new MSListViewParam(R.id.menu_listitem_add, "", true);
				addParam.setOnclickLinstener(new FoodAddClickListener(this, type));
			}else {
				countParam = new MSListViewParam(R.id.menu_listitem_count, type.getNum() + "",false);
				addParam = new MSListViewParam(R.id.menu_listitem_add, "",false);
			}
			// The reduce view is always shown and carries the select listener for this Food.
			MSListViewParam listViewParam = new MSListViewParam(R.id.menu_listitem_reduce, "",true);
			listViewParam.setOnclickLinstener(new FoodSelectClickListener(this,type));
			item.add(listViewParam);
			item.add(countParam);
			item.add(addParam);
		}
		return item;
	}

	@Override
	public void asyncData() {
		// Both base lists are cleared before refilling so a reload does not stack duplicates;
		// actionType is 2 only while filling and returns to 0 afterwards.
		mLVIsList.clear();
		mDataList.clear();
		actionType = 2;
		if (foods != null) {

			for(int i=0;i<foods.size();i++){
				if("-1".equals(categoryId)){
					mDataList.add(foods.get(i));
				}else if(categoryId.equals(foods.get(i).getCategoryId())){
					mDataList.add(foods.get(i));
				}
			}
			
		}
		// No further pages exist, because the whole filtered set is loaded in one pass.
		setMorePage(false);
		setFinish();
		actionType = 0;
	}

	/**
	 * Stores all three inputs so later reloads through asyncData reuse them. A null categoryIdFood
	 * with a non-empty foods list throws NullPointerException at the equals call.
	 */
	public void foodlist(ArrayList<Food> foods, String categoryIdFood,
			ArrayList<Food> cartFoods) {

		this.foods = foods;
		this.categoryId = categoryIdFood;
		this.cartFoods = cartFoods;
		mLVIsList.clear();
		mDataList.clear();
		actionType = 2;
		if (foods != null) {
			for (int i = 0; i < foods.size(); i++) {
				// Same filter as asyncData: "-1" keeps every food, otherwise only an exact match
				// on getCategoryId passes.
				if ("-1".equals(categoryIdFood)) {
					mDataList.add(foods.get(i));
				}else if (categoryIdFood.equals(foods.get(i).getCategoryId())) {
					mDataList.add(this.foods.get(i));
				}
			}
		}
		setMorePage(false);
		setFinish();
		actionType = 0;

	}
}
