/*
 * Reuses the passenger list screen as it is and only rebinds the back view after the parent's
 * lookups.
 */
package com.landarex.app.user;

import com.landarex.app.R;
import com.landarex.app.train.TrainPersonListActivity;

import unnamed.PassengerCloseListener;

/**
 * 常用旅客：旅客列表即 TrainPersonListActivity
 */
public class UserAccountPassengerActivity extends TrainPersonListActivity {

	@Override
	public void linkUiVar() {
		super.linkUiVar();
		findViewById(R.id.back).setOnClickListener(new PassengerCloseListener(this));
	}
}
