/*
 * Runs a dish-ordering screen whose confirm button stays disabled until the cart reaches a minimum
 * spend. ensureUi reads a flag and the restaurant ID from the intent. With flag 0, it loads the
 * dishes, the earlier selection and the minimum from the intent, fills the count and total, and
 * sets the button's label and enabled state. Any other flag hides flagLayout and skips the cart.
 * On both paths it shows a loading layout and asks Api for the restaurant's categories with
 * categoryCallBack, and setmoney rounds amounts to two decimals for display. A num.price receiver
 * is registered at the end of onCreate and removed in onDestroy.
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
import com.landarex.app.type.Food;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.SelectFood2CategoryCallBack;
import unnamed.SelectFood2AllCallBack;
import unnamed.SelectFood2FoodCallBack;
import unnamed.FinishClickListener22;
import unnamed.CommitClickListener;
import unnamed.CategoryItemClickListener;
import unnamed.FoodNumPriceReceiver2;

public class RestaurantSelectFoodActivity2 extends FLActivity {
	
	public PullToRefreshListView foodListView;
	
	private LinearLayout categoryLayout;
	
	private LinearLayout bottomLayout;
	
	private LayoutInflater inflater;
	
	private TextView priceText;
	
	private TextView countText;
	
	private Button confirmButton;
	
	/**
	 * Parsed from the minMoney extra only when flag is 0; otherwise it keeps its default of 0.
	 */
	private double minMoney;;
	
	private String minMoneyText;
	
	public ArrayList<TableSort> categories;
	
	private String restaurantId;
	
	public ArrayList<Food> foods = null;
	
	LinearLayout flagLayout;
	
	int foodCount = 0;
	
	private BroadcastReceiver priceReceiver;
	
	public ArrayList<Food> selectedFoods = new ArrayList<Food>();
	
	String searchKey = "";
	
	String keyword = "";
	
	ArrayList<Food> currentFoods = null;
	
	Button selectedCategoryButton = null;
	
	/**
	 * Read from the intent with a default of 0; only 0 enables the cart and minimum-spend handling
	 * in ensureUi.
	 */
	public int flag = 0;
	
	CallBack foodCallBack = new SelectFood2CategoryCallBack(this);
	CallBack categoryCallBack = new SelectFood2AllCallBack(this);
	public CallBack moneyCallBack = new SelectFood2FoodCallBack(this);

	
	/**
	 * This and the static accessors below give other classes an instance's restaurant ID, cart
	 * views, confirm button and minimum.
	 */
	public static String getRestaurantId(
			RestaurantSelectFoodActivity2 selectFoodActivity2) {
		
		return selectFoodActivity2.restaurantId;
	}

	
	
	public static TextView getCountText(
			RestaurantSelectFoodActivity2 selectFoodActivity2) {
		
		return selectFoodActivity2.countText;
	}



	public static TextView getPriceText(
			RestaurantSelectFoodActivity2 selectFoodActivity2) {
		
		return selectFoodActivity2.priceText;
	}



	public static Button getConfirmButton(
			RestaurantSelectFoodActivity2 selectFoodActivity2) {
		
		return selectFoodActivity2.confirmButton;
	}



	public static double getMinMoney(RestaurantSelectFoodActivity2 selectFoodActivity2) {
		
		return selectFoodActivity2.minMoney;
	}



	@Override
	public void onCreate(Bundle icicle) {
		
		super.onCreate(icicle);
		
		setContentView(R.layout.select_food);
		
		inflater = (LayoutInflater) getBaseContext()
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		linkUiVar();
		
		bindListener();
		
		ensureUi();
		
		// Registered after ensureUi, so broadcasts sent during setup are not delivered; onDestroy
		// unregisters it.
		priceReceiver = new FoodNumPriceReceiver2(this);
		
		IntentFilter hintFilter = new IntentFilter();
		
		hintFilter.addAction("num.price");
		
		registerReceiver(priceReceiver, hintFilter);
	}



	@Override
	public void linkUiVar() {
		
		((ImageView) findViewById(R.id.menu_left))
			.setOnClickListener( new FinishClickListener22(this));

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
				.setOnClickListener(new CommitClickListener(this));
				
	}

	
	
	@Override
	public void ensureUi() {
		
		flag = getIntent().getIntExtra("flag", 0);
		
		restaurantId = getIntent().getStringExtra("id");
		
		// A nonzero flag leaves foods, selectedFoods and minMoney at their field defaults.
		if(flag != 0){
			
			flagLayout.setVisibility(View.GONE);
			
		}else {
			
			foods = (ArrayList<Food>) getIntent().getSerializableExtra("food");
			
			selectedFoods = (ArrayList<Food>) getIntent().getSerializableExtra("foodselect");

			minMoneyText = getIntent().getStringExtra("minMoney");
			
			minMoney = MsStringUtils.str2double(minMoneyText);
			
			// Starts as if the cart were empty: a minimum of 20 shows 还差20.0元 with the button
			// disabled, since the double prints with one decimal.
			confirmButton.setText("还差"+ setmoney(minMoney)+"元");
			
			confirmButton.setEnabled(false);
		

			if (selectedFoods != null && selectedFoods.size() > 0) {

				double price = 0;
			
				int count = 0;
			
				// The total is unit price times quantity, and the count sums quantities: 12.5 x 2
				// and 4 x 1 give 29.0 and 3份.
				for (int i = 0; i < selectedFoods.size(); i++) {
					price += MsStringUtils.str2double(selectedFoods.get(i).getPrice())
							* selectedFoods.get(i).getNum();
					count += selectedFoods.get(i).getNum();
				}
				
				countText.setText(count + "份");
			
				priceText.setText( setmoney(price) + "元");
			
				// Reaching the minimum exactly is enough: with a minimum of 20, a total of 20.0
				// enables 提交菜单, while 16.5 shows 还差3.5元 and keeps the button disabled.
				if(minMoney <= price ){
				
					confirmButton.setText("提交菜单");
				
					confirmButton.setEnabled(true);
				
				}else{
				
					confirmButton.setText("还差"+ setmoney(minMoney - price)+"元");
				
					confirmButton.setEnabled(false);
				}

			}
		
			flagLayout.setVisibility(View.VISIBLE);
		}
		
		((FLActivity)mActivity).showLoadingLayout("努力加载……");
		
		// Runs on both flag paths after the loading layout appears; the category data comes back
		// through categoryCallBack.
		new Api(categoryCallBack).res_getResCategory(restaurantId);

	   }

	/**
	 * Each button's listener gets the whole category list and its index as well as this activity;
	 * the entry with ID 0 is the one highlighted by default.
	 */
	public void setCertification(final ArrayList<TableSort> cates) {
		categoryLayout.removeAllViews();
		for (int i = 0; i < cates.size(); i++) {
			View convertView = inflater.inflate(
					R.layout.food_category_item, null);

			Button categoryButton = (Button) convertView
					.findViewById(R.id.category_item);

			categoryButton.setText(cates.get(i).name);
			categoryButton.setTag(cates.get(i).id);
			categoryButton.setOnClickListener( new CategoryItemClickListener(this,cates,i));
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
	 * Only moves the highlight to the tapped button; it does not rebuild the food list.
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
		
		// Matches the registerReceiver call in onCreate so the receiver does not outlive the
		// activity.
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
