/*
 * Pages a list of prepared views for the points-mall banner; each view is its own key, added when
 * the pager instantiates it and removed when it is destroyed, with no click handling here.
 */
package com.landarex.common.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The pages of the points-mall banner.
 */
public class HomePagerGalleryAdapter2 extends PagerAdapter {
	private final List<View> pages;
	private final Activity activity;

	public HomePagerGalleryAdapter2(List<View> pages, Activity activity) {
		this.pages = pages;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A view can sit in only one container, so destroyItem must have removed it before the
		// same page is instantiated again.
		View page = pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
