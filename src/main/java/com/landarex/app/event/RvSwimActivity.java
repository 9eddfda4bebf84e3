/*
 * Shows an event page from its layout; linkUiVar, run first by onCreate, gives the back image a
 * listener built with this activity, then bindListener and ensureUi follow.
 */
package com.landarex.app.event;

import android.os.Bundle;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.EventBackClickListener;

/**
 * Event page of a home banner: 房车游泳（需登录）.
 */
public class RvSwimActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_rv_swim);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView back = (ImageView) findViewById(R.id.event_back);
		back.setOnClickListener(new EventBackClickListener(this));
	}
}
