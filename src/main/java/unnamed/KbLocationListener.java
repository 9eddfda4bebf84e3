/*
 * Receives the location fix for the Kb shake screen. It stores the coordinates, requests user info
 * and the GPS city, and removes the loading layout. On error it removes the layout and shows an
 * alert.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.api.Api;
import com.landarex.app.shake.ShakeOfKbActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class KbLocationListener extends onReceiveLocationListener {
	final ShakeOfKbActivity kbActivity;

	public KbLocationListener(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}

	@Override
	public final  void onReceiveLocation(BDLocation location) {
		/**
		 * 通过纬度，经度，定位到当前用户的位置
		 */
		ShakeOfKbActivity.setCityCode(kbActivity, String.valueOf(location. getLatitude()));
		// setCityCode holds the latitude and setCityName the longitude; getGpsCity below reads
		// them back in that order.
		ShakeOfKbActivity.setCityName(kbActivity, String.valueOf(location. getLongitude()));

		/**
		 * 获取用户信息
		 */
		new  Api( kbActivity.userInfoCallBack, kbActivity.mApp).getUserInfo2();
		
		/**
		 * 访问略座标的城市
		 */
		new  Api( kbActivity.cityCallBack, kbActivity.mApp).getGpsCity( ShakeOfKbActivity.getCityCode( kbActivity),  ShakeOfKbActivity.getCityName( kbActivity));
	 
		((FLActivity) kbActivity.mActivity).dismissLoadingLayout();
		
	}

	@Override
	public final  void onReceiveError(int code) {
		((FLActivity) kbActivity.mActivity).dismissLoadingLayout();
		kbActivity.showAlert("定位失败");

	}
}
