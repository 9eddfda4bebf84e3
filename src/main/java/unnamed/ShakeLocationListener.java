/*
 * Receives the location fix for the shake screen and stores latitude and longitude as strings. It
 * then requests user info through integralCallBack and the city for those coordinates through
 * cityTypeCallBack, and dismisses the loading layout.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.api.Api;
import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class  ShakeLocationListener extends onReceiveLocationListener {
	final ShakeActivity activity;

	public ShakeLocationListener(ShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final  void onReceiveLocation(BDLocation location) {
		/**
		 * 通过纬度，经度，定位到当前用户的位置
		 */
		ShakeActivity.setLatitude(activity, String.valueOf(location. getLatitude()));
		ShakeActivity.setLongitude(activity, String.valueOf(location. getLongitude()));

		/**
		 * 获取用户信息
		 */
		new  Api( activity.integralCallBack, activity.mApp).getUserInfo2();
		
		/**
		 * 根据经纬度获取所在城市
		 */
		Api api=new  Api( activity.cityTypeCallBack, activity.mApp);
		api.getGpsCity(ShakeActivity.getLatitude(activity),ShakeActivity.getLongitude(activity));
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		
	}

	@Override
	public final  void onReceiveError(int code) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		// The loading layout is dismissed on this path too, so it is removed whether the fix
		// succeeds or fails.
		activity.showAlert("定位失败");

	}
}
