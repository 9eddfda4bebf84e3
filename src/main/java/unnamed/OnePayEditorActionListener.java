/*
 * Makes the payable amount recompute whenever the amount field fires an editor action, by posting
 * message 1 to the activity's handler.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.landarex.app.restaurant.RestaurantOnePayActivity;

public final class OnePayEditorActionListener implements
		TextView.OnEditorActionListener {

	final RestaurantOnePayActivity activity;

	public OnePayEditorActionListener(RestaurantOnePayActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		activity.handler.sendEmptyMessage(1);
		// Returning false leaves the action unconsumed, so the default editor handling still runs.
		return false;
	}
}
