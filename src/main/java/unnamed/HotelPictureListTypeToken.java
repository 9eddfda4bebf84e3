package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Hotelpiture;

import java.util.ArrayList;

// Gson type for a list of hotel pictures.
 final class HotelPictureListTypeToken extends TypeToken<ArrayList<Hotelpiture>> {
	 final HotelPictureListCallBack owner;
	 
	 /**
	  * The owner reference is stored but not used by the token itself.
	  */
	 HotelPictureListTypeToken(HotelPictureListCallBack hotelPictureListCallBack){
		 super();
		 owner = hotelPictureListCallBack;
	 }

}
