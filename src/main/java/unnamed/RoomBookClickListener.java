/*
 * Starts HotelResevationWriteActivity for one room picked on a HotelReservationActivity. The
 * constructor captures a room list and the index of the row this listener serves. On click,
 * hotel-level values come from the stored hotel detail and the first Hotelroom. Room-level values
 * come from that Room and its first plan. All of them are packed into intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelReservationActivity;
import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.landarex.app.type.Hotelroom;
import com.landarex.app.type.Room;

import java.util.ArrayList;

public final class RoomBookClickListener
        implements android.view.View.OnClickListener {

    final HotelReservationActivity activity;
    private final int roomIndex;
    /**
     * Raw list; each element is cast to Room when read, and roomIndex must be a valid position in
     * it.
     */
    private final ArrayList roomList;

    public RoomBookClickListener(HotelReservationActivity hotelreservationactivity, ArrayList arraylist, int i) {
        activity = hotelreservationactivity;
        roomList = arraylist;
        roomIndex = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, HotelResevationWriteActivity.class);
        intent.putExtra("title", HotelReservationActivity.getHotelDetail(activity).hotelname);
        // tm1, tm2 and hotelid are read from the first Hotelroom whatever roomIndex is.
        intent.putExtra("join", ((Hotelroom) HotelReservationActivity.getHotelRooms(activity).get(0)).tm1);
        intent.putExtra("level", ((Hotelroom) HotelReservationActivity.getHotelRooms(activity).get(0)).tm2);
        intent.putExtra("adsl", ((Room) roomList.get(roomIndex)).adsl);
        intent.putExtra("floor", ((Room) roomList.get(roomIndex)).floor);
        intent.putExtra("notes", ((Room) roomList.get(roomIndex)).notes);
        // totalprice, iscard and planid all come from plans.get(0), so the chosen room needs at
        // least one plan for the click to complete.
        intent.putExtra("money", ((Room) roomList.get(roomIndex)).plans.get(0).totalprice);
        intent.putExtra("room", ((Room) roomList.get(roomIndex)).title);
        intent.putExtra("type", ((Room) roomList.get(roomIndex)).roomtype);
        intent.putExtra("iscard", ((Room) roomList.get(roomIndex)).plans.get(0).iscard);
        intent.putExtra("hotelid", ((Hotelroom) HotelReservationActivity.getHotelRooms(activity).get(0)).hotelid);
        intent.putExtra("rid", ((Room) roomList.get(roomIndex)).rid);
        intent.putExtra("pid", ((Room) roomList.get(roomIndex)).plans.get(0).planid);
        intent.putExtra("hotelsupplier", ((Room) roomList.get(roomIndex)).hotelsupplier);
        intent.putExtra("adr", HotelReservationActivity.getHotelDetail(activity).address);
        activity.mActivity.startActivity(intent);
    }
}
