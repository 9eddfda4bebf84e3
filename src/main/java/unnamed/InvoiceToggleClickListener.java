/*
 * Flips the invoice screen between edit and normal mode. Each click rebuilds the rows from the
 * shared invoice list with mode 2 or 3, stores the opposite flag, and relabels the edit button.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountInvoiceActivity;

public final class InvoiceToggleClickListener implements View.OnClickListener {
	final UserAccountInvoiceActivity activity;
	public InvoiceToggleClickListener(UserAccountInvoiceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Switches the invoice list between edit mode and normal mode
		if(UserAccountInvoiceActivity.isListMode(activity)){
			activity.setCertification(UserAccountInvoiceActivity.getInvoiceList(activity), 2);
			UserAccountInvoiceActivity.setListMode(activity , false);
			UserAccountInvoiceActivity.getEditButton(activity).setText("取消");
		}else{
			// Mode 3 is also the mode InvoiceListCallBack uses after loading, so both paths leave
			// the rows in the same state.
			activity.setCertification(UserAccountInvoiceActivity.getInvoiceList(activity), 3);
			UserAccountInvoiceActivity.setListMode(activity , true);
			UserAccountInvoiceActivity.getEditButton(activity).setText("编辑");
		}
	}
	
}
