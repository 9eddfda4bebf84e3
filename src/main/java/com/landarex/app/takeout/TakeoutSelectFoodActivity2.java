/*
 * Shows a shop's menu: ensureUi reads the shop id and minimum from the extras, disables the submit
 * button and shows a loading layout. It then requests the categories through a callback built with
 * this activity. setCertification fills the category bar with one button per category, each with a
 * listener built with the list and its index. set keeps one button highlighted. A receiver for
 * "num.price" is registered in onCreate and removed in onDestroy. Static getters expose the id,
 * the minimum, the mask and the cart views.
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
import com.landarex.app.type.Food;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

import unnamed.AllCategoryListCallback;
import unnamed.CategorySelectClickListener;
import unnamed.FinishClickListener6;
import unnamed.FoodListCallback;
import unnamed.FoodNumPriceReceiver3;
import unnamed.HideViewClickListener4;
import unnamed.SigninRedirectClickListener;
import unnamed.TakeoutInfoClickListener;

/**
 * A takeout shop's menu ("id") by category; the picked dishes must reach the delivery minimum
 * ("money") before the order form opens, which asks guests to sign in first.
 */
public class TakeoutSelectFoodActivity2 extends FLActivity {
	/**
	 * Two callbacks built with this activity; only categoryCallBack is used by the shown code.
	 */
	public CallBack callBack = new FoodListCallback(this);
	CallBack categoryCallBack = new AllCategoryListCallback(this);
	/**
	 * Public and null until assigned; selectedFoods alone starts as an empty list.
	 */
	public ArrayList<TableSort> categories;
	public ArrayList<Food> foods;
	public ArrayList<Food> selectedFoods = new ArrayList<Food>();
	public PullToRefreshListView listView;

	private String takeoutId;
	/**
	 * Parsed from the "money" extra in ensureUi and not changed afterwards.
	 */
	private double minPrice;
	private LinearLayout categoryLayout;
	private View maskView;
	private TextView countText;
	private TextView moneyText;
	private Button submitButton;
	/**
	 * The currently highlighted category button; null until set is first called.
	 */
	private Button selectedButton;
	private LayoutInflater inflater;
	private BroadcastReceiver receiver;

	public static String getTakeoutId(TakeoutSelectFoodActivity2 a) {
		return a.takeoutId;
	}

	public static View getMaskView(TakeoutSelectFoodActivity2 a) {
		return a.maskView;
	}

	public static double getMinPrice(TakeoutSelectFoodActivity2 a) {
		return a.minPrice;
	}

	public static TextView getCountText(TakeoutSelectFoodActivity2 a) {
		return a.countText;
	}

	public static TextView getMoneyText(TakeoutSelectFoodActivity2 a) {
		return a.moneyText;
	}

	public static Button getSubmitButton(TakeoutSelectFoodActivity2 a) {
		return a.submitButton;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_restaurant_menu2);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered after ensureUi, so minPrice and the disabled button are set before any
		// "num.price" broadcast is handled.
		receiver = new FoodNumPriceReceiver3(this);
		registerReceiver(receiver, new IntentFilter("num.price"));
	}

	@Override
	public void linkUiVar() {
		categoryLayout = (LinearLayout) findViewById(R.id.category_content);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		countText = (TextView) findViewById(R.id.cartcount);
		moneyText = (TextView) findViewById(R.id.cartprice);
		submitButton = (Button) findViewById(R.id.confirm_select);
		maskView = findViewById(R.id.menu_mask);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.menu_left)).setOnClickListener(new FinishClickListener6(this));
		submitButton.setOnClickListener(new TakeoutInfoClickListener(this));
		findViewById(R.id.menu_mask_signin).setOnClickListener(new SigninRedirectClickListener(this));
		findViewById(R.id.menu_mask_cancel).setOnClickListener(new HideViewClickListener4(this));
	}

	@Override
	public void ensureUi() {
		takeoutId = getIntent().getStringExtra("id");
		// The "money" extra is parsed with str2double into the delivery minimum.
		minPrice = MsStringUtils.str2double(getIntent().getStringExtra("money"));
		// The button starts disabled whatever the minimum is; nothing here enables it again.
		submitButton.setEnabled(false);
		// A positive minimum picks the text with the amount, for example 20 gives that text around
		// setmoney(20). A zero or negative minimum picks the other text.
		submitButton.setText(minPrice > 0 ? "还差" + setmoney(minPrice) + "元" : "请选择菜品");
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		new Api(categoryCallBack).res_getResCategory2(takeoutId);
	}

	/** The category bar; the first one stands out. */
	public void setCertification(ArrayList<TableSort> list) {
		categoryLayout.removeAllViews();
		// An empty list leaves the bar empty and nothing highlighted.
		for (int i = 0; i < list.size(); i++) {
			View view = inflater.inflate(R.layout.food_category_item, null);
			Button button = (Button) view.findViewById(R.id.category_item);
			button.setText(list.get(i).name);
			button.setOnClickListener(new CategorySelectClickListener(this, list, i));
			// Only index 0 is highlighted while the bar is built.
			if (i == 0) {
				set(button);
			}
			categoryLayout.addView(view);
		}
	}

	/** Only moves the highlight to the category's button. */
	public void set(Button button) {
		// The null check covers the first call, when no button is highlighted yet.
		if (selectedButton != null) {
			selectedButton.setSelected(false);
		}
		selectedButton = button;
		selectedButton.setSelected(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in onCreate.
		unregisterReceiver(receiver);
	}
}
