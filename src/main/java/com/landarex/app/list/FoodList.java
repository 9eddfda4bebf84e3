/*
 * Filters a menu the caller supplies in memory, with no server request, and shows each dish with
 * its picked count. foodlist hands over the dishes, a category and the picked list, then calls
 * refreshStart. asyncData keeps the dishes of that category and copies each one's count from the
 * picked dish with the same foodID. It then marks the list as one finished page. matchListItem
 * builds the rows and wires the picture, minus and plus listeners, which reach the picked list
 * through getSelectedFoods.
 */
package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.type.Food;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;

import unnamed.FoodListDecrementClickListener;
import unnamed.FoodListImageClickListener;
import unnamed.FoodListIncrementClickListener;
import unnamed.FoodListNoOpClickListener;

/**
 * A restaurant's dishes of one category ("-1" for all), not paged, each with a count the user
 * raises and lowers; the picked dishes are kept as copies in the selected list, and each change
 * is broadcast as "num.price".
 */
public class FoodList extends MSPullListView {
	private ArrayList<Food> foods;
	/**
	 * Starts empty and is replaced, not merged, when foodlist gets a non-null list.
	 */
	private ArrayList<Food> selectedFoods = new ArrayList<Food>();
	private String categoryId = "-1";

	public FoodList(PullToRefreshListView pullList, Activity activity) {
		super(pullList, 2, activity);
		initStart();
	}

	/** The pictures of the dishes shown, for the picture viewer. */
	public static ArrayList<String> getPictures(FoodList list) {
		ArrayList<String> images = new ArrayList<String>();
		// Runs over mDataList in row order, so a row index from the picture listener points at
		// that row's picture; every entry must be a Food, which asyncData ensures.
		for (Object food : list.mDataList) {
			images.add(((Food) food).getPics());
		}
		return images;
	}

	/** The picked dishes. */
	public static ArrayList<Food> getSelectedFoods(FoodList list) {
		// The list itself is returned, so changes made through it show up here.
		return list.selectedFoods;
	}

	/** A copy of the dish with the given count. */
	public static Food copy(Food food, int num) {
		Food copy = new Food(food.name, food.price, food.pics);
		copy.id = food.id;
		copy.foodID = food.foodID;
		copy.largepic = food.largepic;
		copy.categoryID = food.categoryID;
		copy.categoryId = food.categoryId;
		copy.categoryName = food.categoryName;
		copy.num = num;
		return copy;
	}

	public void refresh() {
		refreshStart();
	}

	public void foodlist(ArrayList<Food> foods, String categoryId, ArrayList<Food> selectedFoods) {
		this.foods = foods;
		this.categoryId = categoryId;
		// A null list keeps the picked dishes already held.
		if (selectedFoods != null) {
			this.selectedFoods = selectedFoods;
		}
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int listviewItemTag) {
		MSListViewItem item = null;
		if (dataObj instanceof Food) {
			Food food = (Food) dataObj;
			item = new MSListViewItem(listviewItemTag, mActivity, R.layout.menu_listitem, new FoodListNoOpClickListener(this));
			MSListViewParam image = new MSListViewParam(R.id.menuImgURL, R.drawable.no_pic, true);
			image.setImgAsync(true, mContext);
			image.setItemResizeTag(food.getPics(), 70, 70);
			image.setOnclickLinstener(new FoodListImageClickListener(this, listviewItemTag));
			item.add(image);
			item.add(new MSListViewParam(R.id.menuName, food.getName(), true));
			item.add(new MSListViewParam(R.id.menuPrice, food.getPrice(), true));
			// The count and the minus button show only when the dish's count is above 0.
			item.add(new MSListViewParam(R.id.menu_listitem_count, food.getNum() + "", food.getNum() > 0));
			MSListViewParam less = new MSListViewParam(R.id.menu_listitem_add, "", food.getNum() > 0);
			// The decrement listener sits on menu_listitem_add and the increment listener on
			// menu_listitem_reduce.
			less.setOnclickLinstener(new FoodListDecrementClickListener(this, food));
			item.add(less);
			MSListViewParam more = new MSListViewParam(R.id.menu_listitem_reduce, "", true);
			more.setOnclickLinstener(new FoodListIncrementClickListener(this, food));
			item.add(more);
		}
		return item;
	}

	@Override
	public void asyncData() {
		mLVIsList.clear();
		mDataList.clear();
		if (foods != null) {
			for (Food food : foods) {
				// categoryId must not be null here or this call throws; "-1" takes every dish.
				if ("-1".equals(categoryId) || categoryId.equals(food.getCategoryID())) {
					// a dish picked before shows its count
					food.setNum(0);
					for (Food picked : selectedFoods) {
						if (picked.getFoodID() != null && picked.getFoodID().equals(food.getFoodID())) {
							food.setNum(picked.getNum());
						}
					}
					mDataList.add(food);
				}
			}
		}
		// Every dish is already in mDataList, so no further page is asked for.
		setMorePage(false);
		setFinish();
		actionType = 0;
	}
}
