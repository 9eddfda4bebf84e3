package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.type.Food;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;

import unnamed.FoodList2CountClickListener;

/**
 * A menu with counts, as FoodList, for the booking and takeout screens. With a flag other than 0
 * the menu is only shown; mode 1 lists a menu and keeps the picked dishes in the selected list,
 * mode 2 lists the picked dishes themselves. Each change is broadcast as "num.price".
 */
public class FoodList2 extends MSPullListView {
	/**
	 * 0 lets the user change counts; any other value hides the count and the ± controls.
	 */
	public int flag;
	public int mode;
	private ArrayList<Food> foods;
	private ArrayList<Food> selectedFoods = new ArrayList<Food>();
	private String categoryId = "-1";

	public FoodList2(PullToRefreshListView pullList, Activity activity, int flag, int mode) {
		super(pullList, 2, activity);
		this.flag = flag;
		this.mode = mode;
		initStart();
	}

	public static ArrayList<Food> getSelectedFoods(FoodList2 list) {
		return list.selectedFoods;
	}

	public void refresh() {
		refreshStart();
	}

	public void foodlist(ArrayList<Food> foods, String categoryId, ArrayList<Food> selectedFoods) {
		this.foods = foods;
		this.categoryId = categoryId;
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
			boolean pick = flag == 0;
			// No item listener: the whole row does nothing when tapped.
			item = new MSListViewItem(listviewItemTag, mActivity, R.layout.menu_listitem, null);
			MSListViewParam image = new MSListViewParam(R.id.menuImgURL, R.drawable.no_pic, true);
			image.setImgAsync(true, mContext);
			image.setItemResizeTag(food.getPics(), 70, 70);
			item.add(image);
			item.add(new MSListViewParam(R.id.menuName, food.getName(), true));
			item.add(new MSListViewParam(R.id.menuPrice, food.getPrice(), true));
			item.add(new MSListViewParam(R.id.menu_listitem_count, food.getNum() + "", pick && food.getNum() > 0));
			MSListViewParam less = new MSListViewParam(R.id.menu_listitem_add, "", pick && food.getNum() > 0);
			// One listener class for both buttons; the third argument is the step, -1 or +1.
			less.setOnclickLinstener(new FoodList2CountClickListener(this, food, -1));
			item.add(less);
			MSListViewParam more = new MSListViewParam(R.id.menu_listitem_reduce, "", pick);
			more.setOnclickLinstener(new FoodList2CountClickListener(this, food, 1));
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
				// A dish matches the category through either of its two category fields.
				if ("-1".equals(categoryId) || categoryId.equals(food.getCategoryID()) || categoryId.equals(food.getCategoryId())) {
					// In mode 2 the dishes keep the counts they came with, since they are the
					// picked dishes.
					if (mode != 2) {
						// a dish picked before shows its count
						Food picked = find(selectedFoods, food);
						// With no match the count goes back to 0, so a dish removed from the
						// selection shows none.
						food.setNum(picked == null ? 0 : picked.getNum());
					}
					mDataList.add(food);
				}
			}
		}
		setMorePage(false);
		setFinish();
		actionType = 0;
	}

	/** The dish of the list with the same id, or null. */
	public static Food find(ArrayList<Food> list, Food food) {
		for (Food item : list) {
			if (item.getId() != null && item.getId().equals(food.getId())) {
				return item;
			}
		}
		return null;
	}
}
