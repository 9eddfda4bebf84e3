/*
 * Receives the location fix for the search screen. It stores the coordinates on the activity,
 * dismisses the loading layout and requests the prompt list, whose reply goes to searchCallBack.
 * Both callbacks cast mActivity to FLActivity, so it must be one.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.api.Api;
import com.landarex.app.takeout.TakeoutSearchActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class SearchLocationListener2 extends onReceiveLocationListener
{
    final TakeoutSearchActivity activity;

    public SearchLocationListener2(final TakeoutSearchActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onReceiveLocation(final BDLocation bdLocation) {
        // Latitude is stored through setKeyword and longitude through setCityName, each as its
        // decimal string. The search listeners later pass these stored values to
        // X_restaurant_list.
        TakeoutSearchActivity.setKeyword(activity, new StringBuilder(String.valueOf(bdLocation.getLatitude())).toString());
        TakeoutSearchActivity.setCityName(activity, new StringBuilder(String.valueOf(bdLocation.getLongitude())).toString());
        final String addrStr = bdLocation.getAddrStr();
        final String latText = "lat:" + TakeoutSearchActivity.getKeyword(activity);
        final String lngText = "lng:" + TakeoutSearchActivity.getCityName(activity);
        final String addrText = "adr:" + addrStr;
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
        // The city id comes from preferences, defaults to 0 and is sent as a string.
        new Api(activity.searchCallBack).getTakePromptList(new StringBuilder(String.valueOf(TakeoutSearchActivity.getUserPrefs(activity).getInt("cityid", 0))).toString());
    }
    
    @Override
	public final void onReceiveError(final int errorCode) {
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
        // On error no request is made; only the loading layout is dismissed and an alert is shown.
        activity.showAlert("定位失败");
    }
}
