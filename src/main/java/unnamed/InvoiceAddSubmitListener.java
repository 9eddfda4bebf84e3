/*
 * Checks the invoice title typed on the add screen and, when it is not empty, sends it to the
 * server through Api.addInvoice.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.InvoiceAddActivity;

public final class InvoiceAddSubmitListener implements View.OnClickListener {
	
	public InvoiceAddSubmitListener(final InvoiceAddActivity activity) {
		this.activity = activity;
	}
	
	final InvoiceAddActivity activity;
	
	@Override
	public final void onClick(View v)
	{
		String title = InvoiceAddActivity.getTitleEdit(activity).getText().toString();
		// An empty title only shows a prompt and no request is sent, so whitespace alone still
		// counts as a title.
		if (title.length() == 0)
			activity.showMessage("请填写发票抬头");
		else
			new Api(activity.context, activity.mApp).addInvoice(title);
	}
}
