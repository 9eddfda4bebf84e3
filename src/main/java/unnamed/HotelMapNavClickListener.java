/*
 * Opens MapNavActivity for the hotel shown in a HotelReservationActivity when clicked. It passes
 * the stored coordinate strings, a fixed title and the hotel name from the stored detail as the
 * marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelReservationActivity;
import com.landarex.app.map.MapNavActivity;
import com.mslibs.utils.MsStringUtils;

public final class HotelMapNavClickListener implements View.OnClickListener
{
    final HotelReservationActivity activity;

    public HotelMapNavClickListener(final HotelReservationActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Only open the map when both coordinates are set and the latitude is below the longitude.
        if(MsStringUtils.str2double(HotelReservationActivity.getExtraY(activity)) > 0.0D && MsStringUtils.str2double(HotelReservationActivity.getExtraX(activity)) > 0.0D && MsStringUtils.str2double(HotelReservationActivity.getExtraY(activity)) < Double.parseDouble(HotelReservationActivity.getExtraX(activity)))
        {
            // Y is sent as latitude and X as longitude; for example Y "31.2" and X "121.5" pass
            // the check because 0 < 31.2 < 121.5.
            Intent intent = new Intent(activity.mContext, MapNavActivity.class);
            intent.putExtra("type_adr", 1);
            intent.putExtra("intent.extra.map.title", "\u9152\u5E97\u5730\u5740");
            intent.putExtra("intent.extra.map.lat", HotelReservationActivity.getExtraY(activity));
            intent.putExtra("intent.extra.map.lng", HotelReservationActivity.getExtraX(activity));
            // Reads the detail stored by HotelDetailCallBack, so the marker tip is that detail's
            // hotelname.
            intent.putExtra("intent.extra.map.marker.tip", HotelReservationActivity.getHotelDetail(activity).hotelname);
            activity.startActivity(intent);
        }
    }



}
