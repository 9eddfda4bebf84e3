/*
 * Connects the location listener to the server. A position fix is sent as latitude and longitude
 * strings, and the reply goes to the activity's callBack, which stores the city.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.api.Api;
import com.landarex.app.mall.MallChildCategoryActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

/**
 * Asks the server which city the located position is in.
 */
public final class MallChildCategoryLocationCallBack extends onReceiveLocationListener {
	final MallChildCategoryActivity activity;

	public MallChildCategoryLocationCallBack(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		// The coordinates are the decimal strings that String.valueOf produces from the doubles.
		new Api(activity.callBack, activity.mApp).getGpsCity(String.valueOf(location.getLatitude()),
				String.valueOf(location.getLongitude()));
	}

	@Override
	public final void onReceiveError(int code) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		activity.showAlert("定位失败");
	}
}
