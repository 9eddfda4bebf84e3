/*
 * On the dialog's confirm button, asks BaiduMapNavigation to get the latest Baidu Map app, using
 * the navigation activity as context.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.mapapi.navi.BaiduMapNavigation;

final class NaviInstallOkListener implements DialogInterface.OnClickListener {
	final NavStartClickListener parentListener;
	
	NaviInstallOkListener(NavStartClickListener l) {
		parentListener = l;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BaiduMapNavigation.getLatestBaiduMapApp(parentListener.activity);
	}

}
