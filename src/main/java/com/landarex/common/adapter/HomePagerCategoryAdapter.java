/*
 * Pages a fixed list of ready-made views for a ViewPager: each page is added to the container when
 * instantiated and removed when destroyed, and the view itself is the page's key, matched by
 * identity in isViewFromObject.
 */
package com.landarex.common.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The pages of the home shortcut grid, views made by the screen.
 */
public class HomePagerCategoryAdapter extends PagerAdapter {
	private final List<View> views;
	private final Activity activity;

	public HomePagerCategoryAdapter(List<View> views, Activity activity) {
		this.views = views;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The same view object is added and returned, so isViewFromObject can match it.
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
