/*
 * Lists invoice titles, with an edit toggle and an add button. Each resume clears invoiceList,
 * shows a loading layout and calls get_invoice with invoiceListCallBack. setCertification then
 * rebuilds one row per title for a given mode and attaches delete and select listeners that
 * receive the list and the row index. listMode, the list and the views are shared with outside
 * code through static accessors.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.invo;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.InvoiceButtonListener;
import unnamed.InvoiceDeleteClickListener;
import unnamed.InvoiceFinishClickListener;
import unnamed.InvoiceListCallBack;
import unnamed.InvoiceSaveCallBack;
import unnamed.InvoiceSelectClickListener;
import unnamed.InvoiceToggleClickListener;

/**
 * 发票抬头：列表（1 选择、2 编辑、3 查看），新增、修改、删除
 */
public class UserAccountInvoiceActivity extends FLActivity {
	/**
	 * Cleared on each resume so that titles from the last load do not stay in it.
	 */
	private ArrayList<invo> invoiceList = new ArrayList<invo>();
	private LinearLayout listLayout;
	private Button editButton;
	private boolean listMode = true;

	public CallBack invoiceListCallBack = new InvoiceListCallBack(this);
	public CallBack deleteInvoiceCallBack = new InvoiceSaveCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_accounts_invoice);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new InvoiceFinishClickListener(this));
		listLayout = (LinearLayout) findViewById(R.id.llayoutList);
		editButton = (Button) findViewById(R.id.btnEdit);
	}

	@Override
	public void bindListener() {
		editButton.setOnClickListener(new InvoiceToggleClickListener(this));
		findViewById(R.id.btnAdd).setOnClickListener(new InvoiceButtonListener(this));
	}

	/** Reloads the titles each time, so added and changed ones show. */
	@Override
	protected void onResume() {
		super.onResume();
		invoiceList.clear();
		showLoadingLayout("努力加载……");
		new Api(invoiceListCallBack, mApp).get_invoice();
	}

	/** One row per title; in edit mode (2) each row has a delete button. */
	public void setCertification(ArrayList<invo> invoices, int mode) {
		// Old rows are removed first, so a second call replaces the list instead of adding to it;
		// an empty list leaves the layout empty.
		listLayout.removeAllViews();
		for (int i = 0; i < invoices.size(); i++) {
			View row = getLayoutInflater().inflate(R.layout.list_item_invoive, null);
			((TextView) row.findViewById(R.id.textName)).setText(invoices.get(i).title);
			View delete = row.findViewById(R.id.btnDelete);
			// Only mode 2 shows the delete button: three titles give three rows with delete
			// buttons in mode 2, and no visible delete in mode 1 or 3.
			delete.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
			// Set even when the button is hidden; a GONE view receives no clicks.
			delete.setOnClickListener(new InvoiceDeleteClickListener(this, invoices, i));
			row.setOnClickListener(new InvoiceSelectClickListener(this, mode, invoices, i));
			listLayout.addView(row);
		}
	}

	public static ArrayList<invo> getInvoiceList(UserAccountInvoiceActivity activity) {
		return activity.invoiceList;
	}

	public static View getListLayout(UserAccountInvoiceActivity activity) {
		return activity.listLayout;
	}

	public static Button getEditButton(UserAccountInvoiceActivity activity) {
		return activity.editButton;
	}

	public static boolean isListMode(UserAccountInvoiceActivity activity) {
		return activity.listMode;
	}

	public static void setListMode(UserAccountInvoiceActivity activity, boolean listMode) {
		activity.listMode = listMode;
	}
}
