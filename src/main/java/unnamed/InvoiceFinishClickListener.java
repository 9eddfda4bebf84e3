/*
 * Click handler that closes the invoice screen by finishing the host activity held in the given
 * UserAccountInvoiceActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountInvoiceActivity;

public final class InvoiceFinishClickListener implements View.OnClickListener {
	final UserAccountInvoiceActivity activity;
	public InvoiceFinishClickListener(UserAccountInvoiceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
