/*
 * Lets the user pick a table for a booking. ensureUi stores the restaurant, day and time from the
 * intent and requests the table kinds. categoryCallBack hands the kinds to setCertification, which
 * draws one button per kind. setCertification2 draws the tables, and set moves the single mark and
 * copies tableId into currentTableId. The public fields and static accessors hold the state that
 * the listener and callback classes, given the activity itself, read and write.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.RestaurantCloseListener;
import unnamed.SelectTableCategoryCallBack;
import unnamed.SelectTableSeatCallBack;
import unnamed.TableCategoryClickListener;
import unnamed.TableItemClickListener;
import unnamed.TableSelectConfirmListener;

/**
 * The free tables of a restaurant at the booking's day ("ordertime") and time ("juti"), by table
 * kind; the chosen table goes back to the booking ("select.table.id"). Started with the
 * restaurant's "id".
 */
public class RestaurantSelectTableActivity extends FLActivity {
	public CallBack apiContext = new SelectTableSeatCallBack(this);
	public CallBack context = new SelectTableSeatCallBack(this);
	CallBack categoryCallBack = new SelectTableCategoryCallBack(this);
	public ArrayList<TableSort> seats;
	public ArrayList<TableSort> categories;
	public ArrayList<TableSort> tableCategories;
	/**
	 * Starts at 0, so the first kind drawn is highlighted unless something changes this value
	 * before setCertification runs.
	 */
	public int selectedPosition = 0;
	public int tableType;
	public String tableId = "";
	public String tableName = "";
	public String seatNumber = "";
	public String selectedTableId = "";
	public String currentTableId = "";

	private String shopId;
	private String day;
	private String time;
	/**
	 * Starts at "0", so getMinMoney has a value before setMinConsumeText is first called.
	 */
	private String minMoney = "0";
	private LinearLayout categoryLayout;
	private LinearLayout tableLayout;
	private TextView tableNameText;
	private TextView minConsumeText;
	private ImageView selectedImage;
	private LayoutInflater inflater;

	// The table requests take the restaurant, the day and the time under these names.
	public static String getDate(RestaurantSelectTableActivity a) {
		return a.shopId;
	}

	public static String getTime(RestaurantSelectTableActivity a) {
		return a.day;
	}

	public static String getPeopleCount(RestaurantSelectTableActivity a) {
		return a.time;
	}

	public static String getToken(RestaurantSelectTableActivity a) {
		return a.shopId;
	}

	public static String getLatitude(RestaurantSelectTableActivity a) {
		return a.day;
	}

	public static String getLongitude(RestaurantSelectTableActivity a) {
		return a.time;
	}

	public static String getMinMoney(RestaurantSelectTableActivity a) {
		return a.minMoney;
	}

	/**
	 * Keeps the stored value and the label in step. The label adds the prefix "最低消费：￥", so "50"
	 * shows as 最低消费：￥50.
	 */
	public static void setMinConsumeText(RestaurantSelectTableActivity a, String money) {
		a.minMoney = money;
		a.minConsumeText.setText("最低消费：￥" + money);
	}

	public static TextView getNameText(RestaurantSelectTableActivity a) {
		return a.tableNameText;
	}

	public static TextView getTableNameText(RestaurantSelectTableActivity a) {
		return a.tableNameText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_restaurant_select_table);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// linkUiVar must come before ensureUi, because the draw methods write into the layouts
		// found there.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		categoryLayout = (LinearLayout) findViewById(R.id.table_categories);
		tableLayout = (LinearLayout) findViewById(R.id.table_list);
		tableNameText = (TextView) findViewById(R.id.table_name);
		minConsumeText = (TextView) findViewById(R.id.table_min);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.table_back)).setOnClickListener(new RestaurantCloseListener(this));
		findViewById(R.id.table_confirm).setOnClickListener(new TableSelectConfirmListener(this));
	}

	@Override
	public void ensureUi() {
		shopId = getIntent().getStringExtra("id");
		day = getIntent().getStringExtra("ordertime");
		time = getIntent().getStringExtra("juti");
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// This request takes no restaurant argument. Only the fields keep the restaurant, day and
		// time, which can be read through the accessors above.
		new Api(categoryCallBack).get_table2();
	}

	/** The table kinds; the one at selectedPosition stands out. */
	public void setCertification(ArrayList<TableSort> list) {
		// Stored in tableCategories; it is the same list that each category listener receives.
		tableCategories = list;
		categoryLayout.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			View view = inflater.inflate(R.layout.food_category_item, null);
			Button button = (Button) view.findViewById(R.id.category_item);
			button.setText(list.get(i).name);
			// Example: with three kinds and selectedPosition 1, only the middle button is
			// selected.
			button.setSelected(i == selectedPosition);
			button.setOnClickListener(new TableCategoryClickListener(this, i, list));
			categoryLayout.addView(view);
		}
	}

	/** The tables; the one at selected (or none for -1) is marked. */
	public void setCertification2(ArrayList<TableSort> list, int selected) {
		tableLayout.removeAllViews();
		// Dropping the old mark's reference stops set from deselecting a view that has already
		// been removed from the layout.
		selectedImage = null;
		// On null the table area stays empty and no row is marked.
		if (list == null) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			View view = inflater.inflate(R.layout.list_item_restautant_select_table, null);
			TableSort table = list.get(i);
			((TextView) view.findViewById(R.id.table_item_name)).setText(table.name);
			((TextView) view.findViewById(R.id.table_item_seats)).setText("容纳" + table.seatingNum + "人");
			((TextView) view.findViewById(R.id.table_item_min)).setText("最低消费￥" + setmoneyString(table.minConsume));
			ImageView mark = (ImageView) view.findViewById(R.id.table_item_mark);
			view.setOnClickListener(new TableItemClickListener(this, list, i, mark));
			// Passing -1, or any index outside the list, marks no row. A match calls set, which
			// also copies tableId into currentTableId.
			if (i == selected) {
				set(mark);
			}
			tableLayout.addView(view);
		}
	}

	/** Marks the table of the image as the chosen one. */
	public void set(ImageView image) {
		// Only one mark at a time: the previous one is cleared before the new one is set.
		if (selectedImage != null) {
			selectedImage.setSelected(false);
		}
		selectedImage = image;
		image.setSelected(true);
		// currentTableId takes whatever tableId holds at this moment, so tableId must be updated
		// before set is called for a new table.
		currentTableId = tableId;
	}
}
