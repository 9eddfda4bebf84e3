/*
 * Click handler that closes the hotel price screen by finishing its activity, without broadcasting
 * any price choice.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelMoneySelectActivity;

public final class HotelMoneyCloseListener implements View.OnClickListener {
	final HotelMoneySelectActivity moneyActivity;

	public HotelMoneyCloseListener(HotelMoneySelectActivity hotelMoneySelectActivity) {
		this.moneyActivity = hotelMoneySelectActivity;
	}

	@Override
	public final void onClick(View view) {
		this.moneyActivity.mActivity.finish();
	}
}
