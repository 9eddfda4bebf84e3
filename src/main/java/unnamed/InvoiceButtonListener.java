/*
 * Opens the invoice-add screen from the invoice account screen by starting an explicit Intent for
 * InvoiceAddActivity from the activity held in mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.InvoiceAddActivity;
import com.landarex.app.user.UserAccountInvoiceActivity;

public final class InvoiceButtonListener implements android.view.View.OnClickListener {

	final UserAccountInvoiceActivity activity;

	public InvoiceButtonListener(UserAccountInvoiceActivity paramUserAccountInvoiceActivity) {
		this.activity = paramUserAccountInvoiceActivity;

	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity,
				InvoiceAddActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
