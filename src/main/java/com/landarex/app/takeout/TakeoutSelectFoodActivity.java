/*
 * Lets the user pick dishes from one shop. ensureUi reads the shop id and a "money" amount from
 * the launching intent, labels the disabled submit button, and requests the menu through Api with
 * TakeoutFoodListCallback. setCertification builds the category buttons and preselects the one
 * whose id is "-1". set moves the selection and rebuilds the list for that category from foodList
 * and selectedFoods. A receiver for "take.num.price" is registered in onCreate and released in
 * onDestroy.
 */
package com.landarex.app.takeout;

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
import com.landarex.app.list.TakeFoodList;
import com.landarex.app.type.Food;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

import unnamed.TakeoutFoodListCallback;
import unnamed.FinishFoodSelectClickListener;
import unnamed.OpenTakeoutInfoClickListener;
import unnamed.FoodSelectClickListener2;
import unnamed.TakeNumPriceReceiver;

// 门店
// 点外卖
// 选商品信息
public class TakeoutSelectFoodActivity extends FLActivity
{

	// 下单
	private Button submitButton;
	/**
	 * Parsed from the "money" extra. When it is positive, the button reads "还差" plus the amount;
	 * for example, "20" becomes "还差20.0元" because a double is concatenated.
	 */
	public double shortfall;

	// 分类
	private LinearLayout categoryContainer;
	public PullToRefreshListView listView;

	public ArrayList<TableSort> categories = null;
	ArrayList<Food> foods = null;
	int counter = 0;
	private TextView totalText;
	// 已选商品
	public ArrayList<Food> selectedFoods = new ArrayList<Food>();
	String filterTag = "";
	private TextView shortText;
	private LayoutInflater inflater;
	public String selectedTag = "";
	public ArrayList<Food> foodList = null;

	Button selectedButton = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectfood);
		inflater = (LayoutInflater) this.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// 连接变量
		linkUiVar();
		// 绑定监听
		bindListener();
		// 操作ui
		ensureUi();

		// 注册广播
		priceReceiver = new TakeNumPriceReceiver(this);
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("take.num.price"); // 列表总价
		registerReceiver(priceReceiver, myIntentFilter);
	}

	public void linkUiVar() {
		// 标题
		ImageView img = (ImageView) findViewById(R.id.btn_right);
		img.setOnClickListener(new FinishFoodSelectClickListener(this));
		categoryContainer = (LinearLayout) findViewById(R.id.ll_top_content_container);
		listView = (PullToRefreshListView) findViewById(R.id.kdd_list);
		submitButton = (Button) findViewById(R.id.btn_bottom);
		totalText = (TextView) findViewById(R.id.tv_mall_price);
		shortText = (TextView) findViewById(R.id.tv_short);
	}
	public static Button getSubmitButton(TakeoutSelectFoodActivity instance) {
		return instance.submitButton;
	}
	public static TextView getTotalText(TakeoutSelectFoodActivity instance) {
		return instance.totalText;
	}
	public static TextView getShortText(TakeoutSelectFoodActivity instance) {
		return instance.shortText;
	}
	// 绑定监听
	public void bindListener() {
		submitButton.setOnClickListener(new OpenTakeoutInfoClickListener(this));
	}

	// 操作ui
	public void ensureUi() {
		String id = getIntent().getStringExtra("id");
		String money = getIntent().getStringExtra("money");
		shortfall = MsStringUtils.str2double(money);
		// The button is disabled in both branches; only the label differs.
		if (shortfall > 0) {
			submitButton.setEnabled(false);
			submitButton.setText("还差" + shortfall + "元");
		} else {
			submitButton.setEnabled(false);
			submitButton.setText("选择菜单");
		}

		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		Api api = new Api(callBack);
		api.getTakefood(id);
	}

	CallBack callBack = new TakeoutFoodListCallback(this);

	public void setCertification(final ArrayList<TableSort> aList) {
		categoryContainer.removeAllViews();
		View vv = null;
		for (int i = 0; i < aList.size(); i++) {
			vv = inflater.inflate(R.layout.ui_food_top, null);
			Button buttonType = (Button) vv.findViewById(R.id.btn_brand_title);
			buttonType.setText(aList.get(i).name);
			buttonType.setTag(aList.get(i).id);
			buttonType
					.setOnClickListener(new FoodSelectClickListener2(this));
			// The category whose id is "-1" becomes the selected button. If several match, the
			// last one stays selected, because each one clears the previous selection.
			if ("-1".equals(aList.get(i).id)) {
				if (selectedButton != null) {
					selectedButton.setSelected(false);
				}
				selectedButton = buttonType;
				selectedButton.setSelected(true);
			}

			categoryContainer.addView(vv);
		}

	}

	/**
	 * Keeps exactly one category button selected. The tag read back is the category id that
	 * setCertification stored, and each call builds a new TakeFoodList on the same listView with
	 * the same selectedFoods list.
	 */
	public void set(Button buttonType) {
		if (selectedButton != null) {
			selectedButton.setSelected(false);
		}
		selectedButton = buttonType;
		selectedButton.setSelected(true);
		String sortId = (String) buttonType.getTag();
		TakeFoodList takeFoodList = new TakeFoodList(listView, mActivity);
		takeFoodList.foodlist(foodList, sortId, selectedFoods);
	}

	BroadcastReceiver priceReceiver = null;

	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call in onCreate.
		unregisterReceiver(priceReceiver);
	}

}
