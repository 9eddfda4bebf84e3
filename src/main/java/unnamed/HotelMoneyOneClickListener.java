/*
 * Handles the second price option on the hotel price screen. It marks icon 1 as selected and icons
 * 0 and 2 to 6 as unselected, broadcasts "hotel.money" with money 1 through the application
 * context, then closes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.R;
import com.landarex.app.hotels.HotelMoneySelectActivity;

public final class HotelMoneyOneClickListener implements View.OnClickListener {
	final HotelMoneySelectActivity moneyActivity;

	public HotelMoneyOneClickListener(
			HotelMoneySelectActivity hotelMoneySelectActivity) {
		this.moneyActivity = hotelMoneySelectActivity;
	}

	@Override
	public final void onClick(View view) {
		// Every icon is set on each click so that only the chosen one shows as selected, whatever
		// was chosen before.
		HotelMoneySelectActivity.getMoneyIcon0(this.moneyActivity)
				.setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon1(this.moneyActivity)
				.setBackgroundResource(R.drawable.widget_icon_select_o);
		HotelMoneySelectActivity.getMoneyIcon2(this.moneyActivity)
				.setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon3(this.moneyActivity)
				.setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon4(this.moneyActivity)
				.setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon5(this.moneyActivity)
				.setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon6(this.moneyActivity)
				.setBackgroundResource(R.drawable.widget_icon_select_n);
		Intent intent = new Intent().setAction("hotel.money");
		// The money value matches the selected icon's number, so 1 here pairs with icon 1.
		intent.putExtra("money", 1);
		this.moneyActivity.getApplicationContext().sendBroadcast(intent);
		this.moneyActivity.mActivity.finish();
	}
}
