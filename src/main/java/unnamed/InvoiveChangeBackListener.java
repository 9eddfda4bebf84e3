/*
 * Closes the invoice edit screen when its back control is clicked, by finishing the activity held
 * in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.InvoiveChangeActivity;

public final class InvoiveChangeBackListener implements View.OnClickListener {
	
	public InvoiveChangeBackListener(final InvoiveChangeActivity activity) {
		this.activity = activity;
	}
	
	final InvoiveChangeActivity activity;

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
