package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;

/**
 * Raises the room count by one, up to at most 5, and shows the extra guest rows.
 */
public final class RoomCountIncreaseListener
		implements android.view.View.OnClickListener {

	public RoomCountIncreaseListener(HotelResevationWriteActivity hotelresevationwriteactivity) {
		activity = hotelresevationwriteactivity;
	}

	@Override
	public final void onClick(View view) {
		  // The count is read back from the shown text, so that text is the source of truth;
		  // non-numeric text throws.
		  String s = HotelResevationWriteActivity
				.getRoomCountText(activity).getText().toString();
		activity.roomCount = Integer.parseInt(s);
		// At 5 the count stays and a message is shown instead of going to 6.
		if (activity.roomCount == 5) {
			activity.showMessage("\u81F3\u591A\u9009\u62E95\u95F4\u5BA2\u623F");
		} else {
			activity.roomCount++;
			HotelResevationWriteActivity.getRoomCountText(activity).setText((new StringBuilder(""))
							.append(activity.roomCount).toString());
			// Row k shows when the count is above k; example: going 2 to 3 shows rows 1 and 2.
			// Names are not cleared here, since rows only appear.
			if (activity.roomCount == 1) {
				HotelResevationWriteActivity.getRoomRow1(activity)
						.setVisibility(8);
				HotelResevationWriteActivity.getRoomRow2(activity).setVisibility(8);
				HotelResevationWriteActivity.getRoomRow3(activity).setVisibility(8);
				HotelResevationWriteActivity.getRoomRow4(activity).setVisibility(8);
			} else if (activity.roomCount == 2) {
				HotelResevationWriteActivity.getRoomRow1(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow2(activity).setVisibility(8);
				HotelResevationWriteActivity.getRoomRow3(activity).setVisibility(8);
				HotelResevationWriteActivity.getRoomRow4(activity).setVisibility(8);
			} else if (activity.roomCount == 3) {
				HotelResevationWriteActivity.getRoomRow1(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow2(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow3(activity).setVisibility(8);
				HotelResevationWriteActivity.getRoomRow4(activity).setVisibility(8);
			} else if (activity.roomCount == 4) {
				HotelResevationWriteActivity.getRoomRow1(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow2(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow3(activity)
						.setVisibility(0);
				HotelResevationWriteActivity.getRoomRow4(activity).setVisibility(8);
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
