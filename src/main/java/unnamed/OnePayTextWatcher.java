/*
 * Keeps the payable amount current while the user types, by posting message 1 to the handler after
 * every change to the amount field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.landarex.app.restaurant.RestaurantOnePayActivity;

public final class OnePayTextWatcher implements TextWatcher {

	final RestaurantOnePayActivity activity;

	public OnePayTextWatcher(RestaurantOnePayActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void afterTextChanged(Editable s) {
		// Only the completed text matters, so the two other callbacks are left empty.
		activity.handler.sendEmptyMessage(1);
	}
}
