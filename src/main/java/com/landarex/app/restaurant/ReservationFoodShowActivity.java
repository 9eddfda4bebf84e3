/*
 * Shows dishes or plain pictures at full size, one pager page each, starting at "index". ensureUi
 * inflates one page view per entry of "images" into foodViews, and only then builds
 * FoodShowPagerAdapter with this activity. getFoodViews gives other classes access to that list.
 * When "type" is 1, each entry is cast to a URL string and its name line is hidden. Otherwise each
 * entry is cast to a Food, whose picture, name and price fill the page.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.Food;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.FoodShowCloseClickListener;
import unnamed.FoodShowPageChangeListener;
import unnamed.FoodShowPagerAdapter;

/**
 * Dishes large, one page each, from the tapped one ("index"): "images" holds the dishes, or with
 * "type" 1 only their pictures.
 */
public class ReservationFoodShowActivity extends FLActivity {
	private List<View> foodViews = new ArrayList<View>();
	private ViewPager viewPager;
	private LayoutInflater inflater;

	public static List<View> getFoodViews(ReservationFoodShowActivity a) {
		return a.foodViews;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_photo);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		viewPager = (ViewPager) findViewById(R.id.goods_pager);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.goods_back)).setOnClickListener(new FoodShowCloseClickListener(this));
		viewPager.setOnPageChangeListener(new FoodShowPageChangeListener(this));
	}

	@Override
	public void ensureUi() {
		ArrayList<?> images = (ArrayList<?>) getIntent().getSerializableExtra("images");
		// Without the extra, foodViews stays empty and the pager gets no views.
		if (images != null) {
			for (Object image : images) {
				View view = inflater.inflate(R.layout.list_item_goods_image, null);
				TextView text = (TextView) view.findViewById(R.id.textname);
				String url;
				// The type is checked for every entry, and the cast must match the entries: a Food
				// under type 1, or a String otherwise, throws ClassCastException.
				if (getIntent().getIntExtra("type", 0) == 1) {
					url = (String) image;
					text.setVisibility(View.GONE);
				} else {
					Food food = (Food) image;
					url = food.getPics();
					// The page shows the name, three spaces, then "¥:" and the price formatted by
					// setmoneyString.
					text.setText(food.getName() + "   ¥:" + setmoneyString(food.getPrice()));
				}
				// Loaded through the Picasso helper, with default_bg140x140 as the fallback
				// picture.
				AsyncImageUtils.setImagePicasso(mContext, (ImageView) view.findViewById(R.id.imgBanner), url, R.drawable.default_bg140x140);
				foodViews.add(view);
			}
		}
		viewPager.setAdapter(new FoodShowPagerAdapter(this));
		// Opens at "index", which defaults to 0, the first page.
		viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
	}
}
