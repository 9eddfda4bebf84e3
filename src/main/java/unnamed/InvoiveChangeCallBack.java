/*
 * Handles the server reply to an invoice title edit. Success shows a confirmation and closes the
 * edit screen; failure shows the server's text only when it is non-empty.
 */
package unnamed;

import com.landarex.app.takeout.InvoiveChangeActivity;
import com.mslibs.api.CallBack;

public final class InvoiveChangeCallBack extends CallBack {
	
	public InvoiveChangeCallBack(final InvoiveChangeActivity activity) {
		this.activity = activity;
	}
	
	final InvoiveChangeActivity activity;
	
	@Override
	public final void onSuccess(String values)
	{
		activity.showMessage("发票抬头编辑成功");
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
