/*
 * Editing screen for a frequent passenger. It inflates the editor layout and wires only the back
 * icon; bindListener and ensureUi are not overridden, so the inherited versions run.
 */
package com.landarex.app.train;

import android.os.Bundle;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.ChangePersonCancelClickListener;

/**
 * 编辑常用乘客
 */
public class TrainChangePersonActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_person_editor);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new ChangePersonCancelClickListener(this));
	}
}
