/*
 * Handles the server reply to an invoice save. On success it shows a confirmation and closes the
 * add screen; on failure it shows the server's text only when that text is non-null and non-empty.
 */
package unnamed;

import com.landarex.app.takeout.InvoiceAddActivity;
import com.mslibs.api.CallBack;

public final class InvoiceAddSaveCallBack extends CallBack {
	
	public InvoiceAddSaveCallBack(final InvoiceAddActivity activity) {
		this.activity = activity;
	}
	
	final InvoiceAddActivity activity;
	
	@Override
	public final void onSuccess(String values)
	{
		activity.showMessage("发票保存成功");
		activity.mActivity.finish();
	}
	
	@Override
	public final void onFailure(String values)
	{
		super.onFailure(values);
		if (values != null && values.length() > 0)
			activity.showMessage(values);
	}
}
