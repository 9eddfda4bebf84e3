/*
 * Shows an event page from its layout; linkUiVar, which onCreate runs before bindListener and
 * ensureUi, wires the back image to a listener built with this activity.
 */
package com.landarex.app.event;

import android.os.Bundle;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.EventBackClickListener;

/**
 * Event page of a home banner: 幸运大抽奖：消费即可参与摇一摇抽奖.
 */
public class LuckSeachActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lucky_select);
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
