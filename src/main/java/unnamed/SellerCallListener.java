/*
 * Row listener of the place list: a tap passes the phone number captured at construction to the
 * activity's call method.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfSellerMsgActivity;

/**
 * Calls the place's phone, after asking.
 */
public final class SellerCallListener implements View.OnClickListener {
	final JfSellerMsgActivity activity;
	private final String phone;

	public SellerCallListener(JfSellerMsgActivity activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public final void onClick(View v) {
		activity.call(phone);
	}
}
