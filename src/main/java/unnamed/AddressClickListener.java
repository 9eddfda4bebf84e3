package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.takeout.TakeoutAdrListActivity;

/**
 * Opens the address list; the picked address comes back through the "to.set.take.adr" broadcast.
 */
public final class AddressClickListener implements View.OnClickListener {
	final CommPayActivity activity;

	public AddressClickListener(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Started without a request code, so no result reaches onActivityResult; the broadcast
		// carries the address back.
		activity.startActivity(new Intent(activity.mActivity, TakeoutAdrListActivity.class));
	}
}
