/*
 * Click handler for the money option at icon index 4 on HotelMoneySelectActivity. It highlights
 * icon 4 and resets the other six, broadcasts "hotel.money" with money = 4 through the application
 * context, and finishes the selection screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.R;
import com.landarex.app.hotels.HotelMoneySelectActivity;

public final class HotelMoneyOption4Listener implements View.OnClickListener
{
	final HotelMoneySelectActivity activity;

	public HotelMoneyOption4Listener(HotelMoneySelectActivity hotelmoneyselectactivity)
	{
		activity = hotelmoneyselectactivity;
	}

	@Override
	public final void onClick(View view)
	{
		HotelMoneySelectActivity.getMoneyIcon0(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon1(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon2(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon3(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
		// Only icon 4 receives the _o drawable; the six others receive _n.
		HotelMoneySelectActivity.getMoneyIcon4(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
		HotelMoneySelectActivity.getMoneyIcon5(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
		HotelMoneySelectActivity.getMoneyIcon6(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
		Intent intent = new Intent().setAction("hotel.money");
		intent.putExtra("money", 4);
		// The value 4 matches the highlighted icon; broadcasting happens before finish() ends the
		// screen.
		activity.getApplicationContext().sendBroadcast(intent);
		activity.mActivity.finish();
	}
}
