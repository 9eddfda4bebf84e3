/*
 * Receives the result of a location request for SelectCity and builds its CityList either way:
 * with the found coordinates on success, or with "-1" for both on error. On success it also stores
 * the city name, city code and province on the activity and enables the location view. Both paths
 * end by hiding the loading layout.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.list.CityList;
import com.landarex.app.user.SelectCity;
import com.landarex.app.widget.FLActivity;

public final class CityLocationListener extends com.landarex.app.widget.onReceiveLocationListener
{

    @Override
    public final void onReceiveError(int errorcode)
    {
        city.showAlert("\u5B9A\u4F4D\u5931\u8D25");
        SelectCity.setCityList(city, new CityList(SelectCity.getListView(city), city.mActivity, SelectCity.getType(city), "-1", "-1", SelectCity.getPreferences(city), city.listListener));
        ((FLActivity)city.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onReceiveLocation(BDLocation location)
    {
        // Coordinates are kept as strings in the form CityList takes them; a latitude of 31.5
        // becomes "31.5".
        SelectCity.setLatitude(city, (new StringBuilder(String.valueOf(location.getLatitude()))).toString());
        SelectCity.setLongitude(city, (new StringBuilder(String.valueOf(location.getLongitude()))).toString());
        location.getAddrStr();
        SelectCity.setCityName(city, location.getCity());
        SelectCity.setCityCode(city, location.getCityCode());
        SelectCity.setProvince(city, location.getProvince());
        // The location view is enabled only on this path, not on error.
        SelectCity.getLocationView(city).setEnabled(true);
        SelectCity.setCityList(city, new CityList(SelectCity.getListView(city), city.mActivity, SelectCity.getType(city), SelectCity.getLatitude(city), SelectCity.getLongitude(city), SelectCity.getPreferences(city), city.listListener));
        ((FLActivity)city.mActivity).dismissLoadingLayout();
    }

    final SelectCity city;

    public CityLocationListener(SelectCity selectcity)
    {
        super();
        city = selectcity;
    }
}
