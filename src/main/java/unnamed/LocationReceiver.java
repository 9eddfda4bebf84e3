/*
 * Receives the location result for the takeout list. On success it stores the coordinates on the
 * activity, removes the loading layer, enables the area, sort and price filter tabs and builds an
 * X_restaurant_list from the activity's paging and filter fields. On error it disables those tabs
 * and shows a tip whose retry button uses LocationRetryClickListener to locate again.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.takeout.TakeoutListActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class LocationReceiver extends onReceiveLocationListener {
	/**
	 * 获取地理位置的回调
	 */
	public LocationReceiver(TakeoutListActivity activity) {
		this.activity = activity;
		}	
	final TakeoutListActivity activity;
	@Override
	public void onReceiveLocation(BDLocation location) {
		// Latitude goes into the city name field and longitude into the location text, each as a
		// string; both are read back below and passed to X_restaurant_list.
		TakeoutListActivity.setCityName(activity, location.getLatitude()+"");
    	TakeoutListActivity.setLocationText(activity, location.getLongitude()+"");
    	String adr_string = location.getAddrStr();    	
    	//定位成功，一系列操作	
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		TakeoutListActivity.getAreaLayout(activity).setEnabled(true);
		TakeoutListActivity.getSortLayout(activity).setEnabled(true);
		TakeoutListActivity.getPriceLayout(activity).setEnabled(true);
		// The list is built only after both coordinate fields are set, so it receives this
		// location rather than an earlier one.
		TakeoutListActivity.setRestaurantList(activity, new  X_restaurant_list(activity.pullList, activity.mActivity,	
	    		activity.cityId,activity.startPage,activity.sortIndex,
				activity.pageSize, TakeoutListActivity.getCityName(activity), TakeoutListActivity.getLocationText(activity),3));
	}
	@Override
	public void onReceiveError(int location_errorcode) {
		// The tabs stay disabled until a later successful onReceiveLocation enables them again.
		TakeoutListActivity.getAreaLayout(activity).setEnabled(false);
		TakeoutListActivity.getSortLayout(activity).setEnabled(false);
		TakeoutListActivity.getPriceLayout(activity).setEnabled(false);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		((FLActivity) activity.mActivity).showTipsLayout("定位失败", "请检查您的网络是否可用", "重试", new LocationRetryClickListener(this));		
	}
}
