/*
 * Handles the first price option on the hotel price screen. It marks icon 0 as selected and icons
 * 1 to 6 as unselected, broadcasts "hotel.money" with money 0 through the application context,
 * then closes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.R;
import com.landarex.app.hotels.HotelMoneySelectActivity;

public final class HotelMoneyAllClickListener implements View.OnClickListener {
	final HotelMoneySelectActivity moneyActivity;

	public HotelMoneyAllClickListener(HotelMoneySelectActivity hotelMoneySelectActivity) {
		this.moneyActivity = hotelMoneySelectActivity;
	}

	@Override
	public final void onClick(View view) {
		HotelMoneySelectActivity.getMoneyIcon0(this.moneyActivity).setBackgroundResource(R.drawable.widget_icon_select_o);
		// All seven icons are reset on every click, so exactly one shows as selected, as in a
		// single-choice group.
		HotelMoneySelectActivity.getMoneyIcon1(this.moneyActivity).setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon2(this.moneyActivity).setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon3(this.moneyActivity).setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon4(this.moneyActivity).setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon5(this.moneyActivity).setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon6(this.moneyActivity).setBackgroundResource(R.drawable.widget_icon_select_n);
		Intent intent = new Intent().setAction("hotel.money");
		// The value sent equals the number of the selected icon, so this option sends 0 and
		// HotelMoneyOneClickListener sends 1.
		intent.putExtra("money", 0);
		this.moneyActivity.getApplicationContext().sendBroadcast(intent);
		this.moneyActivity.mActivity.finish();
	}
}
