/*
 * Lists the user's invoice titles. Loading happens in onResume rather than ensureUi, so it runs on
 * first display and again each time the screen comes back to the front. loadCallBack receives the
 * requested list. setCertification draws the rows for a given mode. The public static accessors
 * share the list, the container, the edit button and the mode flag with the listener and callback
 * classes.
 */
package com.landarex.app.takeout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.invo;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.InvoiceDeleteListener;
import unnamed.InvoiceItemClickListener;
import unnamed.InvoiceListAddListener;
import unnamed.InvoiceListBackListener;
import unnamed.InvoiceListEditListener;
import unnamed.InvoiceListLoadCallBack;
import unnamed.InvoiceListRefreshCallBack;

/**
 * The user's invoice titles: pick one for the takeout order (mode 1), or edit and delete them
 * (mode 2). Reloaded whenever the screen shows.
 */
public class InvoiceListActivity extends FLActivity {
	public CallBack loadCallBack = new InvoiceListLoadCallBack(this);
	public CallBack deleteCallBack = new InvoiceListRefreshCallBack(this);
	private ArrayList<invo> invoiceList = new ArrayList<invo>();
	private LinearLayout listContainer;
	private LinearLayout invoiceLayout;
	private TextView editButton;
	/**
	 * Starts true; isEditMode and setEditMode read and change it from outside the class.
	 */
	private boolean editMode = true;
	private LayoutInflater inflater;

	public static ArrayList<invo> getInvoiceList(InvoiceListActivity a) {
		return a.invoiceList;
	}

	public static View getListContainer(InvoiceListActivity a) {
		return a.listContainer;
	}

	public static TextView getEditButton(InvoiceListActivity a) {
		return a.editButton;
	}

	public static boolean isEditMode(InvoiceListActivity a) {
		return a.editMode;
	}

	public static void setEditMode(InvoiceListActivity a, boolean editMode) {
		a.editMode = editMode;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invoice_list);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		listContainer = (LinearLayout) findViewById(R.id.invoice_container);
		invoiceLayout = (LinearLayout) findViewById(R.id.invoice_list);
		editButton = (TextView) findViewById(R.id.invoice_edit);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.invoice_back)).setOnClickListener(new InvoiceListBackListener(this));
		editButton.setOnClickListener(new InvoiceListEditListener(this));
		findViewById(R.id.invoice_add).setOnClickListener(new InvoiceListAddListener(this));
	}

	/**
	 * Left empty because onResume, which follows onCreate, does the loading.
	 */
	@Override
	public void ensureUi() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Emptied before each request, so anything that reads getInvoiceList in between sees an
		// empty list rather than the old titles.
		invoiceList.clear();
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		new Api(loadCallBack, mApp).get_invoice();
	}

	/** The titles; in mode 2 each can be deleted. */
	public void setCertification(ArrayList<invo> list, int mode) {
		// Rebuilt from scratch on each call; a list with no titles leaves the area empty.
		invoiceLayout.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			View view = inflater.inflate(R.layout.list_item_invoive, null);
			((TextView) view.findViewById(R.id.textName)).setText(list.get(i).title);
			// Each row listener gets the mode, the list and its own index, so it knows which title
			// it stands for and which mode the row was drawn in.
			view.setOnClickListener(new InvoiceItemClickListener(this, mode, list, i));
			View delete = view.findViewById(R.id.btnDelete);
			// Only mode 2 shows the delete button; in mode 1 it is hidden. The listener is still
			// attached, but a GONE view takes no taps.
			delete.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
			delete.setOnClickListener(new InvoiceDeleteListener(this, list, i));
			invoiceLayout.addView(view);
		}
	}
}
