package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;

/**
 * Lowers the room count by one, down to at least 1, and updates the extra guest rows.
 */
public final class RoomCountDecreaseListener
		implements android.view.View.OnClickListener {

	public RoomCountDecreaseListener(HotelResevationWriteActivity hotelresevationwriteactivity) {
		activity = hotelresevationwriteactivity;
	}

	@Override
	public final void onClick(View view1) {
		// The count is read back from the shown text, so that text is the source of truth;
		// non-numeric text throws.
		String s = com.landarex.app.hotels.HotelResevationWriteActivity
				.getRoomCountText(activity).getText().toString();
		activity.roomCount = Integer.parseInt(s);
		// At 1 the count stays and a message is shown instead of going to 0.
		if (activity.roomCount == 1) {
			activity.showMessage("\u81F3\u5C11\u9009\u62E91\u95F4\u5BA2\u623F");
		} else {
			activity.roomCount--;
			com.landarex.app.hotels.HotelResevationWriteActivity
					.getRoomCountText(activity)
					.setText((new StringBuilder(""))
							.append(activity.roomCount).toString());
			// Row k shows when the count is above k; hidden rows have their guest names cleared so
			// removed rooms carry no names. Example: going 3 to 2 keeps row 1 and clears names 2
			// to 4.
			if (activity.roomCount == 1) {
				HotelResevationWriteActivity.getRoomRow1(activity)
						.setVisibility(8);
				HotelResevationWriteActivity.getRoomRow2(activity).setVisibility(8);
				HotelResevationWriteActivity.getRoomRow3(activity).setVisibility(8);
				HotelResevationWriteActivity.getRoomRow4(activity).setVisibility(8);
				HotelResevationWriteActivity.getGuestName1(activity).setText("");
				HotelResevationWriteActivity.getGuestName2(activity).setText("");
				HotelResevationWriteActivity.getGuestName3(activity).setText("");
				HotelResevationWriteActivity.getGuestName4(activity).setText("");
			} else if (activity.roomCount == 2) {
				HotelResevationWriteActivity.getRoomRow1(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow2(activity).setVisibility(8);
				HotelResevationWriteActivity.getRoomRow3(activity).setVisibility(8);
				HotelResevationWriteActivity.getRoomRow4(activity).setVisibility(8);
				HotelResevationWriteActivity.getGuestName2(activity).setText("");
				HotelResevationWriteActivity.getGuestName3(activity).setText("");
				HotelResevationWriteActivity.getGuestName4(activity).setText("");
			} else if (activity.roomCount == 3) {
				HotelResevationWriteActivity.getRoomRow1(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow2(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow3(activity).setVisibility(8);
				HotelResevationWriteActivity.getRoomRow4(activity).setVisibility(8);
				HotelResevationWriteActivity.getGuestName3(activity).setText("");
				HotelResevationWriteActivity.getGuestName4(activity).setText("");
			} else if (activity.roomCount == 4) {
				HotelResevationWriteActivity.getRoomRow1(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow2(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow3(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow4(activity).setVisibility(8);
				HotelResevationWriteActivity.getGuestName4(activity).setText("");
			} else if (activity.roomCount == 5) {
				HotelResevationWriteActivity.getRoomRow1(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow2(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow3(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow4(activity)
						.setVisibility(0);
			}
		}
		// The total is recomputed even when the count did not change.
		activity.setmonet(activity.roomCount);
	}

	final HotelResevationWriteActivity activity;
}
