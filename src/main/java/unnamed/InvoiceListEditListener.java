/*
 * Switches the invoice list between two display modes on each click of the edit button. The
 * edit-mode flag, the mode passed to setCertification and the button label are changed together,
 * so they stay in step.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.InvoiceListActivity;

public final class InvoiceListEditListener implements View.OnClickListener {
	
	public InvoiceListEditListener(final InvoiceListActivity activity) {
		this.activity = activity;
	}
	
	final InvoiceListActivity activity;
	
	@Override
	public final void onClick(View v)
	{
		if (InvoiceListActivity.isEditMode(activity))
        {
        	// Flag set: redraw in mode 2 and clear the flag, so the next click takes the other
        	// branch and returns to mode 1.
        	activity.setCertification(InvoiceListActivity.getInvoiceList(activity),2);
        	InvoiceListActivity.setEditMode(activity, false);
       		InvoiceListActivity.getEditButton(activity).setText("取消");
        }
        else
        {
        	activity.setCertification(InvoiceListActivity.getInvoiceList(activity),1);
       		InvoiceListActivity.setEditMode(activity, true);
		    InvoiceListActivity.getEditButton(activity).setText("编辑");
        }
	}
}
