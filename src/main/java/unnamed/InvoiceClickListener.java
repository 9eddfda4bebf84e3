/*
 * Click handler on the account page that opens UserAccountInvoiceActivity with an "accout" extra
 * of 1, the same extra ConsigneeClickListener sends, and starts it from the host activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAccountActivity;
import com.landarex.app.user.UserAccountInvoiceActivity;

public final class InvoiceClickListener implements View.OnClickListener {
	final UserAccountActivity activity;
	public InvoiceClickListener(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserAccountInvoiceActivity.class);
		intent.putExtra("accout", 1);
		activity.mActivity.startActivity(intent);
		
	}
}
