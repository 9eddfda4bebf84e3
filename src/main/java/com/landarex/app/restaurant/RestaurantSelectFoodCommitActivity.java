/*
 * Shows only the dishes already in the cart for a final check, with the same minimum-spend gate on
 * the confirm button. ensureUi reads a flag and the restaurant ID from the intent. With flag 0, it
 * takes the dishes, the selection and the minimum from the intent, fills the count and total, and
 * labels and enables the button; any other flag hides flagLayout. On both paths it then builds a
 * FoodList2 over selectedFoods, passing that list both as the items and as the selection, together
 * with flag and 2. A num.price receiver is registered after this setup and removed in onDestroy.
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
import com.landarex.app.list.FoodList2;
import com.landarex.app.type.Food;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.CommitActivityCallBack;
import unnamed.FinishClickListener32;
import unnamed.ReservationClickListener;
import unnamed.CommitCategoryClickListener;
import unnamed.CommitNumPriceReceiver;

public class RestaurantSelectFoodCommitActivity extends FLActivity {
	
	PullToRefreshListView foodListView;
	
	private LinearLayout categoryLayout;
	
	private LinearLayout bottomLayout;
	
	private LayoutInflater inflater;
	
	private TextView priceText;
	
	private TextView countText;
	
	private Button confirmButton;
	
	/**
	 * Parsed from the minMoney extra only on the flag 0 path; otherwise it stays 0.
	 */
	private double minMoney;;
	
	private String minMoneyText;
	
	public ArrayList<TableSort> categories;
	
	private String restaurantId;
	
	public ArrayList<Food> foods = null;
	
	LinearLayout flagLayout;
	
	int foodCount = 0;
	
	private BroadcastReceiver priceReceiver;
	
	/**
	 * Only the flag 0 path replaces this list, with the foodselect extra, which makes it null when
	 * that extra is missing; with a nonzero flag it stays this empty list.
	 */
	public ArrayList<Food> selectedFoods = new ArrayList<Food>();
	
	String searchKey = "";
	
	String keyword = "";
	
	ArrayList<Food> currentFoods = null;
	
	Button selectedCategoryButton = null;
	
	/**
	 * Taken from the intent with a default of 0; it also goes to FoodList2.
	 */
	int flag = 0;
	
	CallBack foodCallBack = new CommitActivityCallBack(this);

	
	/**
	 * These static accessors let other classes reach an instance's count and price views, confirm
	 * button and minimum.
	 */
	public static TextView getCountText(
			RestaurantSelectFoodCommitActivity selectFoodActivity2) {
		
		return selectFoodActivity2.countText;
	}



	public static TextView getPriceText(
			RestaurantSelectFoodCommitActivity selectFoodActivity2) {
		
		return selectFoodActivity2.priceText;
	}



	public static Button getConfirmButton(
			RestaurantSelectFoodCommitActivity selectFoodActivity2) {
		
		return selectFoodActivity2.confirmButton;
	}



	public static double getMinMoney(RestaurantSelectFoodCommitActivity selectFoodActivity2) {
		
		return selectFoodActivity2.minMoney;
	}



	@Override
	public void onCreate(Bundle icicle) {
		
		super.onCreate(icicle);
		
		setContentView(R.layout.select_food_commit);
		
		inflater = (LayoutInflater) getBaseContext()
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		linkUiVar();
		
		bindListener();
		
		ensureUi();
		
		// Registered only after ensureUi, so num.price broadcasts sent during setup are not
		// delivered; onDestroy unregisters this instance.
		priceReceiver = new CommitNumPriceReceiver(this);
		
		IntentFilter hintFilter = new IntentFilter();
		
		hintFilter.addAction("num.price");
		
		registerReceiver(priceReceiver, hintFilter);
	}



	@Override
	public void linkUiVar() {
		
		((ImageView) findViewById(R.id.menu_left))
			.setOnClickListener(new FinishClickListener32(this));

		categoryLayout = (LinearLayout) findViewById(R.id.category_content);
		
		bottomLayout = (LinearLayout) findViewById(R.id.bottomlayout);
		
		foodListView = (PullToRefreshListView) findViewById(R.id.listview);
		
		countText = (TextView) findViewById(R.id.cartcount);
		
		priceText = (TextView) findViewById(R.id.cartprice);
		
		confirmButton = (Button) findViewById(R.id.confirm_select);
		
		flagLayout = (LinearLayout) findViewById(R.id.linear_flay);

	}


	@Override
	public void bindListener() {
		
		confirmButton
				.setOnClickListener(new ReservationClickListener(this));
	}

	
	
	@Override
	public void ensureUi() {
		
		flag = getIntent().getIntExtra("flag", 0);
		
		restaurantId = getIntent().getStringExtra("id");
		
		if(flag != 0){
			
			flagLayout.setVisibility(View.GONE);
			
		}else {
			
			foods = (ArrayList<Food>) getIntent().getSerializableExtra("food");
			
			selectedFoods = (ArrayList<Food>) getIntent().getSerializableExtra("foodselect");

			minMoneyText = getIntent().getStringExtra("minMoney");
			
			minMoney = MsStringUtils.str2double(minMoneyText);
			
			// Begins as if nothing were picked: a minimum of 15 shows 还差15.0元 with the button
			// disabled.
			confirmButton.setText("还差"+ setmoney(minMoney)+"元");
			
			confirmButton.setEnabled(false);
		

			if (selectedFoods != null && selectedFoods.size() > 0) {

				double price = 0;
			
				int count = 0;
			
				// Sums unit price times quantity and adds up quantities: 9 x 1 and 3.5 x 2 give a
				// total of 16.0 and a count of 3份.
				for (int i = 0; i < selectedFoods.size(); i++) {
					price += MsStringUtils.str2double(selectedFoods.get(i).getPrice())
							* selectedFoods.get(i).getNum();
					count += selectedFoods.get(i).getNum();
				}
				
				countText.setText(count + "份");
			
				priceText.setText( setmoney(price) + "元");
			
				// A total equal to the minimum passes: with a minimum of 15, a total of 16.0
				// enables 确定菜单, while 12.0 shows 还差3.0元 and keeps the button disabled.
				if(minMoney <= price ){
				
					confirmButton.setText("确定菜单");
				
					confirmButton.setEnabled(true);
				
				}else{
				
					confirmButton.setText("还差"+ setmoney(minMoney - price)+"元");
				
					confirmButton.setEnabled(false);
				}

			}
		
			flagLayout.setVisibility(View.VISIBLE);
		}
		
				// Runs on both flag paths; with a nonzero flag, the list shown is the empty list
				// created at field initialization.
				FoodList2 foodList=new FoodList2(this.foodListView, mActivity, flag, 2);
				
				foodList.foodlist(selectedFoods, "-1", selectedFoods);

	}

	/**
	 * One inflated button per category, with the ID kept in the tag; the entry with ID 0 gets the
	 * default highlight.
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
			categoryButton.setOnClickListener(new CommitCategoryClickListener(this));
			if ("0".equals(cates.get(i).id)) {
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
	 * Swaps the highlight to the tapped button only; the food list is left as it is.
	 */
	public void set(Button categoryButton) {

		if (selectedCategoryButton != null) {
			selectedCategoryButton.setSelected(false);

		}
		
		selectedCategoryButton = categoryButton;
		
		selectedCategoryButton.setSelected(true);

	}

	@Override
	protected void onResume() {

		super.onResume();
	}




	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		
		// Pairs with registerReceiver in onCreate so the receiver does not outlive the activity.
		unregisterReceiver(priceReceiver);
	}



	@Override 
	public double setmoney(double price){
		  
	   DecimalFormat df = new DecimalFormat( "######0.00");
	   
	   String newPrice = df.format( price );
	   
	   double newPrice1 = MsStringUtils.str2double( newPrice );
		  
	   return newPrice1;
		  
	  }

}
