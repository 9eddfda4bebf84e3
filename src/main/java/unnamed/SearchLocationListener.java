/*
 * Handles the location fix on the search screen. The latitude is stored through setKeyword and the
 * longitude through setCityName, both as strings. The loading overlay is then dismissed and the
 * prompt list for the saved city id is requested through the activity's callBack.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.api.Api;
import com.landarex.app.restaurant.RestaurantSearchActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class SearchLocationListener extends
		onReceiveLocationListener {

	final RestaurantSearchActivity activity;

	public SearchLocationListener(RestaurantSearchActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {

		// These two values are the ones the search listeners later pass to X_restaurant_list.
		RestaurantSearchActivity.setKeyword(activity, new StringBuilder(String.valueOf(location.getLatitude()))
				.toString());
		RestaurantSearchActivity.setCityName(activity, new StringBuilder(String.valueOf(location
				.getLongitude())).toString());
		String address = location.getAddrStr();

		System.out.println("lat:" + RestaurantSearchActivity.getKeyword(activity));

		System.out.println("lng:" + RestaurantSearchActivity.getCityName(activity));

		System.out.println("adr:" + address);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
		
		Api api = new Api(activity.callBack);
		// The request uses the city id saved under "cityid", default 0, not the fix just received.
		api.getResPromptList(new StringBuilder(String.valueOf(RestaurantSearchActivity.getUserPrefs(activity)
				.getInt("cityid", 0))).toString());
	}

	@Override
	public final void onReceiveError(int gpsState) {
		((FLActivity)activity.mActivity).dismissLoadingLayout();
		activity.showAlert("定位失败");
	}

}
