/*
 * Click handler for one invoice row that sends a delete request for the invoice at its stored
 * position and routes the reply to the activity's deleteInvoiceCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.type.invo;
import com.landarex.app.user.UserAccountInvoiceActivity;

import java.util.ArrayList;

public final class InvoiceDeleteClickListener implements View.OnClickListener{
	final UserAccountInvoiceActivity activity;
	private final ArrayList invoices;
	private final int position;

	public InvoiceDeleteClickListener(UserAccountInvoiceActivity activity , ArrayList invo, int pos) {
		this.activity = activity;
		this.invoices = invo;
		this.position = pos;
	}

	@Override
	public void onClick(View v) {
		// The list is read at click time, so it must still hold an invo at this position.
		new Api(activity.deleteInvoiceCallBack, activity.mApp).del_Invoice(((invo)(invoices.get(position))).id);
	}
}
