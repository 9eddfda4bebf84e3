/*
 * Handles the room list response for a HotelReservationActivity. The JSON is parsed through
 * HotelRoomListTypeToken into a list of Hotelroom. When the first entry carries a non-empty rooms
 * list, that list is stored on the activity and passed to setCertification. Every outcome calls
 * markRoomsLoaded, and the shared loading layout is dismissed only once the picture and detail
 * callbacks have also reported.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.hotels.HotelReservationActivity;
import com.landarex.app.type.Hotelroom;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class HotelRoomListCallBack extends CallBack
{
	public HotelRoomListCallBack(HotelReservationActivity hotelreservationactivity)
	{
		super();
		activity = hotelreservationactivity;
	}

	@Override
	public final void onSuccess(String s)
	{
		Gson gson = new Gson();
		Type type = new HotelRoomListTypeToken(this).getType();
		// Set before parsing so the catch path also counts the rooms request as finished.
		HotelReservationActivity.markRoomsLoaded(activity);
		try
		{
			HotelReservationActivity.setHotelRooms(activity, (ArrayList) gson.fromJson(s, type));
			HotelReservationActivity.markRoomsLoaded(activity);
			// Only the first Hotelroom is used. A null or empty result, or a first entry without
			// rooms, skips setRooms and setCertification, but the plan container is still shown
			// below.
			if(HotelReservationActivity.getHotelRooms(activity) != null && HotelReservationActivity.getHotelRooms(activity).size() > 0 && ((Hotelroom)HotelReservationActivity.getHotelRooms(activity).get(0)).rooms != null && ((Hotelroom)HotelReservationActivity.getHotelRooms(activity).get(0)).rooms.size() > 0)
			{
				HotelReservationActivity.setRooms(activity, ((Hotelroom)HotelReservationActivity.getHotelRooms(activity).get(0)).rooms);
				activity.setCertification(HotelReservationActivity.getRooms(activity));
			}
			// Hide the loading layout once pictures, info and rooms have all arrived.
			if(HotelReservationActivity.isPicturesLoaded(activity) && HotelReservationActivity.isInfoLoaded(activity) && HotelReservationActivity.isRoomsLoaded(activity))
				((FLActivity)activity.mActivity).dismissLoadingLayout();
			// The plan container becomes visible only on a successful parse, even when no rooms
			// were found.
			HotelReservationActivity.getPlanContainer(activity).setVisibility(View.VISIBLE);
		}
		catch(JsonSyntaxException e)
		{
			e.printStackTrace();
			if(HotelReservationActivity.isPicturesLoaded(activity) && HotelReservationActivity.isInfoLoaded(activity) && HotelReservationActivity.isRoomsLoaded(activity))
				((FLActivity)activity.mActivity).dismissLoadingLayout();
		}
	}

	@Override
	public final void onFailure(String s)
	{
		super.onFailure(s);
		if(s != null && s.length() > 0)
			activity.showMessage(s);
		// Failure sets the rooms flag too, so the overlay can still close once the other two
		// requests finish.
		HotelReservationActivity.markRoomsLoaded(activity);
		if(HotelReservationActivity.isPicturesLoaded(activity) && HotelReservationActivity.isInfoLoaded(activity) && HotelReservationActivity.isRoomsLoaded(activity))
			((FLActivity)activity.mActivity).dismissLoadingLayout();
	}

	final HotelReservationActivity activity;

}
