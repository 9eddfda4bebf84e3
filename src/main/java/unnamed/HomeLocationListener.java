/*
 * Receives a location fix and caches its latitude, longitude and city name on the home screen
 * through setCachedCity, setCachedKeyword and setCachedSort. It sets the page index from the
 * numeric city code, then asks the server for the city at those coordinates, with homeCallBackI
 * handling the reply. A failed fix hides the loading layout and shows an alert.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.api.Api;
import com.landarex.app.tab.TabHome2Activity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class HomeLocationListener extends onReceiveLocationListener {
	final TabHome2Activity homeActivity;

	public HomeLocationListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onReceiveLocation(BDLocation bdlocation) {
		TabHome2Activity
				.setCachedCity(
						homeActivity,
						(new StringBuilder(String
								.valueOf(bdlocation.getLatitude()))).toString());
		TabHome2Activity
				.setCachedKeyword(
						homeActivity,
						(new StringBuilder(String.valueOf(bdlocation
								.getLongitude()))).toString());
		bdlocation.getAddrStr();
		String s = bdlocation.getCity();
		TabHome2Activity.setCachedSort(homeActivity, s);
		// A null or non-numeric city code leaves the page index as it was, and the city request
		// below still runs.
		String s1 = bdlocation.getCityCode();
		try {
			TabHome2Activity.setPageIndex(homeActivity, Integer.valueOf(s1)
					.intValue());
		} catch (NumberFormatException e) {
		}
		String s2 = (new StringBuilder("cityid:")).append(
				TabHome2Activity.getPageIndex(homeActivity)).toString();
		(new Api(
				homeActivity.homeCallBackI,
				homeActivity.mApp))
				.getGpsCity(
						TabHome2Activity
								.getCachedCity(homeActivity),
						TabHome2Activity
								.getCachedKeyword(homeActivity));
	}

	public final void onReceiveError(int errorCode) {
		FLActivity tabhome2activity = (FLActivity) homeActivity.mActivity;
		// Hiding the loading layout keeps the screen from waiting on a location that will not
		// arrive.
		tabhome2activity.dismissLoadingLayout();
		homeActivity.showAlert("定位失败");
	}
}
