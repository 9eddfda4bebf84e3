/*
 * Sends an edited invoice title for the invoice id fixed when the listener was built, after
 * checking that the title is not empty. The request carries the user's token from mApp.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.InvoiveChangeActivity;

public final class InvoiveChangeSubmitListener implements View.OnClickListener {
	
	public InvoiveChangeSubmitListener(final InvoiveChangeActivity activity, final int invoiceId) {
		this.activity = activity;
		this.invoiceId = invoiceId;
	}
	
	final InvoiveChangeActivity activity;
	final private int invoiceId;

	@Override
	public final void onClick(View v) {
		String title = InvoiveChangeActivity.getTitleEdit(activity).getText().toString();
        // An empty title only shows a prompt and sends nothing.
        if(title.length() == 0)
            activity.showMessage("请填写发票抬头");
        else
            new Api(activity.context).change_invoice(invoiceId, title, activity.mApp.getToken());
	}
}
