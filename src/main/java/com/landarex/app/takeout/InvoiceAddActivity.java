/*
 * Screen for entering a new invoice title. The title field is linked first, then the back and save
 * buttons get their listeners; ensureUi has nothing to set up. The save callback is a public field
 * and the title field is exposed through getTitleEdit. Both are open to the listener and callback
 * classes, which are given the activity itself.
 */
package com.landarex.app.takeout;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.InvoiceAddBackListener;
import unnamed.InvoiceAddSaveCallBack;
import unnamed.InvoiceAddSubmitListener;

/**
 * Adds an invoice title.
 */
public class InvoiceAddActivity extends FLActivity {
	public CallBack context = new InvoiceAddSaveCallBack(this);
	private EditText titleEdit;

	/**
	 * Returned as a TextView, the parent type of EditText.
	 */
	public static TextView getTitleEdit(InvoiceAddActivity a) {
		return a.titleEdit;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invoice_add);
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
		((ImageView) findViewById(R.id.invoice_back)).setOnClickListener(new InvoiceAddBackListener(this));
		findViewById(R.id.invoice_save).setOnClickListener(new InvoiceAddSubmitListener(this));
	}

	@Override
	public void ensureUi() {
	}
}
