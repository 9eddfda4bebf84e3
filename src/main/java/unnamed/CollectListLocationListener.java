/*
 * Location listener for the collect-list screen. On a fix, it stores latitude and longitude as
 * strings through the activity's keyword and locationName setters and closes the loading overlay.
 * It then builds a new X_restaurant_list for the activity's list view from those two values and
 * the constant 4. On an error, it closes the overlay and shows a fixed alert.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.user.UserCollectListActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class CollectListLocationListener extends onReceiveLocationListener{
	final UserCollectListActivity activity;

	public CollectListLocationListener(UserCollectListActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onReceiveLocation(BDLocation bdlocation)
    {
    	// Latitude goes into the keyword field and longitude into locationName, and
    	// X_restaurant_list receives them in that same order.
    	UserCollectListActivity.setKeyword(activity, new StringBuilder(String.valueOf(bdlocation.getLatitude())).toString());
    	UserCollectListActivity.setLocationName(activity, new StringBuilder(String.valueOf(bdlocation.getLongitude())).toString());
        String s = bdlocation.getAddrStr();
        StringBuilder stringbuilder = (new StringBuilder("lat:")).append(UserCollectListActivity.getKeyword(activity));
        StringBuilder stringbuilder1 = (new StringBuilder("lng:")).append(UserCollectListActivity.getLocationName(activity));
        String s2 = (new StringBuilder("adr:")).append(s).toString();
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
        // Each fix replaces activity.restaurantList with a new object built from the stored
        // strings rather than reusing the previous list.
        activity.restaurantList = new X_restaurant_list(UserCollectListActivity.getListView(activity), activity.mActivity, UserCollectListActivity.getKeyword(activity), UserCollectListActivity.getLocationName(activity), 4);
    }

    @Override
    public final void onReceiveError(int i)
    {
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
        // The alert text is fixed; the error code i is not shown.
        activity.showAlert("\u5B9A\u4F4D\u5931\u8D25");
    }
}
