/*
 * Shows a list of image URLs at full size, one pager page each, starting at the "index" extra.
 * ensureUi reads the list before the pager adapter is built with this activity, so getImageUrls
 * returns a non-null list once the adapter exists. The page-change listener is set in
 * bindListener, before the adapter is set.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FoodShow2PageChangeListener;
import unnamed.FoodShow2PagerAdapter;
import unnamed.ReservationFoodShow2CloseClickListener;

/**
 * A restaurant's photos ("images"), large, one page each, from the tapped one ("index").
 */
public class ReservationFoodShow2Activity extends FLActivity {
	public LayoutInflater inflater;
	private ArrayList<String> imageUrls;
	private ViewPager viewPager;

	public static ArrayList<String> getImageUrls(ReservationFoodShow2Activity a) {
		return a.imageUrls;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		viewPager = (ViewPager) findViewById(R.id.photo_pager);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.photo_back)).setOnClickListener(new ReservationFoodShow2CloseClickListener(this));
		viewPager.setOnPageChangeListener(new FoodShow2PageChangeListener(this));
	}

	@Override
	public void ensureUi() {
		imageUrls = (ArrayList<String>) getIntent().getSerializableExtra("images");
		if (imageUrls == null) {
			// With no "images" extra the list is empty, so the pager gets an empty list instead of
			// null.
			imageUrls = new ArrayList<String>();
		}
		viewPager.setAdapter(new FoodShow2PagerAdapter(this));
		// Opens at "index", which defaults to 0, the first picture.
		viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
	}
}
