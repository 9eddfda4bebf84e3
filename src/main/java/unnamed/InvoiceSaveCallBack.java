/*
 * After an invoice is saved, clears the activity's shared invoice list, shows the loader, and
 * requests the invoices again, with invoiceListCallBack receiving the new list. On failure only a
 * non-empty description is shown.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserAccountInvoiceActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class InvoiceSaveCallBack extends CallBack {
	final UserAccountInvoiceActivity activity;
	public InvoiceSaveCallBack(UserAccountInvoiceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String response) {
		// Reload the invoice list from the server
		UserAccountInvoiceActivity.getInvoiceList(activity).clear();
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		new Api(activity.invoiceListCallBack, activity.mApp).get_invoice();
	}

	@Override
	public void onFailure(String description) {
		super.onFailure(description);
		if (description != null && description.length() > 0) {
			activity.showMessage(description);
		}
	}

}
