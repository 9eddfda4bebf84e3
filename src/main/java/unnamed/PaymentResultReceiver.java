/*
 * Receives an address broadcast, stores the address on the activity as addressInfo and writes it
 * into the shipping label.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.type.adr;

/**
 * Takes the address picked in the address list ("to.set.take.adr") as the delivery address.
 */
public final class PaymentResultReceiver extends BroadcastReceiver {
	final CommPayActivity activity;

	public PaymentResultReceiver(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		adr address = (adr) intent.getSerializableExtra("adr");
		// A broadcast without an adr extra leaves the previous address and label untouched.
		if (address == null) {
			return;
		}
		activity.addressInfo = address;
		// Name and mobile sit on the first line, separated by two spaces; province, city, district
		// and street follow, joined with no separator.
		CommPayActivity.getShippingText(activity).setText(address.getName() + "  " + address.getMobile() + "\n"
				+ address.getProvince() + address.getCity() + address.getDistrict() + address.getStreet());
	}
}
