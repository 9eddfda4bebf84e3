/*
 * Receives a location fix and feeds it to the owner. Latitude and longitude are stored as decimal
 * strings, and the city name and numeric city code are recorded. A GPS city lookup is then sent
 * with the owner's cityCallBack, so the reply is handled there. On a location error it dismisses
 * the loading layout and shows an alert.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.api.Api;
import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class LocationReceiveListener extends onReceiveLocationListener {
    final TabHome2ActivityBackofLikeMt owner;

    public LocationReceiveListener(TabHome2ActivityBackofLikeMt likemt) {
        super();
        owner = likemt;
    }

    @Override
    public final void onReceiveLocation(BDLocation bdlocation) {
        // String.valueOf of a double gives text such as 31.23, and this text is what getGpsCity
        // later receives.
        TabHome2ActivityBackofLikeMt.setLatitude(owner, (new StringBuilder(String.valueOf(bdlocation.getLatitude()))).toString());
        TabHome2ActivityBackofLikeMt.setLongitude(owner, (new StringBuilder(String.valueOf(bdlocation.getLongitude()))).toString());
        bdlocation.getAddrStr();
        TabHome2ActivityBackofLikeMt.setCityName(owner, bdlocation.getCity());
        // A null or non-numeric city code leaves the tab index as it was, and the city lookup below
        // still runs.
        try {
            TabHome2ActivityBackofLikeMt.setTabIndex(owner, Integer.valueOf(bdlocation.getCityCode()).intValue());
        } catch (NumberFormatException e) {
        }
        (new Api(owner.cityCallBack, owner.mApp)).getGpsCity(TabHome2ActivityBackofLikeMt.getLatitude(owner), TabHome2ActivityBackofLikeMt.getLongitude(owner));
    }

    /**
     * Only reports the failure; no lookup is sent, and the stored coordinates keep their earlier
     * values.
     */
    @Override
    public final void onReceiveError(int errorCode) {
        ((FLActivity)owner.mActivity).dismissLoadingLayout();
        owner.showAlert("定位失败");
    }
}
