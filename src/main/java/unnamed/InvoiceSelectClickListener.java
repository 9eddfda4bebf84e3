/*
 * Click handler for one invoice row whose action depends on the mode given at construction. It
 * either hands the chosen invoice back by broadcast and closes the screen, or opens
 * InvoiveChangeActivity to edit it. Both paths send the same id and name extras, read from the
 * list at the stored position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.InvoiveChangeActivity;
import com.landarex.app.type.invo;
import com.landarex.app.user.UserAccountInvoiceActivity;

import java.util.ArrayList;

public final class InvoiceSelectClickListener implements View.OnClickListener {
	final UserAccountInvoiceActivity activity;
	private final int mode;
	private final ArrayList invoices;
	private final int position;
	public InvoiceSelectClickListener(UserAccountInvoiceActivity activity, int mode, ArrayList invo, int pos) {
		this.activity = activity;
		this.mode = mode;
		this.invoices = invo;
		this.position = pos;
	}

	@Override
	public void onClick(View v) {
		// Mode 1 returns the chosen invoice to the takeout order, otherwise open it for editing
		if (mode == 1){
			Intent invoice = new Intent().setAction("set.takeout.invoice");
			invoice.putExtra("id", ((invo)(invoices.get(position))).id);
			invoice.putExtra("name", ((invo)(invoices.get(position))).title);
			// The broadcast goes through the application context, and the screen finishes right
			// after it, so the user goes back to the previous screen.
			activity.getApplicationContext().sendBroadcast(invoice);
			activity.mActivity.finish();
		}else{
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, InvoiveChangeActivity.class);
			intent.putExtra("id", ((invo)(invoices.get(position))).id);
			intent.putExtra("name", ((invo)(invoices.get(position))).title);
			activity.mActivity.startActivity(intent);
		}
	}
}
