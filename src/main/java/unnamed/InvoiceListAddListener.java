/*
 * Opens the invoice-add screen from the invoice list when the add control is clicked, starting
 * InvoiceAddActivity from mActivity without closing the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.InvoiceAddActivity;
import com.landarex.app.takeout.InvoiceListActivity;

public final class InvoiceListAddListener implements View.OnClickListener {
	
	public InvoiceListAddListener(final InvoiceListActivity activity) {
		this.activity = activity;
	}

	final InvoiceListActivity activity;

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
        intent.setClass(activity.mActivity, InvoiceAddActivity.class);
        activity.mActivity.startActivity(intent);
	}
}
