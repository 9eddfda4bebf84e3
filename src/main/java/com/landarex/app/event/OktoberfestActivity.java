/*
 * Shows an event page from its layout; onCreate runs linkUiVar before bindListener and ensureUi,
 * and linkUiVar wires the back image to a listener built with this activity.
 */
package com.landarex.app.event;

import android.os.Bundle;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.EventBackClickListener;

/**
 * Event page of a home banner: 啤酒节.
 */
public class OktoberfestActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_oktoberfest);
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
