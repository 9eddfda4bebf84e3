/*
 * Fills an edit field from the "name" extra and binds back and save buttons, giving the save
 * listener the "id" extra (0 when absent). onCreate must link the view before binding and filling,
 * since both steps use the view lookups and the field. The static getter exposes the private field
 * to any code holding the activity.
 */
package com.landarex.app.takeout;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.InvoiveChangeBackListener;
import unnamed.InvoiveChangeCallBack;
import unnamed.InvoiveChangeSubmitListener;

/**
 * Edits an invoice title ("id", "name").
 */
public class InvoiveChangeActivity extends FLActivity {
	public CallBack context = new InvoiveChangeCallBack(this);
	private EditText titleEdit;

	public static TextView getTitleEdit(InvoiveChangeActivity a) {
		return a.titleEdit;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invoice_change);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		titleEdit = (EditText) findViewById(R.id.invoice_title);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.invoice_back)).setOnClickListener(new InvoiveChangeBackListener(this));
		// The id is read once, when the listener is built, so later changes to the intent do not
		// reach the listener.
		findViewById(R.id.invoice_save).setOnClickListener(new InvoiveChangeSubmitListener(this, getIntent().getIntExtra("id", 0)));
	}

	@Override
	public void ensureUi() {
		// With no "name" extra this passes null, which a TextView shows as empty text.
		titleEdit.setText(getIntent().getStringExtra("name"));
	}
}
