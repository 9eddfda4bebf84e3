/*
 * Pages the home banner views in a ViewPager, each view being its own key. Each time a page is
 * instantiated it gets a new click listener built with the adapter and its position, and the
 * listener reaches the activity through the static getContext.
 */
package com.landarex.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.HomeBannerClickListener;

/**
 * The pages of the home banner; a tap on a page opens the event it shows.
 */
public class HomePagerGalleryAdapter extends PagerAdapter {
	private final List<View> views;
	private final Activity activity;

	public HomePagerGalleryAdapter(List<View> views, Activity activity) {
		this.views = views;
		this.activity = activity;
	}

	public static Context getContext(HomePagerGalleryAdapter adapter) {
		return adapter.activity;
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
		View page = views.get(position);
		// The listener is set on every instantiation, so a page that comes back holds one for its
		// current position.
		page.setOnClickListener(new HomeBannerClickListener(this, position));
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removing the view frees it to be added again when the pager returns to that page.
		container.removeView((View) object);
	}
}
