/*
 * Opens the invoice list screen on click, starting InvoiceListActivity through an explicit intent
 * whose context is the info activity's mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.InvoiceListActivity;
import com.landarex.app.takeout.TakeoutInfoActivity;

public final class InvoiceListClickListener implements View.OnClickListener {
	/**
	 * 点击发票列表按钮进入发票列表页
	 */
	public InvoiceListClickListener(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, InvoiceListActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
