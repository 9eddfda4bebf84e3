/*
 * Handles the hotel picture list response for a HotelReservationActivity. The JSON is parsed
 * through HotelPictureListTypeToken into a list of Hotelpiture and stored on the activity. Each
 * picture's pic500 and title become a HomeBanner entry, and the entries are handed to the banner,
 * which is then shown. Every outcome calls markPicturesLoaded, and the shared loading layout is
 * dismissed only once the detail and room callbacks have also reported.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.hotels.HotelReservationActivity;
import com.landarex.app.type.HomeBanner;
import com.landarex.app.type.Hotelpiture;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class HotelPictureListCallBack extends CallBack
{

    public HotelPictureListCallBack(HotelReservationActivity hotelreservationactivity)
    {
        activity = hotelreservationactivity;
    }

    @Override
    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        // The TypeToken subclass captures ArrayList<Hotelpiture>, a generic type a plain class
        // literal cannot express.
        Type type = new HotelPictureListTypeToken(this).getType();
        // Marking before the try means a JsonSyntaxException still leaves the pictures flag set,
        // so the catch block can dismiss the overlay.
        HotelReservationActivity.markPicturesLoaded(activity);
        try
        {
            HotelReservationActivity.setPictures(activity, (ArrayList) gson.fromJson(s, type));
            HotelReservationActivity.markPicturesLoaded(activity);
            ArrayList<HomeBanner> list = new ArrayList<>();
            // One banner entry per picture, in list order; an empty list refreshes the banner with
            // no entries.
            for(int i = 0; i < HotelReservationActivity.getPictures(activity).size(); i++)
                list.add(new HomeBanner(((Hotelpiture)HotelReservationActivity.getPictures(activity).get(i)).pic500, ((Hotelpiture)HotelReservationActivity.getPictures(activity).get(i)).title));

            HotelReservationActivity.getBanner(activity).refresh(list);
            // Hide the loading layout once pictures, info and rooms have all arrived.
            if(HotelReservationActivity.isPicturesLoaded(activity) && HotelReservationActivity.isInfoLoaded(activity) && HotelReservationActivity.isRoomsLoaded(activity))
                ((FLActivity)activity.mActivity).dismissLoadingLayout();
            HotelReservationActivity.getBanner(activity).setVisibility(View.VISIBLE);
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
        // A failed request sets the same flag so it does not keep the overlay from closing.
        HotelReservationActivity.markPicturesLoaded(activity);
        if(HotelReservationActivity.isPicturesLoaded(activity) && HotelReservationActivity.isInfoLoaded(activity) && HotelReservationActivity.isRoomsLoaded(activity))
            ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    final HotelReservationActivity activity;
}
