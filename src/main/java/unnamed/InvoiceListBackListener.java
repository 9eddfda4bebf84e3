/*
 * Closes the invoice list screen when its back control is clicked, by finishing mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.InvoiceListActivity;

public final class InvoiceListBackListener implements View.OnClickListener {
	
	public InvoiceListBackListener(final InvoiceListActivity activity) {
		this.activity = activity;
	}

	final InvoiceListActivity activity;

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
