/*
 * Reloads the invoice list after a server call succeeds: it empties the activity's list, shows a
 * loading layout and requests the invoices. The reply goes to loadCallBack, which appends to the
 * emptied list. On failure it only shows any error text.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.InvoiceListActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class InvoiceListRefreshCallBack extends CallBack {
	
	public InvoiceListRefreshCallBack(final InvoiceListActivity activity) {
		this.activity = activity;
	}

	final InvoiceListActivity activity;
	
	@Override
	public final void onSuccess(String values)
	{
		InvoiceListActivity.getInvoiceList(activity).clear();
		((FLActivity)activity.mActivity).showLoadingLayout("努力加载……");
		new Api(activity.loadCallBack, activity.mApp).get_invoice();
	}
	
	@Override
	public final void onFailure(String values)
	{
		super.onFailure(values);
		if (values != null && values.length() > 0)
			activity.showMessage(values);
	}
}
