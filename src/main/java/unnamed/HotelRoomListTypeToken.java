package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Hotelroom;

import java.util.ArrayList;

// Gson type for a list of hotel rooms.
 final class HotelRoomListTypeToken extends TypeToken<ArrayList<Hotelroom>> {
	 final HotelRoomListCallBack owner;
	 
	 /**
	  * The owner reference is stored but not used by the token itself.
	  */
	 HotelRoomListTypeToken(HotelRoomListCallBack hotelRoomListCallBack){
		 super();
		 owner = hotelRoomListCallBack;
	 }
}
