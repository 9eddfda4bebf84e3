/*
 * Handles a tap on an invoice row and acts on the entry at the fixed position in the shared list.
 * In mode 1 the list serves as a picker: the choice goes back by broadcast and the list closes. In
 * any other mode the edit screen opens for that invoice and the list stays open beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.InvoiceListActivity;
import com.landarex.app.takeout.InvoiveChangeActivity;
import com.landarex.app.type.invo;

import java.util.ArrayList;

public final class InvoiceItemClickListener implements View.OnClickListener {
	
	public InvoiceItemClickListener(final InvoiceListActivity activity, final int mode,
			final ArrayList invoices, final int position) {
		this.activity = activity;
		this.mode = mode;
		this.invoices = invoices;
		this.position = position;
	}
	
	final InvoiceListActivity activity;
    final private int mode;
    final private ArrayList invoices;
    final private int position;

	@Override
	public final void onClick(View v) {
		// mode 1: pick the invoice and return it; otherwise open it for editing
		if (mode == 1)
	    {
		    // The broadcast carries the id and title under the keys id and name, so any receiver
		    // registered for this action has to read those keys.
		    Intent intent = new Intent().setAction("set.takeout.invoice");
	        intent.putExtra("id",((invo)invoices.get(position)).id);
	        intent.putExtra("name",((invo)invoices.get(position)).title);
	        activity.getApplicationContext().sendBroadcast(intent); 
	        activity.mActivity.finish();
	    }
	    else
	    {
	    	// Passes the same id and name extras as the picker branch, here as extras of the
	    	// edit-screen start.
	    	Intent intent = new Intent();
		    intent.setClass(activity.mActivity, InvoiveChangeActivity.class);
		    intent.putExtra("id",((invo)invoices.get(position)).id);
		    intent.putExtra("name",((invo)invoices.get(position)).title);
		    activity.mActivity.startActivity(intent);
	    }
	}
}
