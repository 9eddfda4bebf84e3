/*
 * Handles the location result for the restaurant list. On success it stores the coordinates as
 * strings, dismisses the loading layout, enables the three filter panels and builds a new
 * X_restaurant_list from the current ids and those strings. On failure it disables the panels and
 * shows a tips layout whose retry button runs LocationRetryListener.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.restaurant.RestaurantListActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class RestaurantLocationReceiver

extends onReceiveLocationListener {

	public RestaurantLocationReceiver(RestaurantListActivity restaurantlistactivity) {

		activity = restaurantlistactivity;

	}



	@Override
	public final void onReceiveLocation(BDLocation bdlocation)

	{

		// The latitude goes through setCityName and the longitude through setAreaName; the list
		// constructor below reads them back in that order.
		RestaurantListActivity.setCityName(activity,

		String.valueOf(bdlocation.getLatitude()));

		RestaurantListActivity.setAreaName(activity,

		String.valueOf(bdlocation.getLongitude()));

		((FLActivity) activity.mActivity)

				.dismissLoadingLayout();



		RestaurantListActivity.getCityPanel(activity).setEnabled(true);

		RestaurantListActivity.getTypePanel(activity).setEnabled(true);

		RestaurantListActivity.getSortPanel(activity).setEnabled(true);



		RestaurantListActivity.setRestaurantList(activity,

				new X_restaurant_list(activity.listView,

						activity.mActivity, activity.cityId,

						activity.areaId, activity.sortId,

						activity.typeId,

						RestaurantListActivity.getCityName(activity),

						RestaurantListActivity.getAreaName(activity),

						2));

	}



	@Override
	public final void onReceiveError(int i)

	{

		// The panels stay disabled until a later successful fix enables them again in
		// onReceiveLocation.
		RestaurantListActivity.getCityPanel(activity).setEnabled(

				false);

		RestaurantListActivity.getTypePanel(activity).setEnabled(

				false);

		RestaurantListActivity.getSortPanel(activity).setEnabled(

				false);

		((FLActivity) activity.mActivity)

				.dismissLoadingLayout();

		((FLActivity) activity.mActivity)

				.showTipsLayout(

						"\u5B9A\u4F4D\u5931\u8D25",

						"\u8BF7\u68C0\u67E5\u60A8\u7684\u7F51\u7EDC\u662F\u5426\u53EF\u7528",

						"\u91CD\u8BD5",

						new LocationRetryListener(this));

	}



	final com.landarex.app.restaurant.RestaurantListActivity activity;



}
