/*
 * Builds one pager page per URL in the "images" extra and loads each picture into its page, with a
 * default drawable. It then opens the pager at the "index" extra. The pages go into a shared list,
 * exposed by a static getter, that the pager adapter is built after.
 */
package com.landarex.app.takeout;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.FoodPageChangeListener;
import unnamed.FoodPagerAdapter;
import unnamed.FoodShowBackListener;

/**
 * The takeout menu's dish pictures ("images") large, one page each, from the tapped one ("index").
 */
public class TakeoutFoodShowActivity extends FLActivity {
	/**
	 * Initialised empty, so a missing "images" extra gives the adapter an empty list rather than
	 * null.
	 */
	private List<View> pageViews = new ArrayList<View>();
	private ViewPager viewPager;

	public static List<View> getPageViews(TakeoutFoodShowActivity a) {
		return a.pageViews;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_photo);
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
		((ImageView) findViewById(R.id.goods_back)).setOnClickListener(new FoodShowBackListener(this));
		viewPager.setOnPageChangeListener(new FoodPageChangeListener(this));
	}

	@Override
	public void ensureUi() {
		// An unchecked cast; the extra must be an ArrayList of String or null.
		ArrayList<String> images = (ArrayList<String>) getIntent().getSerializableExtra("images");
		if (images != null) {
			for (String url : images) {
				View view = getLayoutInflater().inflate(R.layout.list_item_goods_image, null);
				((TextView) view.findViewById(R.id.textname)).setVisibility(View.GONE);
				AsyncImageUtils.setImagePicasso(mContext, (ImageView) view.findViewById(R.id.imgBanner), url, R.drawable.default_bg140x140);
				pageViews.add(view);
			}
		}
		// The adapter is set only after every page is added.
		viewPager.setAdapter(new FoodPagerAdapter(this));
		// Defaults to page 0 when "index" is missing.
		viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
	}
}
