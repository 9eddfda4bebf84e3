/*
 * Builds a food order from scanned codes. Each code's last two path segments name a restaurant and
 * a food. On a first scan, or a scan from a different restaurant, ensureUi shows a loading layout
 * and asks Api for that restaurant's foods and name, with the results going to the two callbacks.
 * A later scan from the same restaurant, once allFoods is set, raises that food's quantity or adds
 * it to selectedFoods, then redraws the rows, count and total. onNewIntent swaps in the new intent
 * and runs ensureUi again, so the selection builds up across scans.
 */
package com.landarex.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Food;
import com.landarex.app.type.x_res_info;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

import unnamed.AddFoodClickListener;
import unnamed.FoodCallBack;
import unnamed.NameCallBack;
import unnamed.RemoveFoodClickListener;
import unnamed.SelectBackClickListener;
import unnamed.SelectPayClickListener;
import unnamed.SubmitClickListener;

public class QrCodeSelectFoodActivity extends FLActivity {

	/**
	 * Empty until the first code with at least two segments is handled; compared with each new
	 * code's restaurant segment.
	 */
	private String lastRestaurantId = "";
	private LayoutInflater inflater;
	private LinearLayout foodContainer;
	private TextView titleText;
	private Button submitButton;
	private TextView countText;
	private TextView priceText;
	private Button payButton;
	private String code;
	public x_res_info resInfo;
	/**
	 * Survives across onNewIntent calls; its Food objects are the ones taken from allFoods.
	 */
	public ArrayList<Food> selectedFoods = new ArrayList<Food>();
	/**
	 * Not assigned inside this class; while it is null, every scan takes the loading branch of
	 * ensureUi.
	 */
	public ArrayList<Food> allFoods;

	CallBack nameCallBack = new NameCallBack(this);
	CallBack foodCallBack = new FoodCallBack(this);

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.qrcode_select_food);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setOnClickListener(new SelectBackClickListener(this));
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		foodContainer = (LinearLayout) findViewById(R.id.foodcontainer);
		titleText = (TextView) findViewById(R.id.m_title);
		submitButton = (Button) findViewById(R.id.bt_pay);
		countText = (TextView) findViewById(R.id.textnum);
		priceText = (TextView) findViewById(R.id.textmoney);
		payButton = (Button) findViewById(R.id.btnSub);
		payButton.setOnClickListener(new SelectPayClickListener(this));
	}

	public static String getCode(QrCodeSelectFoodActivity activity) {
		return activity.code;
	}

	public static String getLastRestaurantId(QrCodeSelectFoodActivity activity) {
		return activity.lastRestaurantId;
	}

	public static TextView getTitleText(QrCodeSelectFoodActivity activity) {
		return activity.titleText;
	}

	public static TextView getCountText(QrCodeSelectFoodActivity activity) {
		return activity.countText;
	}

	public static TextView getPriceText(QrCodeSelectFoodActivity activity) {
		return activity.priceText;
	}

	/**
	 * Rebuilds the whole list on each call. Each row's add and remove listeners hold the same list
	 * and the row's index i.
	 */
	public void setCertification(ArrayList<Food> data) {
		foodContainer.removeAllViews();
		for (int i = 0; i < data.size(); i++) {
			View view = inflater.inflate(R.layout.page_rlist_food_item, null);
			ImageView iconImageView = (ImageView) view
					.findViewById(R.id.page_rlist_fi_pic);
			TextView nameTextView = (TextView) view
					.findViewById(R.id.page_rlist_fi_name);
			TextView priceTextView = (TextView) view
					.findViewById(R.id.textmoney);
			ImageView addImageView = (ImageView) view
					.findViewById(R.id.imageadd);
			ImageView removeImageView = (ImageView) view
					.findViewById(R.id.imagedel);
			TextView numTextView = (TextView) view
					.findViewById(R.id.textnum);

			AsyncImageUtils.setImage(iconImageView, data.get(i).getPics(),
					R.drawable.user_default_photo);
			nameTextView.setText(data.get(i).getName());
			priceTextView.setText(setmoneyString(data.get(i).getPrice()));
			numTextView.setText(data.get(i).getNum() + "");

			// A zero quantity hides both the remove button and the count, leaving only the add
			// button.
			if (data.get(i).getNum() == 0) {
				removeImageView.setVisibility(View.GONE);
				numTextView.setVisibility(View.GONE);
			}
			addImageView.setOnClickListener(new AddFoodClickListener(this,
					numTextView, data, i, removeImageView));
			removeImageView.setOnClickListener(new RemoveFoodClickListener(
					this, data, i, numTextView));
			foodContainer.addView(view);
		}
	}

	@Override
	public void bindListener() {
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Without setIntent, getIntent in ensureUi would still return the earlier code.
		setIntent(intent);
		ensureUi();
	}

	@Override
	public void ensureUi() {
		Intent i = getIntent();
		// The scanned code ends with ".../<restaurant id>/<food id>"
		String[] qrcodeStrings = i.getStringExtra("code").split("/");
		// For example, "x/R1/F9" splits into three parts: code becomes F9 and the restaurant is
		// R1. With fewer than two parts, nothing changes, not even lastRestaurantId.
		if (qrcodeStrings.length < 2) {
			return;
		}
		code = qrcodeStrings[qrcodeStrings.length - 1];
		if (!"".equals(lastRestaurantId) && allFoods != null
				&& lastRestaurantId.equals(qrcodeStrings[qrcodeStrings.length - 2])) {
			// Same restaurant as before: add the scanned food to the selection
			boolean shouldAdd = true;
			for (int j = 0; j < allFoods.size(); j++) {
				if (code.equals(allFoods.get(j).getId())) {
					// If the food is already selected, its quantity goes up by one and shouldAdd
					// stops it from being added a second time.
					for (int k = 0; k < selectedFoods.size(); k++) {
						if (code.equals(selectedFoods.get(k).getId())) {
							selectedFoods.get(k).setNum(
									selectedFoods.get(k).getNum() + 1);
							setCertification(selectedFoods);
							shouldAdd = false;
							break;
						}
					}
					if (shouldAdd) {
						// This adds the same object held in allFoods, so setNum below also changes
						// its quantity in allFoods.
						selectedFoods.add(allFoods.get(j));
						selectedFoods.get(selectedFoods.size() - 1).setNum(
								selectedFoods.get(selectedFoods.size() - 1)
										.getNum() + 1);
						setCertification(selectedFoods);
						break;
					}
				}
			}
			// Counts distinct foods, not units: two of one dish shows 1.
			countText.setText(selectedFoods.size() + "");
			priceText.setText(setprice(selectedFoods));
		} else {
			((FLActivity) mActivity).showLoadingLayout("努力加载……");
			Api api = new Api(foodCallBack);
			// The restaurant id is the second-to-last segment of the code.
			api.getResFood(qrcodeStrings[qrcodeStrings.length - 2], "0");
			api = new Api(nameCallBack);
			api.getResName(qrcodeStrings[qrcodeStrings.length - 2]);
		}
		// Set on both branches, so the next scan is compared with this restaurant.
		lastRestaurantId = qrcodeStrings[qrcodeStrings.length - 2];
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Sums price times quantity. For example, "12.5" with quantity 2 plus "3" with quantity 1
	 * gives 28.0, returned as "￥28.0". A null or empty list gives "￥0.0".
	 */
	public String setprice(ArrayList<Food> data) {
		if (data != null && data.size() > 0) {
			double price = 0;
			for (int i = 0; i < data.size(); i++) {
				price = price
						+ MsStringUtils.str2double(data.get(i).getPrice())
						* data.get(i).getNum();
			}
			return "￥" + price;
		}
		return "￥0.0";
	}
}
