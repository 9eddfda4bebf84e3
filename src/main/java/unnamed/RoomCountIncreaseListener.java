/*
 * Increments the room count on a HotelResevationWriteActivity up to a limit of 5. It uses the text
 * of getRoomPriceView as the current value and writes the new count back there and to
 * activity.num. One guest layout is shown for each room beyond the first. No guest name field is
 * cleared here, and setmonet receives the count after every click.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;

public final class RoomCountIncreaseListener
		implements android.view.View.OnClickListener {

	public RoomCountIncreaseListener(HotelResevationWriteActivity hotelresevationwriteactivity) {
		activity = hotelresevationwriteactivity;
	}

	@Override
	public final void onClick(View view) {
		  String s = HotelResevationWriteActivity
				.getRoomPriceView(activity).getText().toString();
		// parseInt throws NumberFormatException if the view holds non-numeric text.
		activity.num = Integer.parseInt(s);
		// 5 is the ceiling: a message replaces the increment and num stays 5; a value above 5
		// would still be incremented.
		if (activity.num == 5) {
			activity.showMessage("\u81F3\u591A\u9009\u62E95\u95F4\u5BA2\u623F");
		} else {
			activity.num++;
			HotelResevationWriteActivity.getRoomPriceView(activity).setText((new StringBuilder(""))
							.append(activity.num).toString());
			// num can equal 1 here only if the text held 0, and then all four layouts are hidden;
			// normally, for example, 2 to 3 shows layouts 1 and 2.
			if (activity.num == 1) {
				HotelResevationWriteActivity.getGuestLayout1(activity)
						.setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout2(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout3(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout4(activity).setVisibility(View.GONE);
			} else if (activity.num == 2) {
				HotelResevationWriteActivity.getGuestLayout1(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout2(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout3(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout4(activity).setVisibility(View.GONE);
			} else if (activity.num == 3) {
				HotelResevationWriteActivity.getGuestLayout1(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout2(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout3(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout4(activity).setVisibility(View.GONE);
			} else if (activity.num == 4) {
				HotelResevationWriteActivity.getGuestLayout1(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout2(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout3(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout4(activity).setVisibility(View.GONE);
			} else if (activity.num == 5) {
				HotelResevationWriteActivity.getGuestLayout1(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout2(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout3(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout4(activity)
						.setVisibility(View.VISIBLE);
			}
		}
		// Runs even when the limit blocks the change, so setmonet always receives the current num.
		activity.setmonet(activity.num);
	}

	final HotelResevationWriteActivity activity;
}
