/*
 * Decrements the room count on a HotelResevationWriteActivity. It reads the current value from the
 * text of getRoomPriceView and writes the new value back there and to activity.num. One guest
 * layout is shown for each room beyond the first. Guest name fields belonging to removed rooms are
 * cleared. setmonet receives the resulting count on every click, including when the count is
 * already at its minimum.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;

public final class RoomCountDecreaseListener
		implements android.view.View.OnClickListener {

	public RoomCountDecreaseListener(HotelResevationWriteActivity hotelresevationwriteactivity) {
		activity = hotelresevationwriteactivity;
	}

	@Override
	public final void onClick(View view1) {
		String s = com.landarex.app.hotels.HotelResevationWriteActivity
				.getRoomPriceView(activity).getText().toString();
		// The view's text is the source of the count; non-numeric text makes parseInt throw
		// NumberFormatException.
		activity.num = Integer.parseInt(s);
		// 1 is the floor: a message is shown instead of decrementing, and num stays 1.
		if (activity.num == 1) {
			activity.showMessage("\u81F3\u5C11\u9009\u62E91\u95F4\u5BA2\u623F");
		} else {
			activity.num--;
			com.landarex.app.hotels.HotelResevationWriteActivity
					.getRoomPriceView(activity)
					.setText((new StringBuilder(""))
							.append(activity.num).toString());
			// Layouts 1–4 serve rooms 2–5, so with num rooms layouts 1 to num-1 are visible; for
			// example going from 4 to 3 shows layouts 1 and 2 and hides 3 and 4.
			if (activity.num == 1) {
				HotelResevationWriteActivity.getGuestLayout1(activity)
						.setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout2(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout3(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout4(activity).setVisibility(View.GONE);
				// Edit k is cleared once num drops below k-1, so num 1 clears edits 3 to 6 while
				// num 2 keeps edit 3.
				HotelResevationWriteActivity.getGuestNameEdit3(activity).setText("");
				HotelResevationWriteActivity.getGuestNameEdit4(activity).setText("");
				HotelResevationWriteActivity.getGuestNameEdit5(activity).setText("");
				HotelResevationWriteActivity.getGuestNameEdit6(activity).setText("");
			} else if (activity.num == 2) {
				HotelResevationWriteActivity.getGuestLayout1(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout2(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout3(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout4(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestNameEdit4(activity).setText("");
				HotelResevationWriteActivity.getGuestNameEdit5(activity).setText("");
				HotelResevationWriteActivity.getGuestNameEdit6(activity).setText("");
			} else if (activity.num == 3) {
				HotelResevationWriteActivity.getGuestLayout1(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout2(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout3(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestLayout4(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestNameEdit5(activity).setText("");
				HotelResevationWriteActivity.getGuestNameEdit6(activity).setText("");
			} else if (activity.num == 4) {
				HotelResevationWriteActivity.getGuestLayout1(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout2(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout3(activity)
						.setVisibility(View.VISIBLE);
				HotelResevationWriteActivity.getGuestLayout4(activity).setVisibility(View.GONE);
				HotelResevationWriteActivity.getGuestNameEdit6(activity).setText("");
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
		// Runs after both branches, so setmonet gets the current num even when the decrement was
		// refused.
		activity.setmonet(activity.num);
	}

	final HotelResevationWriteActivity activity;
}
