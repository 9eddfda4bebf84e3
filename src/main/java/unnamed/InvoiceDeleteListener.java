/*
 * Deletes one invoice from the list screen: a click sends the id of the entry at the stored
 * position to the server, and the reply goes to the activity's deleteCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.InvoiceListActivity;
import com.landarex.app.type.invo;

import java.util.ArrayList;

public final class InvoiceDeleteListener implements View.OnClickListener {
	
	public InvoiceDeleteListener(final InvoiceListActivity activity,
			final ArrayList invoices, final int position) {
		this.activity = activity;
		this.invoices = invoices;
		this.position = position;
	}

	final InvoiceListActivity activity;
	final private ArrayList invoices;
	/**
	 * Index into invoices, fixed when the listener is created for its row.
	 */
	final private int position;

	@Override
	public final void onClick(View v) {
		new Api(activity.deleteCallBack, activity.mApp).del_Invoice(((invo)invoices.get(position)).id);
	}

}
