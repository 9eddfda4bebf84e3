/*
 * Location callback for the hotel list. A fix turns latitude and longitude into strings and builds
 * a new HotelList from the screen's keyword, city, star and price filters plus those coordinates,
 * while an error shows a location failure alert. Both paths dismiss the loading layout first.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.hotels.HotelsListActivity;
import com.landarex.app.list.HotelList;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class HotelsLocationReceiver extends onReceiveLocationListener {
	final HotelsListActivity activity;
	private String latitude;
    private String longitude;
    
    public HotelsLocationReceiver(HotelsListActivity activity){ this.activity = activity; }
    
	@Override
	public final void onReceiveLocation(BDLocation location) {
		// Concatenating with "" gives the double's decimal text, so 31.5 becomes "31.5".
		latitude = location.getLatitude() + "";
        longitude = location.getLongitude() + "";
        // 接收位置
        String address = location.getAddrStr();
        
        // 隐藏加载界面
		((FLActivity)activity.mActivity).dismissLoadingLayout();
        
		HotelsListActivity.setHotelList(activity, new HotelList(
				HotelsListActivity.getListView(activity), activity.mActivity, HotelsListActivity.getKey(activity),
				HotelsListActivity.getCity(activity), HotelsListActivity.getStar(activity), HotelsListActivity.getMinPriceInt(activity),
				HotelsListActivity.getMaxPriceInt(activity), latitude, longitude));
        
	}

	@Override
	public final void onReceiveError(int errorCode) {
		((FLActivity)activity.mActivity).dismissLoadingLayout();
		// 定位失败
		activity.showAlert("定位失败");
		
	}
}
