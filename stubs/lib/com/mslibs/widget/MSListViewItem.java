/*
 * Replacement for the com.mslibs list library: one list row, inflated from its layout and bound to
 * its params; params added after the row was built are bound at once.
 */
package com.mslibs.widget;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public class MSListViewItem {

	private final int position;
	private final Activity activity;
	private final int layout;
	private final View.OnClickListener rowClick;
	private final ArrayList<MSListViewParam> params = new ArrayList<MSListViewParam>();
	private View view;

	public MSListViewItem(int position, Activity activity, int layout, View.OnClickListener rowClick) {
		this.position = position;
		this.activity = activity;
		this.layout = layout;
		this.rowClick = rowClick;
	}

	public void add(MSListViewParam param) {
		if (param == null) {
			return;
		}
		params.add(param);
		if (view != null) {
			param.bind(view);
		}
	}

	View getView() {
		if (view == null) {
			view = activity.getLayoutInflater().inflate(layout, null);
			view.setTag(position);
			if (rowClick != null) {
				view.setOnClickListener(rowClick);
			}
			for (MSListViewParam param : params) {
				param.bind(view);
			}
		}
		return view;
	}
}
