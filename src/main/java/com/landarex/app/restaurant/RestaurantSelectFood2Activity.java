/*
 * Shows a restaurant's dishes grouped by category, with a running count and total for what has
 * already been picked. onCreate looks up the views and wires the listeners, then ensureUi either
 * uses the dish list passed in the intent or, when none arrives, shows a loading layout and
 * requests the dishes through Api with foodCallBack. With dishes in hand, it derives the category
 * bar from the dishes' category IDs, puts an All entry with ID -1 first, and fills the list
 * through FoodList. A category tap goes through set, which moves the highlight and rebuilds the
 * list for that category. A receiver for the num.price broadcast is registered at the end of
 * onCreate and removed in onDestroy.
 */
package com.landarex.app.restaurant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.list.FoodList;
import com.landarex.app.type.Food;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

import unnamed.SelectFoodCallBack;
import unnamed.SelectFoodCloseListener;
import unnamed.SelectFoodConfirmListener;
import unnamed.SelectFoodCategoryListener;
import unnamed.SelectFoodPriceReceiver;

public class RestaurantSelectFood2Activity extends FLActivity {
	public PullToRefreshListView foodListView;
	private LinearLayout categoryLayout;
	private LayoutInflater inflater;
	private TextView priceText;
	private TextView countText;
	private Button confirmButton;
	/**
	 * Filled by ensureUi from the dishes' categories, with the All entry at index 0.
	 */
	public ArrayList<TableSort> categories = null;
	ArrayList<Food> foods = null;
	int foodCount = 0;
	/**
	 * ensureUi replaces this with the foodselect intent extra, so it becomes null when that extra
	 * is absent; the same list is passed to every FoodList build as the current selection.
	 */
	public ArrayList<Food> selectedFoods = new ArrayList<Food>();
	String searchKey = "";
	/**
	 * ensureUi uses this as the previous dish's category while it scans; afterwards it holds the
	 * last dish's category ID, not the category being shown.
	 */
	public String currentCategoryId = "";
	public ArrayList<Food> currentFoods = null;
	/**
	 * The single highlighted category button; setCertification and set clear its highlight before
	 * pointing it at another button.
	 */
	Button selectedCategoryButton = null;
	BroadcastReceiver priceReceiver = null;
	/**
	 * Handed to Api.getfood when the intent brings no dishes.
	 */
	CallBack foodCallBack = new SelectFoodCallBack(this);

	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.select_food);
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered only after ensureUi has run, so num.price broadcasts sent during setup are
		// not delivered to it; onDestroy unregisters this same instance.
		this.priceReceiver = new SelectFoodPriceReceiver(this);
		IntentFilter hintFilter = new IntentFilter();
		hintFilter.addAction("num.price");
		registerReceiver(priceReceiver, hintFilter);

	}

	@Override
	public void linkUiVar() {

		
		((ImageView) findViewById(R.id.menu_left)).setOnClickListener(  new SelectFoodCloseListener(this) );
		categoryLayout = (LinearLayout) findViewById(R.id.category_content);
		foodListView = (PullToRefreshListView) findViewById(R.id.listview);
		confirmButton = (Button) findViewById(R.id.confirm_select);
		countText = (TextView) findViewById(R.id.cartcount);
		priceText = (TextView) findViewById(R.id.cartprice);

	}


	@Override
	public void bindListener() {
		confirmButton
				.setOnClickListener(new SelectFoodConfirmListener(this));
				
	}

	
	
	@Override
	public void ensureUi() {
		String rid = getIntent().getStringExtra("id");
		foods = (ArrayList<Food>) getIntent().getSerializableExtra("food");
		selectedFoods = (ArrayList<Food>) getIntent().getSerializableExtra(
				"foodselect");

		if (selectedFoods != null && selectedFoods.size() > 0) {
			// Counts list entries, not the sum of their quantities: two entries with quantity 3
			// each show 2份.
			countText.setText(selectedFoods.size() + "份");

			// Adds unit price times quantity for each entry: "12.5" x 2 plus "8" x 1 gives 33.0,
			// shown as 33.0元 because the double is concatenated without formatting.
			double price = 0;
			for (int i = 0; i < selectedFoods.size(); i++) {
				price += MsStringUtils.str2double(selectedFoods.get(i).getPrice())
						* selectedFoods.get(i).getNum();
			}
			priceText.setText(price + "元");

		}
		// A non-empty intent list is used as is; otherwise the method returns right after the
		// request, and the category bar and list are not built on that path.
		if (foods != null && foods.size() > 0) {
			currentFoods = foods;
		} else {
			((FLActivity)mActivity).showLoadingLayout("努力加载……");
			new Api(foodCallBack).getfood(rid);
			return;
		}

		if (currentFoods != null) {
			categories=new ArrayList<TableSort>();
			for (int k = 0; k < currentFoods.size(); k++) {

				// A new category starts whenever the ID differs from the previous dish's, so
				// dishes must arrive grouped: IDs A, A, B, B give A and B, but A, B, A gives three
				// entries, with A listed twice.
				if (!currentCategoryId.equals(currentFoods.get(k)
						.getCategoryID())) {
					categories.add(new TableSort(
							currentFoods.get(k).getCategoryName(), currentFoods
									.get(k).getCategoryID()));
					currentCategoryId = currentFoods.get(k).getCategoryID();
				}
			}
			// Added after the scan so All sits first; its ID -1 is the one setCertification
			// highlights and the one the first list build uses.
			categories.add(0, new TableSort("全部", "-1"));

			setCertification(categories);
			FoodList foodList=new FoodList(this.foodListView, mActivity);
			foodList.foodlist(currentFoods, "-1", selectedFoods);

		}
	}


	/**
	 * Clears the bar and inflates one button per entry, storing the category ID as the button's
	 * tag so set can read it back as a String.
	 */
	public void setCertification(ArrayList<TableSort> cates) {
		categoryLayout.removeAllViews();
		for (int i = 0; i < cates.size(); i++) {
			View convertView = inflater.inflate(
					R.layout.food_category_item, null);

			Button categoryButton = (Button) convertView
					.findViewById(R.id.category_item);

			categoryButton.setText(cates.get(i).name);
			categoryButton.setTag(cates.get(i).id);
			categoryButton.setOnClickListener(new SelectFoodCategoryListener(this));
			// Only the -1 entry is highlighted here; if the list has no such entry, the earlier
			// highlight stays unchanged.
			if ("-1".equals(cates.get(i).id)) {
				if (selectedCategoryButton != null) {
					selectedCategoryButton.setSelected(false);
				}
				selectedCategoryButton = categoryButton;
				selectedCategoryButton.setSelected(true);
			}
			categoryLayout.addView(convertView);
		}
	}



	/**
	 * Handles a tapped category button: it swaps the highlight, then builds a new FoodList for the
	 * tag's ID, with selectedFoods as the selection.
	 */
	public void set(Button categoryButton) {

		if (selectedCategoryButton != null) {
			selectedCategoryButton.setSelected(false);

		}
		selectedCategoryButton = categoryButton;
		selectedCategoryButton.setSelected(true);

		String categoryId = (String) categoryButton.getTag();
		FoodList foodList=new FoodList(this.foodListView, mActivity);
		foodList.foodlist(currentFoods, categoryId, selectedFoods);

	}

	@Override
	protected void onResume() {

		super.onResume();
	}




	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate; leaving the receiver registered would
		// leak it past the activity's lifetime.
		unregisterReceiver(priceReceiver);
	}

	/**
	 * These static accessors give code outside the class the private count and price views of a
	 * given instance.
	 */
	public static TextView getCountText(RestaurantSelectFood2Activity selectFood2Activity) {
		return selectFood2Activity.countText;
	}

	public static TextView getPriceText(RestaurantSelectFood2Activity selectFood2Activity) {
		return selectFood2Activity.priceText;
	}
}
