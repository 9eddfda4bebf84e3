/*
 * Toggles CommPayActivity's delivery choice on each tap and updates its label and address area to
 * match.
 */
package unnamed;

import android.view.View;

import com.landarex.app.commodity.CommPayActivity;

/**
 * Switches the delivery between express to an address ("1") and pick-up at the shop ("2").
 */
public final class ShippingClickListener implements View.OnClickListener {
	final CommPayActivity activity;

	public ShippingClickListener(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Any value other than "1", including null, switches to express. Only "1" switches to
		// pick-up, which hides the address scroll.
		boolean express = !"1".equals(CommPayActivity.getSelectedPayment(activity));
		CommPayActivity.setSelectedPayment(activity, express ? "1" : "2");
		CommPayActivity.getShippingFeeText(activity).setText(express ? "快递配送" : "到店自提");
		CommPayActivity.getAddressScroll(activity).setVisibility(express ? View.VISIBLE : View.GONE);
	}
}
