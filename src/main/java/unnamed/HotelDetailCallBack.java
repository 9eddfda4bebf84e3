/*
 * Handles the server response for a hotel detail request on behalf of a HotelReservationActivity.
 * On success the JSON is parsed into a HotelDetailMsg and stored on the activity. Its address,
 * kaiye, service, content and hotelname fields are copied into five text views, and then the
 * header layout is shown. Success, parse failure and request failure each call markInfoLoaded.
 * Each then dismisses the shared loading layout only if the picture and room callbacks have also
 * reported, so the three requests may complete in any order.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.hotels.HotelReservationActivity;
import com.landarex.app.type.HotelDetailMsg;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class HotelDetailCallBack extends CallBack
{

    public HotelDetailCallBack(HotelReservationActivity hotelreservationactivity)
    {
        activity = hotelreservationactivity;
    }

    @Override
    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            HotelReservationActivity.setHotelDetail(activity, gson.fromJson(s, HotelDetailMsg.class));
            // The flag is set here after a successful parse; a syntax error marks it in the
            // catch block instead.
            HotelReservationActivity.markInfoLoaded(activity);
            HotelReservationActivity.getInfoText0(activity).setText(HotelReservationActivity.getHotelDetail(activity).address);
            HotelReservationActivity.getInfoText1(activity).setText(HotelReservationActivity.getHotelDetail(activity).kaiye);
            HotelReservationActivity.getInfoText2(activity).setText(HotelReservationActivity.getHotelDetail(activity).service);
            HotelReservationActivity.getInfoText3(activity).setText(HotelReservationActivity.getHotelDetail(activity).content);
            HotelReservationActivity.getInfoText4(activity).setText(HotelReservationActivity.getHotelDetail(activity).hotelname);
            // Hide the loading layout once pictures, info and rooms have all arrived.
            if(HotelReservationActivity.isPicturesLoaded(activity) && HotelReservationActivity.isInfoLoaded(activity) && HotelReservationActivity.isRoomsLoaded(activity))
                ((FLActivity)activity.mActivity).dismissLoadingLayout();
            // The header is made visible only after a successful parse; the catch path leaves its
            // visibility unchanged.
            HotelReservationActivity.getHeaderLayout(activity).setVisibility(View.VISIBLE);
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            // A malformed response still counts as finished, so the loading overlay is not left
            // waiting on this request.
            jsonsyntaxexception.printStackTrace();
            HotelReservationActivity.markInfoLoaded(activity);
            if(HotelReservationActivity.isPicturesLoaded(activity) && HotelReservationActivity.isInfoLoaded(activity) && HotelReservationActivity.isRoomsLoaded(activity))
                ((FLActivity)activity.mActivity).dismissLoadingLayout();
        }
    }

    @Override
    public final void onFailure(String s)
    {
        // The message is shown only when it is non-empty; the info flag is set either way so the
        // other two callbacks can still dismiss the overlay.
        super.onFailure(s);
        if(s != null && s.length() > 0)
            activity.showMessage(s);
        HotelReservationActivity.markInfoLoaded(activity);
        if(HotelReservationActivity.isPicturesLoaded(activity) && HotelReservationActivity.isInfoLoaded(activity) && HotelReservationActivity.isRoomsLoaded(activity))
            ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    final HotelReservationActivity activity;
}
