/*
 * Starts Baidu Map app navigation from the user's last location fix to the activity's lat/lng
 * destination. If the app is missing or too old, a dialog asks whether to install it.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.landarex.app.map.MapNavActivity;

public final class NavStartClickListener implements View.OnClickListener {
	final MapNavActivity activity;
	
	public NavStartClickListener(MapNavActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		// A latitude or longitude at or below 0.0 is treated as no location fix, so the message is
		// shown and navigation is not started.
		if (MapNavActivity.getNavLat(activity) <= 0.0 || MapNavActivity.getNavLng(activity) <= 0.0) {
			activity.showMessage("抱歉，无法定位您的位置");
			return;
		}
		LatLng pt1 = new LatLng(MapNavActivity.getNavLat(activity), MapNavActivity.getNavLng(activity));
		LatLng pt2 = new LatLng(activity.lat, activity.lng);
		NaviPara para = new NaviPara();
		para.startPoint = pt1;
		para.startName  = "我的位置";
		para.endPoint   = pt2;
		// The destination name comes from the launching intent's marker tip extra, with a generic
		// label used when that extra is null or empty.
		final String id = activity.getIntent().getStringExtra("intent.extra.map.marker.tip");
		if (!TextUtils.isEmpty(id)) {
			para.endName = id;
		} else {
			para.endName    = "目的地";
		}
		
		try {
			BaiduMapNavigation.openBaiduMapNavi(para, activity);
		} catch (BaiduMapAppNotSupportNaviException e) {
			e.printStackTrace();
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new NaviInstallOkListener(this));
			builder.setNegativeButton("取消", new NaviInstallCancelListener(this));
			builder.show();
		}
	}

}
