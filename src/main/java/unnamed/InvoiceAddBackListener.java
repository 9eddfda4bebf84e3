/*
 * Closes the invoice-add screen when its back control is clicked, by finishing the activity held
 * in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.InvoiceAddActivity;

public final class InvoiceAddBackListener implements View.OnClickListener
{
	public InvoiceAddBackListener(final InvoiceAddActivity activity) {
		this.activity = activity;
	}
	
	final InvoiceAddActivity activity;

	@Override
	public final void onClick(View arg0) {
		activity.mActivity.finish();
	}
}
